package o

/** androidx.lifecycle.LifecycleOwner under an obfuscated name (onStateChanged's source, a view lifecycle owner). */
typealias verifyApplicationThread = androidx.lifecycle.LifecycleOwner
