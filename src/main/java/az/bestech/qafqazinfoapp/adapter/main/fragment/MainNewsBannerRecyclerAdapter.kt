/*
 * Turns a list of NewsShort items into a RecyclerView that mixes two kinds of rows: ordinary news
 * cards and web banners shown in a WebView. getItemViewType picks the kind for each item,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back to
 * that kind and fills it. News rows get an HTML-decoded title with an optional red suffix,
 * per-item font sizes and typefaces, an image scaled to the screen width from getDisplayWidth, and
 * click handlers that pass the item's id or link to the two listeners. Banner rows load the item's
 * link into a WebView and hand every link the page opens to an external ACTION_VIEW intent.
 */
package az.bestech.qafqazinfoapp.adapter.main.fragment

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.adapter.common.newsClickListener
import az.bestech.qafqazinfoapp.adapter.common.newsShareClickListener
import az.bestech.qafqazinfoapp.databinding.NewsBannerItemLayoutBinding
import az.bestech.qafqazinfoapp.databinding.NewsItemLayoutBinding
import az.bestech.qafqazinfoapp.model.NewsShort
import com.squareup.picasso.Picasso

class MainNewsBannerRecyclerAdapter(
    val newsList: List<NewsShort>,
    val context : Context,
    val onClickListener: newsClickListener,
    val onShareClickListener: newsShareClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder, so the two values must stay distinct.
     */
    internal val normalNews = 1
    internal val bannerNews = 2

    override fun getItemViewType(position: Int): Int {
        // items of category "999" are web banners
        return if (newsList[position].cat_id == "999") bannerNews else normalNews
    }

    /**
     * Any view type other than the two known codes falls back to a news row, although
     * getItemViewType itself only returns 1 or 2.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == normalNews) {
            val view = NewsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return Holder(view)
        } else if (viewType == bannerNews) {
            val view = NewsBannerItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BannerHolder(view)
        }
        val view = NewsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return newsList.size
    }

    /**
     * The branch is chosen from the holder's own itemViewType, so each cast matches the holder
     * that onCreateViewHolder built for that type.
     */
    override fun onBindViewHolder(_holder: RecyclerView.ViewHolder, position: Int) {
        when (_holder.itemViewType) {
            normalNews -> {
                val holder = _holder as Holder

                holder.category.text = Html.fromHtml(newsList[position].cat_title)
                holder.date.text = Html.fromHtml(newsList[position].news_date)

                // The suffix is appended as plain text after HTML decoding. For title "Foo" and
                // title_extra "Bar" the text becomes "Foo - Bar", indexOf finds " - Bar" at 3, and
                // the red span covers indices 3 to 9. The span starts at the first occurrence of
                // that suffix string.
                var title = Html.fromHtml(newsList[position].title).toString()
                if (!newsList[position].title_extra.isNullOrEmpty()) {
                    title += " - ${newsList[position].title_extra}"
                }
                val spanTitle = SpannableString(title)
                val span = ForegroundColorSpan(Color.RED)
                if (!newsList[position].title_extra.isNullOrEmpty()) {
                    spanTitle.setSpan(
                        span,
                        title.indexOf(" - ${newsList[position].title_extra}"),
                        title.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                holder.title.text = spanTitle


                // Each size is applied in sp through the textSize setter. A null field leaves
                // whatever size the view already has.
                newsList[position].font_size?.let { holder.title.textSize = it.toFloat() }
                newsList[position].tag_font_size?.let { holder.category.textSize = it.toFloat() }
                newsList[position].date_font_size?.let { holder.date.textSize = it.toFloat() }

                // Only these four exact spellings are matched. Any other font name leaves the
                // three views' typefaces as they are.
                newsList[position].font_name?.let {
                    when(it) {
                        "Tahoma" ->
                        {
                            holder.title.typeface = ResourcesCompat.getFont(context, R.font.tahoma)
                            holder.category.typeface = ResourcesCompat.getFont(context, R.font.tahoma)
                            holder.date.typeface = ResourcesCompat.getFont(context, R.font.tahoma)
                        }
                        "Helvetica Neue" ->
                        {
                            holder.title.typeface = ResourcesCompat.getFont(context, R.font.helveticaneue)
                            holder.category.typeface = ResourcesCompat.getFont(context, R.font.helveticaneue)
                            holder.date.typeface = ResourcesCompat.getFont(context, R.font.helveticaneue)
                        }
                        "tahoma" ->
                        {
                            holder.title.typeface = ResourcesCompat.getFont(context, R.font.tahoma)
                            holder.category.typeface = ResourcesCompat.getFont(context, R.font.tahoma)
                            holder.date.typeface = ResourcesCompat.getFont(context, R.font.tahoma)
                        }
                        "helvetica neue" ->
                        {
                            holder.title.typeface = ResourcesCompat.getFont(context, R.font.helveticaneue)
                            holder.category.typeface = ResourcesCompat.getFont(context, R.font.helveticaneue)
                            holder.date.typeface = ResourcesCompat.getFont(context, R.font.helveticaneue)
                        }
                    }
                }

                // Picasso treats a target height of 0 as "keep the aspect ratio". On a
                // 1080-pixel-wide screen, the image is scaled to 1080 px wide with a proportional
                // height.
                Picasso.get().load(newsList[position].news_img).resize(getDisplayWidth(), 0).into(holder.image)

                // bringToFront moves the share button to the top of its parent's drawing order, so
                // it stays above the image.
                holder.share.visibility = View.VISIBLE
                holder.share.bringToFront()

                // Both listeners capture the position passed to this bind and read the list at
                // that index when they are tapped.
                holder.share.setOnClickListener {
                    onShareClickListener.onClicked(newsList[position].link)
                }

                holder.itemView.setOnClickListener {
                    onClickListener.onClicked(newsList[position].id)
                }

                // Selection is what lets a TextView that uses marquee ellipsizing start scrolling.
                holder.title.isSelected = true
            }

            bannerNews -> {
                val holder = _holder as BannerHolder

                // JavaScript is enabled for the banner page. The wide viewport together with
                // overview mode zooms the page out to fit the WebView's width.
                holder.banner.settings.javaScriptEnabled = true
                holder.banner.settings.useWideViewPort = true
                holder.banner.settings.loadWithOverviewMode = true

                holder.banner.webChromeClient = WebChromeClient()
                // Returning true stops the WebView from navigating itself, so every link clicked
                // inside the banner opens in an external app instead.
                holder.banner.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        context.startActivity(intent)
                        return true
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)

                        // Asks the enclosing card to lay itself out again once the page has
                        // loaded, so it is measured around the rendered content.
                        holder.bannerLayout.requestLayout()
                    }
                }

                holder.banner.visibility = View.GONE

                // A banner item must carry a non-null link; the !! throws NullPointerException
                // otherwise.
                holder.banner.loadUrl(newsList[position].link!!)
                holder.banner.reload()

                holder.banner.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Caches the views of one news row from its binding, so binding does not repeat the view
     * lookups.
     */
    class Holder(itemView : NewsItemLayoutBinding) : RecyclerView.ViewHolder(itemView.root) {
        val title : TextView = itemView.newsTitle
        val category : TextView = itemView.newsGroup
        val share : ImageView = itemView.newsShareBtn
        val date : TextView = itemView.newsDate
        val image : ImageView = itemView.newsImage
    }

    /**
     * Holds the banner WebView and the CardView around it, which onPageFinished re-lays out.
     */
    class BannerHolder(itemView : NewsBannerItemLayoutBinding) : RecyclerView.ViewHolder(itemView.root) {
        val banner : WebView = itemView.newsBanner
        val bannerLayout : androidx.cardview.widget.CardView = itemView.bannerLayout
    }

    /**
     * Reads the current display metrics through the WindowManager and returns the width in
     * physical pixels. It is called on every news bind to size the image.
     */
    fun getDisplayWidth(): Int {
        val displayMetrics = android.util.DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }
}

/**
 * Converts a dp count to pixels using the system display density, truncating the result. For
 * example, 10.dp at density 2.75 gives 27.
 */
val Int.dp : Int
    get() {
        val density = Resources.getSystem().displayMetrics.density
        return (this * density).toInt()
    }
