package com.calmezo.firebase

/** Where an applied preset came from, as CalmezoAnalytics.logPresetApplied reports it. */
enum class PresetActionOrigin {
    PRESET_PANEL,
    SLICES,
    DYNAMICLINK,
}
