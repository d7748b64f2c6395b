package az.bestech.qafqazinfoapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One HTML block of a news item's body.
 */
class DetailsContent {
    @SerializedName("text")
    @Expose
    lateinit var text: String
}
