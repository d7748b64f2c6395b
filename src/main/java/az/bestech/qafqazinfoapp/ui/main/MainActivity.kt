/*
 * Runs the app's main screen: a themed toolbar, a tab strip tied to a pager of category pages
 * followed by social-link tabs, push-topic setup and a double-press back exit. onCreate binds the
 * layout, injects the presenter and preferences, hands itself to the presenter, themes the toolbar
 * and then asks for the menu. The presenter's results come back through the View overrides, mainly
 * setMenu, which builds the pager and tab icons and installs the tab listener. imageActive and
 * imagePassiv are shared by setMenu and that listener and are indexed by category tab position.
 */
package az.bestech.qafqazinfoapp.ui.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import az.bestech.qafqazinfoapp.BaseApp
import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.adapter.main.fragment.CategoryPagerAdapter
import az.bestech.qafqazinfoapp.adapter.main.fragment.CategorySocialPagerAdapter
import az.bestech.qafqazinfoapp.adapter.main.fragment.MainSocialRecyclerAdapter
import az.bestech.qafqazinfoapp.adapter.main.fragment.onSocialClickListener
import az.bestech.qafqazinfoapp.databinding.ActivityMainBinding
import az.bestech.qafqazinfoapp.model.Category
import az.bestech.qafqazinfoapp.model.MainCategory
import az.bestech.qafqazinfoapp.model.MainMenu
import az.bestech.qafqazinfoapp.model.Social
import az.bestech.qafqazinfoapp.ui.main.fragments.category.CategoryFragment
import az.bestech.qafqazinfoapp.ui.main.fragments.main.MainFragment
import az.bestech.qafqazinfoapp.ui.preference.PreferenceManager
import az.bestech.qafqazinfoapp.ui.preference.SettingsActivity
import az.bestech.qafqazinfoapp.ui.search.SearchActivity

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.picasso.Picasso

import javax.inject.Inject
import kotlin.system.exitProcess

/**
 * Acting as IMainPresenter.View lets the presenter drive the UI, and acting as
 * onSocialClickListener lets socialAdapter route link clicks back to onSocialClicked.
 */
class MainActivity : AppCompatActivity(), IMainPresenter.View, onSocialClickListener {

    /**
     * Filled by baseComponent.inject in onCreate, so it must not be touched before that call.
     */
    @Inject
    lateinit var presenter: IMainPresenter.Presenter

    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * Assigned first in onCreate; every UI method here reads views through it.
     */
    internal lateinit var binding: ActivityMainBinding
    lateinit var pagerAdapter: CategoryPagerAdapter
    lateinit var socialAdapter: MainSocialRecyclerAdapter
    lateinit var menuPagerAdapter: CategorySocialPagerAdapter
    /**
     * Timestamps come from elapsedRealtime and start at 0, so the first click of each button
     * passes the 500 ms check.
     */
    var preferenceClickTime: Long = 0
    var searchClickTime: Long = 0
    /**
     * Holds 0 when no press is pending and 1 for the two seconds after a first back press.
     */
    private var backCount: Int = 0
    /**
     * Debounce window in milliseconds shared by searchClick and preferenceClick.
     */
    val systemPassTime = 500
    var socialList: MutableList<Social> = mutableListOf()
    /**
     * Both icon lists hold one view per category in tab order, so an index here equals a category
     * tab position; setMenu clears and refills them.
     */
    var imagePassiv: MutableList<ImageView> = mutableListOf()
    var imageActive: MutableList<ImageView> = mutableListOf()
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    private var categoryList: List<Category> = mutableListOf()
    /**
     * Filled by setMenu; its order fixes the order of the category tabs and of the two icon lists.
     */
    private val menuCategory = mutableListOf<MainCategory>()
    private var lastTabId: Int = 0
    private val TAG = "MainActivity"
    /**
     * Reapplying the theme here makes a change made in SettingsActivity show on return.
     */
    override fun onResume() {
        super.onResume()
        setPreference()
    }

