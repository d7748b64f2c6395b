/*
 * Gson wrapper whose contact field holds the JSON "contact" object as a Contact.
 */
package az.bestech.qafqazinfoapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactList {
    @SerializedName("contact")
    @Expose
    lateinit var contact: Contact
}
