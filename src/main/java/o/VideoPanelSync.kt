/*
 * Applies the settings screen's pending changes when invoked as the dialog's confirm callback.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel
import com.calmezo.remote.viewmodel.GraphicProcessorViewModel
import kotlin.jvm.internal.Lambda

internal class VideoPanelSync(navigationHolder : NavigationHolder, fragment : SettingsFragment) :
  Lambda<Unit>(0), Function0<Unit> {

  private val navigationHolder : NavigationHolder

  private val fragment : SettingsFragment

  /** Applies the pending settings; video panel changes only while the video panel route is shown. */
  fun applyVideoPanel() {
    // Each step is null-safe, so with no current entry or destination the route is null and the
    // video panel step is skipped.
    val entry: NavigationEntry? = navigationHolder.currentEntry.current()
    val destination: NavigationDestination? = entry?.destination
    val component: String? = destination?.route
    if (component == "video-panel") {
      val model: SettingFragmentViewModel = SettingsFragment.settingsViewModel(fragment)
      model.applyVideoPanelChanges()
    }
    val graphicProcessor: GraphicProcessorViewModel = SettingsFragment.graphicProcessorViewModel(fragment)
    // Incompatible options are disabled before the configuration is checked, so the check sees the
    // reduced set.
    graphicProcessor.disableIncompatibleConfiguration()
    graphicProcessor.checkConfiguration()
    SettingsFragment.commitChanges(fragment)
    // The dialog closes only after the commit, on both branches.
    SettingsFragment.dismissDialog(fragment)
  }

  override fun invoke() {
    applyVideoPanel()
  }

  init {
    this.navigationHolder = navigationHolder
    this.fragment = fragment
  }
}
