/*
 * Shows one category. onCreate inflates the layout, injects dependencies, colors the toolbar from
 * the saved theme, reads the Category passed under the "Category" extra and puts its title in the
 * toolbar. On first creation it adds a CategoryFragment built from that category to the
 * categoryFragment container. The binding must exist before setPreference touches the toolbar, and
 * injection must come before preferenceManager is read.
 */
package az.bestech.qafqazinfoapp.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import az.bestech.qafqazinfoapp.BaseApp
import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.databinding.ActivityCategoryBinding
import az.bestech.qafqazinfoapp.model.Category
import az.bestech.qafqazinfoapp.ui.main.fragments.category.CategoryFragment
import az.bestech.qafqazinfoapp.ui.preference.PreferenceManager
import javax.inject.Inject

class CategoryActivity : AppCompatActivity() {

    private lateinit var binding : ActivityCategoryBinding
    /**
     * Set once in onCreate from the intent; it is lateinit, so reading it earlier throws.
     */
    private lateinit var category : Category

    @Inject
    lateinit var preferenceManager : PreferenceManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        (application as BaseApp).baseComponent.inject(this)
        // Runs after injection, because reading the lateinit preferenceManager before inject would
        // throw.
        setPreference(preferenceManager.getTheme())
        // The extra is required: with no Category under that key, the !! throws and the activity
        // fails to start.
        category = intent.getParcelableExtra<Category>("Category")!!
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) loadFragment(category)
        binding.toolbarCategory.toolbarSettingsTitle.text = category.title
    }

    /**
     * Red and dark pair white title text with a white back arrow, and light pairs black text with
     * a black arrow. Any other id leaves the toolbar as laid out.
     */
    private fun setPreference(id : Int){
        when(id){
            R.color.red -> {
                binding.toolbarCategory.container.background = resources.getDrawable(R.color.red)
                binding.toolbarCategory.toolbarSettingsTitle.setTextColor(resources.getColor(R.color.white))
                binding.toolbarCategory.backIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_back_white))
            }
            R.color.dark -> {
                binding.toolbarCategory.container.background = resources.getDrawable(R.color.dark)
                binding.toolbarCategory.toolbarSettingsTitle.setTextColor(resources.getColor(R.color.white))
                binding.toolbarCategory.backIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_back_white))
            }
            R.color.light -> {
                binding.toolbarCategory.container.background = resources.getDrawable(R.color.light)
                binding.toolbarCategory.toolbarSettingsTitle.setTextColor(resources.getColor(R.color.black))
                binding.toolbarCategory.backIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_back_black))
            }
        }
    }
    fun backClick(view: View) {
        finish()
    }

    /**
     * Uses add rather than replace, so each call stacks another fragment in the container.
     */
    fun loadFragment(category : Category){
        val categoryFragment = CategoryFragment.newInstance(category)
        supportFragmentManager
            .beginTransaction()
            .add(R.id.categoryFragment, categoryFragment)
            .commit()
    }
}
