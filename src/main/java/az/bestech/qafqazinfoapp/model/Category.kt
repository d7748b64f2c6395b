/*
 * Parcelable category with a numeric id and a title; the id is written as a long and then the
 * title, and the parcel constructor reads them back in that same order.
 */
package az.bestech.qafqazinfoapp.model

import android.os.Parcel
import android.os.Parcelable

class Category() : Parcelable {
    var id: Long = 0
    lateinit var title: String

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // toString turns a null read into the text "null" instead of leaving title uninitialized.
        title = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the CREATOR name to rebuild Category objects from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

}
