/*
 * One news list item as Gson reads it: id, title, image, date and category, plus an optional link
 * and display styling values.
 */
package az.bestech.qafqazinfoapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewsShort {


    /**
     * Stays 0 when the JSON has no id.
     */
    @SerializedName("id")
    @Expose
    var id: Long = 0

    /**
     * A lateinit field that Gson never filled, such as when its key is missing, throws
     * UninitializedPropertyAccessException when read.
     */
    @SerializedName("title")
    @Expose
    lateinit var title: String


    @SerializedName("news_img")
    @Expose
    lateinit var news_img: String

    @SerializedName("news_date")
    @Expose
    lateinit var news_date: String

    @SerializedName("cat_id")
    @Expose
    lateinit var cat_id: String

    @SerializedName("cat_title")
    @Expose
    lateinit var cat_title: String

    /**
     * Nullable, unlike the fields above, so items without news_link read as null instead of
     * throwing.
     */
    @SerializedName("news_link")
    @Expose
    var link: String? = null

    /**
     * Numeric here, while the tag and date sizes below are strings.
     */
    @SerializedName("font_size")
    @Expose
    var font_size: Int? = null

    @SerializedName("tag_font_size")
    @Expose
    var tag_font_size: String? = null

    @SerializedName("date_font_size")
    @Expose
    var date_font_size: String? = null

    @SerializedName("font_name")
    @Expose
    var font_name: String? = null

    @SerializedName("title_extra")
    @Expose
    var title_extra: String? = null

}
