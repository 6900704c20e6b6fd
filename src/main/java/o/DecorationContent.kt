/*
 * Restartable content lambda. When changed masked with 0xb equals 2 and the composer allows
 * skipping, it skips. Otherwise it hands a value read through
 * `setOnRequestDisallowInterceptTouchEvent$ui_release`, and a keyed DecorationContentLabel wrapper
 * carrying container and dirty unchanged, to afterDone.ServiceStartNotAllowedException.
 */
package o

internal class DecorationContent(
    private val container: (getColor, Int) -> Unit,
    private val dirty: Int
) : (getColor, Int) -> Unit {
    override fun invoke(composer: getColor, changed: Int) {
        if ((changed and 0xb) == 2 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
            return
        }
        afterDone.ServiceStartNotAllowedException(
            `setOnRequestDisallowInterceptTouchEvent$ui_release`.SuppressLint(composer).SuppressLint,
            getReenterTransition.TargetApi(
                composer, -1567914264, true, DecorationContentLabel(container, dirty)
            ) as (getColor, Int) -> Unit,
            composer,
            48
        )
    }
}
