/*
 * Shows a list of NewsShort items as uniform news cards in a RecyclerView, with one view type and
 * a Holder that caches the title, category, date, share button and image views. onBindViewHolder
 * decodes the HTML title, category and date, then appends title_extra to the title in red. It
 * applies any per-item font sizes and any of four recognised font names, and loads the image so
 * that it fits the image view. The share button reports the item's link and a tap on the row
 * reports its id, each to the listener passed to the constructor.
 */
package az.bestech.qafqazinfoapp.adapter.main.fragment

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.adapter.common.newsClickListener
import az.bestech.qafqazinfoapp.adapter.common.newsShareClickListener
import az.bestech.qafqazinfoapp.databinding.NewsItemLayoutBinding
import az.bestech.qafqazinfoapp.model.NewsShort
import com.squareup.picasso.Picasso

class MainNewsRecyclerAdapter(val newsList: List<NewsShort>,
                              val context : Context,
                              val onClickListener: newsClickListener,
                              val onShareClickListener: newsShareClickListener
) : RecyclerView.Adapter<MainNewsRecyclerAdapter.Holder>() {

    /**
     * Every row uses the same news-item binding, so viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = NewsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return newsList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        holder.category.text = Html.fromHtml(newsList[position].cat_title)
        holder.date.text = Html.fromHtml(newsList[position].news_date)

        // The title is decoded from HTML before the suffix is added. With title "Foo" and
        // title_extra "Bar", the text is "Foo - Bar" and indices 3 to 9 are coloured red. indexOf
        // uses the first occurrence of " - Bar".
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


        // Sizes are set in sp only when the item supplies them. Otherwise the view keeps its
        // current size.
        newsList[position].font_size?.let { holder.title.textSize = it.toFloat() }
        newsList[position].tag_font_size?.let { holder.category.textSize = it.toFloat() }
        newsList[position].date_font_size?.let { holder.date.textSize = it.toFloat() }

        // Matching is exact, so only "Tahoma", "tahoma", "Helvetica Neue" and "helvetica neue"
        // change the typefaces of title, category and date.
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

        // fit() makes Picasso wait until the ImageView is measured and then resize the image to
        // those bounds.
        Picasso.get().load(newsList[position].news_img).fit().into(holder.image)

        // Puts the share button last in its parent's drawing order, so it draws above the image.
        holder.share.visibility = View.VISIBLE
        holder.share.bringToFront()

        // The position used here is the one captured when the row was bound.
        holder.share.setOnClickListener {
            onShareClickListener.onClicked(newsList[position].link)
        }

        holder.itemView.setOnClickListener {
            onClickListener.onClicked(newsList[position].id)
        }

        // Selecting the title lets a marquee-ellipsized TextView start scrolling.
        holder.title.isSelected = true
    }

    /**
     * Caches the child views of one news row so each bind can reach them directly.
     */
    class Holder(itemView : NewsItemLayoutBinding) : RecyclerView.ViewHolder(itemView.root) {
        val title : TextView = itemView.newsTitle
        val category : TextView = itemView.newsGroup
        val share : ImageView = itemView.newsShareBtn
        val date : TextView = itemView.newsDate
        val image : ImageView = itemView.newsImage
    }
}
