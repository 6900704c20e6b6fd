package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope that a view model owns. */
object OwnerScopes {
    @JvmStatic
    fun scopeOf(owner: ViewModel): CoroutineScope = owner.viewModelScope
}
