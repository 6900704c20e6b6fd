/*
 * Maps a tapped settings-panel section to calls on the owning remote-control fragment and its view
 * model.
 */
package com.calmezo.remote.ui.main

import common.SectionPanel.PanelSection

class SettingsPanelAction(private val fragment: RemoteControlFragment) {

    suspend operator fun invoke(section: PanelSection) {
        when (section) {
            PanelSection.LIBRARY -> {
            }
            PanelSection.SETTINGS -> {
                // Forwards the activity's connection state as it is when tapped, while LIBRARY
                // taps do nothing.
                fragment.viewModel.onSettingPanelButtonClicked(fragment.remoteActivity.isConnected)
            }
            PanelSection.CHANGELOG -> {
                fragment.onBackPressed()
                fragment.onBackPressed()
                fragment.viewModel.onChangelogRequested()
            }
        }
    }
}
