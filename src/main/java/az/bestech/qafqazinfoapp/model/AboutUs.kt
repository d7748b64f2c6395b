/*
 * Gson model for a title and content pair; reading either lateinit field before Gson sets it
 * throws.
 */
package az.bestech.qafqazinfoapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AboutUs {
    @SerializedName("title")
    @Expose
    lateinit var title: String

    @SerializedName("content")
    @Expose
    lateinit var content: String
}
