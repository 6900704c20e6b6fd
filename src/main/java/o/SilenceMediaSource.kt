/*
 * Draws an arc-shaped progress gauge through a composer. The nested SuppressLint lays out a
 * centred box and draws two arcs in it: a faded arc over the full sweep, then a progress arc on
 * top. Each drawing function first builds a bitmask of changed parameters. It skips its body when
 * every slot reads unchanged and the composer is skipping; otherwise it fills in defaults and
 * draws. The progress step scales the maximum sweep and passes it to the arc step, which remembers
 * its draw lambda. The outer SuppressLint composes one item per Int in an array, and every
 * function re-registers itself for restarts.
 */
package o

import androidx.compose.runtime.Applier

object SilenceMediaSource {

    object SilenceSampleStream {

        /**
         * Public entry to the private progress-arc function. The restart lambda of that function
         * calls this seven-argument overload, so it reaches itself again through here.
         */
        @JvmStatic
        fun ServiceStartNotAllowedException(
            color: Long,
            progress: Float,
            startAngle: Float,
            maxSweepAngle: Float,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) = ForegroundServiceStartNotAllowedException(
            color,
            progress,
            startAngle,
            maxSweepAngle,
            composer,
            changed,
            defaults
        )

        /**
         * Public entry to the private six-argument arc function. That function's restart lambda
         * calls this to redraw itself.
         */
        @JvmStatic
        fun value(
            color: Long,
            startAngle: Float,
            sweepAngle: Float,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) = ServiceStartNotAllowedException(
            color,
            startAngle,
            sweepAngle,
            composer,
            changed,
            defaults
        )

        /**
         * Draws a faded full arc with the progress arc on top of it, centred in a box.
         */
        @JvmStatic
        fun SuppressLint(
            modifier: UiModifier,
            color: Long,
            startAngle: Float,
            sweepAngle: Float,
            progress: () -> Float,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            // These three locals may be replaced by defaults below, and the restart lambda
            // captures them after that replacement.
            var arcColor = color
            var arcStart = startAngle
            var arcSweep = sweepAngle
            val restartComposer = composer.startRestartGroup(1006622957)
            // Each parameter owns a 3-bit slot, starting at bit 1 (modifier bits 1-3, color 4-6,
            // start 7-9, sweep 10-12, progress 13-15). Within its slot, 2 means unchanged, 4 means
            // changed and 6 means defaulted. Bit 0 forces recomposition.
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (restartComposer.changedLong(arcColor)) 32 else 16
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or if (restartComposer.changedFloat(arcStart)) 256 else 128
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or if (restartComposer.changedFloat(arcSweep)) 2048 else 1024
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or if (restartComposer.changedInstance(progress)) 16384 else 8192
            }

