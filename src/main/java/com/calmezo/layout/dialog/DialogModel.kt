package com.calmezo.layout.dialog

import java.util.concurrent.LinkedBlockingQueue
import o.BaseModel
import o.Destination
import o.DialogKey
import o.DialogResult
import o.DialogType
import o.DialogTypeHolder
import o.DialogTypeSource
import o.HolderFactory
import o.InjectConstructor

open class DialogModel @InjectConstructor constructor() : BaseModel() {

    //The dialog result holds everything needed to show the dialog
    private var dialogResult: DialogResult? = null

    //The dialog type is derived from the current dialog result
    private val dialogType: DialogTypeHolder = HolderFactory.create(null)

    //The queue manages newly arrival dialog requests when another dialog is shown
    private val queue: LinkedBlockingQueue<DialogResult> = LinkedBlockingQueue(5)

    private fun setDialogResult(result: DialogResult?) {
        this.dialogResult = result
        setDialogType(result?.getType())
    }

    private fun setDialogType(type: DialogType?) {
        dialogType.setValue(type)
    }

    fun getDialogType(): DialogType? = (dialogType as DialogTypeSource).getValue()

    fun onConfirmClicked() {
        nextDialog(dialogResult?.getConfirm())
    }

    fun onCancelClicked() {
        nextDialog(dialogResult?.getCancel())
    }

    fun onNeutralClicked() {
        nextDialog(dialogResult?.getNeutral())
    }

    fun showDialog(dialog: DialogResult) {

        // Shown directly only when nothing is pending, so dialogs keep arrival order.
        if (queue.isEmpty() && dialogResult == null) {
            setDialogResult(dialog)
        } else {
            // put() blocks the caller while five dialogs are already waiting.
            queue.put(dialog)
        }
    }

    /**
     * The callback comes from the closing dialog before the queued one replaces it, and runs after
     * the switch. poll() returns null on an empty queue, which clears the dialog.
     */
    private fun nextDialog(callback: Destination<DialogKey>?) = setDialogResult(queue.poll()).also { callback?.invoke() }
}
