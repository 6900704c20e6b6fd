/*
 * Lays out a text-field cutout inside a box that fills the available space, is inset by the
 * source's insets, and is shifted by the source's offsets. It also registers a handler so the same
 * layout can be run again later. cutoutContainer opens a restart group and builds the modifier and
 * measure rule. It then emits or reuses a UiNode, sets the node's policy, locals and key hash,
 * runs the content, and draws the cutout in a nested group. StopHandler keeps the original
 * arguments and calls cutoutContainer again with recombined changed flags. Both the object and the
 * handler keep counters in companion-level state, shared by all calls and kept within 0..127 by
 * the modulo.
 */
package app

object OutlinedFieldLayout {
    /**
     * Shared by every call of cutoutContainer and never reset between calls.
     */
    private var stateIndex = 1
    private var counter = 0

    // Each step moves stateIndex/counter; a step that lands on the unexpected parity throws.
    private fun cutoutContainer(
        scope: TextFieldState,
        source: AdSource,
        destination: Destination<ChunkDecoration>,
        composer: Composer,
        changed: Int,
    ) {
        var step = counter + 63
        stateIndex = step % 128
        // This restart group is closed by endRestartGroup near the end of the method, and every
        // beginGroup below is matched in reverse order.
        val group = composer.beginRestartGroup(1384531951)
        val base = UiModifier.Companion as UiModifier
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // The modifier first fills the space, then applies source.insets(), and is then aligned
        // within scope.
        val filled = ModifierSizing.inset(ModifierSizing.fill(base), source.insets())
        stateIndex = (counter + 83) % 128
        val aligned = scope.value(filled, Placement.contentAlignment())
        stateIndex = (counter + 33) % 128
        group.beginGroup(733328855)
        val alignment = Placement.value
        stateIndex = (counter + 59) % 128
        val measureRule = BoxPolicies.rememberPolicy(alignment, false, group, 0)
        group.beginGroup(-1323940314)
        // The key hash is read before the node is emitted so that it can be compared with the
        // remembered value later.
        val keyHash = ComposerChecks.keyHash(group)
        val locals = group.localsMap()
        stateIndex = (counter + 73) % 128
        val nodeFactory: Destination<UiNode> = UiNode.factory
        val content: TernaryFunction<NodeUpdater<UiNode>, Composer, Int, ChunkDecoration> = Materializer.of(aligned)
        val applier = group.applier()
        counter = (stateIndex + 59) % 128
        // The applier kind is checked before any node is written.
        if (applier !is NodeApplier) {
            counter = (stateIndex + 87) % 128
            ComposerChecks.invalidApplier()
            counter = (stateIndex + 31) % 128
        }
        group.write()
        // A new node is created from the factory only while inserting; otherwise the existing node
        // is read and reused.
        if (group.isInserting()) {
            step = counter + 105
            stateIndex = step % 128
            group.createNode(nodeFactory)
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        } else {
            group.read()
            stateIndex = (counter + 19) % 128
        }
        stateIndex = (counter + 117) % 128
        val setPolicy: StoppedListener<UiNode, MeasureRule, ChunkDecoration> = UiNode.setPolicy
        step = stateIndex + 47
        counter = step % 128
        NodeUpdates.value(group, measureRule, setPolicy)
        val setLocals: StoppedListener<UiNode, LocalsMap, ChunkDecoration> = UiNode.setLocals()
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        counter = (stateIndex + 121) % 128
        NodeUpdates.value(group, locals, setLocals)
        val setKeyHash = UiNode.value()
        step = stateIndex + 11
        counter = step % 128
        var updateKey: Boolean
        if (step % 2 == 0) {
            updateKey = group.isInserting()
        } else {
            group.isInserting()
            throw NullPointerException()
        }
        // The key hash is set only when inserting or when the remembered value differs. If the
        // remembered value equals keyHash during recomposition, updateKey stays false and no write
        // happens.
        if (!updateKey) {
            step = counter + 121
            stateIndex = step % 128
            val unchanged = group.rememberedValue() == keyHash
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            updateKey = !unchanged
        }
        if (updateKey) {
            group.storeRemembered(keyHash)
            counter = (stateIndex + 65) % 128
            group.applyValue(keyHash, setKeyHash)
            stateIndex = (counter + 83) % 128
        }
        val updater = NodeUpdater<UiNode>(group)
        counter = (stateIndex + 105) % 128
        // The content runs only after the policy, locals and key hash have been applied to the
        // node.
        content.invoke(updater, group, 0)
        group.beginGroup(2058660585)
        val boxScope = EmptyDecoration as TextFieldState
        val cutoutBase = UiModifier.Companion as UiModifier
        counter = (stateIndex + 13) % 128
        val cutoutAligned = boxScope.value(cutoutBase, Placement.cutoutAlignment())
        val offsetX = Dimension.value(-source.offsetX())
        stateIndex = (counter + 83) % 128
        // The argument is the negated offsetY minus source.read(). For offsetY() of 4 and read()
        // of 2, the inner value is -4 and the outer argument is -6.
        val offsetY = Dimension.value(Dimension.value(-source.offsetY()) - source.read())
        step = stateIndex + 11
        counter = step % 128
        val shifted = ModifierOffsets.offset(cutoutAligned, offsetX, offsetY)
        val mask: Int
        val extra: Int
        // The parity of step selects both mask and extra. On an even step with changed 0x3FF, mask
        // becomes 0x380 and extra becomes 64.
        if (step % 2 == 0) {
            mask = changed and 0x380
            extra = 64
        } else {
            mask = changed xor 0x785c
            extra = 45
        }
        step = counter + 87
        stateIndex = step % 128
        // Continuing that example, mask or extra gives 0x3C0 and mask xor extra also gives 0x3C0,
        // because bit 64 is not set in 0x380.
        if (step % 2 != 0) {
            drawContent(shifted, source, destination, group, mask or extra, 0)
        } else {
            drawContent(shifted, source, destination, group, mask xor extra, 0)
        }

        // Closes the groups in reverse order: the content group, then the node, then the two
        // groups opened before the node was emitted.
        group.endGroup()
        group.endNode()
        group.endGroup()
        step = counter + 101
        stateIndex = step % 128
        group.endGroup()
        val updateScope = group.endRestartGroup()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // A null update scope means there is nothing to restart. Otherwise the handler captures
        // the original changed value, not the mask passed to drawContent.
        if (updateScope != null) {
            val restart = StopHandler(scope, source, destination, changed) as StoppedListener<Composer, Int, ChunkDecoration>
            stateIndex = (counter + 85) % 128
            updateScope.onRestart(restart)
            stateIndex = (counter + 77) % 128
        }
        step = stateIndex + 5
        counter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Holds the arguments of one cutoutContainer call so the update scope can replay it with a
     * composer.
     */
    private class StopHandler(
        private var scope: TextFieldState,
        private var source: AdSource,
        private var destination: Destination<ChunkDecoration>,
        private var changed: Int,
    ) : ServiceConnector(2), StoppedListener<Any?, Any?, Any?> {

        init {
            handlerState = (handlerCounter + 87) % 128
        }

        private fun value(composer: Composer) {
            handlerState = (handlerCounter + 3) % 128
            val step = handlerState + 79
            handlerCounter = step % 128
            val flags: Int
            val lowBits: Int
            val highBits: Int
            if (step % 2 == 0) {
                flags = changed or 1
                lowBits = flags and 0x12492492
                highBits = flags and 0x24924924
            } else {
                flags = changed and 1
                lowBits = flags xor 0x12492492
                highBits = flags or 0x24924924
            }
            handlerCounter = (handlerState + 63) % 128
            // Spreads the changed flags for the restarted call.
            val updated = (flags and 0xc9249249.toInt()) or (highBits shr 1) or lowBits or ((lowBits shl 1) and highBits)
            OutlinedFieldLayout.cutoutContainer(scope, source, destination, composer, updated)
            handlerCounter = (handlerState + 33) % 128
        }

        override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
            var step = handlerCounter + 39
            handlerState = step % 128
            // The composer argument must be a Composer, and the cast throws otherwise.
            val composer = composerArg as Composer
            changedArg as Number
            value(composer)
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            step = handlerCounter + 123
            handlerState = step % 128
            // The handler returns ChunkDecoration after replaying the layout.
            val result = ChunkDecoration
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        companion object {
            /**
             * These counters are shared by all StopHandler instances.
             */
            private var handlerCounter = 0
            private var handlerState = 1
        }
    }
}
