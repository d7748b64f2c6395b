/*
 * Checks how screens report a failed request. With the portal down, a refused connection shows as
 * a toast carrying the error's own text. A host lookup failure, a timeout and a failure with no
 * message each get a snackbar with the network error string and a retry action instead.
 * retryOffered builds a screen and fails it by hand through onFailure, and assertRetryBar checks
 * the snackbar's text.
 */
package az.bestech.qafqazinfoapp.network

import android.app.Activity
import android.os.Looper
import android.view.View
import az.bestech.qafqazinfoapp.Portal
import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.ui.aboutus.AboutUsActivity
import az.bestech.qafqazinfoapp.ui.contact.ContactActivity
import az.bestech.qafqazinfoapp.ui.main.MainActivity
import az.bestech.qafqazinfoapp.ui.main.fragments.category.CategoryFragment
import az.bestech.qafqazinfoapp.ui.main.fragments.main.MainFragment
import az.bestech.qafqazinfoapp.ui.preference.SettingsActivity
import az.bestech.qafqazinfoapp.ui.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NetworkErrorTest {
    @Test
    fun portalDownShowsTheErrorAsAToast() {
        Portal.stop()
        Robolectric.buildActivity(AboutUsActivity::class.java).setup()
        Portal.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // The toast text is passed as the assertion message, so a different error shows what
        // actually came back.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"))
    }

    @Test
    fun hostLookupFailureGetsTheRetrySnackbarNotAToast() {
        Portal.start()
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // onFailure is given a host lookup failure's message directly, instead of making a real
        // lookup fail. No toast may appear for it.
        activity.onFailure("Unable to resolve host \"portal.example\": No address associated with hostname")
        assertRetryBar(activity)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun timeoutGetsTheSnackbarWhoseRetryRepeatsTheRequest() {
        Portal.stop()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Portal.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // OkHttp's message when its watchdog ends a call that the portal never answers; a socket
        // timeout that fires first says "Read timed out" instead, so a silent portal can't be used.
        activity.onFailure("timeout")
        assertRetryBar(activity)
        Portal.start()
        activity.findViewById<View>(R.id.snackbar_action).performClick()
        // Reaching seven tabs shows that the retried request was sent and answered once the portal
        // was back up.
        Portal.waitUntil { activity.binding.tabLayout.tabCount == 7 }
    }

    private fun <T : Activity> retryOffered(screen: Class<T>, fail: (T) -> Unit) {
        val activity = Robolectric.buildActivity(screen).setup().get()
        fail(activity)
        assertRetryBar(activity)
    }

    private fun assertRetryBar(activity: Activity) {
        // Idling first lets the snackbar be shown before its text view is looked up by the
        // Material snackbar id.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.netowrk_error),
            activity.findViewById<android.widget.TextView>(R.id.snackbar_text).text.toString())
    }

    @Test
    fun aFailureWithoutAMessageGetsTheRetrySnackbar() {
        Portal.start()
        retryOffered(SettingsActivity::class.java) { it.onFailure(null) }
        retryOffered(ContactActivity::class.java) { it.onFailure(null) }
        retryOffered(AboutUsActivity::class.java) { it.onFailure(null) }
        // The home feeds are fragments, so their onFailure is reached through the first fragment
        // of each type whose view exists.
        retryOffered(MainActivity::class.java) { Portal.feed<MainFragment>(it).onFailure(null) }
        retryOffered(MainActivity::class.java) { Portal.feed<CategoryFragment>(it).onFailure(null) }
    }
}
