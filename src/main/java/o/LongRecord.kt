/*
 * Holds nine Long colour values, of which resolve exposes only contentColor, wrapped as composer
 * state.
 */
package o

class LongRecord (
    val baseColor: Long,
    private val contentColor: Long,
    val accentColor: Long,
    val borderColor: Long,
    val fillColor: Long,
    val highlightColor: Long,
    private val shadowColor: Long,
    private val outlineColor: Long,
    private val overlayColor: Long
) {
    fun resolve(composer: UiComposer): ValueState<ColorValue> {
        // startGroup and endGroup must stay paired around the state call, so that the composer's
        // groups stay balanced.
        composer.startGroup(-1254314043)
        val internal = StateUtils.stateOf(ColorValue.of(contentColor), composer)
        composer.endGroup()
        return internal
    }
}
