package o

import kotlinx.coroutines.CoroutineScope

internal class ServiceReadyLauncher internal constructor(
    private val imageUrl: CoroutineScope,
    private val sizeNormalizer: ValueHolder<Item>
) : ArityLambda(1), UnaryFunction<Any?, Any?> {

    // Launches the start task in the captured scope once the host reports it is ready.
    fun valueOf(serviceHost: ServiceHost) {
        Checks.requireParameter(serviceHost, "")
        // If the host is not ready, this call launches nothing and does not retry.
        if (serviceHost.isReady()) {
            Launcher.launchWithDefaults(imageUrl, null, null, ServiceStartTask(sizeNormalizer, null), 3)
        }
    }

    override fun invoke(p1: Any?): Any? {
        // Any argument that is not a ServiceHost throws here.
        valueOf(p1 as ServiceHost)
        return Completion.INSTANCE
    }
}
