package o

/** What a dialog of the dialog model (com.calmezo.layout.dialog.DialogModel) is, as its result names it. */
open class DialogType

/** The dialog callbacks' result: nothing, under the name the dialog model's callbacks give it. */
typealias DialogKey = Unit

/** The dialog model's current dialog type, as it writes it. */
typealias DialogTypeHolder = androidx.lifecycle.MutableLiveData<DialogType?>

/** The same holder as readers see it. */
typealias DialogTypeSource = androidx.lifecycle.LiveData<DialogType?>

/** Makes the dialog model's holder. */
object HolderFactory {
    fun create(value: DialogType?): DialogTypeHolder = DialogTypeHolder(value)
}
