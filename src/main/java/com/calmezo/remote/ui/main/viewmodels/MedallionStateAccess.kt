package com.calmezo.remote.ui.main.viewmodels

import androidx.compose.runtime.MutableState

// The obfuscated get and set names the medallion view model calls on its Compose states.
internal fun <T> MutableState<T>.ForegroundServiceStartNotAllowedException(): T = value
internal fun <T> MutableState<T>.ServiceStartNotAllowedException(newValue: T) { value = newValue }
internal fun <T> MutableState<T>.current(): T = value
internal fun <T> MutableState<T>.update(newValue: T) { value = newValue }
internal fun <T> MutableState<T>.send(newValue: T) { value = newValue }
