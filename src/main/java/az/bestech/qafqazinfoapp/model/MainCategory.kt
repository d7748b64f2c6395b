/*
 * Gson model of a menu category: a numeric id that stays 0 when absent, plus a title and active
 * and passive icon strings.
 */
package az.bestech.qafqazinfoapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MainCategory {
    @SerializedName("id")
    @Expose
    var id: Long = 0

    @SerializedName("activeIcon")
    @Expose
    lateinit var activeIcon: String

    @SerializedName("passiveIcon")
    @Expose
    lateinit var passiveIcon: String

    @SerializedName("title")
    @Expose
    lateinit var title: String
}
