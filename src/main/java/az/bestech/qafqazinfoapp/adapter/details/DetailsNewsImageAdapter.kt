/*
 * Binds detail photos into rows, loading each with Picasso resized to the display width, and
 * passes taps and long presses to an ImageClickListener. A tap gives the row position, while a
 * long press gives the drawable now shown in the image view. The spinner in each row is hidden
 * when Picasso finishes, whether the load worked or failed.
 */
package az.bestech.qafqazinfoapp.adapter.details

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import az.bestech.qafqazinfoapp.databinding.NewsImageLayoutItemBinding
import az.bestech.qafqazinfoapp.model.DetailPhotosession

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class DetailsNewsImageAdapter(
    val imageList: List<DetailPhotosession>,
    val context: Context,
    val onClickListener: ImageClickListener
) : RecyclerView.Adapter<DetailsNewsImageAdapter.Holder>() {
    class Holder(itemView: NewsImageLayoutItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        val image = itemView.detailsImage
        val progressBar = itemView.detailsProgressBar
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val newsImageBinding = NewsImageLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(newsImageBinding)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }


    override fun onBindViewHolder(holder: Holder, position: Int) {
        Picasso.get()
            .load(imageList[position].photo)
            .resize(getDisplayWidth(), 0)
            .into(holder.image, object: Callback {
                override fun onSuccess() {
                    holder.progressBar.visibility = View.GONE
                }

                override fun onError(e: Exception?) {
                    holder.progressBar.visibility = View.GONE

                }

            })

        holder.itemView.setOnClickListener {
            onClickListener.onClicked(position)
        }

        holder.itemView.setOnLongClickListener {
            // The image may not be loaded yet
            holder.image.drawable?.let { onClickListener.onLongClicked(it) }
            // Returning true marks the long press as consumed even when no drawable was passed on,
            // so no normal click follows it.
            return@setOnLongClickListener true
        }

    }




    /**
     * Width in pixels from the default display's metrics, used as Picasso's target width.
     */
    fun getDisplayWidth(): Int {
        val displayMetrics = DisplayMetrics()
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        display.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

}
