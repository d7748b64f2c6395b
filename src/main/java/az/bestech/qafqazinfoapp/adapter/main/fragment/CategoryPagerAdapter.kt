/*
 * Feeds a ViewPager one page per category: the first category gets a MainFragment and every later
 * one a CategoryFragment, each built from the category at its own position.
 */
package az.bestech.qafqazinfoapp.adapter.main.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import az.bestech.qafqazinfoapp.model.Category
import az.bestech.qafqazinfoapp.ui.main.fragments.category.CategoryFragment
import az.bestech.qafqazinfoapp.ui.main.fragments.main.MainFragment

class CategoryPagerAdapter (fragmentManager: FragmentManager, private val categories: List<Category>) :
    FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return if (position == 0) MainFragment.newInstance(categories[position])
        else CategoryFragment.newInstance(categories[position])
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The first page has no title, while every other page uses its category's title.
        return if (position == 0) null else categories[position].title
    }

    override fun getCount(): Int {
        return categories.size
    }
}
