/*
 * Tests the search screen. A submitted query lists matching news from the portal, the list pages
 * at the end and asks again for a failed page, and rows open details or share a link. Back closes
 * the screen, and a query with no match leaves the list empty.
 */
package az.bestech.qafqazinfoapp.ui.search

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import az.bestech.qafqazinfoapp.Portal
import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.adapter.search.SearchAdapter
import az.bestech.qafqazinfoapp.ui.details.DetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private lateinit var activity: SearchActivity
    private lateinit var list: RecyclerView

    @Before
    fun openSearch() {
        Portal.start()
        activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        list = activity.findViewById(R.id.searchRecyclerView)
    }

    /**
     * Passing true submits the query as a keyboard search would, which starts the portal request.
     */
    private fun submit(query: String) = activity.findViewById<SearchView>(R.id.searchBar).setQuery(query, true)
    /**
     * The adapter's news ids in display order.
     */
    private fun ids() = (list.adapter as SearchAdapter).newsList.map { it.id }

    @Test
    fun submittedQueryListsMatchesAndLoadsNextPageAtTheEnd() {
        submit("qanun")
        Portal.waitUntil { list.adapter!!.itemCount > 0 }
        // "qanun" matches two items, newest first: 1027, then 1009.
        assertEquals(listOf(1027L, 1009L), ids())
        // A second submit replaces the earlier results; "a" matches enough news to fill a first
        // page of five.
        submit("a")
        Portal.waitUntil { list.adapter!!.itemCount == 5 }
        // A next page that fails with the portal down is asked for again on the next scroll.
        Portal.failNextPage(list)
        list.smoothScrollBy(0, 100000)
        // The scroll may run on into a further page.
        Portal.waitUntil { list.adapter!!.itemCount >= 10 }
        // Only the first ten ids are compared, because the scroll may have loaded more. They must
        // run from 1027 down to 1018 with no gap or repeat.
        assertEquals(listOf(1027L, 1026L, 1025L, 1024L, 1023L, 1022L, 1021L, 1020L, 1019L, 1018L), ids().take(10))
    }

    @Test
    fun rowOpensDetailsShareSendsLinkAndBackCloses() {
        submit("Manat")
        Portal.waitUntil { list.adapter!!.itemCount > 0 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, details.component!!.className)
        // The first row for "Manat" is news 1026.
        assertEquals(1026L, details.getLongExtra("id", 0))
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.newsShareBtn).performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://portal.example/news/detail/xeber-1026", share.getStringExtra(Intent.EXTRA_TEXT))
        activity.findViewById<View>(R.id.backIcon).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun queryWithNoMatchLeavesTheListEmpty() {
        submit("yoxdur-belə-xəbər")
        // An empty result gives no row to wait for, so the progress bar turning INVISIBLE marks
        // the finished request.
        Portal.waitUntil { activity.findViewById<View>(R.id.searchProgressBar).visibility == View.INVISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
    }
}
