/*
 * Plain Exception subtype with no-argument, message, and message-with-cause constructors.
 */
package com.calmezo.utils

class CalmezoException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
