package o

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Compose's mutableStateOf under the name the tone-map model gives it. */
fun <T> createState(value: T): MutableState<T> = mutableStateOf(value)
