package o

/** androidx.lifecycle.LifecycleObserver under an obfuscated name (objects that a lifecycle may observe). */
typealias updatePriorityTaskManagerForIsLoadingChange = androidx.lifecycle.LifecycleObserver
