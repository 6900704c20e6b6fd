package o

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Hilt's FragmentComponentManager under the name that the generated fragment base (app.BaseFragment)
 * gives it, with its static helpers under the names that base calls.
 */
class V8HeapStatistics(fragment: Fragment) : FragmentComponentManager(fragment) {
    companion object {
        /** The fragment's context wrapper: FragmentComponentManager.createContextWrapper. */
        @JvmStatic
        fun TargetApi(base: Context?, fragment: Fragment): ContextWrapper =
            FragmentComponentManager.createContextWrapper(base, fragment)

        @JvmStatic
        fun TargetApi(inflater: LayoutInflater, fragment: Fragment): ContextWrapper =
            FragmentComponentManager.createContextWrapper(inflater, fragment)

        /** The activity under a context: FragmentComponentManager.findActivity. */
        @JvmStatic
        fun ServiceStartNotAllowedException(context: Context): Context = FragmentComponentManager.findActivity(context)
    }
}
