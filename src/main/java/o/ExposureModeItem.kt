/*
 * Shows one exposure priority setting. It obtains an ExposurePriorityModeQamModel through an owner
 * that must be found via fromScreen, and turns each model entry into a label string. It then
 * passes the labels, the current index and a change callback to OptionSelector. When the model
 * also holds an exposurePriorityModeDialog, a SelectionDialog is shown for it too. Each
 * fromScreen.SuppressLint(number) call is matched by a later createSpecializedTypeReference call,
 * so on the normal path these calls nest in order.
 */
package o

import com.calmezo.layout.qam.model.ExposurePriorityModeQamModel
import java.util.ArrayList

internal object ExposureModeItem : connectToServices(3),
	Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {

	/**
	 * Lets the object be passed as a three-argument function; it only forwards to content and
	 * returns Unit.
	 */
	override fun invoke(modifier: `OutlinedTextFieldDefaults$DecorationBox$2`, fromScreen: getColor, popUp: Int): Unit {
		content(modifier, fromScreen, popUp)
		return Unit
	}

	fun content(modifier: `OutlinedTextFieldDefaults$DecorationBox$2`, fromScreen: getColor, popUp: Int) {
		// Change flags for the scope: 4 when it changed, 2 when it did not
		var dirty = popUp
		// Only when popUp has none of the bits in 14 set does fromScreen.SuppressLint(modifier)
		// pick flag 4 or 2; otherwise the caller's flags stay as given.
		if ((popUp and 14) == 0) {
			dirty = dirty or if (fromScreen.SuppressLint(modifier)) 4 else 2
		}
		// Example: popUp 0 with an unchanged modifier gives dirty 2, and 2 and 91 is 2, so the
		// body runs. popUp 16 with an unchanged modifier gives 18, which matches, so if fromScreen
		// also returns true, only OutcomeReceiver() runs.
		if ((dirty and 91) == 18 && fromScreen.`Spatializer$OnSpatializerStateChangedListener`()) {
			fromScreen.OutcomeReceiver()
			return
		}

		fromScreen.SuppressLint(-550968255)
		// A null owner stops the function here with an IllegalStateException carrying this
		// message.
		val previousDestinationEntry: `lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl` = checkNotNull(setRepeatMode.TargetApi(fromScreen)) {
			"No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
		}
		val err: isLoading.ServiceStartNotAllowedException = `lambda$updatePlaybackInfo$24`.SuppressLint(previousDestinationEntry, fromScreen)
		fromScreen.SuppressLint(564614654)
		val value: getPlaylistMetadata = setTrackSelectionParameters.value(ExposurePriorityModeQamModel::class.java, previousDestinationEntry, err, fromScreen)
		fromScreen.createSpecializedTypeReference()
		fromScreen.createSpecializedTypeReference()
		// The cast throws ClassCastException if the returned value is of another type.
		val model = value as ExposurePriorityModeQamModel
		val modelEntries = model.exposurePriorityModelEntries.ForegroundServiceStartNotAllowedException() as Array<ExposurePriorityMode>
		fromScreen.SuppressLint(-1507695051)
		// Labels are added in entry order, so a position in this list is the same position in
		// modelEntries.
		val selectedValueName: MutableList<String> = ArrayList(modelEntries.size)
		for (modelEntry in modelEntries) {
			// Mapping values 1, 2 and 3 are set for OFF, ISO and SHUTTER, and each branch yields
			// the string for that mode.
			val selectedValueName_modelEntry = when (ExposureModeMapping.value[modelEntry.ordinal]) {
				1 -> {
					fromScreen.SuppressLint(-292789151)
					setSamplerTexId.ServiceStartNotAllowedException(2132017776, fromScreen)
						.also { fromScreen.createSpecializedTypeReference() }
				}
				2 -> {
					fromScreen.SuppressLint(-292789066)
					setSamplerTexId.ServiceStartNotAllowedException(2132017879, fromScreen)
						.also { fromScreen.createSpecializedTypeReference() }
				}
				3 -> {
					fromScreen.SuppressLint(-292788980)
					setSamplerTexId.ServiceStartNotAllowedException(2132018506, fromScreen)
						.also { fromScreen.createSpecializedTypeReference() }
				}
				else -> {
					fromScreen.SuppressLint(-292790544)
					fromScreen.createSpecializedTypeReference()
					// An entry whose ordinal was left at 0 in ExposureModeMapping ends up here, so
					// a single unmapped entry aborts the whole function.
					throw NoWhenBranchMatchedException()
				}
			}
			selectedValueName.add(element = selectedValueName_modelEntry)
		}
		fromScreen.createSpecializedTypeReference()

		val exposureMode = model.exposurePriorityMode.ForegroundServiceStartNotAllowedException() as ExposurePriorityMode
		val selectedIndex = `V8ValueBuiltInSymbol$$ExternalSyntheticLambda6`.TargetApi(modelEntries, exposureMode)
		val selectorModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
			performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
		)
		val alignedModifier = modifier.value(selectorModifier, performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException)
		val title = setSamplerTexId.ServiceStartNotAllowedException(2132018314, fromScreen)
		// The callback is built from the same modelEntries array that the labels came from.
		val callback: Function1<Int, Unit> = ExposureModeCallback(modelEntries, model)
		OptionSelector.OptionSelector(alignedModifier, false, title, selectedValueName, selectedIndex, callback, fromScreen, 4096, 2)

		// Without a dialog object, only the selector is drawn; the dialog uses its own options and
		// selectedIndex, not the selector's.
		model.exposurePriorityModeDialog?.let { dialog ->
			val holdedLabel = setSamplerTexId.ServiceStartNotAllowedException(dialog.titleRes, fromScreen)
			val options = dialog.options
			val selectedOption = dialog.selectedIndex
			val superTitle = setSamplerTexId.ServiceStartNotAllowedException(2132018161, fromScreen)
			val resetAction: Function0<Unit> = ExposureModeResetAction.INSTANCE
			val dialogCallback: Function1<Int, Unit> = ExposureModeDialogCallback(model, dialog)
			SelectionDialog.SelectionDialog(holdedLabel, null, options, superTitle, selectedOption, resetAction, dialogCallback, fromScreen, 197120, 2)
		}
	}

	/**
	 * Maps enum ordinals to the when branches above, so the chosen branch does not depend on the
	 * declaration order of ExposurePriorityMode.
	 */
	class ExposureModeMapping private constructor() {

		companion object {

			// Branch index per enum ordinal; entries missing at runtime stay 0
			@JvmField
			val value: IntArray = IntArray(ExposurePriorityMode.values().size).also {
				try {
					it[ExposurePriorityMode.OFF.ordinal] = 1
				} catch (ignored: NoSuchFieldError) {
				}
				try {
					it[ExposurePriorityMode.ISO.ordinal] = 2
				} catch (ignored: NoSuchFieldError) {
				}
				try {
					it[ExposurePriorityMode.SHUTTER.ordinal] = 3
				} catch (ignored: NoSuchFieldError) {
				}
			}

		}

	}
}
