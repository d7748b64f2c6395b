/*
 * Shows one news article in a WebView, loaded by id through an injected presenter that calls back
 * setNews, showProgressBar or onFailure. onCreate injects dependencies, binds the presenter,
 * applies the saved theme, reads the id and notification extras and starts the first load. A link
 * tapped in the article opens another DetailsActivity when it contains the news URL, with the id
 * parsed from the URL; any other link goes to an external viewer. Fullscreen web content is
 * handled by CustomWebChromeClient together with hideCustomView, which share the customView,
 * callback, orientation and scroll fields. The toolbar buttons call backClick, homeClick and
 * shareClick.
 */
package az.bestech.qafqazinfoapp.ui.details

import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import az.bestech.qafqazinfoapp.BaseApp
import az.bestech.qafqazinfoapp.Constants
import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.databinding.ActivityDetailsBinding
import az.bestech.qafqazinfoapp.model.NewsDetail
import az.bestech.qafqazinfoapp.ui.main.MainActivity
import az.bestech.qafqazinfoapp.ui.preference.PreferenceManager
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class DetailsActivity : AppCompatActivity(), IDetailsPresenter.View {

    @Inject
    lateinit var presenter: IDetailsPresenter.Presenter
    @Inject
    lateinit var preferenceManager: PreferenceManager
    /**
     * Article id from the intent, 0 when missing. It is reused by refresh and retry, and as the
     * fallback result of getNewsId.
     */
    private var id: Long = 0
    /**
     * True when opened from a notification. It is forwarded to linked articles and decides how
     * homeClick returns to MainActivity.
     */
    private var notification = false
    /**
     * A non-null customView means fullscreen content is showing; backClick and hideCustomView test
     * it.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Captured when fullscreen starts and put back when it ends.
     */
    private var originalOrientation: Int = 0
    private var lastScrollY: Int = 0
    private lateinit var binding: ActivityDetailsBinding
    /**
     * Set only in setNews, so shareClick checks isInitialized before reading it.
     */
    lateinit var newsDetail: NewsDetail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        (application as BaseApp).baseComponent.inject(this)
        presenter.initView(this)
        setPreference(preferenceManager.getTheme())
        id = intent.getLongExtra("id", 0)
        notification = intent.getBooleanExtra("notification", false)
        presenter.loadNews(id)
        // Pull-to-refresh reloads the same id, and setNews or onFailure turns the indicator off.
        binding.detailsRefreshView.setOnRefreshListener {
            presenter.loadNews(id)
        }
    }

    override fun onFailure(message: String?) {
        binding.detailsRefreshView.isRefreshing = false
        // A null message, or one containing "Unable to resolve host" or "timeout", counts as a
        // connectivity problem and gets the retry snackbar. Any other message is shown as a short
        // toast, so a "timeout" error gives a snackbar and an HTTP error body gives a toast.
        if (message == null || message.contains("Unable to resolve host") || message.contains("timeout")) {
            onConnectionError()
        } else
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun onConnectionError() {
        // The indefinite snackbar stays up until dismissed or retried, and its retry action
        // reloads the same id.
        Snackbar.make(binding.detailsActivityLayout, R.string.netowrk_error, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry) {
                presenter.loadNews(id)
            }.show()
    }

    override fun showProgressBar(state: Boolean) {
        if (state)
            binding.detailsProgressBar.visibility = View.VISIBLE
        else binding.detailsProgressBar.visibility = View.INVISIBLE
    }

    override fun setNews(details: NewsDetail) {
        newsDetail = details
        // The refresh indicator is cleared before the checks below, so it stops even when the
        // article has nothing to render.
        binding.detailsRefreshView.isRefreshing = false
        // Only the first content entry of the first detail is rendered.
        if (details.detail.isNotEmpty()) {
            if (details.detail[0].content.isNotEmpty()) {
                val content = details.detail[0].content[0]
                binding.detailsWebView.apply {
                    // Article HTML runs with JavaScript and DOM storage, and every load bypasses
                    // the WebView cache.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.cacheMode = WebSettings.LOAD_NO_CACHE
                    webChromeClient = CustomWebChromeClient()
                    // Relative links and resources in the HTML resolve against this base URL.
                    loadDataWithBaseURL(
                        "https://news-portal.example",
                        content.text,
                        "text/html; charset=UTF-8",
                        "UTF-8",
                        null
                    )
                    isEnabled = true
                    // The client replaces any previous one on each setNews and only affects links
                    // the user taps later.
                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            url: String?
                        ): Boolean {
                            // Returning true in both branches stops the WebView from loading the
                            // URL itself. Article links start a new DetailsActivity on top of this
                            // one, carrying the same notification flag.
                            if (url?.contains(Constants.NEWS_URL) == true) {
                                val intent =
                                    Intent(applicationContext, DetailsActivity::class.java)
                                intent.putExtra("id", getNewsId(url))
                                intent.putExtra("notification", notification)
                                startActivity(intent)
                            } else {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                startActivity(intent)
                            }
                            return true
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * The id is the number that follows the last '-', e.g. ".../some-title-12345?ref=home" gives
     * 12345. A URL with no '-', or no number after it, yields the current id.
     */
    private fun getNewsId(url: String?): Long {
        var id: Long = this.id
        // url is non-null here, because this is reached only after url?.contains(...) returned
        // true.
        if (url!!.contains('-')) {
            val index = url.lastIndexOf('-')
            id = url.substring(index + 1).takeWhile { it.isDigit() }.toLongOrNull() ?: id
        }
        return id
    }

    /**
     * The theme id is a colour resource. Dark and red use white back and share icons, light uses
     * black ones, and any other value leaves the toolbar unchanged.
     */
    override fun setPreference(id: Int) {
        when (id) {
            R.color.dark -> {
                binding.toolbarLayout.apply {
                    backIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_arrow_back_white,
                            null
                        )
                    )
                    shareImgView.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_share,
                            null
                        )
                    )
                    container.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.dark, null))
                    logoImgView.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.logo_dark,
                            null
                        )
                    )
                }
            }
            R.color.light -> {
                binding.toolbarLayout.apply {
                    backIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_arrow_back_black,
                            null
                        )
                    )
                    shareImgView.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_share_black,
                            null
                        )
                    )
                    container.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.light, null))
                    logoImgView.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.logo_light,
                            null
                        )

                    )
                }
            }
            R.color.red -> {
                binding.toolbarLayout.apply {
                    backIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_arrow_back_white,
                            null
                        )
                    )
                    shareImgView.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_share,
                            null
                        )
                    )
                    container.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.red, null))
                    logoImgView.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.logo_red,
                            null
                        )
                    )
                }
            }
        }
    }

    override fun getRootView(): View {
        return window.decorView.rootView
    }

    fun backClick(view: View) {
        // While fullscreen content is showing, back leaves fullscreen instead of closing the
        // screen.
        if (customView != null) {
            hideCustomView()
        } else finish()
    }

    fun homeClick(view: View) {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // tasks[0] is taken as the current task. When it holds exactly two activities with
        // MainActivity at the root (Main then Details), finishing is enough to reveal
        // MainActivity. Main then Details then Details gives 3 and falls through.
        val tasks = manager.getRunningTasks(10)
        if (tasks[0].numActivities == 2 && tasks[0].baseActivity?.className
            == MainActivity::class.java.name) {
            finish()
            return
        }
        // From a notification, MainActivity starts in a fresh cleared task. Otherwise CLEAR_TOP
        // with SINGLE_TOP brings the existing MainActivity forward and removes the activities
        // above it.
        if (notification) {
            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish()
        }
    }

    fun shareClick(view: View) {
        // Shares the first detail's link as plain text, once an article with a detail has loaded.
        if (!::newsDetail.isInitialized || newsDetail.detail.isEmpty()) return
        val shareUrl = newsDetail.detail[0].link
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.share))
        intent.putExtra(Intent.EXTRA_TEXT, shareUrl)
        intent.type = "text/plain"
        startActivity(intent)
    }

    /**
     * Moves the WebView's fullscreen view, such as an embedded video, into
     * fullscreenVideoContainer and hides the system bars.
     */
    inner class CustomWebChromeClient : WebChromeClient() {
        override fun onShowCustomView(
            view: View?,
            callback: CustomViewCallback?
        ) {
            // A second fullscreen request while one is showing is declined by reporting it hidden
            // at once.
            if (customView != null) {
                callback?.onCustomViewHidden()
                return
            }
            // The scroll position is saved so hideCustomView can restore it after fullscreen ends.
            lastScrollY = binding.detailsWebView.scrollY
            customView = view
            customViewCallback = callback
            originalOrientation = requestedOrientation
            binding.fullscreenVideoContainer.apply {
                visibility = View.VISIBLE
                addView(customView, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }
            WindowInsetsControllerCompat(window, window.decorView).apply {
                // A swipe shows the hidden bars only for a short time.
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.systemBars())
            }
        }

        override fun onHideCustomView() {
            hideCustomView()
        }
    }

    private fun hideCustomView() {
        // Returning early when nothing is showing lets both backClick and onHideCustomView call
        // this without harm.
        if (customView == null || customViewCallback == null) {
            return
        }
        binding.fullscreenVideoContainer.apply {
            removeView(customView)
            visibility = View.GONE
        }
        customView = null
        requestedOrientation = originalOrientation
        WindowInsetsControllerCompat(window, window.decorView).apply {
            show(WindowInsetsCompat.Type.systemBars())
        }
        // Tells the WebView the fullscreen view is gone, and clears the callback so it is used
        // only once.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
        // The scroll is restored from a 100 ms delayed post rather than immediately, after the
        // container is hidden and the bars are shown again.
        binding.detailsWebView.postDelayed({
            binding.detailsWebView.scrollTo(0, lastScrollY)
        }, 100)
    }
}
