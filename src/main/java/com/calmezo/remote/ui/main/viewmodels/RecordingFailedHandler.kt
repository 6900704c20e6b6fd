/*
 * Reacts to a failed recording by optionally signalling the view model's recording-failed flow and
 * then, under certain app settings, showing an error message as both a toast and a HUD event. The
 * message comes from a string resource chosen by the options' alternate flag, and it is unmasked
 * first when it starts with the marker prefix.
 */
package com.calmezo.remote.ui.main.viewmodels

import android.util.Base64
import com.calmezo.features.RemoteFeature
import com.calmezo.remote.core.AppSettings
import com.calmezo.remote.features.Record
import com.calmezo.viewmodel.HudViewModel
import common.HudContent
import common.Toasts
import java.nio.charset.StandardCharsets

internal class RecordingFailedHandler(private val value: Record.Options, private val viewModel: RemoteControlFragmentViewModel) {

    suspend fun run() {
        // Emitting is independent of the message branch below, so one call can do both, either or
        // neither.
        if (value.value()) {
            viewModel._recordingFailedEventFlow.emit(Unit)
        }
        if (AppSettings.isWriteEnabled() && !AppSettings.isComponentTypeSet() && !RemoteFeature.isEnabled()) {
            var msg: String = viewModel.app.getString(if (!value.isAlternate()) 2132018374 else 2132018375)
            // Prefixed strings are stored Base64 encoded, reversed and XOR-masked
            if (msg.startsWith(",'!'")) {
                msg = (arrayOfNulls<Any>(1).also { out ->
                    msg.substring(4).let { encoded ->
                        Base64.decode(encoded, Base64.DEFAULT).let { bytes ->
                            ByteArray(bytes.size).also { decodedBytes ->
                                for (i in bytes.indices) {
                                    // Output byte i is taken from input byte size-1-i, so with 3
                                    // bytes index 0 reads index 2; masking with 255 keeps the
                                    // value in 0..255 before the XOR.
                                    decodedBytes[i] = (bytes[(bytes.size - i) - 1].toInt() and 255 xor KEY.toInt()).toByte()
                                }
                            }.let { decodedBytes ->
                                String(decodedBytes, StandardCharsets.UTF_8)
                            }
                        }.let { s ->
                            out[0] = s
                        }
                    }
                }[0] as String).intern()
            }
            // The same string feeds both the toast and the HUD error entry, so the two always
            // match.
            Toasts.show(msg)
            viewModel.hudBundleLd.TargetApi(HudViewModel.HudEvent(HudContent(text = msg, isError = true)))
        }
    }

    companion object {
        private const val KEY: Byte = -2
    }

}
