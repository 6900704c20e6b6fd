package lib

/** androidx.lifecycle.LifecycleOwner under the name the remote medallion view model uses. */
typealias LifecycleHost = androidx.lifecycle.LifecycleOwner
