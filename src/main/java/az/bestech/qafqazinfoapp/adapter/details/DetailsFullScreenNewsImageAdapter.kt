/*
 * Displays a list of detail photos, each loaded by Picasso at the screen's pixel width, and
 * forwards taps as list positions to an ImageClickListener. The binding's spinner shows while a
 * photo loads and is hidden once Picasso reports success or failure. No long-click handler is set
 * here, so the listener's onLongClicked is never called from this adapter.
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

class DetailsFullScreenNewsImageAdapter (val imageList:List<DetailPhotosession>,
                                         val context: Context,
                                         val onClickListener: ImageClickListener) : RecyclerView.Adapter<DetailsFullScreenNewsImageAdapter.Holder>() {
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

                // The spinner is hidden on error too, so a failed photo does not leave it running.
                override fun onError(e: Exception?) {
                    holder.progressBar.visibility = View.GONE

                }

            })

        holder.itemView.setOnClickListener {
            onClickListener.onClicked(position)
        }


    }




    /**
     * Reads the default display's width in pixels through WindowManager; it is called again for
     * every bound row.
     */
    fun getDisplayWidth(): Int {
        val displayMetrics = DisplayMetrics()
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        display.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

}
