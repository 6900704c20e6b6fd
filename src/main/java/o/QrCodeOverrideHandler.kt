/*
 * Turns an (index, code) call into a QR OverrideRequest that carries qrLambda's current qrBitmap,
 * passes it to round, and then tells qrLambda that the preset's QR code was clicked.
 */
package o

import o.connectToServices
import o.isRound
import o.onRecordingToFileDescriptorStopped
import o.PresetManager as QrPresetListener

internal class QrCodeOverrideHandler(
    private val round: isRound<OverrideRequest>,
    private val qrLambda: QrPresetListener,
) : connectToServices(2), onRecordingToFileDescriptorStopped<Int, String, Unit> {
    /**
     * Always returns Unit after handling.
     */
    override fun invoke(t1: Int, t2: String): Unit {
        handleQrOverride(t1, t2)
        return Unit
    }

    fun handleQrOverride(index: Int, verificationCode: String) {
        // The bitmap is read here, before onPresetQrCodeClicked runs, so the request holds the
        // qrBitmap value from before that callback.
        round.ServiceStartNotAllowedException(
            OverrideRequest(
                OverrideAction.QR,
                index,
                verificationCode,
                qrLambda.qrBitmap,
            ),
        )
        qrLambda.onPresetQrCodeClicked(index, verificationCode)
    }
}
