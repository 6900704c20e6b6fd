package o

import android.content.Context

class SourceFactory(
    private val context: Context,
    private val timeProvider: SessionSetup,
    private val installIdSupplier: OutputBufferProcessor.Supplier,
) : () -> OutputBufferProcessor {
    /**
     * Every call returns a new InstallManagerImpl sharing this factory's context, clock and
     * supplier.
     */
    override fun invoke(): OutputBufferProcessor {
        return InstallManagerImpl(
            context = context,
            timeProvider = timeProvider,
            installIdSupplier = installIdSupplier,
        )
    }
}
