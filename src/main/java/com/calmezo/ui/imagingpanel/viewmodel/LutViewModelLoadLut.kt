/*
 * Picks a LUT from the model's list by name, falling back to a fresh Lut(), stores it on the
 * model, runs checkDefault and logs the result.
 */
package com.calmezo.ui.imagingpanel.viewmodel

import com.calmezo.firebase.FirebaseLogger

internal class LutViewModelLoadLut(private val model: LutViewModel) : suspend (String) -> Unit {

    // Selects the LUT with the given name, or a default LUT when none matches
    override suspend fun invoke(name: String) {
        val lut = if (name.isNotEmpty()) {
            // An unmatched name also yields Lut(), so an unknown name is never an error.
            model.lutList.firstOrNull { it.name == name } ?: Lut()
        } else {
            Lut()
        }
        model.lut = lut
        model.checkDefault()
        // Reads model.lut after checkDefault, so the log reflects any change that call made; LUTs
        // with empty names are not logged.
        if (model.lut.name.isNotEmpty()) {
            FirebaseLogger.logLutConfig(
                model.lut.displayName, model.lut.intensity,
                model.imagingManager.lutEnabled.value, model.imagingManager.lutMode.value.name
            )
        }
    }
}