            // 9362 = 2+16+128+1024+8192, the unchanged value of all five slots with bit 0 clear. A
            // defaulted slot holds 6, which the mask cuts to 2, so defaults do not stop skipping.
            // A changed slot (4) masks to 0, so the body runs.
            if ((dirty and 0xb6db) != 9362 || !restartComposer.isSkipping()) {
                // Defaults are filled in only when the body runs, after the dirty bits were taken
                // from the raw arguments.
                if ((defaults and 2) != 0) {
                    arcColor = ThemeColors.defaultColor()
                }
                if ((defaults and 4) != 0) {
                    arcStart = 110.0F
                }
                if ((defaults and 8) != 0) {
                    arcSweep = 320.0F
                }
                // Keeps only the modifier slot from the dirty mask.
                val boxChanged = dirty and 0xe
                restartComposer.startReplaceableGroup(733328855)
                val alignment = UiAlignment.Center
                // For slot values 2, 4 or 6 this shift gives 0, so the measure-policy call gets no
                // changed bits for the modifier.
                val policyChanged = boxChanged shr 3
                val measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
                    alignment,
                    false,
                    restartComposer,
                    (policyChanged and 0x70) or (policyChanged and 0xe)
                )
                restartComposer.startReplaceableGroup(-1323940314)
                val keyHash = CompositionSupport.currentKeyHash(restartComposer)
                val locals = restartComposer.currentLocals()
                val factory = UiNode.Constructor
                val content = LayoutMaterializer.materializerOf(modifier)
                // The applier check runs before any node is created or reused.
                if (restartComposer.applier() !is NodeApplier) {
                    CompositionSupport.invalidApplier()
                }
                restartComposer.startReusableNode()
                // A new node is built only on first insertion; on later passes the existing node
                // is reused.
                if (restartComposer.isInserting()) {
                    restartComposer.createNode(factory)
                } else {
                    restartComposer.useNode()
                }
                NodeUpdater.set(restartComposer, measurePolicy, UiNode.SetMeasurePolicy)
                NodeUpdater.set(restartComposer, locals, UiNode.setResolvedLocals())
                val setKeyHash = UiNode.setCompositeKeyHash()
                // The key hash is stored and applied when the node is new or the remembered hash
                // differs. An unchanged hash costs no apply.
                if (restartComposer.isInserting() || restartComposer.rememberedValue() != keyHash) {
                    restartComposer.updateRememberedValue(keyHash)
                    restartComposer.apply(keyHash, setKeyHash)
                }
                // Traced with boxChanged = 4: 32 and 0x70 = 32, shifted left by 9 gives 16384, and
                // that value and 0x1c00 gives 0. The result is 6, and (6 shr 3) and 0x70 is 0, so
                // content receives 0.
                val contentChanged = ((((boxChanged shl 3) and 0x70) shl 9) and 0x1c00) or 6
                content(`AbsSavedState$2`<UiNode>(restartComposer), restartComposer, (contentChanged shr 3) and 0x70)
                restartComposer.startReplaceableGroup(2058660585)
                // Shifting right by 3 moves color to bits 1-3, start to bits 4-6 and sweep to bits
                // 7-9. These are the slot positions of the arc functions called next.
                val arcChanged = dirty shr 3
                // Faded background arc over the whole sweep
                ServiceStartNotAllowedException(
                    SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(
                        arcColor, 0.4F, 0.0F, 0.0F, 0.0F, 14, null
                    ),
                    arcStart,
                    arcSweep,
                    restartComposer,
                    (arcChanged and 0x70) or (arcChanged and 0x380),
                    0
                )
                // Progress is read here on every pass that runs the body.
                val currentProgress = progress()
                // Color moves into slot 1, start and sweep keep positions 7-9 and 10-12, and the
                // progress slot is left 0 so the callee checks the float itself.
                ForegroundServiceStartNotAllowedException(
                    arcColor,
                    currentProgress,
                    arcStart,
                    arcSweep,
                    restartComposer,
                    (arcChanged and 0xe) or (dirty and 0x380) or (dirty and 0x1c00),
                    0
                )
                // The groups close in reverse order of opening: 2058660585, the node, -1323940314,
                // then 733328855.
                restartComposer.endReplaceableGroup()
                restartComposer.endNode()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
            } else {
                restartComposer.skipToGroupEnd()
            }
            // The restart lambda sets bit 0 so the rerun cannot skip, then re-enters with the
            // post-default values and the original defaults mask.
            restartComposer.endRestartGroup()?.ForegroundServiceStartNotAllowedException { nextComposer: UiComposer, _: Int ->
                SuppressLint(
                    modifier,
                    arcColor,
                    arcStart,
                    arcSweep,
                    progress,
                    nextComposer,
                    updateChangedFlags(changed or 1),
                    defaults
                )
            }
        }

        /**
         * Draws the part of the arc that corresponds to [progress] of the maximum sweep.
         */
        private fun ForegroundServiceStartNotAllowedException(
            color: Long,
            progress: Float,
            startAngle: Float,
            maxSweepAngle: Float,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            // Slots here: color at bits 1-3, progress 4-6, start 7-9, max sweep 10-12.
            var arcStart = startAngle
            var maxSweep = maxSweepAngle
            val restartComposer = composer.startRestartGroup(1562071420)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (restartComposer.changedLong(color)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (restartComposer.changedFloat(progress)) 32 else 16
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or if (restartComposer.changedFloat(arcStart)) 256 else 128
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or if (restartComposer.changedFloat(maxSweep)) 2048 else 1024
            }

            // 1170 = 2+16+128+1024, the four unchanged slot values. The check skips only when the
            // composer is also skipping.
            if ((dirty and 0x16db) == 1170 && restartComposer.isSkipping()) {
                restartComposer.skipToGroupEnd()
            } else {
                if ((defaults and 4) != 0) {
                    // This function's default start is 90 degrees, while the other two functions
                    // default to 110.
                    arcStart = 90.0F
                }
                if ((defaults and 8) != 0) {
                    maxSweep = 320.0F
                }
                // Example: progress 0.5 with maxSweep 320 gives a sweep of 160. Progress 0 gives
                // 0, and the arc step draws nothing for that.
                val sweep = progress * maxSweep
                // The color slot stays in bits 1-3 and the start slot shifts down to bits 4-6. The
                // sweep slot is left 0 because the sweep is computed here.
                ServiceStartNotAllowedException(
                    color,
                    arcStart,
                    sweep,
                    restartComposer,
                    (dirty and 0xe) or ((dirty shr 3) and 0x70),
                    0
                )
            }
            // This calls the seven-argument public wrapper, which forwards back to this function.
            restartComposer.endRestartGroup()?.ForegroundServiceStartNotAllowedException { nextComposer: UiComposer, _: Int ->
                ServiceStartNotAllowedException(
                    color,
                    progress,
                    arcStart,
                    maxSweep,
                    nextComposer,
                    updateChangedFlags(changed or 1),
                    defaults
                )
            }
        }

        /**
         * Draws a stroked arc that fills the available size; nothing is drawn for a sweep up to 0.01 degrees.
         */
        private fun ServiceStartNotAllowedException(
            color: Long,
            startAngle: Float,
            sweepAngle: Float,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            // Slots here: color at bits 1-3, start 4-6, sweep 7-9.
            var arcStart = startAngle
            var arcSweep = sweepAngle
            val restartComposer = composer.startRestartGroup(-1751992787)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (restartComposer.changedLong(color)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (restartComposer.changedFloat(arcStart)) 32 else 16
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or if (restartComposer.changedFloat(arcSweep)) 256 else 128
            }

            // 146 = 2+16+128, the three unchanged slot values.
            if ((dirty and 0x2db) == 146 && restartComposer.isSkipping()) {
                restartComposer.skipToGroupEnd()
            } else {
                if ((defaults and 2) != 0) {
                    arcStart = 110.0F
                }
                if ((defaults and 4) != 0) {
                    arcSweep = 320.0F
                }
                val modifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                    UiModifier.Companion
                )
                // The boxed colour is what the remember check below compares.
                val boxedColor = SetTargetFragmentUsageViolation.SuppressLint(color)
                restartComposer.startReplaceableGroup(1618982084)
                // The three checks are assigned before the if, so all of them run on every pass
                // instead of stopping at the first true one.
                val sweepChanged = restartComposer.changed(arcSweep)
                val colorChanged = restartComposer.changed(boxedColor)
                val startChanged = restartComposer.changed(arcStart)
                var onDraw = restartComposer.rememberedValue()
                // The draw lambda is rebuilt when sweep, colour or start changed, or when nothing
                // has been remembered yet. Otherwise the stored lambda is reused.
                if (sweepChanged || colorChanged || startChanged || onDraw === UiComposer.Empty) {
                    // The lambda captures copies of the post-default angles.
                    val drawSweep = arcSweep
                    val drawStart = arcStart
                    onDraw = { drawArea: DrawArea ->
                        // The stroke is a sixth of the width; the arc is inset by half a stroke
                        val strokeWidth = SizeValues.width(drawArea.size()) / 6.0F
                        val arcWidth = SizeValues.width(drawArea.size()) - strokeWidth
                        val arcHeight = SizeValues.height(drawArea.size()) - strokeWidth
                        val arcSize = SizeValues.create(
                            (arcWidth.toBits().toLong() shl 32) or (arcHeight.toBits().toLong() and 0xffffffffL)
                        )
                        val inset = strokeWidth / 2.0F
                        val topLeft = OffsetValues.create(
                            (inset.toBits().toLong() shl 32) or (inset.toBits().toLong() and 0xffffffffL)
                        )
                        if (drawSweep > 0.01) {
                            // The stroke width is the only value set here; the rest come from the
                            // constructor's defaults mask 30.
                            val stroke = StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30, null)
                            DrawArea.drawArc(
                                drawArea,
                                color,
                                drawStart,
                                drawSweep,
                                false,
                                topLeft,
                                arcSize,
                                0.0F,
                                stroke,
                                0,
                                832
                            )
                        }
                    }
                    restartComposer.updateRememberedValue(onDraw)
                }
                restartComposer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                CanvasLayout.canvas(modifier, onDraw as (DrawArea) -> Unit, restartComposer, 6)
            }
            // The restart goes through value, the public six-argument wrapper, back into this
            // function.
            restartComposer.endRestartGroup()?.ForegroundServiceStartNotAllowedException { nextComposer: UiComposer, _: Int ->
                value(
                    color,
                    arcStart,
                    arcSweep,
                    nextComposer,
                    updateChangedFlags(changed or 1),
                    defaults
                )
            }
        }

        /** Recomputes the changed flags handed to a restarted call. */
        private fun updateChangedFlags(flags: Int): Int {
            // Example: flags 5 (slot 0 changed, bit 0 set) gives lowBits 0 and highBits 4. The
            // result is 1 or 2, which is 3: a changed slot becomes unchanged. Flags 7 gives
            // lowBits 2 and highBits 4, and the result 7 keeps a defaulted slot at 6. Bits 0, 3, 6
            // and so on pass through.
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            return (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
        }

    }

    /**
     * Bits 1, 2 and 3 of i2 select defaults for the modifier, colour and label. The i parameter is
     * only carried into the restart lambda.
     */
    @JvmStatic
    public fun SuppressLint(
        strings: Array<Int>,
        onDismissRequest: performOptionsMenuClosed,
        areFieldsEqual: Long,
        iconColor: Int?,
        inc: getColor,
        i: Int,
        i2: Int
    ) {
        clearConnections.SuppressLint(strings, "")
        // Every group and node opened on this composer before the loop is closed after it, in
        // reverse order.
        val composer = inc.ServiceStartNotAllowedException(-260348911)
        // bits 1, 2 and 3 of i2 select the default values of the optional parameters
        val modifier = if (i2 and 2 != 0) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed else onDismissRequest
        val color = if (i2 and 4 != 0) isCompatibleForAdaptationWith.write() else areFieldsEqual
        // With bit 3 set the label is null, so every item below gets null text.
        val label = if (i2 and 8 != 0) null else iconColor
        val content = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(modifier)
        val arrangement = performDestroy.SuppressLint.TargetApi
        val alignment = getFocusedBorderThickness_D9Ej5fM.value()
        composer.SuppressLint(693286680)
        val measurePolicy = `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi(alignment as getFocusedBorderThickness_D9Ej5fM.ForegroundServiceStartNotAllowedException, arrangement, composer)
        composer.SuppressLint(-1323940314)
        val compoundKey = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
        val localMap = composer.`MediaParser$InputReader`()
        val destination = `access$4300`.SuppressLint.SuppressLint_3
        val files = getLastWindowIndex.ServiceStartNotAllowedException(content)
        // This mirrors the applier check in the nested object: it runs before the node step.
        if (composer.equals() !is Applier) {
            createFilesDir.ForegroundServiceStartNotAllowedException()
        }
        composer.write()
        // One branch passes destination and the other does not. This is the same branch shape as
        // the node step in the nested object.
        if (!composer.`AudioTrack$StreamEventCallback`()) {
            composer.read()
        } else {
            composer.TargetApi(destination)
        }
        clearConnections.SuppressLint(composer, "")
        getTheme.value(composer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        getTheme.value(composer, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
        val stopped = `access$4300`.SuppressLint.value()
        // The key is stored and applied when the first check is true or the stored value does not
        // match compoundKey, so an unchanged key is not applied again.
        if (composer.`AudioTrack$StreamEventCallback`() || !clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), compoundKey)) {
            composer.ServiceStartNotAllowedException(compoundKey as Any)
            composer.ServiceStartNotAllowedException(compoundKey, stopped)
        }
        clearConnections.SuppressLint(composer, "")
        // Content receives changed flags of 0.
        files.invoke(`AbsSavedState$2`<`access$4300`>(composer), composer, 0)
        composer.SuppressLint(2058660585)
        composer.SuppressLint(-468726504)
        val length = strings.size
        var aInt = 0
        // Each array element yields one item. An empty array emits no items, but the groups around
        // the loop still open and close.
        while (aInt < length) {
            val actionRequest = setBuffer.ServiceStartNotAllowedException(strings[aInt], composer, 0)
            // This per-item group closes right after the optional text is built, whether or not a
            // label exists.
            composer.SuppressLint(-516948677)
            val text = if (label == null) null else setSamplerTexId.ServiceStartNotAllowedException(label, composer)
            composer.createSpecializedTypeReference()
            val destroy = performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException
            // Every item shares the fixed modifier, destroy value and colour-derived value. Only
            // the element's result and its text vary.
            getContentPaddingBottom.ServiceStartNotAllowedException(
                actionRequest,
                text,
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                destroy,
                null,
                0.0f,
                RetainInstanceUsageViolation.TargetApi.ServiceStartNotAllowedException(color),
                composer,
                3464,
                48
            )
            aInt++
        }
        // These five calls mirror, in reverse, the four composer.SuppressLint calls and the
        // write() call made before the loop. Their number and order must change together.
        composer.createSpecializedTypeReference()
        composer.createSpecializedTypeReference()
        composer.getComponentType()
        composer.createSpecializedTypeReference()
        composer.createSpecializedTypeReference()
        // A restart is registered only when this call returns a non-null scope.
        val scope = composer.getArrayClass()
        if (scope != null) {
            // re-runs this function with the same arguments when the scope is invalidated
            class RestartLambda(
                private val strings: Array<Int>,
                private val modifier: performOptionsMenuClosed,
                private val color: Long,
                private val label: Int?,
                private val changed: Int,
                private val defaults: Int
            ) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

                /**
                 * Sets bit 0 and rewrites the flags with the same masks as updateChangedFlags,
                 * then calls the function again with the stored arguments.
                 */
                private fun recompose(composer: getColor) {
                    // force the lowest changed bit and move the "same" bits into the "changed" slots
                    val flags = changed or 1
                    val lowBits = flags and 0x12492492
                    val highBits = flags and 0x24924924
                    val updated = (flags and 0xc9249249.toInt()) or lowBits or (highBits shr 1) or ((lowBits shl 1) and highBits)
                    SilenceMediaSource.SuppressLint(strings, modifier, color, label, composer, updated, defaults)
                }

                /**
                 * The second argument is ignored, and the rerun always returns Unit.
                 */
                override fun invoke(composer: Any?, changed: Any?): Any? {
                    recompose(composer as getColor)
                    return Unit
                }
            }
            // The captured arguments are the post-default values, while i and i2 are the raw
            // flags. Any defaults are therefore selected again on the rerun.
            scope.ForegroundServiceStartNotAllowedException(RestartLambda(strings, modifier, color, label, i, i2))
        }
    }
}
