/*
 * Lays out a list of short news items as headline rows with a date, an image and a title whose
 * optional extra part is shown in red. Per-item fields can override the title and date text sizes
 * and pick one of two bundled fonts. Images are fetched by Picasso at the display width, and a tap
 * passes the item's id, not its position, to the news click listener.
 */
package az.bestech.qafqazinfoapp.adapter.details

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.adapter.common.newsClickListener
import az.bestech.qafqazinfoapp.databinding.ManshetLayoutItemBinding
import az.bestech.qafqazinfoapp.model.NewsShort

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class DetailsReadAlsoAdapter(
    val news: List<NewsShort>,
    val context: Context,
    val onNewsClickListener: newsClickListener
) :
    RecyclerView.Adapter<DetailsReadAlsoAdapter.Holder>() {
    class Holder(itemView: ManshetLayoutItemBinding): RecyclerView.ViewHolder(itemView.root) {
        val title = itemView.newsTitle
        val date = itemView.newsDate
        val image = itemView.newsImage
        val progressBar = itemView.manshetProgressBar
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding =
            ManshetLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The date string may hold HTML markup, so it is parsed into styled text rather than set
        // raw.
        holder.date.text = Html.fromHtml(news[position].news_date)


        // The title HTML is parsed and flattened to plain text so the extra part can be appended
        // and then found by index.
        var titleText: String = Html.fromHtml(news[position].title).toString()

        // With title "Storm" and title_extra "Baku", titleText becomes "Storm - Baku"; a null or
        // empty extra appends nothing.
        titleText += if (news[position].title_extra.isNullOrEmpty()) {
            ""
        } else " - " + news[position].title_extra

        val spannable = SpannableString(titleText)
        val redSpan = ForegroundColorSpan(Color.RED)

        // Highlight the extra title part in red
        if (!news[position].title_extra.isNullOrEmpty()) {
            // The span runs from the start of " - extra" to the end; for "Storm - Baku" that is
            // index 5 to 12, so the separator is red too.
            spannable.setSpan(
                redSpan,
                titleText.indexOf(" - " + news[position].title_extra, 0, false),
                titleText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }



        holder.title.text = spannable
        // Long titles are cut to two lines with an ellipsis at the end.
        holder.title.maxLines = 2
        holder.title.ellipsize = TextUtils.TruncateAt.END



        // Sizes are only set when given; setTextSize with one argument treats the value as scaled
        // pixels (sp).
        if (news[position].font_size != null) {
            holder.title.setTextSize(news[position].font_size!!.toFloat())
        }
        if (news[position].date_font_size != null) {
            holder.date.setTextSize(
                news[position].date_font_size!!.toFloat())
        }

        if (news[position].font_name != null) {

            // Only these four exact spellings change the typeface; any other name leaves the
            // current typeface of both views unchanged.
            when (news[position].font_name) {
                "Tahoma" -> {
                    holder.title.typeface =
                        ResourcesCompat.getFont(context, R.font.tahoma)
                    holder.date.typeface =
                        ResourcesCompat.getFont(context, R.font.tahoma)
                }
                "tahoma" -> {
                    holder.title.typeface =
                        ResourcesCompat.getFont(context, R.font.tahoma)
                    holder.date.typeface =
                        ResourcesCompat.getFont(context, R.font.tahoma)
                }
                "Helvetica Neue" -> {
                    holder.title.typeface =
                        ResourcesCompat.getFont(context, R.font.helveticaneue)
                    holder.date.typeface =
                        ResourcesCompat.getFont(context, R.font.helveticaneue)
                }
                "helvetica neue" -> {
                    holder.title.typeface =
                        ResourcesCompat.getFont(context, R.font.helveticaneue)
                    holder.date.typeface =
                        ResourcesCompat.getFont(context, R.font.helveticaneue)
                }
            }

        }

        // Height 0 keeps the aspect ratio at full display width. The spinner is hidden in
        // onSuccess and onError.
        Picasso.get().load(news[position].news_img).resize(getDisplayWidth(), 0)
            .into(holder.image, object : Callback {
                override fun onSuccess() {
                    holder.progressBar.visibility = View.GONE
                }

                override fun onError(e: Exception?) {
                    holder.progressBar.visibility = View.GONE
                }

            })
        holder.itemView.setOnClickListener {
            // The id is read at click time from the position captured when the row was bound.
            onNewsClickListener.onClicked(news[position].id)
        }
    }

    override fun getItemCount(): Int {
        return news.size
    }


    /**
     * Returns the default display's width in pixels, used as the Picasso target width.
     */
    fun getDisplayWidth(): Int {
            val displayMetrics = DisplayMetrics()
            val display =
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            display.getMetrics(displayMetrics)
            return displayMetrics.widthPixels

    }
}
