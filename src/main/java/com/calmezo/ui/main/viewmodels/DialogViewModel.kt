package com.calmezo.ui.main.viewmodels

import com.calmezo.layout.dialog.DialogModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import shared.ExceptionManager

/**
 * The dialog model of the camera screen as the graph builds it (MainModule.provideDialogModel hands
 * it out as DialogModel): the dialogs asked for are shown one after another, in arrival order.
 */
class DialogViewModel @Inject constructor(
    private val defaultDispatcher: CoroutineDispatcher,
    private val exceptionManager: ExceptionManager
) : DialogModel()
