/*
 * Search screen that sends a submitted query to the injected presenter and shows paged results in
 * a list. Submitting clears the shared newsList, resets page and latestId, and requests page one.
 * Reaching the bottom requests the next page together with the id of the last loaded item, and
 * setNews appends whatever comes back. isLoading keeps page requests from overlapping. Injection
 * must happen before presenter.initView and setPreference.
 */
package az.bestech.qafqazinfoapp.ui.search

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import az.bestech.qafqazinfoapp.BaseApp
import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.adapter.common.newsClickListener
import az.bestech.qafqazinfoapp.adapter.common.newsShareClickListener
import az.bestech.qafqazinfoapp.adapter.search.SearchAdapter
import az.bestech.qafqazinfoapp.databinding.ActivitySearchBinding
import az.bestech.qafqazinfoapp.model.NewsShort
import az.bestech.qafqazinfoapp.ui.details.DetailsActivity
import az.bestech.qafqazinfoapp.ui.preference.PreferenceManager

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

class SearchActivity : AppCompatActivity(), ISearchPresenter.View, newsClickListener,newsShareClickListener {
    lateinit var adapter: SearchAdapter
    private lateinit var binding:ActivitySearchBinding
    private lateinit var key:String
    /**
     * SearchAdapter holds this same list instance, so results are cleared and appended in place
     * and the adapter is notified. Assigning a new list would leave the adapter showing the old
     * one.
     */
    var newsList: MutableList<NewsShort> = mutableListOf()
    /**
     * Page number for the current query. It starts at 1 and is raised before each load-more
     * request.
     */
    private var page = 1L
    private var isLoading = false
    /**
     * Id of the last item already shown, sent with each page request. A new query resets it to 0.
     */
    private var latestId = 0L

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var presenter:ISearchPresenter.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        (application as BaseApp).baseComponent.inject(this)
        presenter.initView(this)
        setPreference()
        customizeSearchBar()
        binding.searchBarLayout.searchBar.requestFocus()

        binding.searchBarLayout.searchBar.setOnQueryTextListener(object :
            androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                newsList.clear()
                // Load-more and retry requests read key again later, so it has to be set here.
                // Neither can run before the first submit, because the list stays empty until
                // results arrive.
                key = query!!
                page = 1L
                latestId = 0L
                // Notifies the adapter right away, so old results disappear before the new request
                // returns.
                adapter.notifyDataSetChanged()
                presenter.searchNews(query,page,latestId)
                binding.searchBarLayout.searchBar.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })

        // The query listener above touches adapter only when a query is submitted, which always
        // happens after this assignment.
        adapter = SearchAdapter(newsList,applicationContext,this,this)
        binding.searchRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.searchRecyclerView.adapter = adapter

        // Loads the next page once the list is scrolled to the bottom
        binding.searchRecyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down. For
                // example, with 20 items from page 1, reaching the end sends page 2 with latestId
                // set to the 20th item's id.
                if(!recyclerView.canScrollVertically(1) && !isLoading && newsList.size>0){
                    ++page
                    latestId = newsList[newsList.size-1].id
                    presenter.searchNews(key,page,latestId)
                    // isLoading is cleared in setNews, or by a failure that offers no retry, so no
                    // further page is requested while this one is pending.
                    isLoading = true
                }
            }
        })
    }

    /**
     * Looks up the SearchView's internal plate and magnifier views by their appcompat ids to give
     * the plate a white background and hide the icon.
     */
    fun customizeSearchBar(){
        val searchBound = binding.searchBarLayout.searchBar.findViewById<View>(R.id.search_plate)
        searchBound.setBackgroundColor(Color.WHITE)
        val searchIcon = binding.searchBarLayout.searchBar.findViewById<ImageView>(R.id.search_mag_icon)
        searchIcon.visibility = View.GONE
        searchIcon.setImageDrawable(null)
    }

    fun finishSearch(view: View){
        this.finish()
    }

    override fun onFailure(message: String?) {
        // A null message, or one containing either substring, is treated as a network problem and
        // gets a retryable snackbar. Any other message is shown as a short toast.
        if(message == null || message.contains("Unable to resolve host") || message.contains("timeout")){
            onConnectionError()
        }else{
            isLoading = false
            Toast.makeText(applicationContext,message,Toast.LENGTH_SHORT).show()
        }
    }

    override fun onConnectionError() {
        Snackbar.make(binding.searchActivityLayout,R.string.netowrk_error,Snackbar.LENGTH_INDEFINITE).setAction(R.string.retry){
            // Retry resends the current key, page and latestId, so a failed load-more repeats the
            // same page instead of skipping it.
            presenter.searchNews(key,page,latestId)
        }.show()
    }

    override fun showProgressBar(state: Boolean) {
        when(state){
            true->binding.searchProgressBar.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the bar's space in the layout, so nothing around it
            // shifts.
            false->binding.searchProgressBar.visibility = View.INVISIBLE
        }
    }


    override fun setNews(news: List<NewsShort>) {
        isLoading = false
        // Appends rather than replaces, because each page adds to the ones already shown. A new
        // query empties the list first in onQueryTextSubmit.
        newsList.addAll(news)
        adapter.notifyDataSetChanged()
    }

    override fun showNews(id: Long) {
        val intent = Intent(applicationContext,DetailsActivity::class.java)
        // The id travels under the extra key "id", and the receiving screen must read that same
        // key.
        intent.putExtra("id",id)
        startActivity(intent)
    }

    override fun setPreference(){
        // Only these three theme colors change the bar, and any other value keeps the layout's
        // defaults. The light theme gets the black back arrow, and the other two get the white
        // one.
        when(preferenceManager.getTheme()){
            R.color.red->{
                binding.searchBarLayout.container.background = resources.getDrawable(R.color.red)
                binding.searchBarLayout.backIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_back_white))
            }
            R.color.dark->{
                binding.searchBarLayout.container.background = resources.getDrawable(R.color.dark)
                binding.searchBarLayout.backIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_back_white))
            }
            R.color.light->{
                binding.searchBarLayout.container.background = resources.getDrawable(R.color.light)
                binding.searchBarLayout.backIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_back_black))
            }
        }
    }

    override fun getRootView(): View {
        return window.decorView.rootView
    }

    override fun onClicked(id: Long) {
        showNews(id)
    }

    /**
     * Share overload: sends the link as plain text with ACTION_SEND and uses the share string as
     * the subject.
     */
    override fun onClicked(link: String?) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,resources.getString(R.string.share))
        shareIntent.putExtra(Intent.EXTRA_TEXT,link)
        shareIntent.type = "text/plain"
        startActivity(shareIntent)
    }
}
