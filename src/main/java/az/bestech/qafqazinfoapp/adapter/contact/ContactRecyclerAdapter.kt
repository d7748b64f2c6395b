/*
 * Shows a list of contact entries as rows with an icon, title and text, and reports each tap to
 * the listener as the row's list position.
 */
package az.bestech.qafqazinfoapp.adapter.contact

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import az.bestech.qafqazinfoapp.databinding.ContactItemLayoutBinding
import az.bestech.qafqazinfoapp.model.ContactData

import com.bumptech.glide.Glide

class ContactRecyclerAdapter(val context: Context, val data:List<ContactData>, val onClickListener: onContactClickListener):
    RecyclerView.Adapter<ContactRecyclerAdapter.Holder>() {
    /**
     * Keeps the three row views from the inflated binding so binding does not look them up again.
     */
    class Holder (itemView: ContactItemLayoutBinding):
        RecyclerView.ViewHolder(itemView.root){
        val icon = itemView.contactIcon
        val content = itemView.contactText
        val title = itemView.contactTitle
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Passing false leaves attaching the row to RecyclerView, which adds it itself.
        val adapterBasicBinding = ContactItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return Holder(adapterBasicBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Glide loads the icon with the adapter's context and scales it to fit inside the view.
        Glide.with(context).load(data[position].icon)
            .fitCenter().into(holder.icon)
        holder.content.text = data[position].content
        holder.title.text = data[position].title

        // The tap reports the index the row was bound at, not the item, so the listener must look
        // it up in the same list.
        holder.itemView.setOnClickListener {
            onClickListener.onClicked(position)
        }
    }
}
