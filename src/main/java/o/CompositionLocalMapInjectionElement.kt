/*
 * Returns a modifier factory that makes its content at least as large as a minimum size computed
 * from the text style. The lambda reads three values from the composer, remembers the style
 * resolved for the layout direction, and then remembers a value built from the object read as
 * density and the resolved font properties. One DrawWithContentElement is remembered in the
 * composer. When any of its inputs differ, it is updated in place and its size is recomputed. The
 * returned layout modifier measures with raised minimum constraints and places the content at the
 * origin.
 */
@file:JvmName("CompositionLocalMapInjectionElement")

package o

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection

/**
 * Builds a composable modifier factory that measures its content with a minimum size
 * derived from [style].
 */
internal fun minSizeModifierFactory(
    style: TextStyle
): performOptionsMenuClosed.(getColor, Int) -> performOptionsMenuClosed = { composer, _ ->
        composer.SuppressLint(1582736677)
        val measurePolicy = composer.value(bundleToStringImmutableMap.ServiceStartNotAllowedException()) as UnknownNull
        val density = composer.value(bundleToStringImmutableMap.ForegroundServiceStartNotAllowedException()) as maybeSetString.SuppressLint
        val layoutDirection = composer.value(bundleToStringImmutableMap.TypeReference()) as LayoutDirection
        composer.SuppressLint(511388516)
        val invalid = composer.SuppressLint(style)
        val invalid2 = composer.SuppressLint(layoutDirection)
        var rememberedValue = composer.RemoteActionCompatParcelizer()
        if (invalid || invalid2 || rememberedValue === getColor.value.SuppressLint) {
            // Recompute when the style or layout direction changed or the slot holds the
            // getColor.value.SuppressLint marker, then store the result so later compositions can
            // reuse it.
            rememberedValue = setLibraries.TargetApi(style, layoutDirection)
            composer.ServiceStartNotAllowedException(rememberedValue)
        }
        composer.createSpecializedTypeReference()
        val canvas2d = rememberedValue as TextStyle
        composer.SuppressLint(511388516)
        val invalid3 = composer.SuppressLint(density)
        val invalid4 = composer.SuppressLint(canvas2d)
        var rememberedValue2 = composer.RemoteActionCompatParcelizer()
        run {
            // Recomputation is skipped only when neither density nor the resolved style changed
            // and the slot already holds a real value; otherwise control falls through and
            // rebuilds it.
            if (!(invalid3 || invalid4)) {
                if (rememberedValue2 !== getColor.value.SuppressLint) {
                    return@run
                }
            }
            val direction = canvas2d.SuppressLint.family
            // Unset font properties fall back to defaults here and in the next two lines; the
            // family read just above has no fallback.
            val fontFamily = canvas2d.SuppressLint.createSpecializedTypeReference
                ?: `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.getComponentType()
            val density2 = canvas2d.SuppressLint.TypeReference?.TargetApi
                ?: updateNetworkType.SuppressLint.value()
            val uriSourcePresent = canvas2d.SuppressLint.getComponentType?.ServiceStartNotAllowedException
                ?: `NetworkTypeObserver$$ExternalSyntheticLambda0`.SuppressLint.ServiceStartNotAllowedException()
            // Storing the result in the slot lets the next composition reuse it while density and
            // style stay unchanged.
            val value3 = density.SuppressLint(direction, fontFamily, density2, uriSourcePresent)
            rememberedValue2 = value3
            composer.ServiceStartNotAllowedException(rememberedValue2)
        }
        composer.createSpecializedTypeReference()
        val wrappedComposition = rememberedValue2 as dismissInternal
        composer.SuppressLint(-492369756)
        val key = composer.RemoteActionCompatParcelizer()
        var element = key
        if (key === getColor.value.SuppressLint) {
            // Created only on first composition; afterwards the same instance is reused and kept
            // current by the field assignments below rather than replaced.
            val element2 = DrawWithContentElement(layoutDirection, measurePolicy, density, style, wrappedComposition.ForegroundServiceStartNotAllowedException())
            composer.ServiceStartNotAllowedException(element2)
            element = element2
        }
        composer.createSpecializedTypeReference()
        val element3 = element as DrawWithContentElement
        val coroutineContext = wrappedComposition.ForegroundServiceStartNotAllowedException()
        if (layoutDirection !== element3.ForegroundServiceStartNotAllowedException ||
            !clearConnections.ServiceStartNotAllowedException(measurePolicy, element3.SuppressLint) ||
            !clearConnections.ServiceStartNotAllowedException(density, element3.ServiceStartNotAllowedException) ||
            !clearConnections.ServiceStartNotAllowedException(canvas2d, element3.TargetApi) ||
            !clearConnections.ServiceStartNotAllowedException(coroutineContext, element3.containsTypeVariable)
        ) {
            // Any mismatch rewrites all five inputs together, so the element's fields come from
            // the same composition.
            element3.ForegroundServiceStartNotAllowedException = layoutDirection
            element3.SuppressLint = measurePolicy
            element3.ServiceStartNotAllowedException = density
            element3.TargetApi = canvas2d
            element3.containsTypeVariable = coroutineContext
            // Must follow the assignments above, since it reads the freshly set TargetApi,
            // SuppressLint and ServiceStartNotAllowedException fields; element3.value is what the
            // measure lambda reads as the minimum size.
            element3.value = `TextFieldTransitionScope$WhenMappings`.SuppressLint(element3.TargetApi, element3.SuppressLint, element3.ServiceStartNotAllowedException)
        }
        val measure: toBundleWithOneWindowOnly.(isEmpty, getTimestampOffsetUs) -> `access$1000` = { measurable, constraints ->
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.value(performOptionsMenuClosed, 0.0f, 0.0f, 3)
            val minSize = element3.value
            val constraintBits = constraints.SuppressLint
            // Raise the minimum width and height to the computed minimum size, within the incoming bounds
            val placeable = measurable.ServiceStartNotAllowedException(
                getTimestampOffsetUs.TargetApi(
                    constraintBits,
                    Screen.TargetApi(areEqual.TargetApi(minSize), getTimestampOffsetUs.containsTypeVariable(constraintBits), getTimestampOffsetUs.createSpecializedTypeReference(constraintBits)),
                    0,
                    Screen.TargetApi(areEqual.SuppressLint(minSize), getTimestampOffsetUs.getComponentType(constraintBits), getTimestampOffsetUs.getArrayClass(constraintBits)),
                    0,
                    10,
                    null
                )
            )
            TargetApi(placeable.width, placeable.SuppressLint) {
                // The layout takes the placeable's own size, and the content is placed unshifted
                // at offset zero.
                `access$300`.value.ServiceStartNotAllowedException(this, placeable, 0, 0, 0.0f, 4, null)
            }
        }
        val result = performOptionsMenuClosed.SuppressLint(androidx.compose.ui.layout.LayoutElement(measure))
        composer.createSpecializedTypeReference()
        result
    }
