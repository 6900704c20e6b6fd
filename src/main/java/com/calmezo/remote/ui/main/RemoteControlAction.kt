/*
 * Turns a received dialog message into an on-screen dialog and relays dismissal or option choices
 * back through the active remote session. Instances act as a function over a nullable
 * DialogMessage. invoke hands off to showMessage, which builds and shows the dialog, then clears
 * SettingsData's pending dialog. The companion helpers fetch RemoteData.session() on each call and
 * return quietly when there is none.
 */
package com.calmezo.remote.ui.main

import com.calmezo.protobuf.communication.dialog.DialogMessageOuterClass.DialogMessage
import com.calmezo.protobuf.communication.dialog.DialogSingleCommandOuterClass.DialogSingleCommand
import com.calmezo.remote.RemoteData
import com.calmezo.remote.SettingsData
import common.DialogBuilder
import common.DialogCancelListener
import common.DialogOptionListener
import common.RemoteSession

internal class RemoteControlAction(
    private val fragment: RemoteControlFragment,
    private val settings: SettingsData
) : (DialogMessage?) -> Unit {
    companion object {
        private fun dismissIfSynced() {
            val current: RemoteSession = RemoteData.session() ?: return
            RemoteSession.dispatchDialogCommand(current, DialogSingleCommand.ActionType.DISMISSED)
        }

        @JvmStatic
        fun dismiss() = dismissIfSynced()

        /**
         * Sends the chosen index with an OPTION command; with no session, the choice is dropped.
         */
        private fun sendOption(optionIndex: Int) {
            val current: RemoteSession = RemoteData.session() ?: return
            current.sendDialogCommand(DialogSingleCommand.ActionType.OPTION, optionIndex)
        }

        @JvmStatic
        fun selectOption(optionIndex: Int) = sendOption(optionIndex)
    }

    override fun invoke(message: DialogMessage?) {
        showMessage(message)
    }

    fun showMessage(message: DialogMessage?) {
        // A null message shows nothing and leaves the pending dialog untouched.
        message?.let {
            // 2132083000 is the dialog theme resource
            val dialogBuilder = DialogBuilder(fragment.requireContext(), 2132083000).apply {
                setTitle(message.title)
                setMessage(message.message)
                setCancelable(message.cancelable, DialogCancelListener())

                // Empty text leaves the button out; the neutral and negative buttons below follow
                // the same rule.
                if (message.positiveText.length > 0) {
                    setPositiveButton(message.positiveText, PositiveButtonAction.INSTANCE)
                }
                if (message.neutralText.length > 0) {
                    setNeutralButton(message.neutralText, NeutralButtonAction.INSTANCE)
                }
                if (message.negativeText.length > 0) {
                    setNegativeButton(message.negativeText, NegativeButtonAction.INSTANCE)
                }

                // Options become a selectable list only when at least one is present.
                if (message.optionsList.size > 0)
                    setItems(
                        message.optionsList.toTypedArray<CharSequence>(),
                        DialogOptionListener()
                    )

                show()
            }

            // Runs only after show() returns, so the pending slot is emptied once the dialog has
            // been shown.
            SettingsData.pendingDialog().set(null)
        }
    }
}
