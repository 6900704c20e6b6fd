package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** ViewModel.viewModelScope and CoroutineScope.launch under the obfuscated names that view models call. */
fun ViewModel.TargetApi(): CoroutineScope = viewModelScope

fun CoroutineScope.ServiceStartNotAllowedException(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
