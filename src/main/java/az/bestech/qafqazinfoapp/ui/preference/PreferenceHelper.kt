/*
 * Read and write access to the saved theme and notification setting.
 */
package az.bestech.qafqazinfoapp.ui.preference

interface PreferenceHelper {

    fun getTheme(): Int
    fun setTheme(id: Int)

    fun getNotificationState(): Boolean
    fun setNotificationState(state: Boolean)


}