    override fun onBackPressed() {
        // A second back press while the toast shows (2 s) ends the process; after that the count
        // starts over.
        when (backCount) {
            0 -> {
                backCount++
                binding.root.postDelayed({ backCount = 0 }, 2000)
                Toast.makeText(applicationContext, "Çıxmaq üçün yenidən geri düyməsini sıxın", Toast.LENGTH_SHORT).show()
            }

            1 -> {
                // exitProcess ends the whole process with status 1 instead of only finishing this
                // activity.
                exitProcess(1)
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // The tab strip is linked before any adapter exists; its tabs are created later, when
        // setMenu sets the adapter.
        binding.tabLayout.setupWithViewPager(binding.mainPager)
        (application as BaseApp).baseComponent.inject(this)
        // Injection has to come before this call and before setPreference, which reads
        // preferenceManager.
        presenter.initView(this)
        setPreference()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Subscribes the device to the "news" topic for push messages.
        FirebaseMessaging.getInstance().subscribeToTopic("news")
        // The token arrives asynchronously; a failure is only logged with its exception, and a
        // success is only written to the debug log.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result

                // Log
                val msg = getString(R.string.msg_token_fmt, token)
                Log.d(TAG, msg)
            }
        )

        // Passing this as the listener sends the adapter's social clicks to onSocialClicked.
        socialAdapter = MainSocialRecyclerAdapter(socialList, applicationContext, this)

        // The menu arrives later through setMenu, or through onFailure or onConnectionError.
        presenter.getMenu()
        requestPostNotificationsPermission()
    }

    /**
     * Clicks closer than 500 ms are dropped; for example, a click at 10,000 ms records that time,
     * a click at 10,300 ms (300 apart) is ignored and one at 10,600 ms opens search.
     */
    fun searchClick(view: View) {
        if (SystemClock.elapsedRealtime() - searchClickTime < systemPassTime) {
            return
        }
        searchClickTime = SystemClock.elapsedRealtime()
        startActivity(Intent(applicationContext, SearchActivity::class.java))
    }

    fun preferenceClick(view: View) {
        if (SystemClock.elapsedRealtime() - preferenceClickTime < systemPassTime) {
            return
        }
        preferenceClickTime = SystemClock.elapsedRealtime()
        startActivity(Intent(applicationContext, SettingsActivity::class.java))
    }

