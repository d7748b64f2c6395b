/*
 * Checks the category screen, opened with a Category extra. It covers the toolbar title, the paged
 * news list, refresh, row taps, sharing and the portal's own error text. Each test starts the
 * portal first. controller builds and sets up the screen, so one test can recreate it and check
 * that exactly one list fragment remains.
 */
package az.bestech.qafqazinfoapp.ui.category

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import az.bestech.qafqazinfoapp.Portal
import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.adapter.main.fragment.CategoryRecyclerAdapter
import az.bestech.qafqazinfoapp.model.Category
import az.bestech.qafqazinfoapp.ui.details.DetailsActivity
import az.bestech.qafqazinfoapp.ui.main.fragments.category.CategoryFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CategoryActivityTest {
    @Before
    fun setUp() = Portal.start()

    private fun open(id: Long, title: String): CategoryActivity = controller(id, title).get()

    private fun controller(id: Long, title: String): ActivityController<CategoryActivity> {
        val category = Category().apply { this.id = id; this.title = title }
        return Robolectric.buildActivity(CategoryActivity::class.java, Intent().putExtra("Category", category))
            .setup()
    }

    @Test
    fun aRecreatedScreenKeepsOneList() {
        // Recreation restores fragments from saved state, so a screen that added its fragment
        // again would hold two.
        val recreated = controller(1, "Siyasət").recreate().get()
        assertEquals(1, recreated.supportFragmentManager.fragments.filterIsInstance<CategoryFragment>().size)
        assertEquals("Siyasət", recreated.findViewById<TextView>(R.id.toolbarSettingsTitle).text)
    }

    @Test
    fun listsTheCategoryNewsPagesAndRefreshes() {
        val activity = open(1, "Siyasət")
        assertEquals("Siyasət", activity.findViewById<TextView>(R.id.toolbarSettingsTitle).text)
        val list = activity.findViewById<RecyclerView>(R.id.categoryRecyclerView)
        val news = (list.adapter as CategoryRecyclerAdapter).newsList
        // The adapter's list is read live, so the wait follows pages as they arrive. The first
        // page holds five items, with ids from 1027 stepping down by 4.
        Portal.waitUntil { news.size == 5 }
        assertEquals(listOf(1027L, 1023L, 1019L, 1015L, 1011L), news.map { it.id })
        // A next page that fails with the portal down is asked for again on the next scroll.
        Portal.failNextPage(list)
        // After failNextPage the portal is up again. This scroll must ask for the failed page once
        // more, and it adds 1007 and 1003 for seven items in all.
        list.smoothScrollBy(0, 100000)
        Portal.waitUntil { news.size == 7 }
        assertEquals(listOf(1007L, 1003L), news.drop(5).map { it.id })
        // A refresh replaces the list with the first page instead of appending to it, so the size
        // drops back to five.
        Portal.pullToRefresh(activity.findViewById(R.id.categoryRefreshView))
        Portal.waitUntil { news.size == 5 }
        assertEquals(1027L, news[0].id)

        // After refresh, position 1 is id 1023. Tapping the row opens details for it, and its
        // share button sends that item's detail link as EXTRA_TEXT.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, details.component!!.className)
        assertEquals(1023L, details.getLongExtra("id", 0))
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.newsShareBtn).performClick()
        assertEquals("https://portal.example/news/detail/xeber-1023",
            shadowOf(activity).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun unknownCategoryShowsThePortalsErrorMessage() {
        // The portal does not know id 77, so the toast must show the portal's message exactly as
        // sent.
        open(77, "Yox")
        Portal.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Kateqoriya tapılmadı", ShadowToast.getTextOfLatestToast())
    }
}
