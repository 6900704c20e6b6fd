/*
 * Builds the state for a guide overlay: sample metadata, a listener per guide mode, loaded span
 * data and an enabled flag, each wrapped in a composition state holder. The init block sets these
 * in a fixed order: listeners and mode lists first, then the states that read them. Both listener
 * states are then overwritten, the enabled flag is applied and setup runs. Last, it launches a
 * coroutine that feeds renderer commands to a collector bound to this controller.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GuideOverlayController
private constructor(
  private var context: Context,
  private val scope: CoroutineScope,
  private var isEnabled: Boolean,
  isLocked: Boolean,
  private val identifier: String,
  private var mode: GuideMode
) {

  private val firstCallback: ModeCallback<GuideMode> = ModeCallback(mode)
  private var secondCallback: ModeCallback<GuideMode> = ModeCallback(mode)
  private val callback: ModeCallback<*>
  private val metadataState: StateHolder<SampleMetadata>
  private val holder: ReadableState<Any>
  private val listeners: List<GuideListener>
  private var modeLists: List<ValuePair<Int, List<GuideMode>>>

  private val spannedState: StateHolder<List<SpannedData>>
  private val listenerStateA: StateHolder<GuideListener>
  private val listenerStateB: StateHolder<GuideListener>
  private val enabledState: StateHolder<Boolean>
  private var selectedMode: GuideMode

  private var stateFlag: Boolean = false

  init {

    // The alias keeps the instance secondCallback held at construction; reassigning secondCallback
    // later does not change callback.
    callback = secondCallback

    // Only the non-default values are passed; everything else keeps the constructor defaults.
    metadataState =
      CompositionFactory.createState(
        SampleMetadata(
          complete = isLocked,
          isVisible = true,
          onDismiss = MetadataAction(this)
        )
      )

    holder =
      RotationHolder(
        this
      )

    // Order matters: listeners[0], the THIRDS_GUIDE listener, seeds both listener states below
    // until they are replaced.
    val guideListeners =
      arrayOf(
        createListener(GuideMode.THIRDS_GUIDE),
        createListener(GuideMode.MANUAL_MODE),
        createListener(GuideMode.ZEBRAS),
        createListener(GuideMode.SELFIE),
        createListener(GuideMode.REACTIVE_ANALYTICS),
        createListener(GuideMode.PLAY_LAST_CLIP),
        createListener(GuideMode.HIDE_INTERFACE),
        createListener(GuideMode.FALSE_COLOR),
        createListener(GuideMode.LOCK_WHITE_BALANCE)
      )

    listeners = listOf(*guideListeners)
    modeLists = loadModeLists()

    spannedState =
      CompositionFactory.createState(
        loadSpannedData()
      )

    listenerStateA =
      CompositionFactory.createState(
        listeners[0]
      )

    listenerStateB =
      CompositionFactory.createState(
        listeners[0]
      )

    enabledState = CompositionFactory.createState(false)
    // AUTO_MODE is not one of the nine listener modes above.
    selectedMode = GuideMode.AUTO_MODE

    // State B follows the constructor's mode and state A follows currentMode(), replacing the
    // listeners[0] seeds.
    listenerStateB.set(
      createListener(mode)
    )

    listenerStateA.set(
      createListener(currentMode())
    )

    // Runs only after every state holder has been assigned.
    applyEnabled(isEnabled)
    setUp()

    // Collects the renderer's command stream for as long as the scope stays active.
    scope.launch {
      // launch does not block, so the init block returns before this command runs.
      val command = MediaCodecVideoRenderer.createCommand()
      command.execute(
        GuideCommandCollector(this@GuideOverlayController)
      )
    }
  } // init

  // These fields are shared by all instances; both counters start at 0 and slots stays null until
  // assigned.
  companion object {
    private var stepCounter: Int = 0
    private var slots: Array<FunctionSlot<Any>>? = null
    private var roundCounter: Int = 0
  }
}
