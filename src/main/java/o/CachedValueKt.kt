/*
 * Wraps a modifier with a composed factory that supplies a ProviderModifier built from the current
 * ProviderSource's referenceValue and cached through the composer's remembered value. An inspector
 * function is passed only when InspectorSupport reports that debug is enabled, and that function
 * records nothing.
 */
package o

fun cachedValue(
    modifier: UiModifier,
): UiModifier {
    class InspectorLambda :
        FunctionBase(1),
        UnaryFunction<Any, Any> {
        override fun invoke(p1: Any): Any {
            inspect(p1 as InspectorDetails)
            return UnitResult
        }

        fun inspect(info: InspectorDetails) {
            // Nothing is recorded for the inspector.
        }
    }

    class FactoryLambda :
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
            // Two groups are opened here, and both branches below end them before returning, which
            // keeps the composer's group stack balanced.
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
                // This branch runs on the first composition, when rememberedValue is still EMPTY,
                // or when changed reports a new source. The new modifier is stored so that later
                // passes take the reuse branch.
                val created = ProviderModifier(source.referenceValue as ColorProvider).also {
                    composer.updateRememberedValue(it)
                }
                composer.endGroup()
                composer.endGroup()
                created
            }
        }
    }

    return ComposedModifiers.composed(
        modifier,
        if (InspectorSupport.isDebugEnabled()) InspectorLambda() else InspectorSupport.noInspector(),
        FactoryLambda(),
    )
}
