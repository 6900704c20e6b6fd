package o

import android.content.DialogInterface

class DrmSessionManager : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int
    ) {}
}
