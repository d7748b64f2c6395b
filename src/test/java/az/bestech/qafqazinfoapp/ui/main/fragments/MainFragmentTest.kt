/*
 * Tests the home feed. The headline and news lists fill from the portal, a scroll to the end
 * appends the next page of five, and pull-to-refresh starts again from page one. A failed page is
 * asked for again, and rows open details or share a link. openHome waits until the news list has
 * rows before any test body runs.
 */
package az.bestech.qafqazinfoapp.ui.main.fragments

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import az.bestech.qafqazinfoapp.Portal
import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.adapter.main.fragment.MainNewsBannerRecyclerAdapter
import az.bestech.qafqazinfoapp.ui.details.DetailsActivity
import az.bestech.qafqazinfoapp.ui.main.MainActivity
import az.bestech.qafqazinfoapp.ui.main.fragments.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {
    private lateinit var activity: MainActivity
    private lateinit var list: RecyclerView

    @Before
    fun openHome() {
        Portal.start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The nullable lookup lets the wait poll before the home fragment's view exists.
        Portal.waitUntil { (activity.findViewById<RecyclerView?>(R.id.mainNewsRecyclerView)?.adapter?.itemCount ?: 0) > 0 }
        list = activity.findViewById(R.id.mainNewsRecyclerView)
    }

    /**
     * The adapter's news ids in display order, so paging and refresh are checked by content and
     * not only by count.
     */
    private fun ids() = (list.adapter as MainNewsBannerRecyclerAdapter).newsList.map { it.id }

    @Test
    fun homeFeedPagesOnScrollToEndAndRefreshStartsOver() {
        val headlines = activity.findViewById<RecyclerView>(R.id.mainManshetRecyclerView)
        // The first answer holds four headlines and five news rows.
        assertEquals(4, headlines.adapter!!.itemCount)
        assertEquals(5, list.adapter!!.itemCount)
        // A scroll of 100000 pixels reaches the end of the list, which asks for page two, five
        // more rows.
        list.smoothScrollBy(0, 100000)
        Portal.waitUntil { list.adapter!!.itemCount == 10 }
        // The second page holds the web banner (cat_id "999") as its last row.
        assertEquals(2, list.adapter!!.getItemViewType(9))
        // Ordinary rows have view type 1, against type 2 for the banner at index 9.
        assertEquals(1, list.adapter!!.getItemViewType(0))
        // The ids run down by one from 1027 across both pages, so page two follows page one with
        // no gap or repeat.
        assertEquals(listOf(1027L, 1026L, 1025L, 1024L, 1023L, 1022L, 1021L, 1020L, 1019L, 1018L), ids())
        Portal.pullToRefresh(activity.findViewById(R.id.mainFragmentRefreshView))
        // Refresh replaces the list instead of appending to it: the count falls from 10 back to 5.
        Portal.waitUntil { list.adapter!!.itemCount == 5 }
        assertEquals(listOf(1027L, 1026L, 1025L, 1024L, 1023L), ids())
    }

    @Test
    fun aFailedExtraPageIsAskedForAgainOnTheNextScrollOrByRetry() {
        // After this failure the count stays at 5, and the next scroll must ask for the same page
        // again.
        Portal.failNextPage(list)
        // The scroll may run on into a further page.
        list.smoothScrollBy(0, 100000)
        Portal.waitUntil { list.adapter!!.itemCount >= 10 }
        Portal.failNextPage(list)
        // The same failure reported as a timeout offers Retry, which adds the page.
        val shown = list.adapter!!.itemCount
        Portal.feed<MainFragment>(activity).onFailure("timeout")
        // Lets the snackbar be laid out, so its action view can be found by id.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.snackbar_action).performClick()
        Portal.waitUntil { list.adapter!!.itemCount >= shown + 5 }
        // Expects 1027 down to 1028 minus the row count; with 15 rows that is 1027 to 1013. No
        // page was skipped or added twice across two failures and a retry.
        assertEquals((1027L downTo 1028L - list.adapter!!.itemCount).toList(), ids())
    }

    @Test
    fun rowOpensDetailsAndShareSendsLink() {
        // Row 0 is news 1027, and its click starts DetailsActivity with that id as a long extra.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, details.component!!.className)
        assertEquals(1027L, details.getLongExtra("id", 0))
        // Row 1's share button sends a plain-text ACTION_SEND whose text is the detail link of
        // news 1026.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.newsShareBtn).performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals("https://portal.example/news/detail/xeber-1026", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
