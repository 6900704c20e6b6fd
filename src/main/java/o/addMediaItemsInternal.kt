package o

/** androidx.lifecycle.DefaultLifecycleObserver under an obfuscated name (the remote AudioSettings, like the local one). */
typealias addMediaItemsInternal = androidx.lifecycle.DefaultLifecycleObserver
