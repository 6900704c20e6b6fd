/*
 * Binds a receiver to MedallionViewModel.onMedallionClicked as a zero-argument function, and
 * invoke forwards through clickMedallion.
 */
package com.calmezo.remote.ui.main

import com.calmezo.remote.ui.main.viewmodels.MedallionViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Simple adapter to call onMedallionClicked
internal class MedallionClickAdapter(medallionViewModel: Any?) :
    FunctionReferenceImpl(0, medallionViewModel, MedallionViewModel::class.java, "onMedallionClicked", "onMedallionClicked()V", 0),
    Function0<Any?> {

    /**
     * Casts the bound receiver, so anything but a MedallionViewModel throws ClassCastException at
     * call time.
     */
    fun clickMedallion() {
        (receiver as MedallionViewModel).onMedallionClicked()
    }

    override fun invoke() {
        clickMedallion()
    }
}
