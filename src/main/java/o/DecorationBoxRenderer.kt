/*
 * Renders a centered box that holds one line of label text. invoke casts its three arguments and
 * passes them to render. render first decides from the change flags whether it can skip to the
 * group end. Otherwise it emits a layout node with its measure policy, its composition locals and
 * a remembered key hash, then draws the label with its words rejoined by spaces. Every step also
 * moves guard and guardNext modulo 128, and several steps throw depending on the parity of the
 * current value.
 */
package o

import o.`AbsSavedState$2`
import o.OutlinedTextFieldKt
import o.`OutlinedTextFieldDefaults$DecorationBox$1`
import o.`OutlinedTextFieldDefaults$DecorationBox$2`
import o.`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`
import o.SetTargetFragmentUsageViolation
import o.`V8VirtualIterator$$ExternalSyntheticLambda0`

/**
 * A single shared instance, so guard and guardNext carry over between every call of invoke and
 * render.
 */
object DecorationBoxRenderer : LambdaBase(3), TriFunction<Any?, Any?, Any?, Any?> {
    // Two counters stepped on every call; an odd or even step sends a call down a failing path.
    private var guard: Int = 1
    private var guardNext: Int = 0

    /**
     * Runs once when the object is first used: guard starts at 1, so step is 22 and guardNext
     * becomes 22, and since 22 is even nothing is thrown.
     */
    init {
        val step = guard + 0x15
        guardNext = step % 128
        if (step % 2 != 0) throw NullPointerException()
    }

