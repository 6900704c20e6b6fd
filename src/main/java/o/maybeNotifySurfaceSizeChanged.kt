package o

/** androidx.lifecycle.AndroidViewModel under an obfuscated name (the remote's Frame.io settings model). */
typealias maybeNotifySurfaceSizeChanged = androidx.lifecycle.AndroidViewModel
