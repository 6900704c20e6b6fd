package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** The coroutine scope that a view model owns. */
val ViewModel.modelScope: CoroutineScope
    get() = viewModelScope

/** Starts [block] in this scope on [context]. */
fun CoroutineScope.launchJob(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job = launch(context, block = block)
