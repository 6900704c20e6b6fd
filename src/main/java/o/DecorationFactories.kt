/*
 * Builds one wrapper each for the box, border and label decoration functions when the object first
 * initializes: getPopEnterAnim gets a distinct integer key, bind attaches the matching function
 * object, and the result is cast to the four-argument function type. The getters only return these
 * stored instances.
 */
package o

object DecorationFactories {
    /**
     * Initializers run once, so every getBox call returns this same bound wrapper.
     */
    private var value: Function4<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, Unit>? = (getPopEnterAnim(-558650049, false).also { it.bind(DecorationBoxFunction) } as getPostOnViewCreatedAlpha) as Function4<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, Unit>?

    private var border: Function4<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, Unit>? = (getPopEnterAnim(-429164577, false).also { it.bind(DecorationBorderFunction) } as getPostOnViewCreatedAlpha) as Function4<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, Unit>?

    private var label: Function4<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, Unit>? = (getPopEnterAnim(-558974913, false).also { it.bind(DecorationLabelFunction) } as getPostOnViewCreatedAlpha) as Function4<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, Unit>?

    @JvmStatic
    fun getBox(): Function4<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, Unit>? {
        // The field named value holds the wrapper bound to DecorationBoxFunction.
        return value
    }

    @JvmStatic
    fun getBorder(): Function4<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, Unit>? {
        return border
    }

    @JvmStatic
    fun getLabel(): Function4<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, Unit>? {
        return label
    }
}
