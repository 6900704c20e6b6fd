package o

import kotlin.jvm.internal.Lambda

internal class FileInvoker private constructor() : Lambda<Unit>(3),
    Function3<Host, ColorSource, Int, Unit> {
    
    /**
     * Passes only when bit 0x10 is set and bits 0x01 and 0x40 are clear. For example, 0x12 passes
     * but 0x11 does not.
     */
    override fun invoke(capture: Host, raw: ColorSource, flags: Int) {
        // Resets only when the change flags match and the source reports it is ready.
        if ((flags and 0x51) == 16) {
            if (raw.isReady()) {
                raw.reset()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE: FileInvoker = FileInvoker()
    }
}
