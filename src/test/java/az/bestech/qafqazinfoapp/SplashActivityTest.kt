/*
 * Checks how the splash screen hands off, by advancing the main looper's clock by hand. A plain
 * launch starts the main screen only once 1200 ms have passed. A launch carrying a notification's
 * id extra starts the details screen for that id instead. In both cases the splash finishes
 * itself.
 */
package az.bestech.qafqazinfoapp

import android.content.Intent
import android.os.Looper
import az.bestech.qafqazinfoapp.ui.details.DetailsActivity
import az.bestech.qafqazinfoapp.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun launchOpensMainActivityAfter1200ms() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // At 1100 ms, which is short of the delay, nothing may have started yet. The further 100
        // ms reaches exactly 1200, and the start must happen then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun pushIdOpensDetailsFromNotification() {
        // The id arrives as a string, as a push message's data would carry it. The details intent
        // must hold it as the Long 1025, with notification set to true.
        val intent = Intent().putExtra("id", "1025")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, next.component!!.className)
        assertEquals(1025L, next.getLongExtra("id", 0))
        assertTrue(next.getBooleanExtra("notification", false))
        assertTrue(splash.isFinishing)
    }
}
