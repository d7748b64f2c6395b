/*
 * Drives a whole launch under native graphics at xxhdpi, in a fixed order. First the portal server
 * is started and the splash runs its 1200 ms delay. Next, the intent the splash started is used to
 * build MainActivity, and the test waits until the news list has rows. Only then does it read
 * tabs, rows and pixels, and it stops the portal at the end.
 */
package az.bestech.qafqazinfoapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import az.bestech.qafqazinfoapp.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (see README): runs the app in its host as a user starts it, from the launcher
 * activity against the portal stand-in, prints what the screen shows and saves it as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
class StartApp {
    @Test
    fun start() {
        Portal.start()
        println("Portal stand-in at ${Constants.BASE_URL}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Screen: ${splash.javaClass.simpleName}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        val next = shadowOf(splash).nextStartedActivity
        // The started intent is not launched on its own here, so MainActivity is built from it,
        // which keeps any extras the splash set.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The lookups are null-safe, so a list or adapter that is not in place yet counts as zero
        // rows instead of throwing.
        Portal.waitUntil {
            (main.findViewById<RecyclerView?>(R.id.mainNewsRecyclerView)?.adapter?.itemCount ?: 0) > 0
        }
        val list = main.findViewById<RecyclerView>(R.id.mainNewsRecyclerView)
        // Two more seconds of looper time let posted work finish before anything is read or drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("Screen: ${main.javaClass.simpleName} (splash finished: ${splash.isFinishing})")
        val pager = main.binding.mainPager.adapter!!
        // instantiateItem gives the page behind each tab position, so the printed tab names are
        // the page classes.
        println("Tabs: " + (0 until main.binding.tabLayout.tabCount).joinToString(", ") {
            pager.instantiateItem(main.binding.mainPager, it).javaClass.simpleName
        })
        for (i in 0 until list.childCount) {
            println("Row ${i + 1}: " + texts(list.getChildAt(i)).joinToString(" | "))
        }
        val decor = main.window.decorView
        // The bitmap takes the decor view's laid-out size, so the PNG covers the whole window at
        // the configured density.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        Portal.stop()
    }

    /**
     * Gathers non-empty TextView texts depth first, in child order, so a row's texts print in the
     * order they sit in its view tree.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.text.isNotEmpty()) listOf(view.text.toString()) else listOf()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }
}
