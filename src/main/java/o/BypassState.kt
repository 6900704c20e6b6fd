package o

/**
 * Whether the install manager (InstallManager) passes over this start: BYPASSED once the
 * install of the running app version has already been recorded, else NOT_BYPASSED.
 */
enum class BypassState { NOT_BYPASSED, BYPASSED }
