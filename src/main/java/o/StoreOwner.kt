package o

/** androidx.lifecycle.ViewModelStoreOwner under another name. */
typealias StoreOwner = androidx.lifecycle.ViewModelStoreOwner