    override fun onFailure(message: String?) {
        // A null message, and host-resolution and timeout messages, get the retry snackbar; any
        // other text is shown as a toast.
        if (message == null || message.contains("Unable to resolve host") || message.contains("timeout"))
            onConnectionError()
        else
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The snackbar stays until its action is used; Retry simply repeats getMenu.
     */
    override fun onConnectionError() {
        Snackbar.make(binding.mainActivityLayout, R.string.netowrk_error, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry) {
                presenter.getMenu()
            }.show()
    }

    override fun showProgressBar(state: Boolean) {
        if (state) {
            binding.mainProgressBar.visibility = View.VISIBLE
        } else {
            // INVISIBLE hides the bar but keeps its layout space, so nothing around it shifts.
            binding.mainProgressBar.visibility = View.INVISIBLE
        }
    }

    /**
     * Returns the first fragment whose userVisibleHint is true, in the fragment manager's order,
     * or null if none is.
     */
    internal fun getCurrentFragment(): Fragment? {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment.userVisibleHint) return fragment
        }
        return null
    }

    /**
     * The stored theme is a color resource id; dark and red use white icons, light uses a white
     * bar with black icons, and any other value leaves the toolbar as it is.
     */
    override fun setPreference() {
        when (preferenceManager.getTheme()) {
            R.color.dark -> {
                binding.toolbar.container.background = ResourcesCompat.getDrawable(resources, R.color.dark, null)
                binding.toolbar.logoImgView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.logo_dark, null))
                binding.toolbar.searchIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_search_white, null))
                binding.toolbar.preferenceIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_preference_white, null))
            }

            R.color.light -> {
                binding.toolbar.container.background = ResourcesCompat.getDrawable(resources, R.color.white, null)
                binding.toolbar.logoImgView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.logo_light, null))
                binding.toolbar.searchIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_search_black, null))
                binding.toolbar.preferenceIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_preference, null))
            }

            R.color.red -> {
                binding.toolbar.container.background = ResourcesCompat.getDrawable(resources, R.color.red, null)
                binding.toolbar.logoImgView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.logo_red, null))
                binding.toolbar.searchIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_search_white, null))
                binding.toolbar.preferenceIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_preference_white, null))
            }
        }
    }

    /**
     * Tabs are laid out as categories first and then social links; with 3 categories and 2 links,
     * tabs 0 to 2 are pages, and tab 4 opens social[1].
     */
    override fun setMenu(menu: MainMenu) {
        menuCategory.addAll(menu.category)
        menuPagerAdapter = CategorySocialPagerAdapter(supportFragmentManager, menuCategory, menu.social)
        // Setting the adapter makes the linked tab strip create its tabs, which the getTabAt calls
        // below depend on.
        binding.mainPager.adapter = menuPagerAdapter
        imagePassiv.clear()
        imageActive.clear()
        for (category in menuCategory) {
            imageActive.add(createTabItemView(category.activeIcon))
            imagePassiv.add(createTabItemView(category.passiveIcon))
            // The first category gets the active icon because the pager opens on page 0; indexOf
            // compares by value and returns the first equal item.
            if (menuCategory.indexOf(category) == 0) {
                if (binding.tabLayout.getTabAt(menuCategory.indexOf(category)) != null) {
                    binding.tabLayout.getTabAt(menuCategory.indexOf(category))!!.customView = imageActive[menuCategory.indexOf(category)]
                }
            } else {
                if (binding.tabLayout.getTabAt(menuCategory.indexOf(category)) != null) {
                    binding.tabLayout.getTabAt(menuCategory.indexOf(category))!!.customView = imagePassiv[menuCategory.indexOf(category)]
                }
            }
        }
        for (social in menu.social) {
            // A social tab's position is its list index offset by the category count; the !!
            // throws if that tab does not exist.
            binding.tabLayout.getTabAt(menuCategory.size +menu.social.indexOf(social) )!!.customView = createTabItemView(social.icon)
        }
        // Category tabs swap their icons; tabs after them open social links
        binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position < menu.category.size) {
                    // The old custom view is detached before the new one is set.
                    binding.tabLayout.getTabAt(tab.position)!!.customView = null
                    binding.tabLayout.getTabAt(tab.position)!!.customView = imageActive[tab.position]
                } else {
                    // Positions past the categories map back into menu.social by subtracting the
                    // category count.
                    val position = tab.position - menu.category.size
                    onSocialClicked(menu.social[position].link)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.position < menu.category.size) {
                    binding.tabLayout.getTabAt(tab.position)!!.customView = null
                    binding.tabLayout.getTabAt(tab.position)!!.customView = imagePassiv[tab.position]
                }
            }

            // Reselecting a category tab scrolls the current page to the top, and any exception
            // from that is swallowed; reselecting a social tab opens its link again.
            override fun onTabReselected(tab: TabLayout.Tab) {
                if (tab.position < menu.category.size) {
                    try {
                        val fragment = getCurrentFragment()
                        if (fragment is MainFragment) {
                            fragment.goToTop()
                        } else if (fragment is CategoryFragment) {
                            fragment.goToTop()
                        }
                    } catch (ex: Exception) {
                    }
                } else {
                    val position = tab.position - menu.category.size
                    onSocialClicked(menu.social[position].link)
                }
            }
        })
    }

    override fun onSocialClicked(link: String) {
        // startActivity throws ActivityNotFoundException if no installed app handles ACTION_VIEW
        // for the parsed link.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /**
     * Picasso loads the image asynchronously, so the view is returned empty and filled in later.
     */
    private fun createTabItemView(imgUri: String): ImageView {
        val imageView = ImageView(this)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imageView.layoutParams = layoutParams
        Picasso.get().load(imgUri).into(imageView)
        return imageView
    }
    private fun requestPostNotificationsPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions skip the request; 1001 is the request code.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1001)
        }
    }

}
