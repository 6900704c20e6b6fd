/*
 * Builds a confirmation screen through a Session: an outer box whose padding comes from the
 * AdSource holds a full-width, bordered, clickable inner box, and a remembered BooleanState
 * decides whether a dialog is shown. Clicking the inner box runs FlagCallback, which sets the
 * flag. The dialog's dismiss, confirm and close actions clear it, and the confirm action first
 * runs the caller's onConfirm. runSession opens restart, replaceable and node groups and must
 * close them innermost first; the callbacks it remembers are rebuilt only when their inputs report
 * a change. ViewCallback is registered on the restart scope so the session can run runSession
 * again with the same arguments, and each step also advances a counter pair and tests its parity.
 */
package o

object ConfirmationScreen {
    // Step counters; the parity of each mixed value picks between equal branches, the other one throws.
    private var stepCount = 1
    /**
     * stepCount starts at 1 and stepMirror at 0, and only runSession reads or writes them. Each
     * step stores a sum modulo 128 into one of them from the other; every sum here is
     * non-negative, so both stay in 0..127.
     */
    private var stepMirror = 0

    /**
     * Draws the bordered, clickable content box and, while the remembered state is set,
     * the dialog built from the string resources.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    private fun runSession(
        modifier: NavContext?,
        ad: AdSource,
        onConfirm: Callback<Unit>,
        session: Session,
        changed: Int,
        defaults: Int
    ) {
        // Each bitwise block below only adds a constant. Here left is base and 0x77, right is base
        // or 0x77, and (left xor right) plus twice (left and right) equals left plus right, which
        // is base + 0x77. From the start value 1 this gives 120, which is even, so the check that
        // follows passes and stepMirror becomes 120.
        var base = stepCount
        var left = base and 0x77
        var right = -(-((base xor 0x77) or left))
        var mixed = (left xor right) + ((right and left) shl 1)
        stepMirror = mixed % 128
        // Opens the restart group that endRestartGroup closes at the very end. Every start call
        // below needs its matching end, in reverse order.
        val composer = session.startRestartGroup(158872472)
        if (mixed % 2 != 0) throw NullPointerException()
        // When bit 0 of defaults is set, NavContext.DEFAULT is used even if a non-null modifier
        // was passed. When the bit is clear, the argument is used as given, null included.
        val baseModifier = if ((defaults and 1) == 0) modifier else NavContext.DEFAULT as NavContext
        // This replaceable group holds only the remembered slot for the dialog flag and is closed
        // as soon as that slot is read or filled.
        composer.startReplaceableGroup(-492369756)
        base = stepMirror
        left = base and 0x19
        right = (base xor 0x19) or left
        // This is the same sum form: 120 + 0x19 = 145, so stepCount becomes 17 on the first pass.
        // The next check throws only on an even value, and 145 is odd.
        mixed = (left xor right) + ((right and left) shl 1)
        stepCount = mixed % 128
        var remembered: Any? = composer.rememberedValue()
        if (mixed % 2 == 0) throw NullPointerException()
        // Adds 19 to stepCount, so 17 gives 36.
        mixed = stepCount + 20 - 0 - 1
        stepMirror = mixed % 128
        // The slot is filled only while it holds the EMPTY sentinel; any other stored object is
        // kept and reused, so the flag carries over to later passes through this group.
        if (remembered === Session.Sentinels.EMPTY) {
            remembered = EmojiCompatFactory.createState(false, null, 2, null)
            composer.updateRememberedValue(remembered)
            base = stepMirror
            // Computes stepMirror + 0x6c, and the next step, (mixed and -1) + (mixed or -1),
            // subtracts one. So 36 gives 143, stored as 15.
            mixed = (base xor 0x6c) + ((base and 0x6c) shl 1)
            mixed = (mixed and 0.inv()) + (mixed or -1)
            stepCount = mixed % 128
        }
        composer.endReplaceableGroup()
        // The cast assumes the slot holds the object built by createState; anything that is not a
        // BooleanState fails here with ClassCastException.
        val state = remembered as BooleanState<Boolean>
        // The same resource id is resolved again for the dialog title and the confirm text. This
        // copy only feeds the description that TextCallback sets on the inner box.
        val title = decodeString.resolve(2132017580, composer)
        // Padding comes from ad.contentPadding() and the fill fraction is 1.0f. The result passes
        // through Layers.decorate with the rectangle shape and then goes to Materializer.of as the
        // outer node's content.
        val filled = Sizing.fill(ModifierFactory.padding(baseModifier, ad.contentPadding()), 1.0f, false)
        val shape = ShapeSpecs.rectangle() as ShapeSpec
        val decorated = Layers.decorate(
            filled,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0L,
            shape,
            true,
            0L,
            0L,
            0,
            124927
        )
        // Opens the outer box. This group, the one below it, the node and the content group stay
        // open while the dialog and the whole inner box are emitted, so all of those end up inside
        // the outer box.
        composer.startReplaceableGroup(733328855)
        // The measure policy uses TOP_START alignment; it is pushed into the node with Updater.set
        // once the node exists.
        val measurePolicy = Layouts.rememberMeasurePolicy(Placement.Presets.TOP_START, false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = Composition.keyHash(composer)
        val locals = composer.currentLocals()
        // Computes base + 0x7d in another form: twice (base or 0x7d) minus (base xor 0x7d). A
        // stepCount of 15 gives 140, which is even, so the divide-by-zero branch is not taken.
        base = stepCount
        left = (base or 0x7d) shl 1
        right = -((base and 0x7d.inv()) or (0x7d and base.inv()))
        mixed = ((left or right) shl 1) - (left xor right)
        stepMirror = mixed % 128
        val factory = NavigationItem.Ops.FACTORY
        val content = Materializer.of(decorated)
        if (mixed % 2 != 0) throw ArithmeticException("/ by zero")
        // Adds 95 and subtracts one twice, for a net of stepCount + 93; 15 gives 108.
        mixed = stepCount + 95 - 1
        mixed = (mixed and 0.inv()) + (mixed or -1)
        stepMirror = mixed % 128
        val attached = composer.applier() is NodeApplier
        if (mixed % 2 != 0) throw ArithmeticException("/ by zero")
        // When the applier is not a NodeApplier, Composition.invalidApplier is called before the
        // node is started. The steps after it run only if that call returns.
        if (!attached) {
            Composition.invalidApplier()
            base = stepMirror
            left = ((base xor 0x77) or (base and 0x77)) shl 1
            right = -((base and 0x77.inv()) or (base.inv() and 0x77))
            mixed = ((left or right) shl 1) - (left xor right)
            stepCount = mixed % 128
        }
        composer.startReusableNode()
        // A new node is created from the factory only while inserting; otherwise the existing node
        // at this position is reused.
        if (composer.inserting()) {
            base = stepMirror
            // Both sums in this branch start from stepMirror, so the value left in stepCount is
            // stepMirror + 9 modulo 128; 108 gives 117.
            mixed = (base and 0x49) + (base or 0x49)
            stepCount = mixed % 128
            composer.createNode(factory)
            base = stepMirror
            mixed = (base and 9) + (base or 9)
            stepCount = mixed % 128
        } else {
            composer.useNode()
        }
        // The measure policy and the locals are pushed into the node on every pass, while the key
        // hash below is written only when it is new.
        Updater.set(composer, measurePolicy, NavigationItem.Ops.SET_MEASURE_POLICY)
        base = stepCount
        mixed = (base and 0x7d) + (base or 0x7d)
        stepMirror = mixed % 128
        Updater.set(composer, locals, NavigationItem.Ops.setLocals())
        val setKeyHash = NavigationItem.Ops.setKeyHash()
        base = stepMirror
        // Computes stepMirror + 7. The branch throws when the sum is even, after calling
        // inserting() once more.
        mixed = (base xor 7) + ((base and 7) shl 1)
        stepCount = mixed % 128
        if (mixed % 2 == 0) {
            composer.inserting()
            throw NullPointerException()
        }
        // The key hash is stored and applied only when the node is being inserted or the stored
        // hash differs, so an unchanged node skips applyUpdate.
        if (composer.inserting() || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            mixed = stepMirror + 119
            stepCount = mixed % 128
            composer.applyUpdate(keyHash, setKeyHash)
            if (mixed % 2 == 0) throw ArithmeticException("/ by zero")
        }
        // The content from Materializer.of receives a SavedStateHolder around the composer and 0
        // as its flags. It is emitted before the group that holds the dialog and the inner box.
        val holder = SavedStateHolder<NavigationItem>(composer)
        base = stepMirror
        mixed = ((base or 0x4d) shl 1) - (base xor 0x4d)
        stepCount = mixed % 128
        content.invoke(holder, composer, 0)
        base = stepMirror
        left = base xor 0x35
        right = -(-((base and 0x35) shl 1))
        mixed = ((left or right) shl 1) - (right xor left)
        stepCount = mixed % 128
        // This group and the next are opened unconditionally, so the slot structure is the same
        // whether or not the dialog is shown.
        composer.startReplaceableGroup(2058660585)
        base = stepMirror
        left = ((base xor 0x71) or (base and 0x71)) shl 1
        right = -((base.inv() and 0x71) or (base and 0x71.inv()))
        mixed = (left xor right) + ((right and left) shl 1)
        stepCount = mixed % 128
        composer.startReplaceableGroup(-1449388462)
        // Reads the remembered flag. FlagCallback sets it, and the three dialog callbacks clear
        // it.
        val showDialog = state.getValue()
        if (mixed % 2 == 0) throw NullPointerException()
        if (showDialog) {
            base = stepCount
            left = base and 0xf
            right = -(-((base xor 0xf) or left))
            mixed = ((left or right) shl 1) - (right xor left)
            stepMirror = mixed % 128
            // The title and the confirm text use the same id as the box description; the message
            // and the dismiss label have their own ids.
            val dialogTitle = decodeString.resolve(2132017580, composer)
            val message = decodeString.resolve(2132018852, composer)
            base = stepCount
            mixed = (base xor 0xb) + ((base and 0xb) shl 1)
            stepMirror = mixed % 128
            val confirmText = decodeString.resolve(2132017580, composer)
            val dismissText = decodeString.resolve(2132017374, composer)
            if (mixed % 2 != 0) throw NullPointerException()
            // Each of the three callback slots follows one rule: build a new callback when one of
            // its inputs reports a change or the slot is EMPTY, else reuse the stored one. Here
            // the only input is state.
            composer.startReplaceableGroup(1157296644)
            mixed = stepCount + 2 - 1
            stepMirror = mixed % 128
            val stateChanged = composer.changed(state)
            base = stepMirror
            mixed = ((base or 9) shl 1) - (base xor 9)
            stepCount = mixed % 128
            var dismissAction: Any? = composer.rememberedValue()
            // This branch only advances the counters; whether to rebuild is decided by the next
            // test.
            if (!stateChanged) {
                base = stepCount
                left = base and 0x4f
                mixed = left + ((base xor 0x4f) or left)
                stepMirror = mixed % 128
            }
            if (stateChanged || dismissAction === Session.Sentinels.EMPTY) {
                dismissAction = DismissCallback(state)
                composer.updateRememberedValue(dismissAction)
            }
            composer.endReplaceableGroup()
            val onDismiss = dismissAction as Callback<Unit>
            mixed = stepCount + 1
            stepMirror = mixed % 128
            composer.startReplaceableGroup(511388516)
            // The confirm callback depends on two inputs, onConfirm and state. Both changed calls
            // run before the test, so each is made on every pass, and the callback is rebuilt if
            // either reports a change or the slot is EMPTY.
            val confirmChanged = composer.changed(onConfirm)
            if (mixed % 2 != 0) throw ArithmeticException("/ by zero")
            base = stepCount
            left = base xor 0xd
            right = -(-((base and 0xd) shl 1))
            mixed = ((left or right) shl 1) - (left xor right)
            stepMirror = mixed % 128
            val stateChangedForConfirm = composer.changed(state)
            if (mixed % 2 != 0) throw NullPointerException()
            var confirmAction: Any? = composer.rememberedValue()
            if (confirmChanged || stateChangedForConfirm || confirmAction === Session.Sentinels.EMPTY) {
                confirmAction = ConfirmCallback(onConfirm, state)
                composer.updateRememberedValue(confirmAction)
                mixed = stepCount + 64 - 1
                stepMirror = mixed % 128
            }
            composer.endReplaceableGroup()
            val onConfirmClick = confirmAction as Callback<Unit>
            base = stepMirror
            mixed = (base xor 0x5b) + ((base and 0x5b) shl 1)
            stepCount = mixed % 128
            composer.startReplaceableGroup(1157296644)
            // The close callback follows the same rule as the dismiss callback and is keyed on
            // state alone; both only set the flag to false.
            val stateChangedForClose = composer.changed(state)
            if (mixed % 2 == 0) throw ArithmeticException("/ by zero")
            var closeAction: Any? = composer.rememberedValue()
            if (!stateChangedForClose) {
                base = stepCount
                left = base and 0x15
                right = (base xor 0x15) or left
                mixed = (left and right) + (left or right)
                stepMirror = mixed % 128
            }
            if (stateChangedForClose || closeAction === Session.Sentinels.EMPTY) {
                closeAction = CloseCallback(state)
                composer.updateRememberedValue(closeAction)
            }
            composer.endReplaceableGroup()
            val onClose = closeAction as Callback<Unit>
            // Here left + right equals base + 0x39. The flag passed to Dialogs.show below is
            // therefore true exactly when stepCount + 57 is odd, that is, when stepCount is even;
            // stepCount 10 gives 67 and true.
            base = stepCount
            left = (base and 0x39.inv()) or (base.inv() and 0x39)
            right = (base and 0x39) shl 1
            mixed = ((left or right) shl 1) - (right xor left)
            stepMirror = mixed % 128
            // The arguments in order are: title, message, confirm text, null, dismiss text, the
            // parity flag, the dismiss, confirm and close callbacks, null, the composer, 0 and
            // 296. onConfirmClick runs the caller's action before hiding the dialog; the other two
            // callbacks only hide it.
            Dialogs.show(
                dialogTitle,
                message,
                confirmText,
                null,
                dismissText,
                mixed % 2 != 0,
                onDismiss,
                onConfirmClick,
                null,
                onClose,
                composer,
                0,
                296
            )
            base = stepMirror
            left = ((base xor 0x1f) or (base and 0x1f)) shl 1
            right = -((base.inv() and 0x1f) or (base and 0x1f.inv()))
            mixed = ((left or right) shl 1) - (right xor left)
            stepCount = mixed % 128
        }
        // Closes the group opened just before the flag was read, whether or not the dialog branch
        // ran.
        composer.endReplaceableGroup()
        // The inner box's modifier chain starts from NavContext.DEFAULT, not from baseModifier, so
        // the caller's modifier and the ad padding do not reach it.
        val plain = NavContext.DEFAULT as NavContext
        // The description callback is rebuilt only when the resolved title text reports a change
        // or the slot is EMPTY.
        composer.startReplaceableGroup(1157296644)
        val titleChanged = composer.changed(title)
        base = stepCount
        mixed = (((base xor 0x69) or (base and 0x69)) shl 1) - ((base.inv() and 0x69) or (base and 0x69.inv()))
        stepMirror = mixed % 128
        var describeAction: Any? = composer.rememberedValue()
        if (titleChanged || describeAction === Session.Sentinels.EMPTY) {
            describeAction = TextCallback(title)
            composer.updateRememberedValue(describeAction)
        }
        composer.endReplaceableGroup()
        // The chain is built inside out: Semantics.describe with the TextCallback, then full
        // width, then fill fraction 1.0f, then 4 dp padding. The border is wrapped around this
        // result and the click handler around that.
        val described = Spacing.pad(
            Sizing.fill(
                ModifierFactory.fillWidth(
                    Semantics.describe(
                        plain,
                        false,
                        describeAction as ValueCallback<Any?, Any?>,
                        1,
                        null
                    )
                ),
                1.0f,
                false
            ),
            Units.dp(4.0f)
        )
        mixed = stepCount + 47
        stepMirror = mixed % 128
        // The border is 0.5 dp wide, uses Palette.outline() and the same rectangle shape as the
        // outer decoration.
        val borderWidth = Units.dp(0.5f)
        val borderColor = Palette.outline()
        if (mixed % 2 != 0) throw NullPointerException()
        val borderShape = ShapeSpecs.rectangle() as ShapeSpec
        base = stepMirror
        left = (base and 0x41.inv()) or (base.inv() and 0x41)
        right = (base and 0x41) shl 1
        mixed = (left and right) + (right or left)
        stepCount = mixed % 128
        val bordered = Borders.border(described, borderWidth, borderColor, borderShape)
        composer.startReplaceableGroup(1157296644)
        base = stepMirror
        // Here ((base or 2) shl 1) - (base xor 2) is base + 2, and subtracting one gives
        // stepMirror + 1. The null-pointer branch is taken on an even result.
        mixed = ((base or 2) shl 1) - (base xor 2) - 0 - 1
        stepCount = mixed % 128
        val stateChangedForClick = composer.changed(state)
        var showAction: Any? = composer.rememberedValue()
        if (mixed % 2 == 0) throw NullPointerException()
        base = stepMirror
        mixed = ((base or 0x5e) shl 1) - (base xor 0x5e)
        mixed = (mixed and 0.inv()) + (mixed or -1)
        stepCount = mixed % 128
        if (mixed % 2 == 0) throw ArithmeticException("/ by zero")
        // FlagCallback is the only callback here that sets the flag to true. It is rebuilt when
        // state reports a change or the slot is EMPTY.
        if (stateChangedForClick || showAction === Session.Sentinels.EMPTY) {
            showAction = FlagCallback(state)
            base = stepMirror + 34
            // base.inv() plus twice base equals base - 1, so stepCount becomes stepMirror + 33
            // modulo 128.
            mixed = base.inv() + ((base and 0.inv()) shl 1)
            stepCount = mixed % 128
            composer.updateRememberedValue(showAction)
            base = stepCount
            left = base xor 0x59
            mixed = (((base and 0x59) or left) shl 1) - left
            stepMirror = mixed % 128
        }
        composer.endReplaceableGroup()
        val onClick = showAction as Callback<Unit>
        base = stepCount
        mixed = (base and 0x3b) + (base or 0x3b)
        stepMirror = mixed % 128
        // This clickable chain is the inner box's modifier; it becomes the inner node's content
        // through Materializer.of further down.
        val clickable = Clicks.clickable(bordered, false, null, onClick, 7)
        // The inner box repeats the outer box's sequence: TOP_START measure policy, key hash,
        // locals, node create or reuse, then the content call. It is emitted while the outer box's
        // content group is still open.
        composer.startReplaceableGroup(733328855)
        val alignment = Placement.Presets.TOP_START
        base = stepMirror
        left = base xor 0xd
        mixed = (((base and 0xd) or left) shl 1) - (-left).inv() - 1
        stepCount = mixed % 128
        val innerPolicy = Layouts.rememberMeasurePolicy(alignment, false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        base = stepMirror
        left = base xor 0x61
        mixed = (((base and 0x61) or left) shl 1) - left
        stepCount = mixed % 128
        val innerKeyHash = Composition.keyHash(composer)
        val innerLocals = composer.currentLocals()
        base = stepMirror
        mixed = (base xor 0x15) + ((base and 0x15) shl 1)
        stepCount = mixed % 128
        val innerFactory = NavigationItem.Ops.FACTORY
        base = stepCount
        left = base xor 0x55
        right = (base and 0x55) shl 1
        mixed = (left xor right) + ((right and left) shl 1)
        stepMirror = mixed % 128
        val innerContent = Materializer.of(clickable)
        val innerAttached = composer.applier() is NodeApplier
        if (mixed % 2 != 0) throw NullPointerException()
        if (!innerAttached) {
            base = stepMirror
            left = (base and 1.inv()) or (base.inv() and 1)
            right = -(-((base and 1) shl 1))
            mixed = (left and right) + (right or left)
            stepCount = mixed % 128
            Composition.invalidApplier()
            if (mixed % 2 == 0) throw ArithmeticException("/ by zero")
        }
        composer.startReusableNode()
        // The existing node is reused when not inserting, and a node is created from innerFactory
        // otherwise; the counter update runs only on the reuse path.
        if (!composer.inserting()) {
            composer.useNode()
            base = stepMirror
            left = base and 0x5b
            mixed = left - (-(-((base xor 0x5b) or left))).inv() - 1
            stepCount = mixed % 128
        } else {
            composer.createNode(innerFactory)
        }
        base = stepCount
        left = (base and 0x53.inv()) or (base.inv() and 0x53)
        right = (base and 0x53) shl 1
        mixed = (left and right) + (right or left)
        stepMirror = mixed % 128
        Updater.set(composer, innerPolicy, NavigationItem.Ops.SET_MEASURE_POLICY)
        if (mixed % 2 != 0) throw ArithmeticException("/ by zero")
        Updater.set(composer, innerLocals, NavigationItem.Ops.setLocals())
        val innerSetKeyHash = NavigationItem.Ops.setKeyHash()
        base = stepCount
        left = base and 0x49
        right = (base xor 0x49) or left
        mixed = (left and right) + (right or left)
        stepMirror = mixed % 128
        if (mixed % 2 != 0) {
            composer.inserting()
            throw NullPointerException()
        }
        // This applies the outer box's key-hash rule step by step. rememberedValue is read only
        // when not inserting, and the hash is written and applied when inserting or when it
        // differs.
        var updateKey = composer.inserting()
        if (!updateKey) {
            base = stepMirror
            left = base and 0x55
            right = base or 0x55
            mixed = ((left or right) shl 1) - (right xor left)
            stepCount = mixed % 128
            val current = composer.rememberedValue()
            if (mixed % 2 == 0) throw ArithmeticException("/ by zero")
            updateKey = current != innerKeyHash
        }
        if (updateKey) {
            composer.updateRememberedValue(innerKeyHash)
            mixed = stepCount + 44 - 1
            stepMirror = mixed % 128
            composer.applyUpdate(innerKeyHash, innerSetKeyHash)
            base = stepCount
            left = ((base xor 0x31) or (base and 0x31)) shl 1
            right = -((base.inv() and 0x31) or (base and 0x31.inv()))
            mixed = ((left or right) shl 1) - (right xor left)
            stepMirror = mixed % 128
        }
        // A new SavedStateHolder is built for the inner content call.
        innerContent.invoke(SavedStateHolder<NavigationItem>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val innerScope = ContainerScopeImpl.INSTANCE as ContainerScope
        val plainInner = NavContext.DEFAULT as NavContext
        val center = Placement.Presets.CENTER
        base = stepCount
        mixed = ((base or 0x2b) shl 1) - (base xor 0x2b)
        stepMirror = mixed % 128
        // The box's own content is boxContent, given NavContext.DEFAULT aligned to CENTER through
        // the container scope, with 0 for both trailing arguments.
        boxContent(innerScope.align(plainInner, center), composer, 0, 0)
        // From here the groups close innermost first. The order is: the inner content group, the
        // inner node, the inner box's two groups, the outer content group, the outer node, the
        // outer box's two groups, and finally the restart group.
        composer.endReplaceableGroup()
        base = stepCount
        // Here (base and 0x22) + (base or 0x22) is base + 0x22, and subtracting one gives
        // stepCount + 33.
        mixed = (base and 0x22) + (base or 0x22) - 1
        stepMirror = mixed % 128
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        base = stepMirror
        // Adds 0x3e to stepMirror and then subtracts one, for a net of stepMirror + 61.
        mixed = (base and 0x3e) + (base or 0x3e)
        mixed = (mixed and 0.inv()) + (mixed or -1)
        stepCount = mixed % 128
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        base = stepCount
        left = base and 0x31
        // The expression reduces to twice (base or 0x31) minus (base xor 0x31), which is stepCount
        // + 49.
        mixed = (((base xor 0x31) or left) shl 1) - (-((base or 0x31) and left.inv())).inv() - 1
        stepMirror = mixed % 128
        composer.endReplaceableGroup()
        // endRestartGroup may return null; in that case no restart callback is registered.
        val restartScope = composer.endRestartGroup()
        if (mixed % 2 != 0) throw NullPointerException()
        if (restartScope != null) {
            // The restart callback captures the already resolved baseModifier along with the
            // original changed and defaults values. Because defaults is passed unchanged, a
            // restart with bit 0 set picks NavContext.DEFAULT again.
            restartScope.updateScope(ViewCallback(baseModifier, ad, onConfirm, changed, defaults))
        }
    }

    /** Hides the dialog. */
    private class DismissCallback(private val state: BooleanState<Boolean>) : FunctionBase(0), Callback<Unit> {
        /**
         * ticks is never assigned in this class, so it stays 1. This sum is 1 + 0x37 = 56, which
         * is even, so the division-by-zero branch is skipped on every call.
         */
        override fun invoke(): Unit {
            var base = ticks
            val left = (base or 0x37) shl 1
            val right = -((base.inv() and 0x37) or (base and 0x37.inv()))
            var mixed = (left and right) + (right or left)
            tickMirror = mixed % 128
            dismiss()
            val result = Unit.INSTANCE
            if (mixed % 2 != 0) throw ArithmeticException("/ by zero")
            base = ticks
            val low = base and 0x4f
            mixed = low + ((base xor 0x4f) or low)
            tickMirror = mixed % 128
            return result
        }

