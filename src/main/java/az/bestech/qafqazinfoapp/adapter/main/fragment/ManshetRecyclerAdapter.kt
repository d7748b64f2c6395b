/*
 * Binds a list of ManshetNews items to RecyclerView rows, each showing a title and a full-width
 * image. onCreateViewHolder inflates ManshetLayoutItemBinding into a Holder. onBindViewHolder then
 * fills that row: it decodes the HTML title, appends title_extra in red, applies the item's font
 * size and face, loads news_img with Picasso at screen width, and sends row clicks to
 * newsClickListener with the item id. The list and context are held for the adapter's lifetime and
 * read on every bind.
 */
package az.bestech.qafqazinfoapp.adapter.main.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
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
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.adapter.common.newsClickListener
import az.bestech.qafqazinfoapp.databinding.ManshetLayoutItemBinding
import az.bestech.qafqazinfoapp.model.ManshetNews

import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

class ManshetRecyclerAdapter(val newsList: List<ManshetNews>, val context: Context, val onClickListener: newsClickListener) : RecyclerView.Adapter<ManshetRecyclerAdapter.Holder>() {
    class Holder(itemView: ManshetLayoutItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        val image: ImageView = itemView.newsImage
        val title: TextView = itemView.newsTitle
        val progressBar: ProgressBar = itemView.manshetProgressBar
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the root's layout params are applied.
        val binding = ManshetLayoutItemBinding.inflate(layoutInflater, parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int = newsList.size

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun onBindViewHolder(holder: Holder, @SuppressLint("RecyclerView") position: Int) {

        // The HTML title is flattened to a plain string first, so any markup is dropped before the
        // extra text and colour span are added.
        var text = Html.fromHtml(newsList[position].title).toString()
        if(!newsList[position].title_extra.isNullOrEmpty()) text += " - ${newsList[position].title_extra}"

        // Example: title "Foo" with title_extra "Bar" gives "Foo - Bar"; indexOf returns 3, so
        // indices 3 to 9, the whole " - Bar" suffix, turn red. A null or empty extra skips both
        // the suffix and the span.
        val spannable = SpannableString(text)
        val redSpan = ForegroundColorSpan(Color.RED)
        if(!newsList[position].title_extra.isNullOrEmpty()) {
            spannable.setSpan(
                redSpan,
                text.indexOf(" - ${newsList[position].title_extra}", 0),
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        holder.title.setText(spannable)
         // setTextSize(Float) treats the value as sp, so a font_size of 18 becomes 18sp and
         // follows the user's font scale.
         holder.title.setTextSize(newsList[position].font_size.toFloat())

        // Only these exact spellings match; any other name, such as "HELVETICA NEUE", leaves the
        // typeface as it was.
        if(newsList[position].font_name=="Helvetica Neue"|| newsList[position].font_name=="helvetica neue"){
            holder.title.typeface=ResourcesCompat.getFont(context, R.font.helveticaneue)
        } else if(newsList[position].font_name=="Tahoma"||newsList[position].font_name=="tahoma"){
            holder.title.typeface=ResourcesCompat.getFont(context, R.font.tahoma)
        }

        val transformation = object : Transformation {

            override fun transform(source: Bitmap): Bitmap {
                val targetWidth = getDisplayWidth()

                val aspectRatio = source.height.toDouble() / source.width.toDouble()
                val targetHeight = (targetWidth * aspectRatio).toInt()
                val result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false)
                if (result != source) {
                    // Same bitmap is returned if sizes are the same
                    source.recycle()
                }
                return result
            }

            override fun key(): String {
                return "transformation desiredWidth"
            }
        }

        // A height of 0 makes Picasso keep the aspect ratio, so a 540x300 image on a
        // 1080-pixel-wide screen loads at 1080x600. The NO_CACHE policies skip the memory and disk
        // caches, so a row scrolled back into view fetches its image again.
        Picasso.get().load(newsList[position].news_img).resize(getDisplayWidth(), 0)
            .memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE)
            .into(holder.image, object: Callback {
                // The spinner is hidden only once the image is in place.
                override fun onSuccess() {
                    holder.progressBar.visibility = View.GONE
                }

                override fun onError(e: Exception?) {
                    e?.printStackTrace()
                }

            })

        holder.itemView.setOnClickListener {
            onClickListener.onClicked(newsList[position].id)
        }
    }

    /**
     * Reads the default display's full width in pixels through WindowManager; the value is not
     * cached, so each call queries it again.
     */
    fun getDisplayWidth(): Int {

        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels

    }


}
