package com.calmezo.ui.player

import common.ClipEditor

/** The edit dialog's cancel button: cancels the running edit. */
internal class CancelEditAction(private val clipEditor: ClipEditor) : () -> Unit {
    override fun invoke() = clipEditor.cancel()
}
