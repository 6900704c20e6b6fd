package common

/** The lock that serialises the launcher's upload-state updates. */
typealias AsyncLock = kotlinx.coroutines.sync.Mutex
