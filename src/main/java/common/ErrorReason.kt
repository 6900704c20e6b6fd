package common

/**
 * The reason an `com.dormevan.iris.integration.IrisException` carries (its `limit`). The files
 * only name it.
 */
class ErrorReason
