package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** androidx.lifecycle's viewModelScope under an obfuscated name: the coroutine scope that a view model owns. */
object isIgnorableServerSideAdInsertionPeriodChange {
    @JvmStatic
    fun containsTypeVariable(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
