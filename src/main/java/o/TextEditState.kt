/*
 * Holds the state of a text field: Compose state for focus, selection mode, toolbar and handle
 * visibility and minimum height, plus plain fields such as the active flag. Focus events go
 * through handleChange, which resets the selection mode when the label differs from lastText's,
 * forwards the event to onChange and then invalidates the insets. IME actions go through
 * imeActionHandler to handleImeAction, which picks the matching callback from actionRunner's
 * actions.
 */
package o

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp

class TextEditState(observer: TouchObserver, insetsImpl: InsetsImpl) {

    internal var reader: ReadUnsignedInt24? = null
    internal var lastText: PlaceholderSurface? = null
    var active = false
    var priorityException: PriorityTooLowException? = null
    var observer: TouchObserver

    internal val insets: InsetsImpl

    internal val skipBits = SkipBits()

    val focusedState = mutableStateOf(false)

    internal val minHeight = mutableStateOf(Dp(0f))

    val focusInfo = mutableStateOf<FocusInfo?>(null)

    val selectionMode = mutableStateOf<TextFieldSelectionMode>(TextFieldSelectionMode.None)
    val toolbarState = mutableStateOf(false)
    val startHandleState = mutableStateOf(false)
    internal val endHandleState = mutableStateOf(false)
    var needsUpdate = true

    internal val actionRunner = TransitionEvent()
    internal var onChange: (FocusEvent) -> Unit = {}
    /**
     * onChange is read each time the lambda runs, so assigning a new onChange later affects every
     * event after that.
     */
    internal val handleChange: (FocusEvent) -> Unit = {
        // A different text resets the selection mode.
        if (it.focusState.label != lastText?.label) {
            selectionMode.value = TextFieldSelectionMode.None
        }
        onChange(it)
        insets.invalidate()
    }
    internal val imeActionHandler: (ImeAction) -> Unit = { handleImeAction(it) }

    internal val stoppedCallback: OnActivityStopped = OnFragmentDestroyed()

    /**
     * observer and insets are declared without initializers, so both must be set here before any
     * event reaches handleChange.
     */
    init {
        this.observer = observer
        this.insets = insetsImpl
    }

    private fun handleImeAction(imeAction: ImeAction) {
        val deferred = actionRunner
        val callback: (ImeActionScope.() -> Unit)? = when {
            imeAction == ImeAction.Done -> deferred.actions.onDone
            imeAction == ImeAction.Go -> deferred.actions.onGo
            imeAction == ImeAction.Next -> deferred.actions.onNext
            imeAction == ImeAction.Previous -> deferred.actions.onPrevious
            imeAction == ImeAction.Search -> deferred.actions.onSearch
            imeAction == ImeAction.Send -> deferred.actions.onSend
            // Default and None never get a callback and always fall through to runDefaultAction,
            // while any other value throws IllegalStateException.
            imeAction == ImeAction.Default || imeAction == ImeAction.None -> null
            else -> error("invalid ImeAction")
        }
        // Without a registered callback the default action runs.
        callback?.let { it(deferred) } ?: deferred.runDefaultAction(imeAction)
    }
}
