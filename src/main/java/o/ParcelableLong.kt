/*
 * Lets a long holder cross Android Parcels: writeToParcel stores its value as one long, and
 * CREATOR rebuilds the object by reading that long back.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class ParcelableLong(value: Long) : LongHolder(value), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        return dest.writeLong(longValue())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableLong> = object : Parcelable.Creator<ParcelableLong> {

            override fun createFromParcel(parcel: Parcel): ParcelableLong {
                // Reads exactly one long to mirror writeToParcel, since any mismatch shifts every
                // later read from the same parcel.
                return ParcelableLong(parcel.readLong())
            }

            override fun newArray(size: Int): Array<ParcelableLong?> {
                return arrayOfNulls(size)
            }
        }
    }

}
