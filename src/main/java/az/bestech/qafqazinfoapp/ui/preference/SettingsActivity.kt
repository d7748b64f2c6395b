/*
 * Shows the settings screen: theme colour choice, notification switch, links to the contact and
 * about pages, and a collapsible list of categories fetched through the injected presenter. On
 * creation it injects its dependencies and restores the saved theme and switch state from
 * PreferenceManager. It then binds the adapter to categoryList and asks the presenter for
 * categories, and the presenter answers through setCategory or onFailure. setColorPreference
 * writes each theme change to preferences and applies it to the toolbar at once. Tapping a
 * category opens CategoryActivity with that category as an extra.
 */
package az.bestech.qafqazinfoapp.ui.preference

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import az.bestech.qafqazinfoapp.BaseApp
import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.adapter.category.CategoryRecyclerAdapter
import az.bestech.qafqazinfoapp.adapter.category.onCategoryClickListener
import az.bestech.qafqazinfoapp.databinding.ActivitySettingsBinding
import az.bestech.qafqazinfoapp.model.Category
import az.bestech.qafqazinfoapp.ui.aboutus.AboutUsActivity
import az.bestech.qafqazinfoapp.ui.category.CategoryActivity
import az.bestech.qafqazinfoapp.ui.contact.ContactActivity

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

class SettingsActivity : AppCompatActivity(), ISettingsPresenter.View, onCategoryClickListener {
    private lateinit var binding: ActivitySettingsBinding
    /**
     * Shared with the adapter, which is built on this same list. setCategory refills it in place
     * so the adapter sees the new data.
     */
    private val categoryList = mutableListOf<Category>()

    lateinit var adapter: CategoryRecyclerAdapter


    @Inject
    lateinit var presenter: ISettingsPresenter.Presenter

    @Inject
    lateinit var preferenceManager: PreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        (application as BaseApp).baseComponent.inject(this)
        presenter.initView(this)

        setPreference(preferenceManager.getTheme(), preferenceManager.getNotificationState())

        adapter = CategoryRecyclerAdapter(categoryList, applicationContext, this)
        binding.categoryRecyclerView.layoutManager = LinearLayoutManager(applicationContext)
        binding.categoryRecyclerView.adapter = adapter

        presenter.getCategory()

    }


    /**
     * Maps each colour swatch layout to its colour id. Taps from any other view do nothing.
     */
    fun colorClick(view: View) {
        when (view.id) {
            R.id.settingsColorDarkLayout -> setColorPreference(R.color.dark)
            R.id.settingsColorLightLayout -> setColorPreference(R.color.light)
            R.id.settingsColorRedLayout -> setColorPreference(R.color.red)
        }
    }

    fun backClick(view: View) {
        finish()
    }

    /**
     * Saves the colour, tints the toolbar and frames only the chosen swatch. It also picks a title
     * and back-icon colour that stays readable on that toolbar: white on dark and red, black on
     * light. An id outside these three colours is ignored, so nothing is saved or redrawn.
     */
    fun setColorPreference(id: Int) {
        when (id) {
            R.color.dark -> {
                preferenceManager.setTheme(R.color.dark)
                binding.toolbar.container.background = resources.getDrawable(R.color.dark)
                binding.settingsColorDarkLayout.background =
                    resources.getDrawable(R.drawable.color_border)
                binding.settingsColorRedLayout.background = null
                binding.settingsColorLightLayout.background = null
                binding.toolbar.toolbarSettingsTitle.setTextColor(resources.getColor(R.color.white))
                binding.toolbar.backIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_back_white))
            }
            R.color.light -> {
                preferenceManager.setTheme(R.color.light)
                binding.toolbar.container.background = resources.getDrawable(R.color.light)
                binding.settingsColorLightLayout.background =
                    resources.getDrawable(R.drawable.color_border)
                binding.settingsColorRedLayout.background = null
                binding.settingsColorDarkLayout.background = null
                binding.toolbar.toolbarSettingsTitle.setTextColor(resources.getColor(R.color.black))
                binding.toolbar.backIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_back_black))


            }
            R.color.red -> {
                preferenceManager.setTheme(R.color.red)
                binding.toolbar.container.background = resources.getDrawable(R.color.red)
                binding.settingsColorRedLayout.background =
                    resources.getDrawable(R.drawable.color_border)
                binding.settingsColorLightLayout.background = null
                binding.settingsColorDarkLayout.background = null
                binding.toolbar.toolbarSettingsTitle.setTextColor(resources.getColor(R.color.white))
                binding.toolbar.backIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_back_white))


            }
        }
    }

    fun contactClick(view: View) {
        startActivity(Intent(applicationContext, ContactActivity::class.java))
    }
    /**
     * This also rewrites the stored theme, since setColorPreference saves whatever id it is given.
     */
    private fun setPreference(id: Int, state: Boolean) {
        setColorPreference(id)
        binding.notificationSwitch.isChecked = state
    }

    /**
     * Saves the switch's current checked state. The view argument is unused.
     */
    fun notificationSwitch(view: View) {
        preferenceManager.setNotificationState(binding.notificationSwitch.isChecked)
    }

    fun aboutUsClick(view: View) {
        startActivity(Intent(applicationContext, AboutUsActivity::class.java))
    }

    /**
     * Toggles the category list. A visible list is hidden and shows ic_more, and a gone or
     * invisible one is shown with the expand icon.
     */
    fun categoryClick(view: View) {

        when (binding.categoryRecyclerView.visibility) {
            View.VISIBLE -> {
                binding.categoryRecyclerView.visibility = View.GONE
                binding.settingsCategoryMoreIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_more, null))
            }
            View.GONE, View.INVISIBLE -> {
                binding.categoryRecyclerView.visibility = View.VISIBLE
                binding.settingsCategoryMoreIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_expand_more_gray,
                        null
                    )
                )
            }
        }


    }

    /**
     * A null message, or one containing the host-resolution or timeout text, counts as a
     * connectivity problem and gets the retry snackbar. Any other message is shown as a short
     * toast. For example, a message containing "timeout" goes to the snackbar, while an HTTP error
     * body goes to the toast.
     */
    override fun onFailure(message: String?) {
        if (message == null || message.contains("Unable to resolve host") || message.contains("timeout")) {
            onConnectionError()
        } else
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The snackbar stays until it is dismissed or its retry action is tapped, and retry requests
     * the categories again.
     */
    override fun onConnectionError() {
        Snackbar.make(
            binding.settingsActivityLayout,
            R.string.netowrk_error,
            Snackbar.LENGTH_INDEFINITE
        ).setAction(
            R.string.retry
        ) { presenter.getCategory() }.show()
    }

    override fun setCategory(category: List<Category>) {
        categoryList.clear()
        categoryList.addAll(category)
        adapter.notifyDataSetChanged()
    }

    /**
     * Position indexes categoryList, the same list the adapter shows, and the chosen category
     * travels under the key "Category".
     */
    override fun onClicked(position: Int) {
        val intent = Intent(applicationContext, CategoryActivity::class.java)
        intent.putExtra("Category", categoryList[position])
        startActivity(intent)

    }


}
