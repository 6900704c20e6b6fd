/*
 * Finds the string resource for the lookup's current kind and value and posts it as a HUD message
 * through the view model's hudBundleLd via TargetApi. A resource text with a four-character marker
 * prefix is first decoded before posting.
 */
package com.calmezo.remote.ui.main.viewmodels

import android.util.Base64
import androidx.lifecycle.LiveData
import com.calmezo.viewmodel.HudViewModel
import o.DeviceQuirks
import o.HudLookup
import o.HudMessageContent
import java.nio.charset.StandardCharsets

internal class HudMessageAction(private val lookup: HudLookup, private val model: RemoteControlFragmentViewModel) {
    /**
     * Each decoded byte is xored with -2 as an Int, which flips every bit except the lowest.
     */
    private val xorKey = -2

    public final suspend operator fun invoke() {
        val kindName = lookup.kind().name
        val id = lookup.stringResFor(kindName, lookup.currentValue())
        // Only kinds that DeviceQuirks reports as primary or secondary produce a message, though
        // the resource lookup above has already run.
        if ((!DeviceQuirks.isPrimaryKind(lookup.kind())) && (!DeviceQuirks.isSecondaryKind(lookup.kind()))) {
            return
        }
        // An id of -1 means no resource matched this kind and value, so nothing is posted.
        if (id != -1) {
            val hudBundleLd: LiveData<HudViewModel.Message> = model.hudBundleLd
            var string: String = model.app.getString(id)
            if (string.startsWith(",'!'")) {
                val substring = string.substring(4)
                // decode returns its result through this one-slot array rather than a return
                // value.
                val out = arrayOfNulls<Any>(1)
                decode(substring, out)
                string = (out[0] as String).intern()
            }
            hudBundleLd.TargetApi(HudViewModel.Message(HudMessageContent(text = string)))
        }
    }

    // Encoded strings are Base64 bytes stored in reverse order and masked with xorKey.
    private fun decode(encoded: String, out: Array<Any?>) {
        val decoded = Base64.decode(encoded, 0)
        val restored = ByteArray(decoded.size)
        for (i in decoded.indices) {
            // Byte i is read from the mirrored position, so reversal and masking happen in one
            // pass; with three bytes, restored[0] takes decoded[2].
            restored[i] = (decoded[decoded.size - i - 1].toInt() xor xorKey).toByte()
        }
        out[0] = String(restored, StandardCharsets.UTF_8)
    }
}
