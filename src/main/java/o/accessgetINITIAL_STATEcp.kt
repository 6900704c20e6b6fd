package o

/** kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED holder under another obfuscated name: o.clearPendingFiles. */
typealias accessgetINITIAL_STATEcp = clearPendingFiles
