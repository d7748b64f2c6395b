/*
 * Checks how the messaging service turns an incoming message into a notification. The title and
 * body are shown, and a tap opens the details screen with the id as a Long. When title is empty,
 * the gcm.notification keys supply the title and body. When notifications are switched off in the
 * app's preferences, nothing is posted.
 */
package az.bestech.qafqazinfoapp.firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import az.bestech.qafqazinfoapp.Constants
import az.bestech.qafqazinfoapp.ui.details.DetailsActivity
import az.bestech.qafqazinfoapp.ui.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each read asks the shadow again and sees every notification posted so
     * far.
     */
    private val notifications get() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** Delivers a message to the service as the messaging event intent that Android would send. */
    private fun deliver(vararg extras: Pair<String, String>) {
        // The service is started with the messaging event action, and each pair becomes a string
        // extra, just as an incoming message's data would.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun messagePostsNotificationThatOpensDetails() {
        deliver("title" to "Son xəbər", "body" to "Parlament iclası", "id" to "1027")
        val notification = notifications.single()
        assertEquals("Son xəbər", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Parlament iclası", notification.extras.getString(Notification.EXTRA_TEXT))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DetailsActivity::class.java.name, tap.component!!.className)
        assertEquals(1027L, tap.getLongExtra("id", 0))
    }

    @Test
    fun titleAndBodyFallBackToTheNotificationPart() {
        // Here title is present but empty, so the fallback must treat empty like absent. body is
        // missing altogether and must come from gcm.notification.body.
        deliver("gcm.notification.title" to "Başlıq", "gcm.notification.body" to "Mətn", "title" to "", "id" to "1026")
        val notification = notifications.single()
        assertEquals("Başlıq", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Mətn", notification.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun noNotificationWhenSwitchedOffInSettings() {
        // This is written before delivery, so the service already sees notifications switched off
        // when the message arrives.
        PreferenceManager(app, Constants.PREF_NAME).setNotificationState(false)
        deliver("title" to "Son xəbər", "body" to "Mətn", "id" to "1027")
        assertTrue(notifications.isEmpty())
    }
}
