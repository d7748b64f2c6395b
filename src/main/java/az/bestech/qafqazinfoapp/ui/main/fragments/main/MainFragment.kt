/*
 * Shows a category's news screen: a horizontal, snapping carousel of headline items above a
 * vertical news list that loads further pages when scrolled to its end. The injected presenter is
 * bound in onViewCreated and asked for page 1. It then calls back setNews, setExtraNews,
 * showProgressBar or onFailure. The fields page, latestId and isLoading are shared by the scroll
 * listener, the refresh handler and the retry action, so each request is sent with the current
 * pair. setNews, setExtraNews, showProgressBar and the snackbar check binding and do nothing once
 * onDestroyView has cleared it.
 */
package az.bestech.qafqazinfoapp.ui.main.fragments.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.adapter.common.RecyclerDotPageIndicator
import az.bestech.qafqazinfoapp.adapter.common.newsClickListener
import az.bestech.qafqazinfoapp.adapter.common.newsShareClickListener
import az.bestech.qafqazinfoapp.adapter.main.fragment.MainNewsBannerRecyclerAdapter
import az.bestech.qafqazinfoapp.adapter.main.fragment.ManshetRecyclerAdapter
import az.bestech.qafqazinfoapp.adapter.main.fragment.onSocialClickListener
import az.bestech.qafqazinfoapp.databinding.FragmentMainBinding
import az.bestech.qafqazinfoapp.model.Category
import az.bestech.qafqazinfoapp.model.MainCategory
import az.bestech.qafqazinfoapp.model.MainNewsList
import az.bestech.qafqazinfoapp.model.ManshetNews
import az.bestech.qafqazinfoapp.model.NewsShort
import az.bestech.qafqazinfoapp.model.Social
import az.bestech.qafqazinfoapp.ui.details.DetailsActivity

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class MainFragment : Fragment(), IMainFragmentPresenter.View, newsClickListener, newsShareClickListener,
    onSocialClickListener {

    /**
     * Filled in onViewCreated from the "id" and "title" arguments; reading it before then throws,
     * because it is lateinit.
     */
    lateinit var category: Category

    @Inject
    lateinit var presenter: IMainFragmentPresenter.Presenter

    /**
     * Set in onCreateView and cleared in onDestroyView, so code that can run outside that span
     * must treat it as null.
     */
    private var binding: FragmentMainBinding? = null
    /**
     * Holds the context given to onAttach, used for adapters, layout managers, toasts and intents.
     */
    private lateinit var applicationContext: Context
    private lateinit var adapter: MainNewsBannerRecyclerAdapter
    private lateinit var manshetAdapter: ManshetRecyclerAdapter

    /**
     * True while a getExtraNews request is pending, which keeps the scroll listener from sending
     * another one.
     */
    private var isLoading: Boolean = false
    /**
     * page and latestId describe the next request: page 1 with latestId 0 is the first load, and
     * later pages carry the id of the last item shown.
     */
    private var page: Long = 1L
    private var latestId: Long = 0L
    /**
     * True only when the app bar was last reported at offset 0, that is, fully expanded.
     */
    private var appBarLayoutStatus = false

    private var colorInactive = 0
    private var colorActive = 0

    /**
     * Lists handed to the two adapters; they are changed in place and the adapter is then
     * notified.
     */
    private val news: MutableList<NewsShort> = ArrayList()
    private val manshets: MutableList<ManshetNews> = ArrayList()


    companion object {
        // Both overloads write the same "id" and "title" keys that onViewCreated reads back; a
        // null title would fail the !! check there.
        fun newInstance(category: Category): MainFragment {
            val fragment = MainFragment()
            val args = Bundle()
            args.putLong("id", category.id)
            args.putString("title", category.title)
            fragment.setArguments(args)

            return fragment
        }

        fun newInstance(mainCategory: MainCategory): MainFragment {
            val fragment = MainFragment()
            val args = Bundle()
            args.putLong("id", mainCategory.id)
            args.putString("title", mainCategory.title)
            fragment.setArguments(args)

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isLoading = false
    }

    override fun onAttach(context: Context) {
        this.applicationContext = context
        // Dagger fills presenter here, before super.onAttach, so it is ready by onViewCreated.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the view first lets the presenter call back into this fragment for the getNews
        // request below.
        presenter.initView(this)

        // arguments must exist, so the fragment has to be created through newInstance.
        arguments!!.apply {
            category = Category().apply {
                id = getLong("id")
                title = getString("title")!!
            }
        }

        binding!!.apply {

            // Offset 0 means the bar is fully expanded; negative values mean it is partly or fully
            // collapsed.
            mainFragmentAppbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                appBarLayoutStatus = verticalOffset == 0
            })

            colorInactive = ResourcesCompat.getColor(resources, R.color.red, null)
            colorActive = ResourcesCompat.getColor(resources, R.color.white, null)

            // This fragment is passed as the listener for the adapters' click callbacks.
            adapter = MainNewsBannerRecyclerAdapter(news, this@MainFragment.applicationContext, this@MainFragment, this@MainFragment)
            mainNewsRecyclerView.layoutManager = LinearLayoutManager(this@MainFragment.applicationContext)
            mainNewsRecyclerView.adapter = adapter

            manshetAdapter = ManshetRecyclerAdapter(manshets, this@MainFragment.applicationContext, this@MainFragment)
            mainManshetRecyclerView.layoutManager =
                LinearLayoutManager(this@MainFragment.applicationContext, LinearLayoutManager.HORIZONTAL, false)
            mainManshetRecyclerView.adapter = manshetAdapter
            // The indicator receives colorActive (white) first and colorInactive (red) second.
            mainManshetRecyclerView.addItemDecoration(
                RecyclerDotPageIndicator(colorActive, colorInactive)
            )
            // PagerSnapHelper makes each fling settle on a single headline item.
            snapHelper.attachToRecyclerView(mainManshetRecyclerView)

            // For extra news loading
            mainNewsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Fires only when the list cannot scroll further down, no extra request is
                    // pending and the list is not empty. isLoading is cleared in setExtraNews, or
                    // by a failure that offers no retry. For example, with 20 items shown from
                    // page 1, this asks for page 2 with the 20th item's id.
                    if (!recyclerView.canScrollVertically(1) && !isLoading && news.size > 0) {
                        isLoading = true
                        page++
                        latestId = news[news.size - 1].id
                        presenter.getExtraNews(page, latestId)
                    }
                }
            })

            // First load: page 1 with latestId 0.
            presenter.getNews(page, latestId)
            // Swipe-to-refresh is enabled only while the app bar is fully expanded, so a downward
            // drag first expands the bar instead of starting a refresh.
            mainFragmentAppbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                binding!!.mainFragmentRefreshView.isEnabled = verticalOffset == 0
            })

            // Resets paging to the first page and empties the list before asking again. The
            // spinner is hidden at once, leaving showProgressBar to show the load.
            mainFragmentRefreshView.setOnRefreshListener {
                page = 1L
                latestId = 0L
                news.clear()
                adapter.notifyDataSetChanged()
                presenter.getNews(page, latestId)
                binding!!.mainFragmentRefreshView.isRefreshing = false
            }

        }

        // The listener may not have reported yet at this point; in that case the flag is still
        // false and the bar is expanded.
        if (!appBarLayoutStatus)
            binding!!.mainFragmentAppbarLayout.setExpanded(true)
    }

    override fun getRootView(): View? {
        return null
    }

    override fun onFailure(message: String?) {
        // No message, host-resolution and timeout messages count as connectivity loss and get the
        // retry snackbar. Any other message is shown as a toast.
        if (message == null || message.contains("Unable to resolve host") || message.contains("timeout"))
            onConnectionError()
        else {
            // No retry is offered, so the next scroll to the end asks again.
            isLoading = false
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onConnectionError() {
        // The snackbar stays until acted on. Retry repeats the failed request: getNews for the
        // first page, getExtraNews for a later one, with the current page and latestId.
        Snackbar.make(binding?.mainFragmentLayout ?: return, R.string.netowrk_error, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry) { if (page > 1) presenter.getExtraNews(page, latestId) else presenter.getNews(page, latestId) }
            .show()
    }

    override fun showProgressBar(state: Boolean) {
        // INVISIBLE keeps the bar's space in the layout; nothing happens once the view is gone.
        if (state && binding?.mainFragmentProgressBar != null)
            binding!!.mainFragmentProgressBar.visibility = View.VISIBLE
        else if (binding?.mainFragmentProgressBar != null)
            binding!!.mainFragmentProgressBar.visibility = View.INVISIBLE
    }

    override fun setNews(newsList: MainNewsList) {

        // adsBanner is only checked as a sign that the view still exists; results that arrive
        // after onDestroyView are dropped.
        if (binding?.adsBanner == null)
            return

        // A full load replaces both lists and returns the carousel to its first item.
        manshets.clear()
        manshets.addAll(newsList.manshet)
        manshetAdapter.notifyDataSetChanged()
        binding!!.mainManshetRecyclerView.smoothScrollToPosition(0)

        news.clear()
        news.addAll(newsList.newsList)
        adapter.notifyDataSetChanged()
    }

    override fun setExtraNews(newsList: MainNewsList) {

        if (binding?.adsBanner == null)
            return

        // Appends the next page after the items already shown, whose last id was sent as latestId.
        news.addAll(newsList.newsList)
        adapter.notifyDataSetChanged()
        isLoading = false
    }


    /**
     * Opens the details screen for the tapped item, passing its id under the "id" extra.
     */
    override fun onClicked(id: Long) {
        val intent = Intent(applicationContext, DetailsActivity::class.java)
        intent.putExtra("id", id)
        startActivity(intent)
    }

    /**
     * Sends the link as plain text through ACTION_SEND, with the share string as subject; a null
     * link is passed on as is.
     */
    override fun onClicked(link: String?) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.share))
        shareIntent.putExtra(Intent.EXTRA_TEXT, link)
        shareIntent.type = "text/plain"
        startActivity(shareIntent)
    }

    override fun setSocial(social: List<Social>) {
    }

    /**
     * Opens the social link in whatever app handles ACTION_VIEW for that URI.
     */
    override fun onSocialClicked(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        startActivity(intent)
    }

    /**
     * Created with the fragment and attached to the carousel in onViewCreated.
     */
    val snapHelper: SnapHelper = PagerSnapHelper()

    /**
     * Expands the app bar and scrolls both lists back to their first item. It needs the view to
     * exist, since binding is read with !!.
     */
    fun goToTop() {
        binding!!.apply {

            mainFragmentAppbarLayout.setExpanded(true)
            mainManshetRecyclerView.smoothScrollToPosition(0)
            mainNewsRecyclerView.smoothScrollToPosition(0)
        }
    }


    /**
     * Dropping the binding lets late presenter callbacks detect that the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
