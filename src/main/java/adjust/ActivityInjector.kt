package adjust

import com.calmezo.activity.CalmezoActivity

/** The activity component's injector of the launcher. */
interface ActivityInjector {
    fun inject(activity: CalmezoActivity)
}
