/*
 * Contract for views that expose their root View, which may be null.
 */
package az.bestech.qafqazinfoapp.ui.common

import android.view.View

interface BaseView {
    fun getRootView(): View?
}
