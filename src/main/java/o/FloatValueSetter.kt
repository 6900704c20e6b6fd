package o

internal class FloatValueSetter(private var value: isRound<Float>) : connectToServices(1), Function1<setStacked<Float, getMinWidthMinor>> {

    // Copies the scope's current value into the captured state.
    override fun invoke(scope: setStacked<Float, getMinWidthMinor>) {
        val round = value
        val current = scope.createSpecializedTypeReference.ForegroundServiceStartNotAllowedException()
        // The scope's value goes through toFloat before it is stored, so the captured state always
        // receives a Float.
        FloatAnimations.setFloatValue(round, current.toFloat())
    }
}
