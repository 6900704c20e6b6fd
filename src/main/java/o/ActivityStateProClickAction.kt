/*
 * Zero-argument callback that reports a click on the CMS_CMS pro feature through the object
 * returned by activityState.value().
 */
package o

import com.calmezo.ui.settings.viewmodels.CmsViewModel

internal class ActivityStateProClickAction(private val activityState: ActivityState) : connectToServices(0), Function0<Unit> {

    override fun invoke(): Unit {
        activityState.value().onProFeatureClicked(CmsViewModel.ProFeatureType.CMS_CMS)
        return Unit
    }
}
