/*
 * Renders one settings section of a paged screen: a four-argument lambda receives a page scope, a
 * page index, a composer and change flags, then draws the section for that index. Indices 0 to 6
 * each forward a subset of the captured providers and callbacks to one RendererSettings function,
 * together with a flag word built by shifting and masking the captured flags, secondFlags and
 * thirdFlags ints. Index 7 shows either a switch row or a full-width column around content, and
 * any other index shows that column only when content exists. Each section opens a composer group
 * that must be closed before returning. Two companion counters are updated throughout and are
 * shared by every instance.
 */
package o

/**
 * Holds, for the lifetime of the lambda, every provider, callback and packed flag int that the
 * page sections read. The flag ints are never changed here; each section slices its own bits out
 * of them.
 */
internal class RendererStateHandler(
    private var sizeVisible: Provider<Boolean>,
    private var sizes: List<Size>,
    private var selectedSize: Supplier<Size>,
    private var onSizeSelected: Consumer<Size, Keyed>,
    private var flags: Int,
    private var wideEnabled: Provider<Boolean>,
    private var onWideChanged: Consumer<Boolean, Keyed>,
    private var firstText: Provider<String>,
    private var secondText: Provider<String>,
    private var firstAction: Provider<Keyed>,
    private var secondAction: Provider<Keyed>,
    private var secondFlags: Int,
    private var choiceOptions: Provider<List<String>>,
    private var choiceIndex: Provider<Int>,
    private var onChoiceSelected: Consumer<Int, Keyed>,
    private var toggledOptions: Provider<List<String>>,
    private var toggledIndex: Provider<Int>,
    private var toggleEnabled: Provider<Boolean>,
    private var onToggledSelected: Consumer<Int, Keyed>,
    private var pickerOptions: Provider<List<String>>,
    private var pickerIndex: Provider<Int>,
    private var onPickerSelected: Consumer<Int, Keyed>,
    private var thirdFlags: Int,
    private var selectorOptions: Provider<List<String>>,
    private var selectorIndex: Provider<Int>,
    private var onSelectorSelected: Consumer<Int, Keyed>,
    private var showSwitch: Provider<Boolean>,
    private var switchChecked: Provider<Boolean>,
    private var onSwitchChanged: Consumer<Boolean, Keyed>,
    private var content: Invoker<Host, UiComposer, Int, Keyed>?,
) : LambdaBase(4), QuadFunction<Any?, Any?, Any?, Any?, Any?> {

    // Advances the shared counters four times and throws if a sum is odd. With stateCounter at its
    // initial 1, the sums are 126, 66, 30 and 56, all even, which leaves stateCounter at (56 + 53)
    // % 128 = 109.
    init {
        val first = stateCounter + 125
        mirrorCounter = first % 128
        if (first % 2 != 0) throw NullPointerException()
        val second = stateCounter + 65
        mirrorCounter = second % 128
        if (second % 2 != 0) throw NullPointerException()
        val third = stateCounter + 29
        mirrorCounter = third % 128
        if (third % 2 != 0) throw NullPointerException()
        val fourth = stateCounter + 55
        mirrorCounter = fourth % 128
        if (fourth % 2 != 0) throw NullPointerException()
        stateCounter = (mirrorCounter + 53) % 128
    }

    // Takes its arguments untyped so that it can satisfy QuadFunction. Each `as` cast throws
    // ClassCastException if the caller passes the wrong type, so the argument order must stay
    // scope, page, composer, changed.
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        val entry = stateCounter + 29
        mirrorCounter = entry % 128
        val pageScope = scope as PageScope
        // Reading page through Number accepts any boxed numeric type, not only a boxed Int.
        val pageIndex = (page as Number).toInt()
        stateCounter = (mirrorCounter + 61) % 128
        val uiComposer = composer as UiComposer
        val changedFlags = (changed as Number).toInt()
        stateCounter = (mirrorCounter + 41) % 128
        renderPage(pageScope, pageIndex, uiComposer, changedFlags)
        // The unit-like Keyed singleton is returned because the function signature requires a
        // value.
        val result = Keyed.INSTANCE
        val exit = stateCounter + 25
        mirrorCounter = exit % 128
        if (exit % 2 != 0) throw ArithmeticException("/ by zero")
        return result
    }

    // Decides whether recomposition can be skipped, then emits exactly one section chosen by page
    // inside a composer group. Every branch except index 7 leaves its outer group for the endGroup
    // call at the bottom to close.
    fun renderPage(pageScope: PageScope, page: Int, composer: UiComposer, changedFlags: Int) {
        var dirty = changedFlags
        val entry = mirrorCounter + 11
        stateCounter = entry % 128
        // When the caller has not already reported the page's state in these bits, the composer is
        // asked whether page changed. The answer is recorded as 32 for changed and 16 for
        // unchanged.
        if ((dirty and 0x70) == 0) {
            val pick = stateCounter + 15
            mirrorCounter = pick % 128
            val bit: Int
            if (pick % 2 == 0) {
                if (composer.changed(page)) {
                    bit = 32
                    stateCounter = (mirrorCounter + 123) % 128
                } else {
                    bit = 16
                }
            } else {
                composer.changed(page)
                throw ArithmeticException("/ by zero")
            }
            dirty = dirty or bit
        }
        // Only bits 0, 4, 6, 7 and 9 are compared. For example, changedFlags 0x80 with an
        // unchanged page gives dirty 0x90 = 144, so a skipping composer jumps to the group end. A
        // changed page gives 0xA0, which masks to 128 and renders.
        if ((dirty and 0x2d1) == 144) {
            stateCounter = (mirrorCounter + 99) % 128
            if (composer.isSkipping()) {
                stateCounter = (mirrorCounter + 43) % 128
                composer.skipToGroupEnd()
                return
            }
        }
        // Each branch opens its own group with a distinct key, so that the composer can tell the
        // sections apart when the page index changes between recompositions.
        when (page) {
            0 -> {
                composer.startGroup(-1440574038)
                val captured = flags
                val pick = mirrorCounter + 1
                stateCounter = pick % 128
                val shifted: Int
                val low: Int
                var highMask = 896
                if (pick % 2 == 0) {
                    shifted = captured shr 4
                    low = (shifted xor 0x14) xor 0x45
                    highMask = 910
                } else {
                    // On this path, with captured = 0x78, shifted is 15, low is (15 and 0xe) or
                    // 0x40 = 0x4E, and both high masks clear, so sizeSelector receives 0x4E.
                    shifted = captured shr 3
                    low = (shifted and 0xe) or 0x40
                }
                val merged = low or (shifted and highMask)
                RendererSettings.sizeSelector(
                    sizeVisible,
                    sizes,
                    selectedSize,
                    onSizeSelected,
                    composer,
                    merged or ((captured shr 3) and 0x1c00),
                )
                mirrorCounter = (stateCounter + 113) % 128
            }

            1 -> {
                composer.startGroup(-1440573775)
                mirrorCounter = (stateCounter + 101) % 128
                val otherRatio: Boolean
                // The size selected in section 0 also feeds this section: wideToggle receives
                // false only when the current size is AR_16_9, and true for any other size.
                if (selectedSize.get() == Size.AR_16_9) {
                    stateCounter = (mirrorCounter + 71) % 128
                    otherRatio = false
                } else {
                    otherRatio = true
                }
                val captured = flags
                val pick = mirrorCounter + 43
                stateCounter = pick % 128
                // The odd path takes bits 19 to 21 of flags down into 0x380, and the bits that
                // land in 0x70 are added below.
                val high = if (pick % 2 != 0) {
                    (captured shr 12) and 0x380
                } else {
                    val masked = captured and 0x38.inv()
                    (masked + ((captured xor 0x38.inv()) or masked)) and 0x507f
                }
                RendererSettings.wideToggle(
                    otherRatio,
                    wideEnabled,
                    onWideChanged,
                    composer,
                    high or ((captured shr 12) and 0x70),
                )
                stateCounter = (mirrorCounter + 43) % 128
            }

            2 -> {
                composer.startGroup(-1440573517)
                val pick = mirrorCounter + 19
                stateCounter = pick % 128
                val captured = flags
                if (pick % 2 == 0) throw ArithmeticException("/ by zero")
                stateCounter = (mirrorCounter + 119) % 128
                // Three adjacent masks together keep bits 1 to 9 of flags shifted right by 21,
                // dropping bit 0. For example, 0x00E00000 shifts to 7 and keeps 6. secondFlags
                // shifted left by 9 then fills 0x1C00.
                val shifted = captured shr 21
                val low = (shifted and 0xe) or (shifted and 0x70) or (shifted and 0x380)
                RendererSettings.textActions(
                    firstText,
                    secondText,
                    firstAction,
                    secondAction,
                    composer,
                    low or ((secondFlags shl 9) and 0x1c00),
                )
            }

            3 -> {
                composer.startGroup(-1440573246)
                val pick = stateCounter + 83
                mirrorCounter = pick % 128
                if (pick % 2 != 0) throw ArithmeticException("/ by zero")
                // Unlike section 2, this section takes its bits from secondFlags rather than
                // flags. The three masks keep bits 1 to 9 of the value shifted right by 3.
                val shifted = secondFlags shr 3
                RendererSettings.choiceList(
                    choiceOptions,
                    choiceIndex,
                    onChoiceSelected,
                    composer,
                    (shifted and 0x70) or (shifted and 0xe) or (shifted and 0x380),
                )
                stateCounter = (mirrorCounter + 81) % 128
            }

            4 -> {
                composer.startGroup(-1440573008)
                val captured = secondFlags
                mirrorCounter = (stateCounter + 119) % 128
                // Four masks keep bits 1 to 12 of secondFlags shifted right by 12, one slot more
                // than sections 2 and 3 because toggledChoiceList also takes toggleEnabled.
                val shifted = captured shr 12
                stateCounter = (mirrorCounter + 17) % 128
                RendererSettings.toggledChoiceList(
                    toggledOptions,
                    toggledIndex,
                    toggleEnabled,
                    onToggledSelected,
                    composer,
                    (shifted and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00),
                )
            }

            5 -> {
                composer.startGroup(-1440572721)
                val pick = stateCounter + 21
                mirrorCounter = pick % 128
                val captured = secondFlags
                if (pick % 2 != 0) throw NullPointerException()
                stateCounter = (mirrorCounter + 29) % 128
                // The low bits come from the top byte of secondFlags, and 0x380 is filled from
                // thirdFlags shifted left by 6, so this section mixes two of the captured flag
                // ints.
                val shifted = captured shr 24
                RendererSettings.pickerList(
                    pickerOptions,
                    pickerIndex,
                    onPickerSelected,
                    composer,
                    (shifted and 0xe) or (shifted and 0x70) or ((thirdFlags shl 6) and 0x380),
                )
            }

            6 -> {
                composer.startGroup(-1440572476)
                stateCounter = (mirrorCounter + 81) % 128
                val captured = thirdFlags
                stateCounter = (mirrorCounter + 75) % 128
                val high = (captured shr 3) and 0x380
                val shifted = captured shr 3
                val low = shifted and 0xe
                val pick = stateCounter + 59
                mirrorCounter = pick % 128
                if (pick % 2 != 0) {
                    val unsigned = captured ushr 3
                    val kept = unsigned and 0x47.inv()
                    val flipped = unsigned.inv() and 0x47
                    RendererSettings.selectorList(
                        selectorOptions,
                        selectorIndex,
                        onSelectorSelected,
                        composer,
                        ((flipped or kept) xor low) and high,
                    )
                } else {
                    // On this path, bits 1 to 9 of thirdFlags shifted right by 3 are passed
                    // unchanged, matching the layout used in section 3.
                    RendererSettings.selectorList(
                        selectorOptions,
                        selectorIndex,
                        onSelectorSelected,
                        composer,
                        low or (shifted and 0x70) or high,
                    )
                }
            }

            7 -> {
                composer.startGroup(-1440572321)
                // showSwitch is read on every composition, so the section can change between the
                // switch row and the content column without the page index changing.
                if (showSwitch.invoke()) {
                    val pick = mirrorCounter + 41
                    stateCounter = pick % 128
                    // The nested group keeps the switch row's slots apart from those of the column
                    // branch, which opens a different key under the same outer group.
                    composer.startGroup(-1440572265)
                    if (pick % 2 == 0) throw NullPointerException()
                    val captured = thirdFlags
                    stateCounter = (mirrorCounter + 23) % 128
                    // switchRow takes two providers, so only two masked slots, 0xe and 0x70, are
                    // kept from thirdFlags shifted right by 15.
                    val shifted = captured shr 15
                    stateCounter = (mirrorCounter + 67) % 128
                    RendererSettings.switchRow(
                        switchChecked,
                        onSwitchChanged,
                        composer,
                        (shifted and 0xe) or (shifted and 0x70),
                    )
                    composer.endGroup()
                    stateCounter = (mirrorCounter + 111) % 128
                } else {
                    composer.startGroup(-1440572123)
                    // The column below follows a fixed order: open groups, compute the policy and
                    // key hash, start the node, create or reuse it, set its properties, run the
                    // modifier materializer, emit the children, then close the node and groups in
                    // reverse.
                    val modifier = LayoutModifiers.fillWidth(UiModifier.EMPTY)
                    val body = content
                    val captured = thirdFlags
                    composer.startGroup(-483455358)
                    val arrangement = Arrangements.top()
                    val pick = mirrorCounter + 43
                    stateCounter = pick % 128
                    val policy = ColumnPolicies.columnPolicy(arrangement, Alignments.Defaults.start(), composer)
                    if (pick % 2 == 0) throw ArithmeticException("/ by zero")
                    composer.startGroup(-1323940314)
                    val keyHash = ComposeRuntime.compositeKeyHash(composer)
                    val locals = composer.currentLocals()
                    val factory = UiNode.Setters.CONSTRUCTOR
                    val materializer = ModifierMaterializer.materializerOf(modifier)
                    // ComposeRuntime.invalidApplier is called when the current applier is not a
                    // UiApplier, before any node is started.
                    if (composer.currentApplier() !is UiApplier) {
                        val check = mirrorCounter + 15
                        stateCounter = check % 128
                        ComposeRuntime.invalidApplier()
                        if (check % 2 == 0) throw NullPointerException()
                    }
                    composer.startNode()
                    // A node is created only while the composer is inserting new content. During
                    // recomposition the existing node is reused, so its state survives.
                    if (composer.isInserting()) {
                        stateCounter = (mirrorCounter + 35) % 128
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The policy and locals are set through NodeUpdater on every pass. The key
                    // hash follows below, and it is written only when it is new.
                    NodeUpdater.set(composer, policy, UiNode.Setters.SET_POLICY)
                    NodeUpdater.set(composer, locals, UiNode.Setters.setLocals())
                    val setKeyHash = UiNode.Setters.setKeyHash()
                    // Comparing the hash with the remembered value means applyToNode runs on first
                    // insertion or when the hash changes, not on every recomposition.
                    val needsUpdate = if (composer.isInserting()) {
                        true
                    } else {
                        val pickUpdate = stateCounter + 121
                        mirrorCounter = pickUpdate % 128
                        if (pickUpdate % 2 != 0) {
                            composer.rememberedValue()
                            throw ArithmeticException("/ by zero")
                        }
                        composer.rememberedValue() != keyHash
                    }
                    if (needsUpdate) {
                        composer.updateRememberedValue(keyHash)
                        composer.applyToNode(keyHash, setKeyHash)
                        mirrorCounter = (stateCounter + 37) % 128
                    }
                    // The materializer receives an update scope bound to this composer, so that
                    // modifier-derived values are applied to the node just started.
                    val scope = UpdateScope<UiNode>(composer)
                    mirrorCounter = (stateCounter + 83) % 128
                    materializer.invoke(scope, composer, 0)
                    composer.startGroup(2058660585)
                    mirrorCounter = (stateCounter + 89) % 128
                    val host = DefaultHost.INSTANCE
                    composer.startGroup(-1440571955)
                    mirrorCounter = (stateCounter + 57) % 128
                    if (body != null) {
                        stateCounter = (mirrorCounter + 73) % 128
                        // Bits 22 to 24 of thirdFlags are forwarded into slot 0x70, and 6 is added
                        // in the low bits before content is invoked with DefaultHost.
                        val bodyFlags = (captured shr 18) and 0x70
                        body.invoke(host, composer, bodyFlags or 6)
                    }
                    // The two group closes, endNode and the three further group closes match, in
                    // reverse order, the five groups and one node opened in this branch.
                    composer.endGroup()
                    composer.endGroup()
                    mirrorCounter = (stateCounter + 81) % 128
                    composer.endNode()
                    composer.endGroup()
                    composer.endGroup()
                    composer.endGroup()
                }
                // Index 7 closes its own outer group and returns early, so the shared endGroup at
                // the bottom must not run a second time for it.
                composer.endGroup()
                return
            }

            else -> {
                // Covers every index outside 0 to 7, including negative ones. With null content,
                // only an empty group is emitted.
                composer.startGroup(-1440571835)
                val body = content
                if (body == null) {
                    mirrorCounter = (stateCounter + 15) % 128
                } else {
                    // The column is built in the same order as in section 7, but no thirdFlags
                    // bits are forwarded to content.
                    val modifier = LayoutModifiers.fillWidth(UiModifier.EMPTY)
                    val pick = mirrorCounter + 79
                    stateCounter = pick % 128
                    composer.startGroup(-483455358)
                    val arrangement = Arrangements.top()
                    if (pick % 2 == 0) throw NullPointerException()
                    stateCounter = (mirrorCounter + 53) % 128
                    val alignment = Alignments.Defaults.start()
                    val pickPolicy = mirrorCounter + 5
                    stateCounter = pickPolicy % 128
                    val policy = ColumnPolicies.columnPolicy(arrangement, alignment, composer)
                    composer.startGroup(-1323940314)
                    if (pickPolicy % 2 == 0) throw NullPointerException()
                    val keyHash = ComposeRuntime.compositeKeyHash(composer)
                    val locals = composer.currentLocals()
                    mirrorCounter = (stateCounter + 89) % 128
                    val factory = UiNode.Setters.CONSTRUCTOR
                    val materializer = ModifierMaterializer.materializerOf(modifier)
                    val pickApplier = stateCounter + 111
                    mirrorCounter = pickApplier % 128
                    val hasApplier = composer.currentApplier() is UiApplier
                    if (pickApplier % 2 != 0) throw ArithmeticException("/ by zero")
                    if (!hasApplier) {
                        ComposeRuntime.invalidApplier()
                        mirrorCounter = (stateCounter + 125) % 128
                    }
                    composer.startNode()
                    if (composer.isInserting()) {
                        composer.createNode(factory)
                        mirrorCounter = (stateCounter + 13) % 128
                    } else {
                        composer.useNode()
                        stateCounter = (mirrorCounter + 13) % 128
                    }
                    mirrorCounter = (stateCounter + 113) % 128
                    NodeUpdater.set(composer, policy, UiNode.Setters.SET_POLICY)
                    NodeUpdater.set(composer, locals, UiNode.Setters.setLocals())
                    val setKeyHash = UiNode.Setters.setKeyHash()
                    val pickUpdate = stateCounter + 101
                    mirrorCounter = pickUpdate % 128
                    val inserting = composer.isInserting()
                    if (pickUpdate % 2 != 0) throw NullPointerException()
                    // The short-circuit means the remembered value is not read while inserting. As
                    // in section 7, the hash is written only when it is new or changed.
                    if (inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.applyToNode(keyHash, setKeyHash)
                    }
                    val scope = UpdateScope<UiNode>(composer)
                    stateCounter = (mirrorCounter + 67) % 128
                    materializer.invoke(scope, composer, 0)
                    composer.startGroup(2058660585)
                    val host = DefaultHost.INSTANCE
                    val pickBody = stateCounter + 109
                    mirrorCounter = pickBody % 128
                    if (pickBody % 2 == 0) {
                        body.invoke(host, composer, 6)
                    } else {
                        body.invoke(host, composer, 125)
                    }
                    val pickEnd = stateCounter + 95
                    mirrorCounter = pickEnd % 128
                    // The closes here match the three groups and one node opened in this branch.
                    // The outer group opened for this index is closed after the when block.
                    composer.endGroup()
                    composer.endNode()
                    composer.endGroup()
                    if (pickEnd % 2 != 0) throw NullPointerException()
                    composer.endGroup()
                }
            }
        }
        // Closes the outer group opened by whichever branch ran for indices 0 to 6 or any other
        // index, keeping the composer's group stack balanced.
        composer.endGroup()
    }

    private companion object {
        // Rolling counters whose parity decides which of the paired branches above is taken.
        var stateCounter = 1
        /**
         * Both counters live in the companion object, so every instance and every call reads and
         * advances the same two values.
         */
        var mirrorCounter = 0
    }
}
