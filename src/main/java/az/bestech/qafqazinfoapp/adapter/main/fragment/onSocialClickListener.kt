/*
 * Declares a callback that receives a social link string on click.
 */
package az.bestech.qafqazinfoapp.adapter.main.fragment

interface onSocialClickListener {
    fun onSocialClicked(link : String)
}
