package com.dormevan.crisper.internal

/**
 * An exception meant to indicate that the main function returned neither an object nor a string
 * @property result the invalid return value
 */
internal data class InvalidMainFunctionResultException(
    val result: Any,
) : Exception("Result of main function must be object or string, instead was ${result::class.simpleName}")
