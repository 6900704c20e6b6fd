package com.calmezo.camera

/** A camera that cannot be opened or controlled as asked. */
class CalmezoCameraException : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
