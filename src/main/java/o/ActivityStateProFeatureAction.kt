/*
 * Zero-argument callback that reports a click on the CMS_DEFAULT pro feature through the object
 * returned by activityState.value().
 */
package o

import com.calmezo.ui.settings.viewmodels.CmsViewModel

internal class ActivityStateProFeatureAction(private val activityState: ActivityState) : connectToServices(0), Function0<Unit> {

    override fun invoke(): Unit {
        activityState.value().onProFeatureClicked(CmsViewModel.ProFeatureType.CMS_DEFAULT)
        return Unit
    }
}
