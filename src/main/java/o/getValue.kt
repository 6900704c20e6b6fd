package o

import androidx.compose.runtime.State
import kotlin.reflect.KProperty

/** Compose's State.getValue delegate operator under the name that the models import. */
operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
