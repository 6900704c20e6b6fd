/*
 * Renders a settings pane that fades in or out according to a remembered Boolean cell, and
 * launches effects tied to the supplied flag and the screen key. Remembered values live in slots
 * reached through startGroup, storedValue, storeValue and endGroup, so the groups must run in the
 * same order on every pass. The companion reads and writes that cell, with updateState as its
 * public entry.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel

/**
 * BaseLambda(2) matches the two arguments that invoke unpacks; most constructor values are passed
 * straight on to WriteSwitchPage.
 */
internal class SettingsRoundHandler(
    private val id: SourceRef,
    private val destination: ValueSupplier<Boolean>,
    private val frame: SettingsScreen,
    private val timelines: TimelineHolder,
    private val cmd: Producer<out RendererSetup>,
    private val released: UnaryFunction<in Boolean, NoResult>,
    private val files: TernaryFunction<in ChunkDecoration, in RenderContext, in Int, NoResult>,
    private val i: Int,
) : BaseLambda(2), BinaryFunction<Any?, Any?, Any?> {
    fun render(firstScreenLiveData: RenderContext, i: Int) {
        // Skips only when (i and 11) equals 2 and the context allows skipping; for example i = 2
        // gives 2 and may skip, while i = 3 gives 3 and always renders.
        if (i and 11 != 2 || !firstScreenLiveData.isSkipping()) {
            val proxyAnimators = SourceHolder(id)
            // Remembered visibility state, created on first composition
            firstScreenLiveData.startGroup(-492369756)
            val startRecordEvent = firstScreenLiveData.storedValue()
            // The first pass finds EMPTY and stores a new cell set to FALSE; later passes get that
            // same cell back, so its value persists.
            val value = if (startRecordEvent == RenderContext.Slots.EMPTY) {
                val mutableState = Cells.newCell(java.lang.Boolean.FALSE, null, 2, null)
                firstScreenLiveData.storeValue(mutableState)
                mutableState
            } else {
                startRecordEvent
            }
            firstScreenLiveData.endGroup()
            val mutableState = value as MutableCell<Boolean>
            val value2: Boolean = destination.invoke()
            // Visibility comes from the cell, not from destination; the flag from destination only
            // keys the effect below.
            val boolean: Boolean = readState(mutableState)
            val showTransition: ShowTransition = Transitions.showDefault(null, 3)
            val hideTransition: HideTransition = Transitions.hideDefault(null, 3)
            val paneContent = WriteSwitchPage(frame, timelines, proxyAnimators, cmd, released, files, this.i)
            VisibilityAnimator.animate(
                boolean,
                null,
                showTransition,
                hideTransition,
                null,
                ContentLambdas.create(
                    firstScreenLiveData,
                    -1853185254,
                    true,
                    paneContent
                ) as TernaryFunction<ChunkDecoration, RenderContext, Int, NoResult>,
                firstScreenLiveData,
                200064,
                18
            )
            // Effect keyed on the supplied flag; recreated when the state or the flag changes
            firstScreenLiveData.startGroup(511388516)
            // The non-short-circuit or makes both changed calls run on every pass.
            val changed =
                firstScreenLiveData.changed(mutableState) or firstScreenLiveData.changed(value2)
            val rememberedValue = firstScreenLiveData.storedValue()
            // A new LoadPageContinuation is built and stored when the cell or the flag changed, or
            // when nothing was stored yet.
            val effect = if (changed || rememberedValue == RenderContext.Slots.EMPTY) {
                val startRecordEvent2 = LoadPageContinuation(value2, mutableState, null)
                firstScreenLiveData.storeValue(startRecordEvent2)
                startRecordEvent2
            } else {
                rememberedValue
            }
            firstScreenLiveData.endGroup()
            val startRecordingEvent = effect as BinaryFunction<Any?, Any?, Any?>
            // Keyed on the flag, so the launched effect restarts whenever the flag changes.
            Effects.launch(
                java.lang.Boolean.valueOf(value2),
                startRecordingEvent,
                firstScreenLiveData
            )
            // The view-model and screen-key steps run only when the screen key is non-empty.
            if (SettingsScreen.screenKey(frame).isNotEmpty()) {
                val model: SettingFragmentViewModel? = SettingsScreen.viewModelOf(frame)
                if (model == null) {
                    Checks.throwUninitialized("")
                }
                model!!.setMainPanel(false)
                val screenKey = SettingsScreen.screenKey(frame)
                val startRecordEvent3 = ScreenKeyEffect(timelines, frame, null)
                Effects.launch(
                    screenKey,
                    startRecordEvent3 as BinaryFunction<Any?, Any?, Any?>,
                    firstScreenLiveData
                )
            }
        } else {
            // Skipping leaves the previously rendered pane and its stored slots untouched.
            firstScreenLiveData.skipGroup()
        }
    }

    companion object {
        private fun readState(mutableState: MutableCell<Boolean>): Boolean =
            (mutableState as ReadableCell<Boolean>).current()

        private fun writeState(mutableState: MutableCell<Boolean>, z: Boolean) {
            mutableState.update(z)
        }

        @JvmStatic
        fun updateState(mutableState: MutableCell<Boolean>, z: Boolean) {
            writeState(mutableState, z)
        }
    }

    override fun invoke(firstScreenLiveData: Any?, i: Any?): Any? {
        // Arguments other than a RenderContext and a Number throw ClassCastException.
        render(firstScreenLiveData as RenderContext, (i as Number).toInt())
        return NoResult
    }
}
