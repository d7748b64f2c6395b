/*
 * Checks that the about screen loads the portal's first entry as HTML with a base URL into its
 * WebView. It also checks that a link the WebView is asked about is claimed by the client and
 * passed out as ACTION_VIEW. The test waits for the load, because the HTML arrives asynchronously
 * from the portal.
 */
package az.bestech.qafqazinfoapp.ui.aboutus

import android.content.Intent
import android.webkit.WebView
import az.bestech.qafqazinfoapp.Portal
import az.bestech.qafqazinfoapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {
    @Test
    fun showsTheFirstEntrysHtmlAndOpensLinksOutside() {
        Portal.start()
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val web = activity.findViewById<WebView>(R.id.aboutUsWebView)
        Portal.waitUntil { shadowOf(web).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.startsWith("<h3>Xəbərlər</h3><p>Xəbər portalı."))
        // A true result means the WebView does not load the link itself.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://outside.example/about"))
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://outside.example/about", link.dataString)
    }
}
