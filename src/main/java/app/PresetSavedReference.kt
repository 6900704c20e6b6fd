/*
 * Exposes WhiteBalanceViewModel.onPresetSaved as a one-argument function. invoke casts its
 * argument to a WhiteBalanceMode, passes it to NullChecks.checkParameterNotNull, forwards it to
 * the receiver, and returns the Unit singleton.
 */
package app

import com.calmezo.layout.imaging.data.WhiteBalanceMode
import com.calmezo.ui.imagingpanel.viewmodel.WhiteBalanceViewModel

internal class PresetSavedReference(obj: Any?) :
    MethodReference(1, obj, WhiteBalanceViewModel::class.java, "onPresetSaved", "onPresetSaved(Lcom/calmezo/layout/imaging/data/WhiteBalanceMode;)V", 0),
    SingleArgFunction<Any?, Any?> {

    fun callPresetSaved(mode: WhiteBalanceMode) {
        NullChecks.checkParameterNotNull(mode, "")
        (receiver as WhiteBalanceViewModel).onPresetSaved(mode)
    }

    override fun invoke(obj: Any?): Any? {
        callPresetSaved(obj as WhiteBalanceMode)
        return UnitValue.INSTANCE
    }
}
