package shared

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The graph's message repository (messageRepositoryProvider), handed to the dialog, gimbal and
 * experimental panels. It keeps whether the nuclear exception is enabled; like the experimental
 * panel's switch, it starts enabled.
 */
@Singleton
class ExceptionManager @Inject constructor() {
    private val nuclearExceptionEnabled = MutableStateFlow(true)

    fun nuclearExceptionEnabledFlow(): Flow<Boolean> = nuclearExceptionEnabled
}