    /**
     * Each argument is cast to its expected type, so an argument of the wrong type fails with a
     * cast exception before render runs; on success the unit instance is returned.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        guardNext = (guard + 0x21) % 128
        val boxScope = scope as `OutlinedTextFieldDefaults$DecorationBox$2`
        val uiComposer = composer as UiComposer
        val flags = changed as Number
        val step = guard + 0x6f
        guardNext = step % 128
        render(boxScope, uiComposer, flags.toInt())
        val result = UnitValue.INSTANCE
        // This check runs after render, so render's effects on the composer have already happened
        // when it throws.
        if (step % 2 != 0) throw NullPointerException()
        guard = (guardNext + 0x25) % 128
        return result
    }

    fun render(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: UiComposer, changedFlags: Int) {
        guard = (guardNext + 0x3d) % 128
        Checks.checkNotNull(scope, "")
        var flags = changedFlags
        // When the three bits under 0xe are all zero, the scope's change state is worked out here:
        // 4 if composer.changed reports the scope as changed, else 2, and the result is ORed into
        // flags.
        if ((flags and 0xe) == 0) {
            guardNext = (guard + 0xd) % 128
            val scopeFlag: Int
            if (composer.changed(scope)) {
                guard = (guardNext + 0xb) % 128
                guardNext = (guard + 0x79) % 128
                scopeFlag = 4
            } else {
                guardNext = (guard + 0x61) % 128
                scopeFlag = 2
            }
            flags = flags or scopeFlag
            guardNext = (guard + 0x2d) % 128
        }
        // The test holds only when bits 1 and 4 are set and bits 0, 3 and 6 are clear; flags 18
        // passes, while flags 6 masks to 2 and fails.
        if ((flags and 0x5b) == 18) {
            val skipStep = guard + 0x29
            guardNext = skipStep % 128
            if (skipStep % 2 != 0) {
                composer.isSkipping()
                throw NullPointerException()
            }
            // When the composer is skipping, the group is skipped as a whole and no node or text
            // is emitted.
            if (composer.isSkipping()) {
                guardNext = (guard + 53) % 128
                composer.skipToGroupEnd()
                guard = (guardNext + 0x25) % 128
                return
            }
        }

        // Box layout node
        val fillModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(UiModifier.EMPTY as UiModifier)
        val alignStep = guard + 0xd
        guardNext = alignStep % 128
        val boxModifier = scope.value(fillModifier, Align.Positions.CENTER)
        composer.startReplaceableGroup(733328855)
        if (alignStep % 2 != 0) throw NullPointerException()
        val measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(Align.Positions.value, false, composer, 0)
        val layoutStep = guardNext + 111
        guard = layoutStep % 128
        composer.startReplaceableGroup(-1323940314)
        val keyHash = Composables.currentKeyHash(composer)
        val localValues = composer.currentCompositionLocalMap()
        if (layoutStep % 2 == 0) throw NullPointerException()
        val nodeStep = guard + 7
        guardNext = nodeStep % 128
        val factory = UiNode.Defaults.CONSTRUCTOR
        val materializer = Layouts.materializerOf(boxModifier)
        if (nodeStep % 2 != 0) throw NullPointerException()
        // invalidApplier is called when the composer's equals() result is not a NodeApplier,
        // before anything is written.
        if (composer.equals() !is NodeApplier) {
            guard = (guardNext + 0x79) % 128
            Composables.invalidApplier()
            guard = (guardNext + 89) % 128
        }
        composer.write()
        // A new node is built from the factory only while inserting; otherwise composer.read is
        // called and no node is created.
        if (!composer.isInserting()) {
            composer.read()
            guard = (guardNext + 0x77) % 128
        } else {
            guard = (guardNext + 95) % 128
            composer.createNode(factory)
            guard = (guardNext + 0x63) % 128
        }
        Checks.checkNotNull(composer, "")
        val policyStep = guard + 0x4b
        guardNext = policyStep % 128
        NodeUpdater.value(composer, measurePolicy, UiNode.Defaults.SET_MEASURE_POLICY)
        if (policyStep % 2 != 0) throw NullPointerException()
        val localsStep = guard + 0x23
        guardNext = localsStep % 128
        NodeUpdater.value(composer, localValues, UiNode.Defaults.createSpecializedTypeReference())
        if (localsStep % 2 != 0) throw ArithmeticException("/ by zero")
        val setKeyHash = UiNode.Defaults.value()
        // The key hash is stored and applied only while inserting or when the remembered value
        // differs from keyHash, so an unchanged hash triggers no applyChange.
        val keyHashKnown = if (composer.isInserting()) {
            false
        } else {
            guard = (guardNext + 0x7d) % 128
            Checks.areEqual(composer.rememberedValue(), keyHash)
        }
        if (!keyHashKnown) {
            composer.updateRememberedValue(keyHash)
            guardNext = (guard + 0x39) % 128
            composer.applyChange(keyHash, setKeyHash)
            guard = (guardNext + 0x29) % 128
        }
        Checks.checkNotNull(composer, "")
        // The materializer runs after the measure policy, locals and key hash are set on the node.
        materializer.invoke(`AbsSavedState$2`(composer), composer, 0)

        // Box content: the label text, words joined by single spaces
        val contentStep = guardNext + 0x3d
        guard = contentStep % 128
        composer.startReplaceableGroup(2058660585)
        val boxScope = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE as `OutlinedTextFieldDefaults$DecorationBox$2`
        val label = TextResources.stringResource(2132017943, composer) as CharSequence
        // The array gets length 1 only when contentStep is odd; for an even step it is empty, and
        // the store at index 0 throws ArrayIndexOutOfBoundsException.
        val separators = CharArray(if (contentStep % 2 == 0) 0 else 1)
        guard = (guardNext + 123) % 128
        separators[0] = ' '
        Checks.checkNotNull(label, "")
        guardNext = (guard + 0x29) % 128
        Checks.checkNotNull(separators, "")
        @Suppress("UNCHECKED_CAST")
        val words = Strings.split(label, separators[0].toString(), false, 0) as Iterable<String>
        guardNext = (guard + 0x71) % 128
        // The label's space-split words go to TargetApi with a single-space separator and
        // WordTransform, and its result is the text that gets displayed.
        val joined = `V8VirtualIterator$$ExternalSyntheticLambda0`.TargetApi(
            words,
            " ",
            null,
            null,
            0,
            null,
            WordTransform.INSTANCE as Transform,
            30
        )
        val style = AppTheme.value(composer).body as TextStyleSpec
        guard = (guardNext + 0x5b) % 128
        // The font size comes from the theme's body style.
        val fontSize = (style.fontSize() as SetTargetFragmentUsageViolation).SuppressLint
        val alignValue = TextAlignment.Defaults.value()
        val baseModifier = UiModifier.EMPTY as UiModifier
        val textStep = guard + 0x5b
        guardNext = textStep % 128
        val textModifier = boxScope.value(baseModifier, Align.Positions.CENTER)
        val alignment = TextAlignment.of(alignValue)
        // The last flag argument to TextComponent.render depends on the parity of textStep: 11744
        // when odd, 240 when even.
        val textFlags = if (textStep % 2 != 0) 11744 else 240
        TextComponent.render(
            joined,
            textModifier,
            fontSize,
            alignment,
            null,
            false,
            null,
            null,
            composer,
            0,
            textFlags
        )
        // These composer calls run only after the text has been rendered, and render makes no
        // further composer calls after them.
        composer.createSpecializedTypeReference()
        composer.getComponentType()
        composer.createSpecializedTypeReference()
        composer.createSpecializedTypeReference()
        guardNext = (guard + 0x31) % 128
    }
}
