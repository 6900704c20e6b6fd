package o

import android.content.Context

class SourceFactory(
    private val context: Context,
    private val timeProvider: SessionSetup,
    private val installIdSupplier: InstallManager.Supplier,
) : () -> InstallManager {
    /**
     * Every call returns a new InstallManagerImpl sharing this factory's context, clock and
     * supplier.
     */
    override fun invoke(): InstallManager {
        return InstallManagerImpl(
            context = context,
            timeProvider = timeProvider,
            installIdSupplier = installIdSupplier,
        )
    }
}
