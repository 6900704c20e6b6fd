/*
 * Resolves the presets ViewModel and renders PresetsScreen with it; this is the function that
 * ProjectionDecoder hands out from presetsContent. invoke only steps the shared counters and
 * delegates to bind. bind finds a ViewModelStoreOwner through setRepeatMode.TargetApi and builds a
 * factory from that owner and the getColor argument. It then gets a PresetsViewModel through
 * setTrackSelectionParameters.value and passes it, cast to PresetsScreenModel, into PresetsScreen.
 * The calls on fromDate come before and after these steps in a fixed order.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.PresetsViewModel
import kotlin.jvm.internal.Lambda

internal object AnalyticsHookService : Lambda<Unit>(3), Function3<blockUntilDelivered, getColor, Int, Unit> {
    // Rolling counters; their parity guards failure paths that are never meant to run
    private var initCount = 1
    private var callCount = 0

    init {
        val step = callCount + 89
        initCount = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * From a fresh start, init leaves initCount at 89, so step is 100 and the check passes. bind
     * then sets callCount to 48, so exit here is 69.
     */
    public override operator fun invoke(closeableModel: blockUntilDelivered, fromDate: getColor, uuid: Int) {
        val step = initCount + 11
        callCount = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        bind(closeableModel, fromDate, uuid)
        val exit = callCount + 21
        initCount = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    public fun bind(closeableModel: blockUntilDelivered, fromDate: getColor, uuid: Int) {
        val step = callCount + 65
        initCount = step % 128
        fromDate.SuppressLint(-550968255)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // A null owner stops the screen with IllegalStateException before any factory or ViewModel
        // is created.
        val owner = setRepeatMode.TargetApi(fromDate)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factoryStep = callCount + 45
        initCount = factoryStep % 128
        val factory = `lambda$updatePlaybackInfo$24`.SuppressLint(owner, fromDate)
        fromDate.SuppressLint(564614654)
        if (factoryStep % 2 == 0) {
            throw NullPointerException()
        }
        val viewModel = setTrackSelectionParameters.value(
            PresetsViewModel::class.java,
            owner,
            factory,
            fromDate
        )
        fromDate.createSpecializedTypeReference()
        val closeStep = initCount + 31
        callCount = closeStep % 128
        fromDate.createSpecializedTypeReference()
        // A ViewModel that is not a PresetsScreenModel throws ClassCastException here, before
        // PresetsScreen is called.
        val model = viewModel as PresetsScreenModel
        if (closeStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        PresetsScreenKt.PresetsScreen(
            null,
            model,
            fromDate,
            64,
            1
        )
        val exit = callCount + 63
        initCount = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }
}
