package app

import androidx.fragment.app.Fragment

/** A panel shown over the camera screen under [fragmentTag]; closing it removes it. */
open class PanelFragment : Fragment() {

    open fun close() {
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun fragmentTag(): String = "PanelFragment"
    }
}
