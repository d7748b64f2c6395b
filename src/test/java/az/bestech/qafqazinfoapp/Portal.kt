package az.bestech.qafqazinfoapp

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import az.bestech.qafqazinfoapp.ui.main.MainActivity
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import portal.PortalServer
import java.time.Duration

/**
 * Test helpers: the portal stand-in at the address the app is pointed at, and a wait that runs the
 * main looper until the portal's answers have been delivered.
 */
object Portal {
    private var server: PortalServer? = null

    /**
     * Starts the portal once, and creates the manifest's content provider that Android would have
     * created before the app started (Robolectric creates one only when it is first queried).
     */
    fun start() {
        if (server == null) server = PortalServer.start(PortalServer.portOf(Constants.BASE_URL))
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    fun stop() {
        server?.stop()
        server = null
    }

    /** A pull on the layout, as the user's gesture ends: its refresh listener runs. */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        listener.isAccessible = true
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** A scroll to the end of the list while the portal is down: the next page fails with a toast. */
    fun failNextPage(list: RecyclerView) {
        val toasts = ShadowToast.shownToastCount()
        stop()
        list.smoothScrollBy(0, 100000)
        waitUntil { ShadowToast.shownToastCount() > toasts }
        start()
    }

    /** The home screen's first page of type F whose view has been created. */
    inline fun <reified F : Fragment> feed(activity: MainActivity): F {
        val fragments = activity.supportFragmentManager.fragments
        waitUntil { fragments.filterIsInstance<F>().any { it.view != null } }
        return fragments.filterIsInstance<F>().first { it.view != null }
    }

    fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }
}
