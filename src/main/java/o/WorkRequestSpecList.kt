/*
 * Moves a mutable list of WorkRequestSpec through a Parcel. Each element is wrapped in a
 * WorkRequestHolder for writing, and the holders are unwrapped back into a list when reading.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class WorkRequestSpecList : Parcelable {
    @JvmField
    val specs: MutableList<WorkRequestSpec>

    constructor(parcel: Parcel) {
        // This class's loader creates the holders. A null array fails on !!, and an empty one
        // gives an empty list.
        val holders = parcel.readParcelableArray(javaClass.classLoader)!!
        specs = holders.map { (it as WorkRequestHolder).value }.toMutableList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Wrapping each element lets the list be written as a parcelable array, in its original
        // order.
        val holders = specs.map { WorkRequestHolder(it) }.toTypedArray()
        parcel.writeParcelableArray(holders, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkRequestSpecList> {
            override fun createFromParcel(source: Parcel?): WorkRequestSpecList {
                return WorkRequestSpecList(source!!)
            }

            override fun newArray(size: Int): Array<WorkRequestSpecList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
