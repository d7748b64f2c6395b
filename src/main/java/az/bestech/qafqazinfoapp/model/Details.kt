/*
 * Gson model of a news item's detail view, with content as a list of DetailsContent blocks; only
 * title_extra is nullable, and every other field is lateinit.
 */
package az.bestech.qafqazinfoapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Details {
    @SerializedName("id")
    @Expose
    lateinit var id: String

    @SerializedName("news_date")
    @Expose
    lateinit var news_date: String

    @SerializedName("cat_id")
    @Expose
    lateinit var cat_id: String

    @SerializedName("cat_title")
    @Expose
    lateinit var cat_title: String

    @SerializedName("content")
    @Expose
    lateinit var content: MutableList<DetailsContent>

    @SerializedName("title")
    @Expose
    lateinit var title: String

    @SerializedName("title_extra")
    @Expose
    var title_extra: String? = null

    @SerializedName("news_img")
    @Expose
    lateinit var news_img: String

    /**
     * The JSON key "oxunma" is stored as read.
     */
    @SerializedName("oxunma")
    @Expose
    lateinit var read: String

    /**
     * The JSON key "short_desc" is stored in the property named type.
     */
    @SerializedName("short_desc")
    @Expose
    lateinit var type: String

    @SerializedName("link")
    @Expose
    lateinit var link: String
}
