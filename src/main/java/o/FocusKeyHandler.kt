/*
 * Declares a focus controller contract, extending FocusController, that adds key and rotary event
 * dispatch, invalidation hooks for focus target, event listener and properties nodes, calls to
 * take, clear and release focus, and access to its modifier.
 */
package o

import android.view.KeyEvent

import androidx.compose.ui.focus.FocusTargetNode

interface FocusKeyHandler : FocusController
{

    fun dispatchKeyEvent(p0: KeyEvent?): Boolean

    fun dispatchInterceptedKeyEvent(p0: KeyEvent): Boolean

    fun invalidatePropertiesApplier (p0: FocusPropertiesApplier): Unit

    fun transactions(): FocusTransactions?

    fun setLayoutDirectionMode(p0: LayoutDirectionMode): Unit

    fun invalidateEventListenerNode (p0: FocusEventListenerNode): Unit

    fun takeFocus(): Unit

    fun clearFocus(p0: Boolean, p1: Boolean): Unit

    fun invalidateTargetNode(p0: FocusTargetNode): Unit

    fun modifier(): UiModifier

    fun releaseFocus(): Unit

    fun dispatchRotaryEvent (p0: RotaryInputEvent): Boolean
}
