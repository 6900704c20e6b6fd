package o

/** The base of the presets model (o.PresetManager) under its obfuscated name: the lifecycle ViewModel. */
typealias PresetBase = androidx.lifecycle.ViewModel