        /**
         * With ticks fixed at 1, the sums here are 126 and then 32. Since 32 is even, the null
         * check after the flag is set to false never throws.
         */
        fun dismiss() {
            var base = ticks
            var mixed = (base xor 0x7d) + ((base and 0x7d) shl 1)
            tickMirror = mixed % 128
            state.setValue(false)
            base = ticks
            mixed = ((base or 0x1f) shl 1) - (base xor 0x1f)
            tickMirror = mixed % 128
            if (mixed % 2 != 0) throw NullPointerException()
        }

        /**
         * Each callback class keeps its own ticks and tickMirror in its companion, shared by all
         * of its instances and separate from the outer counters.
         */
        companion object {
            private var ticks = 1
            private var tickMirror = 0
        }
    }

    /** Runs the confirm action, then hides the dialog. */
    private class ConfirmCallback(
        private val onConfirm: Callback<Unit>,
        private val state: BooleanState<Boolean>
    ) : FunctionBase(0), Callback<Unit> {
        /**
         * Computes base + 0x6f as twice (base or 0x6f) minus (base xor 0x6f). ticks starts at 1,
         * which gives tickMirror 112.
         */
        override fun invoke(): Unit {
            var base = ticks
            val low = base and 0x6f
            var mixed = (((base xor 0x6f) or low) shl 1) - ((base or 0x6f) and low.inv())
            tickMirror = mixed % 128
            confirm()
            val result = Unit.INSTANCE
            base = ticks
            mixed = (base and 0x29) + (base or 0x29)
            tickMirror = mixed % 128
            return result
        }

        /**
         * onConfirm runs before the flag is cleared, so if it throws the flag stays true. ticks
         * starts at 1 and stays odd. invoke stores ticks + 111 or ticks + 41 into tickMirror, both
         * even, and this method adds 31 and 63 to that even value, so neither check throws.
         * Example: tickMirror 112 gives 143 and ticks 15, then 175 and ticks 47.
         */
        fun confirm() {
            var base = tickMirror
            val low = base and 0x1f
            val high = -(-(base or 0x1f))
            var mixed = (low xor high) + ((high and low) shl 1)
            ticks = mixed % 128
            onConfirm.invoke()
            if (mixed % 2 == 0) throw NullPointerException()
            state.setValue(false)
            base = tickMirror
            mixed = (base xor 0x3f) + ((base and 0x3f) shl 1)
            ticks = mixed % 128
            if (mixed % 2 == 0) throw ArithmeticException("/ by zero")
        }

        companion object {
            private var ticks = 1
            private var tickMirror = 0
        }
    }

