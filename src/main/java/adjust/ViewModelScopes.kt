package adjust

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope that a view model owns, cancelled when it is cleared. */
object ViewModelScopes {
    @JvmStatic
    fun scopeOf(owner: ViewModel): CoroutineScope = owner.viewModelScope
}
