package o

/** kotlin.Unit under another obfuscated name; the settings view models' coroutines return it. */
typealias onPresetQrCodeClicked = Unit
