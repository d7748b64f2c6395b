/*
 * Binds search results (NewsShort items) to RecyclerView rows that show a title, category, date,
 * image and share button. onBindViewHolder decodes the HTML fields and appends title_extra in red.
 * It also applies the optional per-item font sizes, sets one font face on all three text views,
 * and loads news_img at screen width. Row taps go to newsClickListener with the id; share taps go
 * to newsShareClickListener with the link. Every size field is nullable and checked before use,
 * and images use Picasso's default caching.
 */
package az.bestech.qafqazinfoapp.adapter.search

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.adapter.common.newsClickListener
import az.bestech.qafqazinfoapp.adapter.common.newsShareClickListener
import az.bestech.qafqazinfoapp.databinding.NewsItemLayoutBinding
import az.bestech.qafqazinfoapp.model.NewsShort

import com.squareup.picasso.Picasso

class SearchAdapter(
    val newsList: List<NewsShort>,
    val context: Context,
    private val onClickListener: newsClickListener,
    private val onShareClickListener: newsShareClickListener
) :
    RecyclerView.Adapter<SearchAdapter.Holder>() {

    class Holder(itemView: NewsItemLayoutBinding) : RecyclerView.ViewHolder(itemView.root) {
        val title: TextView = itemView.newsTitle
        val category: TextView = itemView.newsGroup
        val share: ImageView = itemView.newsShareBtn
        val date: TextView = itemView.newsDate
        val image: ImageView = itemView.newsImage
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = NewsItemLayoutBinding.inflate(layoutInflater, parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int = newsList.size

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun onBindViewHolder(holder: Holder, @SuppressLint("RecyclerView") position: Int) {

        // Set on every bind, so a recycled row always shows the share button.
        holder.share.visibility=View.VISIBLE

        // Category and date stay as Spanned from Html.fromHtml, so simple markup in them is
        // rendered; the title, by contrast, is flattened to a string.
        holder.category.setText(Html.fromHtml(newsList[position].cat_title))
        holder.date.setText(Html.fromHtml(newsList[position].news_date))

        var text = Html.fromHtml(newsList[position].title).toString()
        if (!newsList[position].title_extra.isNullOrEmpty()) text += " - ${newsList[position].title_extra}"

        // Same red-suffix scheme: title "Foo" with extra "Bar" gives "Foo - Bar", with indices 3
        // to 9 coloured red.
        val spannable = SpannableString(text)
        val redSpan = ForegroundColorSpan(Color.RED)
        if (!newsList[position].title_extra.isNullOrEmpty()) {
            spannable.setSpan(
                redSpan,
                text.indexOf(" - ${newsList[position].title_extra}", 0),
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }


        holder.title.setText(spannable)

        // Each size, in sp, is applied only when present; a null leaves that view at its current
        // size. The !! follows the null check on the same property.
        if (newsList[position].font_size != null) {
            holder.title.setTextSize(newsList[position].font_size!!.toFloat())
        }

        if (newsList[position].tag_font_size != null) {
            holder.category.setTextSize(newsList[position].tag_font_size!!.toFloat())
        }

        if (newsList[position].date_font_size != null) {
            holder.date.setTextSize(newsList[position].date_font_size!!.toFloat())
        }

        // One font_name sets the face of title, category and date together; a null or unmatched
        // name leaves all three unchanged.
        if (newsList[position].font_name != null) {
            if (newsList[position].font_name == "Helvetica Neue" || newsList[position].font_name == "helvetica neue") {
                holder.title.typeface = ResourcesCompat.getFont(context, R.font.helveticaneue)
                holder.category.typeface = ResourcesCompat.getFont(context, R.font.helveticaneue)
                holder.date.typeface = ResourcesCompat.getFont(context, R.font.helveticaneue)
            } else if (newsList[position].font_name == "Tahoma" || newsList[position].font_name == "tahoma") {
                holder.title.typeface = ResourcesCompat.getFont(context, R.font.tahoma)
                holder.category.typeface = ResourcesCompat.getFont(context, R.font.tahoma)
                holder.date.typeface = ResourcesCompat.getFont(context, R.font.tahoma)
            }
        }
        // A height of 0 keeps the aspect ratio at full screen width; no cache policy is set here,
        // so Picasso's default memory and disk caching apply.
        Picasso.get().load(newsList[position].news_img).resize(getDisplayWidth(), 0)
            .into(holder.image)

        holder.itemView.setOnClickListener {
            onClickListener.onClicked(newsList[position].id)
        }

        // The share listener receives the article link, not the id.
        holder.share.setOnClickListener {
            onShareClickListener.onClicked(newsList[position].link)
        }
        // Raises the share icon in its parent's z-order, so it draws over overlapping siblings and
        // receives touches before them.
        holder.share.bringToFront()
        // A TextView only scrolls a marquee while selected, so this starts the title scrolling if
        // the layout uses marquee ellipsizing.
        holder.title.isSelected=true

    }

    /**
     * Returns the default display's width in pixels, queried anew on each bind.
     */
    fun getDisplayWidth(): Int {

        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels

    }


}
