/*
 * Static helpers that store an Android Size or SizeF in a Bundle under the given key.
 */
package o

import android.os.Bundle
import android.util.Size
import android.util.SizeF

internal object getTrackType {
    @JvmStatic
    fun value(bundle: Bundle, key: String?, value: Size?) {
        bundle.putSize(key, value)
    }

    @JvmStatic
    fun TargetApi(bundle: Bundle, key: String?, value: SizeF?) {
        bundle.putSizeF(key, value)
    }
}
