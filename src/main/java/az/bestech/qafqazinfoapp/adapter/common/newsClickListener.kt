/*
 * Callback that receives a clicked item's id as a Long.
 */
package az.bestech.qafqazinfoapp.adapter.common

interface newsClickListener {
    fun onClicked(id: Long)
}
