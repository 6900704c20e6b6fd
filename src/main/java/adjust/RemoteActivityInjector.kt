package adjust

import com.calmezo.activity.RemoteActivity

/** The activity component's injector of the remote-control activity. */
interface RemoteActivityInjector {
    fun onAttach(activity: RemoteActivity)
}
