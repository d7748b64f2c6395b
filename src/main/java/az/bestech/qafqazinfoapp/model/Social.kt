/*
 * One social link entry with a name, a link and an icon. Each must be filled before it is read.
 */
package az.bestech.qafqazinfoapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Social {
    @SerializedName("name")
    @Expose
    lateinit var name:String

    @SerializedName("link")
    @Expose
    lateinit var link:String

    @SerializedName("icon")
    @Expose
    lateinit var icon:String

}
