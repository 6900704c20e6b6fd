package com.dormevan.crisper.internal

/**
 * An exception meant to indicate that an async computation failed
 * @property error the error reported by the computation
 */
internal data class AsyncComputationException(
    val error: String,
) : Exception("Async computation failed due to $error")
