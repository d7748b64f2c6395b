/*
 * Checks the contact screen, whose rows come from the portal. A tap on each row opens the matching
 * target: the dialer, a chooser wrapping a mailto intent, or a browser. The map gets one marker at
 * the portal's point, with the camera centred on it. The second test hands a contact to the screen
 * before its map is ready and checks that the marker still appears.
 */
package az.bestech.qafqazinfoapp.ui.contact

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import az.bestech.qafqazinfoapp.Portal
import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.network.RetrofitClassInstance
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactActivityTest {
    @Test
    fun rowsDialMailAndLinkAndMapMarksThePortalsPoint() {
        Portal.start()
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.contactRecyclerView)
        Portal.waitUntil { list.adapter!!.itemCount == 3 }
        // Idling lets the RecyclerView lay out its rows, so findViewHolderForAdapterPosition can
        // find them.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals("Telefon", row(0).findViewById<TextView>(R.id.contactTitle).text)
        assertEquals("info@portal.example", row(1).findViewById<TextView>(R.id.contactText).text)

        row(0).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+994120000000", dial.dataString)
        row(1).performClick()
        // Mail goes through a chooser, so the SENDTO intent sits inside it as EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:info@portal.example", mail.dataString)
        row(2).performClick()
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://portal.example/", link.dataString)

        var map: GoogleMap? = null
        (activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        // The getMapAsync callback runs on the main looper, so map is only set after this idle.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val marker = map!!.markers.single().position
        assertEquals(40.3777, marker.latitude, 1e-9)
        assertEquals(49.8920, marker.longitude, 1e-9)
        // Equal positions show that the camera was moved to the marker's point.
        assertEquals(marker, map!!.cameraPosition.target)
    }

    @Test
    fun contactArrivingBeforeTheMapIsReadyIsMarkedOnceItIs() {
        Portal.start()
        // Only create runs, so the screen's own request is still pending and the map is not yet
        // handed over when setContact is called.
        val activity = Robolectric.buildActivity(ContactActivity::class.java).create().get()
        // execute runs the request on this thread, so the contact reaches the screen without going
        // through its own callback.
        activity.setContact(RetrofitClassInstance.getDataServiceInstance()!!.getContact().execute().body()!!.contact)
        var map: GoogleMap? = null
        (activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        // The screen's own request is answered too, and its contact is marked as well.
        Portal.waitUntil { activity.findViewById<RecyclerView>(R.id.contactRecyclerView).adapter!!.itemCount == 6 }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Two contacts were given, so more than one marker may exist, and only the first is
        // checked.
        assertEquals(40.3777, map!!.markers.first().position.latitude, 1e-9)
    }
}
