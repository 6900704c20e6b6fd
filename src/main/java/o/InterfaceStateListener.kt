package o

import com.calmezo.remote.ui.settings.viewmodels.InterfaceViewModel

// Forwards each received state to the view model.
class InterfaceStateListener(interfaceViewModel: InterfaceViewModel) : ValueListener {
    private val model: InterfaceViewModel = interfaceViewModel

    override fun onValue(obj: Any?) {
        // A non-null value of any type other than InterfaceState throws ClassCastException; null
        // is passed through.
        InterfaceViewModel.`$r8$lambda$uq5x2RHFcs2t19X_ruFSBA60rNw`(this.model, obj as InterfaceState?)
    }
}
