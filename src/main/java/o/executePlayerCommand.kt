package o

import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat

/** androidx's PackageInfoCompat under the name DeviceUtils calls. */
object executePlayerCommand {
    /** The package's version code, on every Android version. */
    @JvmStatic
    fun SuppressLint(info: PackageInfo): Long = PackageInfoCompat.getLongVersionCode(info)
}
