/*
 * Wraps a numeric level in a new instance and writes one minus it to the controller's primary
 * alpha, so 0.25 gives 0.75.
 */
package o

internal class AlphaFadeLambda(private val adjust: FadeController) {
    private var alpha: Float = 0f

    // Applies the inverted value to the controller's primary alpha state.
    fun invokeSuspend(): Any {
        val round = adjust.primaryAlpha()
        round.setValue(1.0f - alpha)
        return Unit
    }

    fun create(value: Any?): AlphaFadeLambda {
        return AlphaFadeLambda(adjust).apply {
            // A non-Number value throws ClassCastException here.
            alpha = (value as Number).toFloat()
        }
    }

    fun invoke(value: Any?): Any {
        val number = value as Number
        return create(number.toFloat()).invokeSuspend()
    }
}
