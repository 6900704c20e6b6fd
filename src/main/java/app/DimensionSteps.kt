/*
 * Holds six fixed Compose Dp spacing values in one object. The first four are public, and step8
 * and step12 are private.
 */
package app

import androidx.compose.ui.unit.Dp as DimensionValue

object DimensionSteps{val step0: DimensionValue=DimensionValue(0.0f)
val step1: DimensionValue=DimensionValue(1.0f)
val step3: DimensionValue=DimensionValue(3.0f)
val step6: DimensionValue=DimensionValue(6.0f)
private val step8: DimensionValue=DimensionValue(8.0f)
private val step12: DimensionValue=DimensionValue(12.0f)
}
