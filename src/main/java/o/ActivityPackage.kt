package o

import androidx.fragment.app.Fragment

/** The clip player over the camera screen (tag "PlayerFragment"). */
open class ActivityPackage : Fragment() {

    /** No clips are left to play: the player closes. */
    open fun close() {
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
