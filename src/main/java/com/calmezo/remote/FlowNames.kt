package com.calmezo.remote

import kotlinx.coroutines.flow.MutableSharedFlow

/** MutableSharedFlow.emit under the obfuscated name that the remote files call. */
internal suspend fun <T> MutableSharedFlow<T>.TargetApi(value: T) = emit(value)
