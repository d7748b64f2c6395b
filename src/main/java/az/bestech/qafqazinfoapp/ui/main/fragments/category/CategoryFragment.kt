/*
 * Shows a paged, pull-to-refresh list of short news items for one category, whose id and title
 * come in through the arguments that newInstance writes. The fragment asks the injected presenter
 * for pages, and the presenter answers through setNews, onFailure, onConnectionError and
 * showProgressBar. newsList is shared with the adapter, and page, latestId and isLoading hold the
 * paging state. Refresh resets these to page 1 and latestId 0. Each scroll to the end moves to the
 * next page and passes the id of the last item shown.
 */
package az.bestech.qafqazinfoapp.ui.main.fragments.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.adapter.common.newsClickListener
import az.bestech.qafqazinfoapp.adapter.common.newsShareClickListener
import az.bestech.qafqazinfoapp.adapter.main.fragment.CategoryRecyclerAdapter
import az.bestech.qafqazinfoapp.databinding.FragmentCategoryBinding
import az.bestech.qafqazinfoapp.model.Category
import az.bestech.qafqazinfoapp.model.MainCategory
import az.bestech.qafqazinfoapp.model.NewsShort
import az.bestech.qafqazinfoapp.ui.details.DetailsActivity

import com.google.android.material.snackbar.Snackbar

import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment

import javax.inject.Inject

class CategoryFragment : DaggerFragment(), ICategoryPresenter.View, newsClickListener,newsShareClickListener {
    @Inject
    lateinit var presenter: ICategoryPresenter.Presenter

    private var binding: FragmentCategoryBinding? = null
    private lateinit var adapter: CategoryRecyclerAdapter
    private lateinit var applicationContext: Context

    /**
     * The adapter is given this same list instance, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private val newsList = mutableListOf<NewsShort>()
    lateinit var category: Category

    /**
     * While true, scrolling to the end starts no new request; setNews clears it.
     */
    private var isLoading = false
    private var page = 1L
    /**
     * Example: after the first page, if the last item has id 500, reaching the end sends page 2
     * with latestId 500.
     */
    private var latestId:Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isLoading = false
    }
    override fun onAttach(context: Context) {
        applicationContext = context
        // The presenter is injected here, before super.onAttach, so it is ready by onViewCreated.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before any getNews call, because the presenter's view and data service
        // are lateinit and are set in initView.
        presenter.initView(this)
        // Throws if the fragment was built without arguments or without a title, so create it
        // through newInstance.
        arguments!!.let {
            category = Category()
            category.id = it.getLong("id")
            category.title = it.getString("title")!!
        }
        adapter = CategoryRecyclerAdapter(newsList, applicationContext, this, this)
        binding!!.categoryRecyclerView.layoutManager = LinearLayoutManager(applicationContext)
        binding!!.categoryRecyclerView.adapter = adapter
        binding!!.categoryRefreshView.setOnRefreshListener {
            newsList.clear()
            adapter.notifyDataSetChanged()
            // Setting isLoading here keeps a scroll to the end from starting a second request
            // while the refresh is loading.
            isLoading = true
            page = 1
            latestId = 0
            presenter.getNews(category.id,page,latestId)
        }
        // Loads the next page once the list is scrolled to the bottom
        binding!!.categoryRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once nothing more lies below, so this fires on
                // any scroll-state change at the bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    // The size check avoids indexing an empty list and keeps paging from starting
                    // before the first page has arrived.
                    if (!isLoading && newsList.size > 0) {
                        isLoading = true
                        page ++
                        latestId = newsList[newsList.size - 1].id
                        presenter.getNews(category.id,page,latestId)
                    }
                }
            }
        })
        presenter.getNews(category.id,page,latestId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCategoryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getRootView(): View? {
        return null
    }

    override fun setNews(news: List<NewsShort>) {
        // If the view has been destroyed, late results are dropped here rather than touching a
        // null binding.
        binding?.categoryRefreshView ?: return
        newsList.addAll(news)
        adapter.notifyDataSetChanged()
        isLoading = false
        binding!!.categoryRefreshView.isRefreshing = false
    }

    override fun onFailure(message: String?) {
        binding?.categoryRefreshView?.isRefreshing = false
        when{
            // A null message, or text about host resolution or a timeout, counts as a connection
            // error. In that branch isLoading stays as it is, so once a page request has failed,
            // scrolling asks for nothing more until a retry or refresh succeeds.
            message == null || message.contains("Unable to resolve host") || message.contains("timeout") ->{
                onConnectionError()
            }
            else ->{
                // No retry is offered, so the next scroll to the end asks again.
                isLoading = false
                Toast.makeText(applicationContext,message,Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onConnectionError() {
        // The snackbar stays until dismissed, and Retry sends the same page and latestId again.
        // Nothing is shown if the view is gone.
        Snackbar.make(binding?.categoryFragmentLayout ?: return, R.string.netowrk_error, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry){
                presenter.getNews(category.id, page, latestId)
            }.show()
    }

    override fun showProgressBar(state: Boolean) {
        if (state){
            binding?.categoryProgressBar ?: return
            binding!!.categoryProgressBar.visibility=View.VISIBLE
        }else{
            binding?.categoryProgressBar ?: return
            // INVISIBLE keeps the bar's layout space, so the list does not shift.
            binding!!.categoryProgressBar.visibility=View.INVISIBLE
        }
    }

    override fun onClicked(id: Long) {
        // The details screen reads the news id from the "id" extra.
        val intent = Intent(applicationContext,DetailsActivity::class.java)
        intent.putExtra("id",id)
        startActivity(intent)
    }

    override fun onClicked(link: String?) {
        // Opens the system share sheet with the link as plain text; the link may be null.
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_SUBJECT, this.resources.getString(R.string.share))
        share.putExtra(Intent.EXTRA_TEXT, link)
        share.type = "text/plain"
        startActivity(share)
    }
    fun goToTop(){
        // Throws if called while the fragment has no view.
        binding!!.categoryRecyclerView.smoothScrollToPosition(0)
    }

    companion object{
        /**
         * Both factories write the same "id" and "title" keys that onViewCreated reads back.
         */
        fun newInstance(category: Category): CategoryFragment {
            val fragment = CategoryFragment()
            val bundle = Bundle()
            bundle.putLong("id", category.id)
            bundle.putString("title", category.title)
            fragment.arguments = bundle
            return fragment
        }
        fun newInstance(mainCategory: MainCategory): CategoryFragment {
            val fragment = CategoryFragment()
            val bundle = Bundle()
            bundle.putLong("id", mainCategory.id)
            bundle.putString("title", mainCategory.title)
            fragment.arguments = bundle
            return fragment
        }
    }
}
