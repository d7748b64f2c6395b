/*
 * Callback that receives the index of the tapped category row.
 */
package az.bestech.qafqazinfoapp.adapter.category

interface onCategoryClickListener {
    fun onClicked(position:Int)
}
