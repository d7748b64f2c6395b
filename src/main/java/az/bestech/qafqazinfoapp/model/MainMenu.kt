/*
 * Gson model pairing the category list with social entries; the JSON key "sosial" maps to social.
 */
package az.bestech.qafqazinfoapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MainMenu {
    @SerializedName("category")
    @Expose
    lateinit var category: MutableList<MainCategory>

    @SerializedName("sosial")
    @Expose
    lateinit var social: MutableList<Social>
}
