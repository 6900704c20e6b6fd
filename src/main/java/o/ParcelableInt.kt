/*
 * Lets an int holder cross Android Parcels: writeToParcel stores its value as one int, and CREATOR
 * rebuilds the object by reading that int back.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class ParcelableInt(value: Int) : IntHolder(value), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        return dest.writeInt(intValue())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableInt> = object : Parcelable.Creator<ParcelableInt> {

            override fun createFromParcel(parcel: Parcel): ParcelableInt {
                // Reads exactly one int to mirror writeToParcel, since any mismatch shifts every
                // later read from the same parcel.
                return ParcelableInt(parcel.readInt())
            }

            override fun newArray(size: Int): Array<ParcelableInt?> {
                return arrayOfNulls(size)
            }
        }
    }

}
