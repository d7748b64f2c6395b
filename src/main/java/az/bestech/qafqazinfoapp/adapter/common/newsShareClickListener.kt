/*
 * Callback that receives a possibly null link string when sharing.
 */
package az.bestech.qafqazinfoapp.adapter.common

interface newsShareClickListener {
    fun onClicked(link: String?)
}
