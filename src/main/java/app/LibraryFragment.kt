package app

import androidx.fragment.app.Fragment

/** The clip library over the camera screen (tag "LibraryFragment"); back leaves it. */
open class LibraryFragment : Fragment() {

    open fun onBackPressed() {
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
