package o

/** kotlin.jvm.functions.Function2 under another obfuscated name: o.onRecordingToFileDescriptorStopped. */
typealias PermissionsScreenKtMandatoryPermissionsDeniedDialog5<P1, P2, R> = onRecordingToFileDescriptorStopped<P1, P2, R>
