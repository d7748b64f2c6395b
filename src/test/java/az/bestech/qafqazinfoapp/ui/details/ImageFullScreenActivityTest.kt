/*
 * Opens the full-screen photo screen with three photos and "position" 2 in its intent. It then
 * checks that the pager holds all three, scrolls horizontally and starts on the third photo, and
 * that its back handler finishes the activity.
 */
package az.bestech.qafqazinfoapp.ui.details

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import az.bestech.qafqazinfoapp.Portal
import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.model.DetailPhotosession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageFullScreenActivityTest {
    @Test
    fun showsPhotosInAHorizontalPagerAtThePosition() {
        // Portal.start also creates the image loader's content provider, which must exist before
        // the screen's views load these portal URLs.
        Portal.start()
        val photos = ArrayList((1..3).map { n ->
            DetailPhotosession().apply { photo = "${az.bestech.qafqazinfoapp.Constants.BASE_URL}img/photo$n.png"; news_id = "1027" }
        })
        val intent = Intent().putParcelableArrayListExtra("photos", photos).putExtra("position", 2)
        val activity = Robolectric.buildActivity(ImageFullScreenActivity::class.java, intent).setup().get()
        // Runs everything posted to the main looper during setup before the pager's position is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.findViewById<RecyclerView>(R.id.fullScreenRecyclerView)
        val layout = pager.layoutManager as LinearLayoutManager
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(LinearLayoutManager.HORIZONTAL, layout.orientation)
        // Position 2 is the third photo, the one named by the intent's "position" extra.
        assertEquals(2, layout.findFirstVisibleItemPosition())
        activity.backClick(View(activity))
        assertTrue(activity.isFinishing)
    }
}
