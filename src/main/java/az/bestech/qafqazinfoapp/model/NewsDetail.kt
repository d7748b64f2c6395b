/*
 * Gson target for an article's detail response: status fields, the article's Details, its photo
 * session entries and related short news items.
 */
package az.bestech.qafqazinfoapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewsDetail {

    @SerializedName("success")
    @Expose
    var success: Boolean = true

    @SerializedName("error_msg")
    @Expose
    lateinit var error_msg: String

    @SerializedName("msg")
    @Expose
    lateinit var msg: String

    @SerializedName("detail")
    @Expose
    lateinit var detail: List<Details>

    /**
     * Starts as an empty list, so it stays non-null when the response has no photosession key.
     */
    @SerializedName("photosession")
    @Expose
    var photosession: List<DetailPhotosession> = listOf<DetailPhotosession>()

    @SerializedName("hemchininoxu")
    @Expose
    var alsoRead: List<NewsShort> = listOf<NewsShort>()
}
