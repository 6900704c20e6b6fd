/*
 * Carries a UUID, input data, a set of strings, runtime extras and a retry count across a Parcel,
 * and rebuilds them through CREATOR. The input and extras are parceled through their own wrappers.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import androidx.work.WorkerParameters
import java.util.UUID

class DispatcherState : Parcelable {
    @JvmField
    val uuid: UUID
    @JvmField
    val input: WorkData
    @JvmField
    val mOrder: Set<String>
    @JvmField
    val output: WorkerParameters.RuntimeExtras
    @JvmField
    val retryCount: Int

    /**
     * Fields are read in exactly the order writeToParcel writes them. Reordering either side
     * shifts every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) {
        uuid = UUID.fromString(parcel.readString())
        input = WorkDataParcel(parcel).data
        // The list is copied into a HashSet, so its order is not kept and duplicates collapse to
        // one entry.
        mOrder = HashSet(parcel.createStringArrayList()!!)
        output =
            RuntimeExtrasParcel(parcel).runtimeExtras
        retryCount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid.toString())
        WorkDataParcel(input).writeToParcel(parcel, flags)
        // The set is turned into a list for writing, and its iteration order sets the written
        // order.
        parcel.writeStringList(ArrayList(mOrder))
        RuntimeExtrasParcel(output).writeToParcel(parcel, flags)
        parcel.writeInt(retryCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DispatcherState> {
            override fun createFromParcel(parcel: Parcel): DispatcherState {
                return DispatcherState(parcel)
            }

            override fun newArray(size: Int): Array<DispatcherState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
