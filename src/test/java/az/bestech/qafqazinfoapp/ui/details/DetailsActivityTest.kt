/*
 * Checks the details screen, opened with a Long id and a notification flag. The first content
 * block goes into the WebView unchanged. Article links open another details screen by the number
 * after the detail path, while other links open outside. It also covers refresh, the error text
 * for an unknown id, and the home button's choice between starting the main screen in a fresh task
 * and simply finishing. The last test covers the full-screen video container.
 */
package az.bestech.qafqazinfoapp.ui.details

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import az.bestech.qafqazinfoapp.Portal
import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DetailsActivityTest {
    @Before
    fun setUp() = Portal.start()

    private fun open(id: Long, notification: Boolean = false): DetailsActivity {
        val intent = Intent().putExtra("id", id).putExtra("notification", notification)
        return Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().get()
    }

    /**
     * This is null until HTML has been loaded with a base URL, which is what the waits poll for.
     */
    private fun html(activity: DetailsActivity): String? =
        shadowOf(activity.findViewById<WebView>(R.id.detailsWebView)).lastLoadDataWithBaseURL?.data

    @Test
    fun loadsFirstContentAsItIsAndSharesLink() {
        val activity = open(1027)
        Portal.waitUntil { html(activity) != null }
        // The text holds # and % signs, so a match shows the HTML was passed on without being
        // encoded.
        assertTrue(html(activity)!!.startsWith("<p>Hesabat #1: büdcə 5% artıb, #2 sənəd"))
        activity.shareClick(activity.findViewById(R.id.shareImgView))
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://portal.example/news/detail/xeber-1027", share.getStringExtra(Intent.EXTRA_TEXT))
        // The toolbar's back icon only finishes the screen.
        activity.findViewById<View>(R.id.backIcon).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun articleLinksOpenDetailsByTheirIdAndOtherLinksOpenOutside() {
        val activity = open(1026, notification = true)
        Portal.waitUntil { html(activity) != null }
        val web = activity.findViewById<WebView>(R.id.detailsWebView)
        val client = shadowOf(web).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(web, "https://portal.example/news/detail/xeber-1020"))
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, details.component!!.className)
        assertEquals(1020L, details.getLongExtra("id", 0))
        // The notification flag carries over to the linked details screen.
        assertTrue(details.getBooleanExtra("notification", false))
        client.shouldOverrideUrlLoading(web, "https://portal.example/news/detail/xeber-1021?ref=home")
        // A query after the slug does not change the id, so xeber-1021?ref=home gives 1021.
        assertEquals(1021L, shadowOf(activity).nextStartedActivity.getLongExtra("id", 0))
        // With nothing after the detail path there is no id to read, so the id opened is 1026,
        // this screen's own.
        client.shouldOverrideUrlLoading(web, "https://portal.example/news/detail/")
        assertEquals(1026L, shadowOf(activity).nextStartedActivity.getLongExtra("id", 0))
        // Links to other hosts go out as ACTION_VIEW with the URL unchanged.
        client.shouldOverrideUrlLoading(web, "https://outside.example/report")
        val outside = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals("https://outside.example/report", outside.dataString)
    }

    @Test
    fun pullToRefreshReloadsAndUnknownIdShowsErrorMessageAndHasNothingToShare() {
        val activity = open(1025)
        Portal.waitUntil { html(activity) != null }
        val web = activity.findViewById<WebView>(R.id.detailsWebView)
        val first = shadowOf(web).lastLoadDataWithBaseURL
        Portal.pullToRefresh(activity.findViewById(R.id.detailsRefreshView))
        // A reference check shows that a new load happened, even if the HTML is the same.
        Portal.waitUntil { shadowOf(web).lastLoadDataWithBaseURL !== first }
        val unknown = open(5)
        Portal.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Xəbər tapılmadı", ShadowToast.getTextOfLatestToast())
        // An unknown id leaves the screen open behind its toast. Share then starts nothing,
        // because no link was loaded.
        assertFalse(unknown.isFinishing)
        unknown.shareClick(unknown.findViewById(R.id.shareImgView))
        assertEquals(null, shadowOf(unknown).nextStartedActivity)
    }

    /**
     * Builds the task info that the activity manager reports: a task based on the main screen
     * holding the given number of activities.
     */
    private fun runningTask(activities: Int) = ActivityManager.RunningTaskInfo().apply {
        numActivities = activities
        baseActivity = ComponentName("az.bestech.qafqazinfoapp", MainActivity::class.java.name)
    }

    @Test
    fun homeReturnsToMainInANewTaskWhenOpenedFromANotification() {
        val manager = shadowOf(
            RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        )
        // Android reports the task list; Robolectric keeps none, so the test gives it.
        manager.setTasks(listOf(runningTask(1)))
        val fromNotification = open(1025, notification = true)
        fromNotification.homeClick(fromNotification.findViewById(R.id.logoImgView))
        val main = shadowOf(fromNotification).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // A details screen alone in its task, as after a notification, starts the main screen with
        // NEW_TASK and CLEAR_TASK so the task is rebuilt from it, and then finishes.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags)
        assertTrue(fromNotification.isFinishing)

        // With two activities in the task the main screen lies below, so home must only finish.
        manager.setTasks(listOf(runningTask(2)))
        val fromMain = open(1025)
        fromMain.homeClick(fromMain.findViewById(R.id.logoImgView))
        assertEquals(null, shadowOf(fromMain).nextStartedActivity)
        assertTrue(fromMain.isFinishing)
    }

    @Test
    fun fullScreenVideoViewIsShownAndHidden() {
        val activity = open(1024)
        Portal.waitUntil { html(activity) != null }
        val chrome = shadowOf(activity.findViewById<WebView>(R.id.detailsWebView)).webChromeClient
        val container = activity.findViewById<android.widget.FrameLayout>(R.id.fullscreenVideoContainer)
        var hidden = false
        // The callback sets hidden, which shows that hiding also told the WebView the custom view
        // has ended.
        chrome.onShowCustomView(View(activity), WebChromeClient.CustomViewCallback { hidden = true })
        assertEquals(View.VISIBLE, container.visibility)
        // Showing puts the given view into the container and makes it visible. Hiding empties the
        // container and sets it to GONE.
        assertEquals(1, container.childCount)
        chrome.onHideCustomView()
        assertEquals(View.GONE, container.visibility)
        assertEquals(0, container.childCount)
        assertTrue(hidden)
    }
}
