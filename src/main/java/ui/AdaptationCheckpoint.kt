/*
 * Builds two composable lambdas once, as shared values, each from getPopEnterAnim with a fixed key
 * and false. Each result is then given a function instance whose invoke does the drawing, and is
 * cast to the three-parameter function type.
 */
package ui

import o.`OutlinedTextFieldDefaults$DecorationBox$2`
import o.getColor
import o.getPopEnterAnim

public object AdaptationCheckpoint {
    // Composable lambda that shows a string resource centered in a box
    @JvmStatic
    val centeredTextContent: Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> =
            getPopEnterAnim(476132542, false).also {
                it.ForegroundServiceStartNotAllowedException(AdaptationCheckpointFunction.INSTANCE)
            } as Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>

    /**
     * This value is built the same way as centeredTextContent, but it wraps
     * AdaptationCheckpointBoxContent.INSTANCE under its own key.
     */
    @JvmStatic
    val boxContent: Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> =
            getPopEnterAnim(-281644782, false).also {
                it.ForegroundServiceStartNotAllowedException(AdaptationCheckpointBoxContent.INSTANCE)
            } as Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>
}
