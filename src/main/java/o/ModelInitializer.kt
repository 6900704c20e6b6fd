/*
 * Obtains a CmsModel from the current view-model store owner, marks it initialized and passes it,
 * together with a newly created state, to the next composable.
 */
package o

import com.calmezo.layout.settings.model.CmsModel

internal object ModelInitializer : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

    override fun invoke(composer: getColor, changed: Int): Unit {
        initializeModel(composer, changed)
        return Unit
    }

    fun initializeModel(composer: getColor, changed: Int) {
        // Nothing to do when the inputs are unchanged and the group may be skipped
        if ((changed and 11) == 2 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
            return
        }
        composer.SuppressLint(-550968255)
        // Without an owner there is no store to take the model from, so composition stops here
        // with an IllegalStateException.
        val owner = setRepeatMode.TargetApi(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = `lambda$updatePlaybackInfo$24`.SuppressLint(owner, composer)
        composer.SuppressLint(564614654)
        val viewModel = setTrackSelectionParameters.value(CmsModel::class.java, owner, extras, composer)
        // These two closing calls balance the two keyed groups opened above before the model is
        // used.
        composer.createSpecializedTypeReference()
        composer.createSpecializedTypeReference()
        val model = viewModel as CmsModel
        // The flag is set on every composition that isn't skipped, not only the first.
        model.setInitialized(true)
        val state = contentPaddingWithLabel_a9UjIt4.SuppressLint(0, composer, 3)
        getTotalAllocatableBandwidth.ForegroundServiceStartNotAllowedException(state, model, composer, 0, 0)
    }
}
