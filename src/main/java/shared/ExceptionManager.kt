package shared

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The graph's exception manager (a singleton): it holds the debug switch for a deliberate
 * ("nuclear") exception that the experimental panel mirrors. The switch is off until set.
 */
class ExceptionManager @Inject constructor() {
    private val nuclearExceptionEnabled = MutableStateFlow(false)

    fun nuclearExceptionEnabledFlow(): Flow<Boolean> = nuclearExceptionEnabled
}
