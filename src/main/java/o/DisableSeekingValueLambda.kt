package o

import kotlinx.coroutines.CoroutineScope

internal class DisableSeekingValueLambda(
private var `$this_seekToValue`: CoroutineScope?, 
private val `$value`: ColorTransforms.Transform, 
private val `$endListener`: Compat<Float, CompatVector>) : LambdaBase(1), SingleArgFunction<Any?, Any> {
private val `$step`: Float = 20.0f
private val `$duration`: Long = 1000L
private val `$degrees`: Int = 90

// Takes the target position as a number and starts the seek in the stored scope.
override fun invoke(p1: Any?): Any {
// Any Number is accepted and truncated toward zero by toLong; a non-numeric argument throws
// ClassCastException.
startSeek((p1 as Number).toLong())
return UnitValue.INSTANCE
}

fun startSeek(position: Long) {
// Every seek reuses the same fixed step, duration and degrees.
val block = DisableSeekingValueInner(`$step`, position, `$duration`, `$value`, `$endListener`, `$degrees`, null)
CoroutineLauncher.launchDefault(`$this_seekToValue`, null, null, block as SuspendBlock, 3)
}
}
