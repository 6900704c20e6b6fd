package o

import o.connectToServices
import o.isRound
import o.keyFor
import o.onRecordingToFileDescriptorStopped
import o.PresetManager as QrPresetListener

internal class QrCodeOverrideHandler(
    private val round: isRound<OverrideRequest>,
    private val qrLambda: QrPresetListener,
) : connectToServices(2), onRecordingToFileDescriptorStopped<Int, String, keyFor> {
    /**
     * Always returns keyFor after handling.
     */
    override fun invoke(t1: Int, t2: String): keyFor {
        handleQrOverride(t1, t2)
        return keyFor
    }

    fun handleQrOverride(index: Int, verificationCode: String) {
        // The QR bitmap is read while the request is built, before the listener hears of the
        // click.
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
