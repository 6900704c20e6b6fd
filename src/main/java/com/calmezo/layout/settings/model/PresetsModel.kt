package com.calmezo.layout.settings.model

import o.PresetManager

/**
 * Observable state of the presets panel, as the graph builds it: the preset list and the panel's
 * handlers are o.PresetManager's, which the view models override.
 */
open class PresetsModel : PresetManager()
