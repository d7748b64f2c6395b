/*
 * Paged list response from the category and search endpoints. success starts as true, and the
 * items are under newsList.
 */
package az.bestech.qafqazinfoapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewsShortList {

    @SerializedName("success")
    @Expose
    var success: Boolean = true

    @SerializedName("error_msg")
    @Expose
    lateinit var error_msg: String

    @SerializedName("msg")
    @Expose
    lateinit var msg: String

    @SerializedName("newsList")
    @Expose
    lateinit var newsList: List<NewsShort>
}
