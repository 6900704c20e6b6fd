package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** Lifecycle's viewModelScope under an obfuscated name: TargetApi is a view model's own scope. */
object getTrackSelectionParameters {
    @JvmStatic
    fun TargetApi(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
