package app

import androidx.fragment.app.Fragment

/** The settings panel over the camera screen (tag "SettingsPanel"); closing it removes it. */
open class SettingsPanelFragment : Fragment() {

    open fun close() {
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
