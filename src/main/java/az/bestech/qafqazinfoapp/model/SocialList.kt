/*
 * Wraps the social links response. Its JSON key sosial maps to the social property.
 */
package az.bestech.qafqazinfoapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SocialList {

    @SerializedName("sosial")
    @Expose
    lateinit var social: List<Social>

}
