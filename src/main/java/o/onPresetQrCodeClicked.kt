package o

/** kotlin.Unit under another obfuscated name, as the settings view models' coroutines return it: Unit. */
typealias onPresetQrCodeClicked = Unit
