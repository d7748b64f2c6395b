/*
 * Gson model of a map point; the long and lat coordinates come as strings, and marker may be null.
 */
package az.bestech.qafqazinfoapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Map {
    @SerializedName("long")
    @Expose
    lateinit var long: String

    @SerializedName("lat")
    @Expose
    lateinit var lat: String

    @SerializedName("marker")
    @Expose
    var marker: String? = null
}