    /** Hides the dialog. */
    private class CloseCallback(private val state: BooleanState<Boolean>) : FunctionBase(0), Callback<Unit> {
        /**
         * close stores ticks = tickMirror + 1 and then tickMirror = ticks + 71, so starting from 0
         * it goes to 1 and then 72. tickMirror stays even, so tickMirror + 115 here is always odd
         * and the null check is skipped.
         */
        override fun invoke(): Unit {
            val base = tickMirror
            val low = base and 0x73
            val high = -(-(base or 0x73))
            val mixed = (low and high) + (high or low)
            ticks = mixed % 128
            close()
            val result = Unit.INSTANCE
            if (mixed % 2 == 0) throw NullPointerException()
            return result
        }

        /**
         * low - ((base xor 1) or low).inv() - 1 equals low + (base or 1), which is base + 1.
         */
        fun close() {
            var base = tickMirror
            var low = base and 1
            var mixed = low - ((base xor 1) or low).inv() - 1
            ticks = mixed % 128
            state.setValue(false)
            base = ticks
            low = base and 0x47
            val high = -(-((base xor 0x47) or low))
            mixed = ((low or high) shl 1) - (high xor low)
            tickMirror = mixed % 128
        }

        companion object {
            private var ticks = 1
            private var tickMirror = 0
        }
    }

