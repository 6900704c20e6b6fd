package o

import androidx.compose.runtime.MutableState
import kotlin.reflect.KProperty

/** Compose's MutableState.setValue delegate operator under the name that the models import. */
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}
