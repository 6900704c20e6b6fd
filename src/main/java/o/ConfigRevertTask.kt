/*
 * Reverts the settings screen's unsaved edits when invoked as a no-argument callback, then
 * rechecks the graphic processor configuration.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ConfigRevertTask(fragment : SettingsFragment) :
  Lambda<Unit>(0), Function0<Unit> {

  private val fragment : SettingsFragment

  fun revertSettings() {
    // Discarding is skipped when there are no pending changes.
    SettingsFragment.pendingChanges(fragment)?.discard()
    SettingsFragment.settingsViewModel(fragment).revertChanges()
    SettingsFragment.graphicProcessorViewModel(fragment).checkConfiguration()
  }

  override fun invoke() {
    revertSettings()
  }

  init {
    this.fragment = fragment
  }
}
