/*
 * Feeds a ViewPager pages for the main categories, followed by one page per social entry, and none
 * of the pages has a title.
 */
package az.bestech.qafqazinfoapp.adapter.main.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import az.bestech.qafqazinfoapp.model.MainCategory
import az.bestech.qafqazinfoapp.model.Social
import az.bestech.qafqazinfoapp.ui.main.fragments.SocialFragment
import az.bestech.qafqazinfoapp.ui.main.fragments.category.CategoryFragment
import az.bestech.qafqazinfoapp.ui.main.fragments.main.MainFragment

class CategorySocialPagerAdapter (
    fragmentManager: FragmentManager,
    private var mainCategory: List<MainCategory>,
    private var mainSocial: List<Social>
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // Position 0 is the main page and the rest of mainCategory become category pages. Every
        // later position gets a fresh SocialFragment with no arguments, so mainSocial only sets
        // how many such pages there are. With 3 categories and 2 socials, positions 3 and 4 are
        // social pages.
        return when {
            position == 0 -> MainFragment.newInstance(mainCategory[position])
            position < mainCategory.size -> CategoryFragment.newInstance(mainCategory[position])
            else -> SocialFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }

    override fun getCount(): Int {
        return mainCategory.size + mainSocial.size
    }
}