    /** Sets the given text as the description of the receiver. */
    private class TextCallback(private val text: String) : FunctionBase(1), ValueCallback<Any?, Any?> {
        /**
         * tickMirror is never assigned in this class and stays 0, so the sums are fixed: 85 and 13
         * in invoke, 33 and 59 in describe. All are odd, so none of the checks throws.
         */
        override fun invoke(receiver: Any?): Any? {
            var base = tickMirror
            var mixed = (((base xor 0x55) or (base and 0x55)) shl 1) - ((base.inv() and 0x55) or (base and 0x55.inv()))
            ticks = mixed % 128
            // The receiver must be a PropertyReceiver; any other object makes the cast throw
            // ClassCastException.
            describe(receiver as PropertyReceiver)
            val result = Unit.INSTANCE
            base = tickMirror
            val low = base and 0xd
            val high = -(-(base or 0xd))
            mixed = ((low or high) shl 1) - (high xor low)
            ticks = mixed % 128
            if (mixed % 2 == 0) throw NullPointerException()
            return result
        }

        /**
         * Descriptions.set receives the text captured when the callback was built; a new title
         * reaches it only through a rebuilt callback.
         */
        fun describe(receiver: PropertyReceiver) {
            var base = tickMirror
            var mixed = base + 34 - 1
            ticks = mixed % 128
            val description = text
            if (mixed % 2 == 0) throw ArithmeticException("/ by zero")
            base = tickMirror
            val low = base and 0x3b
            mixed = ((base or 0x3b) and low.inv()) - (-(-(low shl 1))).inv() - 1
            ticks = mixed % 128
            Descriptions.set(receiver, description)
            if (mixed % 2 == 0) throw NullPointerException()
        }

