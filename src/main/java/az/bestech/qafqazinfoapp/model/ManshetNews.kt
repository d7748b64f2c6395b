/*
 * Gson model of one manshet news entry with id, titles, image, date, category id and font
 * settings.
 */
package az.bestech.qafqazinfoapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ManshetNews {
    @SerializedName("id")
    @Expose
    var id: Long = 0

    @SerializedName("title")
    @Expose
    lateinit var title: String

    @SerializedName("title_extra")
    @Expose
    var title_extra: String? = null

    @SerializedName("news_img")
    @Expose
    lateinit var news_img: String

    @SerializedName("news_date")
    @Expose
    lateinit var news_date: String

    /**
     * The JSON key "category_id" fills cat_id, which is kept as a string.
     */
    @SerializedName("category_id")
    @Expose
    lateinit var cat_id: String

    @SerializedName("font_name")
    @Expose
    lateinit var font_name: String

    /**
     * The no-arg constructor sets 11, so font_size keeps that value when the JSON omits it.
     */
    @SerializedName("font_size")
    @Expose
    var font_size: Int = 11
}
