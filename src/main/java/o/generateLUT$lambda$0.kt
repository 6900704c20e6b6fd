package o

import kotlin.reflect.KProperty

/** The property that a delegate serves. */
typealias `generateLUT$lambda$0`<V> = KProperty<V>
