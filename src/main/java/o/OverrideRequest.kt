package o

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

/**
 * What the presets panel is asked to do with one preset (its index and name): save, load, rename,
 * overwrite, delete, reset or show its QR code (the presets model's QR bitmap state, which
 * QrCodeOverrideHandler passes before the model draws the code into it). The panel's buttons set
 * it (TrackOverrideAdder, TrackOverrideSaver, QrCodeOverrideHandler, ...); one built from the
 * defaults, with no action, clears it (TrackOverrideClearer).
 */
data class OverrideRequest(
    val action: OverrideAction? = null,
    val index: Int = -1,
    val name: String? = null,
    val qrCode: MutableState<Bitmap?>? = null,
)
