/*
 * Builds three callback objects once, when the class initializes. Each is made by calling
 * getPopEnterAnim with its own integer and false, then handing the result ContentLambda,
 * ItemLambda or ActionLambda, then casting it to the matching Function3 type.
 */
package ui

import kotlin.jvm.functions.Function3
import o.`prefixColor$material3_release`
import o.getColor
import o.getPopEnterAnim
import o.measure_3p2s80s

/**
 * Shared composable lambda instances, each wrapped in a [getPopEnterAnim] under a fixed key.
 */
object ComposableLambdas {

    /**
     * The cast can check only the raw Function3 interface, since generic arguments are erased at
     * runtime; a wrapper that does not implement it fails class initialization with
     * ClassCastException.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    val contentLambda: Function3<`prefixColor$material3_release`, getColor, Int, Unit> =
        getPopEnterAnim(-985535515, false).also {
            it.ForegroundServiceStartNotAllowedException(ContentLambda)
        } as Function3<`prefixColor$material3_release`, getColor, Int, Unit>

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    val itemLambda: Function3<measure_3p2s80s, getColor, Int, Unit> =
        getPopEnterAnim(-985536316, false).also {
            it.ForegroundServiceStartNotAllowedException(ItemLambda)
        } as Function3<measure_3p2s80s, getColor, Int, Unit>

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    val actionLambda: Function3<`prefixColor$material3_release`, getColor, Int, Unit> =
        getPopEnterAnim(-985535812, false).also {
            it.ForegroundServiceStartNotAllowedException(ActionLambda)
        } as Function3<`prefixColor$material3_release`, getColor, Int, Unit>
}
