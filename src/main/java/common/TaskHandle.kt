package common

/** A started background task that can be cancelled. */
typealias TaskHandle = kotlinx.coroutines.Job
