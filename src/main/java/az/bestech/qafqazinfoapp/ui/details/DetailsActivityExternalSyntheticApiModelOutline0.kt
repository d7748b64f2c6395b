/*
 * Wraps NotificationChannel construction in a static helper that Java code can call; the
 * no-argument m does nothing.
 */
package az.bestech.qafqazinfoapp.ui.details

import android.app.NotificationChannel

object DetailsActivityExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun m(channelId: String, name: CharSequence, importance: Int): NotificationChannel {
        return NotificationChannel(channelId, name, importance)
    }

    @JvmStatic
    fun m() {}
}
