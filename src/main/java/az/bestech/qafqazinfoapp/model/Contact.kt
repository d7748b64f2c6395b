package az.bestech.qafqazinfoapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The contact rows and the map point of the contact screen.
 */
class Contact {
    @SerializedName("data")
    @Expose
    lateinit var data: List<ContactData>

    @SerializedName("map")
    @Expose
    lateinit var map: Map
}
