/*
 * Tests the home screen against the local portal: the menu's tabs and the pages behind them, and
 * selection swapping each tab's active and passive images. It also covers a social tab opening a
 * link, the toolbar icons, the first back press and the push topic subscription. Feed answers that
 * arrive after the screen is destroyed must not throw. Each test begins in openMain, which waits
 * until the tab layout has been filled from the portal's menu.
 */
package az.bestech.qafqazinfoapp.ui.main

import android.content.Intent
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import az.bestech.qafqazinfoapp.Portal
import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.model.MainNewsList
import az.bestech.qafqazinfoapp.ui.main.fragments.SocialFragment
import az.bestech.qafqazinfoapp.ui.main.fragments.category.CategoryFragment
import az.bestech.qafqazinfoapp.ui.main.fragments.main.MainFragment
import az.bestech.qafqazinfoapp.ui.preference.SettingsActivity
import az.bestech.qafqazinfoapp.ui.search.SearchActivity
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun openMain() {
        Portal.start()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // The tabs are built only after the menu answer arrives, so every test that reads tabs
        // depends on this wait.
        Portal.waitUntil { activity.binding.tabLayout.tabCount > 0 }
    }

    /**
     * A position past the tab count fails here, at the lookup, instead of later in an assertion.
     */
    private fun tab(position: Int) = activity.binding.tabLayout.getTabAt(position)!!

    @Test
    fun menuGivesCategoryTabsThenSocialTabsOverTheirPages() {
        // Seven tabs means the home page, four category tabs and two social tabs, the split that
        // the page check below asserts.
        assertEquals(7, activity.binding.tabLayout.tabCount)
        // The custom views are compared by identity with the image views the activity keeps. The
        // selected tab 0 shows its active image, and the unselected tabs 1 to 4 show their passive
        // ones.
        assertSame(activity.imageActive[0], tab(0).customView)
        (1..4).forEach { assertSame(activity.imagePassiv[it], tab(it).customView) }
        val pager = activity.binding.mainPager
        // instantiateItem asks the pager adapter for each page directly, so the page classes are
        // read without swiping to each one.
        val pages = (0 until 7).map { pager.adapter!!.instantiateItem(pager, it).javaClass }
        assertEquals(listOf(MainFragment::class.java) + List(4) { CategoryFragment::class.java } +
            List(2) { SocialFragment::class.java }, pages)

        // Selecting tab 2 puts its active image in place and returns tab 0 to its passive image.
        tab(2).select()
        assertSame(activity.imageActive[2], tab(2).customView)
        assertSame(activity.imagePassiv[0], tab(0).customView)

        // Tab 6 is a social tab, so selecting it starts an ACTION_VIEW intent for its link.
        tab(6).select()
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://youtube.example/xeberler", view.dataString)
    }

    @Test
    fun answersArrivingAfterTheFeedsAreClosedAreDropped() {
        val home = Portal.feed<MainFragment>(activity)
        val category = Portal.feed<CategoryFragment>(activity)
        // Destroys the activity while both fragments are still referenced, then calls each
        // callback that a late portal answer would reach. The test passes only if none of them
        // throws.
        controller.pause().stop().destroy()
        home.showProgressBar(false)
        home.setNews(MainNewsList())
        home.onFailure("timeout")
        category.showProgressBar(false)
        category.setNews(listOf())
        category.onFailure("timeout")
    }

    @Test
    fun reselectingACategoryTabScrollsItsPageToTheTop() {
        tab(1).select()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CategoryFragment>()
            .first { it.userVisibleHint }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView)
        Portal.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Portal.waitUntil { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0 }
        tab(1).select()
        Portal.waitUntil { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0 }
    }

    @Test
    fun toolbarIconsOpenSearchAndSettingsAndFirstBackShowsToast() {
        // Taps within 500 ms of the device's start are ignored; this device has been up longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.searchIcon).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.preferenceIcon).performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The first back press does not leave the screen; it shows the toast asking for a second
        // press.
        activity.onBackPressed()
        assertEquals("Çıxmaq üçün yenidən geri düyməsini sıxın", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun subscribesToNewsTopicAndLogsTheTokenFailure() {
        // FirebaseMessaging keeps subscribed topics in a set, so this reads what the activity
        // subscribed to at startup.
        assertTrue("news" in FirebaseMessaging.getInstance().topics)
        // getToken always fails with an IOException here, so exactly one warning is expected under
        // the MainActivity tag; single fails on none or on several.
        val warning = ShadowLog.getLogsForTag("MainActivity").single { it.type == Log.WARN }
        assertEquals("Fetching FCM registration token failed", warning.msg)
    }
}
