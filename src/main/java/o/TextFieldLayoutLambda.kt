package o

import o.getColor

/** Invokes the given content unless the composer can skip it. */
internal object TextFieldLayoutLambda : ((getColor, Int) -> Unit, getColor, Int) -> Unit {
    override fun invoke(content: (getColor, Int) -> Unit, composer: getColor, i: Int) {
        var changed = i
        // With low bits 1 to 3 clear, adds 4 or 2. For example, i = 16 with a false check gives
        // 18.
        if (changed and 0x0E == 0) {
            changed = changed or if (composer.value(content)) 4 else 2
        }
        // 18 and 0x5B equals 18, so this branch also needs the composer's second check.
        if (changed and 0x5B == 18 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver();   // skip recomposition for this instance
        } else {
            content.invoke(composer, changed and 0x0E)
        }
    }
}
