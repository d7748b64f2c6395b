/*
 * Gson model splitting a news response into a manshet list of ManshetNews and a newsList of
 * NewsShort items.
 */
package az.bestech.qafqazinfoapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MainNewsList {
    @SerializedName("manshet")
    @Expose
    lateinit var manshet: MutableList<ManshetNews>

    @SerializedName("newsList")
    @Expose
    lateinit var newsList: MutableList<NewsShort>
}
