package o

internal class FadeEmitter(private val adjust: FadeController) {

    fun emit(key: Any?): Any {
        // Any key other than Unit throws ClassCastException here.
        return emit(key as Unit)
    }

    // Sets both alpha states to the inverted levels.
    fun emit(key: Unit): Any {
        adjust.secondaryAlpha().setValue(1.0f - FadeLevels.secondaryLevel())
        adjust.primaryAlpha().setValue(1.0f - FadeLevels.primaryLevel())
        return Unit
    }
}
