package az.bestech.qafqazinfoapp.ui.main

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import az.bestech.qafqazinfoapp.Portal
import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.ui.main.fragments.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() = Portal.start()

    @Test
    fun menuGivesCategoryAndSocialTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Portal.waitUntil { activity.binding.tabLayout.tabCount > 0 }
        assertEquals(7, activity.binding.tabLayout.tabCount)
        val list = activity.findViewById<RecyclerView>(R.id.mainNewsRecyclerView)
        Portal.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(5, list.adapter!!.itemCount)
        activity.binding.tabLayout.getTabAt(5)!!.select()
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://facebook.example/qafqazinfo", view.dataString)
    }
}
