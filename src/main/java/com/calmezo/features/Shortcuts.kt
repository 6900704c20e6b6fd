package com.calmezo.features

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import core.ApplicationHolder
import preset.PresetManager
import preset.PresetWithConfigs

/**
 * The launcher's app shortcuts: one for each stored preset, opening the launcher with that preset.
 */
object Shortcuts {

    /** The launcher intent's extra that names the preset a shortcut loads. */
    const val PRESET_EXTRA = "preset"

    /** Publishes a shortcut for each stored preset, as many as the launcher takes. */
    @JvmStatic
    fun register() {
        val context = ApplicationHolder.appContext()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        val max = ShortcutManagerCompat.getMaxShortcutCountPerActivity(context)
        val shortcuts = PresetManager.presetNames().entries
            .filter { it.value.isNotEmpty() }
            .take(max)
            .map { (id, name) ->
                ShortcutInfoCompat.Builder(context, id)
                    .setShortLabel(name)
                    .setIntent(launch.cloneFilter().putExtra(PRESET_EXTRA, id))
                    .build()
            }
        ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts)
    }

    /** Loads the preset's settings and tells the launcher its shortcut was used. */
    @JvmStatic
    fun loadPreset(context: Context, preset: PresetWithConfigs) {
        PresetManager.applyPreset(preset.preset.id)
        ShortcutManagerCompat.reportShortcutUsed(context, preset.preset.id)
    }
}
