/*
 * Tests the settings screen and the preferences it writes: the default theme and notification
 * state, the colour rows, the saved theme colouring other screens' toolbars and the notification
 * switch. It also covers the expandable category list and the contact, about-us and back rows.
 * Each check reads values through its own PreferenceManager on the app's preference file, so it
 * sees what the screen saved.
 */
package az.bestech.qafqazinfoapp.ui.preference

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import az.bestech.qafqazinfoapp.Constants
import az.bestech.qafqazinfoapp.Portal
import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.model.Category
import az.bestech.qafqazinfoapp.ui.aboutus.AboutUsActivity
import az.bestech.qafqazinfoapp.ui.category.CategoryActivity
import az.bestech.qafqazinfoapp.ui.contact.ContactActivity
import az.bestech.qafqazinfoapp.ui.details.DetailsActivity
import az.bestech.qafqazinfoapp.ui.main.MainActivity
import az.bestech.qafqazinfoapp.ui.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    /**
     * This is a getter, not a stored value: each access builds a new PreferenceManager over
     * Constants.PREF_NAME.
     */
    private val preferences get() = PreferenceManager(RuntimeEnvironment.getApplication(), Constants.PREF_NAME)

    @Before
    fun setUp() = Portal.start()

    private fun open() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    @Test
    fun defaultsAreTheLightThemeWithNotificationsOn() {
        // With nothing saved, the theme is R.color.light and notifications are on. The screen
        // mirrors both by giving the light row a background and checking the switch.
        assertEquals(R.color.light, preferences.getTheme())
        assertTrue(preferences.getNotificationState())
        val activity = open()
        assertNotNull(activity.findViewById<View>(R.id.settingsColorLightLayout).background)
        assertTrue(activity.findViewById<SwitchCompat>(R.id.notificationSwitch).isChecked)
    }

    @Test
    fun colourRowSavesThemeMarksItAndMainToolbarFollowsOnReturn() {
        // Main is opened before settings so it can be resumed afterwards and checked for the new
        // colour.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = open()
        // Clicking the dark row saves R.color.dark and moves the marking background to it,
        // clearing the light and red rows.
        activity.findViewById<View>(R.id.settingsColorDarkLayout).performClick()
        assertEquals(R.color.dark, preferences.getTheme())
        assertNotNull(activity.findViewById<View>(R.id.settingsColorDarkLayout).background)
        assertNull(activity.findViewById<View>(R.id.settingsColorLightLayout).background)
        assertNull(activity.findViewById<View>(R.id.settingsColorRedLayout).background)
        // Pausing and resuming main acts as a return from settings; its toolbar is expected to
        // show the saved colour after the resume.
        main.pause().resume()
        val toolbar = main.get().binding.toolbar.container.background as ColorDrawable
        assertEquals(activity.getColor(R.color.dark), toolbar.color)
    }

    @Test
    fun savedThemeColoursTheToolbarsOfTheOtherScreens() {
        // The theme is saved before any screen is built, so each screen reads it during setup.
        preferences.setTheme(R.color.red)
        // CategoryActivity takes a Category parcelable under the "Category" key.
        val category = Intent().putExtra("Category", Category().apply { id = 1; title = "Siyasət" })
        val screens = listOf(
            Robolectric.buildActivity(DetailsActivity::class.java, Intent().putExtra("id", 1027L)),
            Robolectric.buildActivity(SearchActivity::class.java),
            Robolectric.buildActivity(CategoryActivity::class.java, category),
            Robolectric.buildActivity(ContactActivity::class.java),
            Robolectric.buildActivity(AboutUsActivity::class.java)
        ).map { it.setup().get() }
        for (screen in screens) {
            // Each screen's toolbar is found as the parent of its back icon, and its background
            // must be a ColorDrawable of the red colour. The class name is the assertion message,
            // so a failure names the screen.
            val background = screen.findViewById<View>(R.id.backIcon).parent as View
            assertEquals(screen.javaClass.simpleName, screen.getColor(R.color.red), (background.background as ColorDrawable).color)
        }
    }

    @Test
    fun notificationSwitchSavesItsState() {
        val activity = open()
        // One click turns the switch off from its default on state, and false is saved.
        activity.findViewById<SwitchCompat>(R.id.notificationSwitch).performClick()
        assertFalse(preferences.getNotificationState())
    }

    @Test
    fun categoryRowExpandsTheListWhoseItemsOpenCategoryScreen() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.categoryRecyclerView)
        // The portal answers with four categories; waiting for them ensures the list has rows when
        // it is opened.
        Portal.waitUntil { list.adapter!!.itemCount == 4 }
        val row = activity.findViewById<ImageView>(R.id.settingsCategoryMoreIcon).parent as View
        // The row is the more icon's parent. The first click shows the list, and the second click
        // at the end hides it again.
        row.performClick()
        assertEquals(View.VISIBLE, list.visibility)
        // Lays out the list that has just been shown, so a view holder exists for position 2.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Position 2 is the third category, id 3, and its click opens CategoryActivity carrying
        // that Category.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, intent.component!!.className)
        val category = intent.getParcelableExtra<Category>("Category")!!
        assertEquals(3L, category.id)
        assertEquals("İdman", category.title)
        row.performClick()
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun contactAndAboutUsRowsOpenTheirScreens() {
        val activity = open()
        // contactClick and aboutUsClick are the layout's click handlers, called directly with a
        // throwaway view.
        activity.contactClick(View(activity))
        assertEquals(ContactActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.aboutUsClick(View(activity))
        assertEquals(AboutUsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.backIcon).performClick()
        assertTrue(activity.isFinishing)
    }
}
