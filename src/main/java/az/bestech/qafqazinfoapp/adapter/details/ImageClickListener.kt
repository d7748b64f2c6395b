/*
 * Receives a tapped photo's list position, or the drawable shown on a long press.
 */
package az.bestech.qafqazinfoapp.adapter.details

import android.graphics.drawable.Drawable

interface ImageClickListener {
    fun onClicked(position: Int)
    fun onLongClicked(drawable: Drawable)
}
