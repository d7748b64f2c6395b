/*
 * Adapter that inflates one CategoryItemLayoutBinding per row and writes each Category's title
 * into it. A tap on a row reports that row's index to the supplied onCategoryClickListener, so the
 * caller can look the item up again in the same list. The list is read directly and never copied.
 */
package az.bestech.qafqazinfoapp.adapter.category

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import az.bestech.qafqazinfoapp.databinding.CategoryItemLayoutBinding
import az.bestech.qafqazinfoapp.model.Category

class CategoryRecyclerAdapter(
    val category: List<Category>,
    val context: Context, val onCategoryClickListener: onCategoryClickListener
) :
    RecyclerView.Adapter<CategoryRecyclerAdapter.Holder>() {
    class Holder(itemView: CategoryItemLayoutBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        /**
         * Keeps only the title view from the binding, since binding needs nothing else.
         */
        val category = itemView.categoryName
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val bindingView = CategoryItemLayoutBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent,
            false
        )
        return Holder(bindingView)
    }

    override fun getItemCount(): Int {
        // An empty list yields zero rows and so no clicks.
        return category.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.category.text = category[position].title
        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound. It indexes into the adapter's
            // category list.
            onCategoryClickListener.onClicked(position)
        }
    }
}