        companion object {
            private var ticks = 1
            private var tickMirror = 0
        }
    }

    /** Shows the dialog. */
    private class FlagCallback(private val state: BooleanState<Boolean>) : FunctionBase(0), Callback<Unit> {
        /**
         * invoke stores ticks = tickMirror + 53, show stores tickMirror = ticks + 89, and invoke
         * then stores ticks = tickMirror + 35. Starting from tickMirror 0 this gives 53, then 142
         * stored as 14, then 49. tickMirror stays even, so this sum stays odd and the check is
         * skipped.
         */
        override fun invoke(): Unit {
            var base = tickMirror
            val low = base and 0x35
            val left = ((base xor 0x35) or low) shl 1
            val right = -((base or 0x35) and low.inv())
            var mixed = (left and right) + (right or left)
            ticks = mixed % 128
            show()
            val result = Unit.INSTANCE
            if (mixed % 2 == 0) throw NullPointerException()
            base = tickMirror
            mixed = base + 36 - 1
            ticks = mixed % 128
            return result
        }

        /**
         * (low and high) + (high or low) equals base + 0x59. While ticks is odd the sum is even,
         * so the flag is set to true and the null check is skipped.
         */
        fun show() {
            val base = ticks
            val low = base and 0x59
            val high = (base xor 0x59) or low
            val mixed = (low and high) + (high or low)
            tickMirror = mixed % 128
            state.setValue(true)
            if (mixed % 2 != 0) throw NullPointerException()
        }

