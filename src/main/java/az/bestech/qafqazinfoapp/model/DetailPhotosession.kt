/*
 * Photo item that Gson fills from JSON and that Android can pass between components as a
 * Parcelable.
 */
package az.bestech.qafqazinfoapp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DetailPhotosession() : Parcelable {
    @SerializedName("photo")
    @Expose
    lateinit var photo: String

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("news_id")
    @Expose
    lateinit var news_id: String

    /**
     * The reads must follow the writeToParcel order of photo, title, news_id; toString turns a
     * null photo or news_id into the text "null", while title keeps a null.
     */
    constructor(parcel: Parcel) : this() {
        photo = parcel.readString().toString()
        title = parcel.readString()
        news_id = parcel.readString().toString()
    }


    /**
     * The field order here defines the parcel layout that the parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photo)
        parcel.writeString(title)
        parcel.writeString(news_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailPhotosession> {
        override fun createFromParcel(parcel: Parcel): DetailPhotosession {
            return DetailPhotosession(parcel)
        }

        override fun newArray(size: Int): Array<DetailPhotosession?> {
            return arrayOfNulls(size)
        }
    }
}
