package o

import androidx.compose.runtime.mutableStateOf

/** A new snapshot state holding [value], under the [MutableValue] names. */
fun <T> mutableValueOf(value: T): MutableValue<T> = MutableValue.of(mutableStateOf(value))
