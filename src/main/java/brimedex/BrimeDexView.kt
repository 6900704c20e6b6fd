/*
 * A FrameLayout that shows a draggable floating ImageButton while a flow of SecretButtonState
 * values says it is enabled, and passes touches its children ignore on to sibling views.
 * setUpFloatingButton stores the flow and collects it on the main dispatcher. Detaching cancels
 * collection, and reattaching restarts it from the stored flow. Each state goes to
 * updateSecretButton, which adds the button on an enabled state and removes it on a disabled one.
 */
package brimedex

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.view.doOnLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BrimeDexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    interface TouchListener {
        fun onTouch(event: MotionEvent): Boolean
    }

    private val scope = CoroutineScope(Dispatchers.Main)
    private var secretButton: View? = null
    private var job: Job? = null
    private var stateFlow: Flow<SecretButtonState>? = null

    private var touchListener: TouchListener? = null
    fun setTouchListener(listener: TouchListener) {
        touchListener = listener
    }

    /**
     * When no child consumes the event, the listener sees it, then the parent's other children
     * each get the same event, and true is returned either way.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (super.dispatchTouchEvent(event)) {
            return true
        }

        touchListener?.onTouch(event)

        // Touches not consumed here are passed on to the sibling views.
        (parent as? ViewGroup)?.let { parent ->
            (0..parent.childCount).forEach {
                val child = parent.getChildAt(it)
                if (child != this && child != null) {
                    child.dispatchTouchEvent(event)
                }
            }
        }

        return true
    }

    /**
     * Cancelling first keeps one collector alive across repeated calls.
     */
    fun setUpFloatingButton(buttonState: Flow<SecretButtonState>) {
        job?.cancel()
        stateFlow = buttonState
        job = collect(buttonState)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val flow = stateFlow
        // job is null only before any setup or after a detach, so this avoids a second collector.
        if (job == null && flow != null) {
            job = collect(flow)
        }
    }

    private fun collect(buttonState: Flow<SecretButtonState>): Job =
        buttonState.onEach { updateSecretButton(this, it) }.launchIn(scope)

    /**
     * Clearing job lets the next attach relaunch collection.
     */
    override fun onDetachedFromWindow() {
        job?.cancel()
        job = null
        super.onDetachedFromWindow()
    }

    companion object {
        @JvmStatic
        fun updateSecretButton(currentView: BrimeDexView, buttonState: SecretButtonState) {
            when (buttonState) {
                is SecretButtonState.SecretButtonEnabled -> {
                    // An enabled state arriving while the button exists changes nothing, so click
                    // and move stay bound to the first enabled state.
                    if (currentView.secretButton == null) {
                        ImageButton(currentView.context).apply {
                            contentDescription = "Open Secret Menu"
                            setBackgroundResource(R.drawable.ic_brimedex_launch)
                            outlineProvider = ViewOutlineProvider.BACKGROUND
                            elevation = currentView.context.resources.getDimension(R.dimen.secretButtonElevation)
                            setOnClickListener { buttonState.onClick() }
                            setOnTouchListener(DragTouchListener { touchX, touchY ->
                                // Position relative to this view, kept within 0..1
                                val x = (touchX / currentView.width.toFloat()).coerceIn(0F, 1F)
                                val y = (touchY / currentView.height.toFloat()).coerceIn(0F, 1F)
                                buttonState.onMove(ButtonPosition(x, y))
                            })
                            currentView.addView(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            // Waits for layout so the stored fractional position can be turned
                            // into pixels against a known size.
                            currentView.doOnLayout {
                                val (newX, newY) = absolutePosition(buttonState.position, currentView)
                                placeView(this, newX, newY)
                            }
                            currentView.secretButton = this
                        }
                    }
                }
                is SecretButtonState.SecretButtonDisabled -> {
                    // Clearing the reference lets a later enabled state build a fresh button.
                    currentView.secretButton?.let { currentView.removeView(it) }
                    currentView.secretButton = null
                }
            }
        }
    }
}