        companion object {
            private var ticks = 1
            private var tickMirror = 0
        }
    }

    /** Restarts the screen with the arguments it was first called with. */
    private class ViewCallback(
        private val modifier: NavContext?,
        private val ad: AdSource,
        onConfirm: Callback<Unit>,
        changed: Int,
        private val defaults: Int
    ) : FunctionBase(2), Stopped<Any?, Any?, Any?> {
        /**
         * These two fields are assigned in init rather than in the constructor list. init also
         * stores ticks + 125, which is even while ticks stays odd.
         */
        private val onConfirm: Callback<Unit>
        private val changed: Int

        init {
            val base = ticks
            val left = (base and 0x7d.inv()) or (base.inv() and 0x7d)
            val right = -(-((base and 0x7d) shl 1))
            val mixed = (left and right) + (right or left)
            tickMirror = mixed % 128
            this.onConfirm = onConfirm
            this.changed = changed
            if (mixed % 2 != 0) throw NullPointerException()
        }

        /**
         * Reads the captured arguments and calls runSession with a recomputed changed value and
         * the original defaults. In this class ticks only ever receives tickMirror plus an odd
         * constant, and tickMirror only receives ticks plus an odd constant, so ticks stays odd
         * from its start of 1.
         */
        private fun restart(composer: Session) {
            var base = tickMirror
            val left = base xor 0x3f
            var mixed = (((base and 0x3f) or left) shl 1) - left
            ticks = mixed % 128
            val target = modifier
            val source = ad
            val action = onConfirm
            val flags = changed
            base = ticks
            mixed = ((base or 0x2e) shl 1) - (base xor 0x2e) - 1
            tickMirror = mixed % 128
            // Changed flags for the restarted call, computed from flags | 1.
            val lowBit = flags and 1
            // forced equals flags or 1 either way. With bit 0 set, withoutLow drops it and the or
            // puts it back; with bit 0 clear, withoutLow is already flags or 1. So 4 gives 5, and
            // 5 stays 5.
            val withoutLow = (flags or 1) and lowBit.inv()
            val forced = (withoutLow and lowBit) or (withoutLow xor lowBit)
            val changedBits = 0x12492492 and forced
            val sameBits = 0x24924924 and forced
            base = tickMirror
            val low = base and 0x7d
            val high = (base xor 0x7d) or low
            mixed = (low and high) + (high or low)
            ticks = mixed % 128
            // The chain below reduces to otherBits or (sameBits shr 1) or changedBits, and the
            // call combines it with promoted using another or. Bits selected by 0x24924924 move
            // down one place, and such a bit also stays in place when the bit below it is set
            // under 0x12492492.
            val otherBits = forced and 0xc9249249.toInt()
            val shifted = sameBits shr 1
            val overlap = shifted and changedBits
            val union = (shifted or changedBits) and overlap.inv()
            val merged = (union and overlap) or (union xor overlap)
            val kept = otherBits and merged
            val combined = (otherBits or merged) and kept.inv()
            val result = (combined and kept) or (combined xor kept)
            // Worked example: changed 4 gives forced 5, changedBits 0, sameBits 4, otherBits 1,
            // shifted 2 and promoted 0, so runSession receives 3. changed 0 gives 1.
            val promoted = (changedBits shl 1) and sameBits
            val defaultFlags = defaults
            mixed = ticks + 65
            tickMirror = mixed % 128
            ConfirmationScreen.runSession(
                target,
                source,
                action,
                composer,
                (result xor promoted) or (result and promoted),
                defaultFlags
            )
            mixed = ticks + 41
            tickMirror = mixed % 128
        }

        /**
         * The changedFlags argument is not used; the flags come from the value captured at
         * construction. While ticks stays odd, ticks + 7 is even, so the null check is skipped.
         */
        override fun invoke(composer: Any?, changedFlags: Any?): Any? {
            val base = ticks
            val low = base and 0x5b
            var mixed = ((base or 0x5b) and low.inv()) - (low shl 1).inv() - 1
            tickMirror = mixed % 128
            restart(composer as Session)
            mixed = ticks + 7
            tickMirror = mixed % 128
            val result = Unit.INSTANCE
            if (mixed % 2 != 0) throw NullPointerException()
            return result
        }

        companion object {
            private var ticks = 1
            private var tickMirror = 0
        }
    }
}
