/*
 * Shows a list of Social entries as rows with an icon and a name. Glide loads the icon
 * center-cropped into the row's image view. A tap on a row passes that entry's link to the
 * onSocialClickListener supplied to the constructor.
 */
package az.bestech.qafqazinfoapp.adapter.main.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import az.bestech.qafqazinfoapp.databinding.SocialItemLayoutBinding
import az.bestech.qafqazinfoapp.model.Social
import com.bumptech.glide.Glide

class MainSocialRecyclerAdapter(val socialList: List<Social>, val context : Context,
                                private val onSocialClickListener: onSocialClickListener) : RecyclerView.Adapter<MainSocialRecyclerAdapter.Holder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = SocialItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return socialList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Glide is tied to the adapter's context, so each load follows that context's lifecycle.
        Glide.with(context).load(socialList[position].icon).centerCrop().into(holder.icon)
        holder.title.text = socialList[position].name

        // The listener reads the list at the position captured when this row was bound.
        holder.itemView.setOnClickListener {
            onSocialClickListener.onSocialClicked(socialList[position].link)
        }
    }

    /**
     * Caches the icon and title views of one social row taken from its binding.
     */
    class Holder(itemView : SocialItemLayoutBinding) : RecyclerView.ViewHolder(itemView.root) {
        val icon: ImageView = itemView.socialIcon
        val title: TextView = itemView.socialTitle
    }
}
