/*
 * Shows an "about us" page whose HTML comes from the presenter. onCreate inflates the layout,
 * injects the dependencies, hands itself to the presenter, styles the toolbar from the saved theme
 * and sets up the web view. Only then does it ask for data. The presenter calls back into the View
 * methods to toggle the progress bar, deliver the content or report errors. The inject call must
 * run before any use of preferenceManager or presenter, since both are lateinit fields that it
 * fills.
 */
package az.bestech.qafqazinfoapp.ui.aboutus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import az.bestech.qafqazinfoapp.BaseApp
import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.databinding.ActivityAboutUsBinding
import az.bestech.qafqazinfoapp.model.AboutUs
import az.bestech.qafqazinfoapp.ui.preference.PreferenceManager

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

class AboutUsActivity : AppCompatActivity(), IAboutUsPresenter.View {
    private lateinit var binding: ActivityAboutUsBinding

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var presenter: IAboutUsPresenter.Presenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        (application as BaseApp).baseComponent.inject(this)

        // initView must come before getData so the presenter has a view to report to and a data
        // service to call.
        presenter.initView(this)
        setPreference(preferenceManager.getTheme())
        binding.aboutUsWebView.isEnabled = true
        binding.aboutUsWebView.webChromeClient = WebChromeClient()

        // Links clicked inside the page are opened in an external app
        binding.aboutUsWebView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the URL itself. Each link navigation
            // is instead handed to whichever app handles ACTION_VIEW for that URI.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(i)
                return true
            }
        }

        presenter.getData()
    }

    /**
     * A null message counts as a connection error. For example, "timeout" leads to the retry
     * snackbar, while a plain server error text such as "Not found" is shown as a short toast.
     */
    override fun onFailure(message: String?) {
        // Host lookup and timeout errors are treated as connection problems
        if (message == null || message.contains("Unable to resolve host") || message.contains("timeout")) {
            onConnectionError()
        } else {
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * The indefinite snackbar stays until it is dismissed or replaced. Tapping retry reruns
     * presenter.getData, which shows the progress bar again.
     */
    override fun onConnectionError() {
        Snackbar.make(binding.aboutUsActivityLayout, R.string.netowrk_error, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry) {
                presenter.getData()
            }.show()
    }

    /**
     * INVISIBLE, unlike GONE, keeps the bar's space in the layout, so nothing shifts when it is
     * hidden.
     */
    override fun showProgressBar(state: Boolean) {
        if (state)
            binding.aboutUsProgressBar.visibility = View.VISIBLE
        else
            binding.aboutUsProgressBar.visibility = View.INVISIBLE
    }

    /**
     * The id is compared against color resource ids, not color values. Any id other than dark,
     * light or red leaves the toolbar as the layout defines it.
     */
    override fun setPreference(id: Int) {
        when (id) {
            R.color.dark -> {
                binding.toolbarAboutUs.container.background = resources.getDrawable(R.color.dark)
                binding.toolbarAboutUs.toolbarAboutUsTitle.setTextColor(resources.getColor(R.color.white))
                binding.toolbarAboutUs.backIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_back_white))
            }
            R.color.light -> {
                binding.toolbarAboutUs.container.background = resources.getDrawable(R.color.light)
                binding.toolbarAboutUs.toolbarAboutUsTitle.setTextColor(resources.getColor(R.color.black))
                binding.toolbarAboutUs.backIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_back_black))
            }
            R.color.red -> {
                binding.toolbarAboutUs.container.background = resources.getDrawable(R.color.red)
                binding.toolbarAboutUs.toolbarAboutUsTitle.setTextColor(resources.getColor(R.color.white))
                binding.toolbarAboutUs.backIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_back_white))
            }
        }
    }

    override fun setData(aboutUs: AboutUs) {
        // Content is treated as HTML text in UTF-8, not as a URL, so '#' and '%' stay as they are.
        binding.aboutUsWebView.loadDataWithBaseURL(null, aboutUs.content, "text/html; charset=utf-8", "utf-8", null)
    }

    fun backClick(view: View) {
        finish()
    }


}
