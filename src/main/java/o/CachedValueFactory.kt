/*
 * Three-argument function that builds a ProviderModifier from the current ProviderSource and
 * caches it in the composer. invoke casts its arguments and hands them to value. value opens two
 * nested groups and reuses the remembered modifier while the source is unchanged. Otherwise it
 * wraps source.inputReader as a ColorProvider and stores the result.
 */
package o

class CachedValueFactory :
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
            val created = ProviderModifier(source.inputReader as ColorProvider).also {
                composer.updateRememberedValue(it)
            }
            // Both branches close the two groups opened above, so group nesting stays balanced.
            composer.endGroup()
            composer.endGroup()
            created
        }
    }
}
