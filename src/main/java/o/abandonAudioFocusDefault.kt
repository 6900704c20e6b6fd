package o

// The name the permissions screen and the dynamic links use for AndroidX's ContextCompat.
typealias abandonAudioFocusDefault = androidx.core.content.ContextCompat
