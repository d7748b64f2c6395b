/*
 * Gson model for an ad: src is a required lateinit field, while url may be absent and then stays
 * null.
 */
package az.bestech.qafqazinfoapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Ads {
    @SerializedName("src")
    @Expose
    lateinit var src: String

    @SerializedName("url")
    @Expose
    var url: String? = null
}
