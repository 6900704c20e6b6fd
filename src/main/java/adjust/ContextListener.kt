package adjust

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

/** Told once the activity has its context: activity's OnContextAvailableListener. */
abstract class ContextListener : OnContextAvailableListener {
    abstract fun onAttach(context: Context)

    override fun onContextAvailable(context: Context) = onAttach(context)
}
