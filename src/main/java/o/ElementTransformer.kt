/*
 * Contract for producing a new Element from an existing one, either from a float amount and a
 * boolean flag, or by applying an adjustment spec.
 */
package o

interface ElementTransformer {
    fun transform(
        preferenceInfo: Element,
        lerp: Float,
        resultZins: Boolean
    ): Element

    fun applyAdjustment(
        preferenceInfo: Element,
        value: Adjustments.Spec
    ): Element

    companion object {
        // Transforms with the flag set to true.
        @JvmStatic
        fun transformWithFlag(
            transformer: ElementTransformer,
            preferenceInfo: Element,
            lerp: Float
        ): Element {
            return transformer.transform(preferenceInfo, lerp, true)
        }
    }
}
