package o

/** The fragment manager under its obfuscated name. */
typealias getCurrentPositionUsInternal = androidx.fragment.app.FragmentManager
