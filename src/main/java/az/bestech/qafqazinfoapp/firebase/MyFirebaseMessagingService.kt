/*
 * Turns incoming push messages into system notifications that open the details screen for the sent
 * id. When a message arrives, title and body are read from the data payload, or from the
 * notification payload if those are absent. They are then passed with the id to the display step.
 * A notification is shown only when the stored notification setting is on. The display step
 * creates a channel on newer Android versions, builds a pending intent to DetailsActivity, and
 * posts under a fresh notification id. The preference manager comes from the app component during
 * onCreate, which must run before any message is handled.
 */
package az.bestech.qafqazinfoapp.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import az.bestech.qafqazinfoapp.BaseApp
import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.ui.details.DetailsActivity
import az.bestech.qafqazinfoapp.ui.preference.PreferenceManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.io.Serializable

import javax.inject.Inject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Filled by the component in onCreate; reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var preferenceManager: PreferenceManager

    companion object {
        private const val TAG = "MyFirebaseMessagingService"
        private const val NOTIFICATION_CHANNEL_ID =
            "az.bestech.qafqazinfoapp.Firebase.NotificationChannelID"

        private const val NOTIFICATION_CHANNEL_NAME =
            "az.bestech.qafqazinfoapp.Firebase.NotificationChannelName"

        private const val NOTIFICATION_CHANNEL_DESC =
            "az.bestech.qafqazinfoapp.Firebase.NotificationChannelDesc"

        /**
         * Shared by all instances in the process and incremented after each post, so notifications
         * stack instead of replacing one another; it starts again at 1 when the process restarts.
         */
        private var notificationId = 1
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val data = remoteMessage.data
        var title = data["title"]
        // Data-payload values take priority; an empty or missing one falls back to the
        // notification payload, and if both are missing the value stays null.
        if (title.isNullOrEmpty()) {
            title = remoteMessage.notification?.title
        }
        var body = remoteMessage.data["body"]
        if (body.isNullOrEmpty()) {
            body = remoteMessage.notification?.body
        }
        val id = remoteMessage.data["id"]

        showNotification(title, body, id)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onCreate() {
        super.onCreate()
        (application as BaseApp).baseComponent.inject(this)
    }

    @Suppress("DEPRECATION")
    private fun showNotification(title: String?, body: String?, id: String?) {

        if (preferenceManager.getNotificationState()) {

            val intent = Intent(applicationContext, DetailsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // The Serializable cast selects the putExtra overload that accepts null, so a missing
            // id yields a null extra; a non-numeric id makes toLong throw.
            intent.putExtra("id", id?.toLong() as Serializable?)

            val flags =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            // The time-based request code, truncated to Int, differs per message, so
            // FLAG_UPDATE_CURRENT does not overwrite an earlier notification's id extra.
            val pendingIntent = PendingIntent.getActivity(
                applicationContext, System.currentTimeMillis().toInt(),
                intent, flags
            )

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                val notificationChannel =
                    NotificationChannel(
                        NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT
                    )

                notificationChannel.description = NOTIFICATION_CHANNEL_DESC
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.RED
                notificationManager.createNotificationChannel(notificationChannel)
            }

            val notificationBuilder = NotificationCompat.Builder(
                applicationContext,
                NOTIFICATION_CHANNEL_ID
            )
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setContentText(body)
            notificationBuilder.setContentIntent(pendingIntent)

            notificationManager.notify(notificationId, notificationBuilder.build())
            notificationId++
        }
    }
}
