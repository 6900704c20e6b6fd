/*
 * Composer-aware factory that returns a ProviderModifier tied to the current ProviderSource.
 * invoke unpacks the untyped arguments. value reuses the remembered modifier until changed reports
 * a different source or nothing is stored yet. In that case it builds one from
 * source.componentType cast to ColorProvider and remembers it.
 */
package o

class CachedValueLambda :
    FunctionBase(3),
    TriFunction<Any, Any, Any, Any> {
    override fun invoke(
        p1: Any,
        p2: Any,
        p3: Any,
    ): Any {
        return value(
            p1 as UiModifier,
            p2 as ComposerHandle,
            (p3 as Number).toInt(),
        )
    }

    fun value(
        modifier: UiModifier,
        composer: ComposerHandle,
        changedFlags: Int,
    ): UiModifier {
        composer.startGroup(359872873)
        val source = ProviderSource.current(composer)
        composer.startGroup(1157296644)
        val z = composer.changed(source)
        val remembered = composer.rememberedValue()
        // Reuse the remembered modifier unless the source changed or nothing was stored yet.
        return if (!z && remembered !== ComposerHandle.EMPTY) {
            composer.endGroup()
            val cached = remembered as ProviderModifier
            composer.endGroup()
            cached
        } else {
            // Storing the new modifier lets the next pass with the same source return it instead
            // of rebuilding it.
            val created = ProviderModifier(source.componentType as ColorProvider).also {
                composer.updateRememberedValue(it)
            }
            composer.endGroup()
            composer.endGroup()
            created
        }
    }
}
