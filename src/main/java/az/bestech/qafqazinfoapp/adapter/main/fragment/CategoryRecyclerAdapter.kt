/*
 * Binds a list of short news items into cards for a RecyclerView. Each card shows the category,
 * the date and a title with an optional red suffix. It applies per-item font sizes and typeface
 * when they are given, and loads the image through Picasso scaled to the screen width. Taps on the
 * card or on its share button go to the two listeners passed in.
 */
package az.bestech.qafqazinfoapp.adapter.main.fragment

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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

class CategoryRecyclerAdapter(
    val newsList: List<NewsShort>,
    val context: Context,
    val onClickListener: newsClickListener,
    val onShareClickListener: newsShareClickListener
) : RecyclerView.Adapter<CategoryRecyclerAdapter.Holder>() {

    /**
     * Holds the views of one inflated news card so binding does not have to look them up again.
     */
    class Holder(itemView: NewsItemLayoutBinding) : RecyclerView.ViewHolder(itemView.root) {
        val title: TextView = itemView.newsTitle
        val category: TextView = itemView.newsGroup
        val share: ImageView = itemView.newsShareBtn
        val date: TextView = itemView.newsDate
        val image: ImageView = itemView.newsImage
    }

    /**
     * Reads the current display's width in pixels from the window service, and is called on each
     * bind to size the image.
     */
    fun getDisplayWidth(): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = NewsItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return newsList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.share.visibility = View.VISIBLE
        holder.category.text = Html.fromHtml(newsList[position].cat_title)
        holder.date.text = Html.fromHtml(newsList[position].news_date)
        // Builds the plain title from HTML and, when title_extra is set, appends it after a dash,
        // so title "Foo" with extra "Live" gives "Foo - Live".
        var title_string = Html.fromHtml(newsList[position].title).toString()
        if (!newsList[position].title_extra.isNullOrEmpty()) {
            title_string += " - ${newsList[position].title_extra}"
        }
        val spannableString = SpannableString(title_string)
        val extra_title_color = ForegroundColorSpan(Color.RED)
        // Colours the appended suffix red: in "Foo - Live" the span runs from index 3 to 10,
        // covering " - Live".
        if (!newsList[position].title_extra.isNullOrEmpty()) {
            spannableString.setSpan(
                extra_title_color,
                title_string.indexOf(" - ${newsList[position].title_extra}"),
                title_string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.title.text = spannableString

        // Each size is applied only when the item supplies one, and TextView treats the number as
        // sp.
        if (newsList[position].font_size != null) {
            holder.title.textSize = newsList[position].font_size!!.toFloat()
        }

        if (newsList[position].tag_font_size != null) {
            holder.category.textSize = newsList[position].tag_font_size!!.toFloat()
        }

        if (newsList[position].date_font_size != null) {
            holder.date.textSize = newsList[position].date_font_size!!.toFloat()
        }

        if (newsList[position].font_name != null) {
            // Only these exact spellings switch the typeface of all three texts, and any other
            // name leaves the typeface as it was.
            when (newsList[position].font_name) {
                "Tahoma", "tahoma" -> {
                    holder.title.typeface = ResourcesCompat.getFont(context, R.font.tahoma)
                    holder.category.typeface = ResourcesCompat.getFont(context, R.font.tahoma)
                    holder.date.typeface = ResourcesCompat.getFont(context, R.font.tahoma)
                }
                "Helvetica Neue", "helvetica neue" -> {
                    holder.title.typeface = ResourcesCompat.getFont(context, R.font.helveticaneue)
                    holder.category.typeface = ResourcesCompat.getFont(context, R.font.helveticaneue)
                    holder.date.typeface = ResourcesCompat.getFont(context, R.font.helveticaneue)
                }
            }
        }

        // Resizing to the display width with height 0 lets Picasso keep the image's aspect ratio.
        Picasso
            .get()
            .load(newsList[position].news_img)
            .resize(getDisplayWidth(), 0)
            .into(holder.image)

        // Card taps report the item's id, while share taps below report its link.
        holder.itemView.setOnClickListener {
            onClickListener.onClicked(newsList[position].id)
        }

        holder.share.setOnClickListener {
            onShareClickListener.onClicked(newsList[position].link)
        }

        // Raises the share button above its sibling views in drawing and touch order.
        holder.share.bringToFront()
        holder.title.isSelected = true
    }
}
