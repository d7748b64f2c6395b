/*
 * Callback a host implements to learn which contact row index was tapped.
 */
package az.bestech.qafqazinfoapp.adapter.contact

interface onContactClickListener {
    fun onClicked(position: Int)
}
