/*
 * Persists the chosen theme colour and the notification toggle in a private SharedPreferences file
 * whose name is injected.
 */
package az.bestech.qafqazinfoapp.ui.preference

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.dagger.PreferenceInfo

import javax.inject.Inject

class PreferenceManager @Inject constructor(
    context: Context,
    @PreferenceInfo private val prefFileName: String
) :
    PreferenceHelper {


    private val preference: SharedPreferences =
        context.getSharedPreferences(
            prefFileName,
            Context.MODE_PRIVATE
        )

    companion object {
        // Keys under which the two values are stored. Renaming them leaves values saved earlier
        // unread.
        const val theme = "com.example.qafqazinfo.Theme"
        const val notification = "com.example.qafqazinfo.NotificationState"
    }


    override fun getTheme(): Int {
        // The theme is stored as a colour resource id. With nothing saved yet it falls back to
        // R.color.light.
        return preference.getInt(theme, R.color.light)
    }

    override fun setTheme(id: Int) {
        preference.edit {
            putInt(theme, id)
        }
    }

    override fun getNotificationState(): Boolean {
        // Notifications count as enabled until a value has been saved.
        return preference.getBoolean(notification,true)
    }

    override fun setNotificationState(state: Boolean) {
        preference.edit {
            putBoolean(notification,state)
        }
    }


}
