/*
 * Gson model for one contact entry; only link is nullable, and every other field is lateinit and
 * throws if read while unset.
 */
package az.bestech.qafqazinfoapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactData {
    @SerializedName("type")
    @Expose
    lateinit var type: String

    @SerializedName("link")
    @Expose
    var link: String? = null

    /**
     * The JSON key "value" fills the property named content.
     */
    @SerializedName("value")
    @Expose
    lateinit var content: String

    @SerializedName("icon")
    @Expose
    lateinit var icon: String

    @SerializedName("title")
    @Expose
    lateinit var title: String
}
