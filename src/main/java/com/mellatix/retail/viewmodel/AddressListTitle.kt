/*
 * Holds an id and a name that travel between components either as a Parcelable, through the
 * companion CREATOR, or by Java serialization.
 */
package com.mellatix.retail.viewmodel

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class AddressListTitle(
    var id: Int = 0,
    var name: String = ""
): Parcelable, Serializable {

    // Selection state; not part of equality and not written to the parcel.
    var clickStatus: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AddressListTitle> {
        /**
         * Reads the fields in the order writeToParcel wrote them, id then name; changing the order
         * on either side would misread the parcel.
         */
        override fun createFromParcel(parcel: Parcel): AddressListTitle = AddressListTitle(
            parcel.readInt (),
            parcel.readString ()!!
        )

        override fun newArray(size: Int): Array<AddressListTitle?> = arrayOfNulls (size)

    }
}
