/*
 * Renders a session dialog from a SessionState: a box painted with the state's background colour
 * holds a column with a scrollable header (optional logo, title, linked message), a fixed gap and
 * a group of buttons, plus an optional corner close icon and loading indicator. SessionScreen
 * builds the frame and calls SessionHeader and SessionButtons, which in turn call PrimaryButton
 * and SecondaryButton. The three outer functions pack per-argument change flags into a dirty
 * integer, with bit 0 as a force flag and three bits per parameter from bit 1 upward. Each skips
 * its body when every slot reads unchanged, and registers itself to run again with the same
 * arguments. Children get their share of the parent's flags by shifting dirty.
 */
package o

import androidx.compose.runtime.Applier

/**
 * The defaults mask marks arguments the caller left out: bit 1 for modifier, bit 2 for state, then
 * one bit per later argument up to 0x40 for onLinkClick. The changed mask carries the caller's
 * three-bit state for each argument, in the same slot order.
 */
fun SessionScreen(
    modifier: performOptionsMenuClosed?,
    state: SessionState?,
    isLoading: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onRefuse: () -> Unit,
    onLinkClick: () -> Unit,
    composer: getColor,
    changed: Int,
    defaults: Int
) {
    val composer1 = composer.ServiceStartNotAllowedException(544429025)
    // modifierDefault is kept because it is tested again below, where the fallback modifier is
    // actually substituted.
    val modifierDefault = defaults and 1
    var modifier1 = modifier
    var dirty: Int
    // A defaulted modifier gets slot value 6, so it never counts as changed. Otherwise, when the
    // caller left the slot at zero, the composer compares the modifier with its stored copy and
    // records 4 for changed or 2 for same.
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer1.SuppressLint(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    var state1 = state
    // The state slot is bits 4 to 6. A defaulted state is first recorded as 16 (same), and the
    // slot is cleared later once a fresh SessionState exists.
    if ((changed and 0x70) == 0) {
        val stateBits = if ((defaults and 2) == 0) {
            if (composer1.SuppressLint(state)) 32 else 16
        } else {
            16
        }
        dirty = dirty or stateBits
    }
    // The remaining arguments repeat the pattern in successive slots. For example, onPrimaryClick
    // sits in 0x1c00, so a defaulted one gets 0xc00 and a compared one gets 2048 or 1024. The
    // lambdas are compared through value() rather than SuppressLint().
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer1.SuppressLint(isLoading)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer1.value(onPrimaryClick)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer1.value(onSecondaryClick)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer1.value(onRefuse)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 1572864
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer1.value(onLinkClick)) 1048576 else 524288)
    }
    // Skip when no argument changed and the composer allows skipping.
    if ((dirty and 0x2db6db) == 599186 && composer1.`Spatializer$OnSpatializerStateChangedListener`()) {
        // 0x2db6db keeps bit 0 and the low and high bit of each of the seven slots, while 599186
        // has only each slot's low bit set. Skipping therefore needs every slot to read same (2 in
        // slot 0, 16 in slot 1, and so on) with the force bit clear.
        composer1.OutcomeReceiver()
    } else {
        composer1.IconCompatParcelizer()
        // When the force bit is set and TypeReference_IA_2() is false, defaults are not recomputed
        // and only the state slot of a defaulted state is cleared. Otherwise the fallback modifier
        // and a new SessionState are substituted for the defaulted arguments.
        if ((changed and 1) != 0 && !composer1.TypeReference_IA_2()) {
            composer1.OutcomeReceiver()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
        } else {
            if (modifierDefault != 0) {
                modifier1 = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
            }
            if ((defaults and 2) != 0) {
                state1 = SessionState()
                // Clearing 0x70 leaves the state slot at zero, so children given this slot compare
                // the new SessionState themselves instead of treating it as same.
                dirty = dirty and 0x70.inv()
            }
        }
        composer1.ServiceStartNotAllowedException()
        // modifier1 and state1 must be non-null at this point. Defaulting supplies them when their
        // defaults bits are set; otherwise the caller must pass them.
        val boxModifier = setContentInsetStartWithNavigation.TargetApi(
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(modifier1!!),
            state1!!.backgroundColor,
            upTo.ForegroundServiceStartNotAllowedException()
        )
        composer1.SuppressLint(733328855)
        // The alignment performDestroy.SuppressLint.value used for this box policy is the same
        // value later used to place the close icon.
        val boxPolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
            performDestroy.SuppressLint.value, false, composer1, 0
        )
        composer1.SuppressLint(-1323940314)
        val density = composer1.value(bundleToStringImmutableMap.ServiceStartNotAllowedException())
        val layoutDirection = composer1.value(bundleToStringImmutableMap.TypeReference())
        val viewConfiguration = composer1.value(bundleToStringImmutableMap.equals())
        val boxFactory = `access$4300`.SuppressLint.SuppressLint_3
        val boxContent = getLastWindowIndex.SuppressLint(boxModifier)
        // Node construction starts here. If the composer's applier is not an Applier,
        // createFilesDir.ForegroundServiceStartNotAllowedException() is called first. After
        // write(), TargetApi(factory) builds a node when AudioTrack$StreamEventCallback() is true;
        // otherwise read() is called instead.
        if (composer1.equals() !is Applier) {
            createFilesDir.ForegroundServiceStartNotAllowedException()
        }
        composer1.write()
        if (composer1.`AudioTrack$StreamEventCallback`()) {
            composer1.TargetApi(boxFactory)
        } else {
            composer1.read()
        }
        composer1.ForegroundServiceStartNotAllowedException()
        // Each getTheme.value call stores one value into the node through a distinct member of
        // access$4300.SuppressLint: the measure policy, then the three composer values read above.
        // The column and the header column repeat the same four-step sequence.
        getTheme.value(composer1, boxPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        getTheme.value(composer1, density, `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException)
        getTheme.value(composer1, layoutDirection, `access$4300`.SuppressLint.TargetApi)
        getTheme.value(composer1, viewConfiguration, `access$4300`.SuppressLint.containsTypeVariable)
        composer1.SuppressLint()
        // boxContent, derived from the box modifier, runs with a wrapper around the composer
        // before the box's children are emitted.
        boxContent.invoke(`AbsSavedState$2`(composer1), composer1, 0)
        composer1.SuppressLint(2058660585)
        // boxScope is used only to align the close icon inside the box.
        val boxScope: `OutlinedTextFieldDefaults$DecorationBox$2` = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE
        // Only the fourth of the four float arguments is non-zero (20), passed together with 7 and
        // null.
        val columnModifier = OutlinedTextFieldMeasurePolicy.value(
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3,
            0.0f, 0.0f, 0.0f, endSection.value(20.0f), 7, null
        )
        composer1.SuppressLint(-483455358)
        val columnPolicy = `access$calculateWidth_DHJA7U0`.TargetApi(
            getFocusedBorderThickness_D9Ej5fM.containsTypeVariable(),
            performDestroy.SuppressLint.equals(),
            composer1
        )
        composer1.SuppressLint(-1323940314)
        val columnDensity = composer1.value(bundleToStringImmutableMap.ServiceStartNotAllowedException())
        val columnLayoutDirection = composer1.value(bundleToStringImmutableMap.TypeReference())
        val columnViewConfiguration = composer1.value(bundleToStringImmutableMap.equals())
        val columnFactory = `access$4300`.SuppressLint.SuppressLint_3
        val columnContent = getLastWindowIndex.SuppressLint(columnModifier)
        if (composer1.equals() !is Applier) {
            createFilesDir.ForegroundServiceStartNotAllowedException()
        }
        composer1.write()
        if (composer1.`AudioTrack$StreamEventCallback`()) {
            composer1.TargetApi(columnFactory)
        } else {
            composer1.read()
        }
        composer1.ForegroundServiceStartNotAllowedException()
        getTheme.value(composer1, columnPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        getTheme.value(composer1, columnDensity, `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException)
        getTheme.value(composer1, columnLayoutDirection, `access$4300`.SuppressLint.TargetApi)
        getTheme.value(composer1, columnViewConfiguration, `access$4300`.SuppressLint.containsTypeVariable)
        composer1.SuppressLint()
        columnContent.invoke(`AbsSavedState$2`(composer1), composer1, 0)
        composer1.SuppressLint(2058660585)
        val headerModifier = (OutlinedTextField.INSTANCE as `access$getOutlinedTextFieldInnerPadding$p`).SuppressLint(
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3, 1.0f, true
        )
        // stateChanged moves the state slot from bits 4 to 6 down to bits 1 to 3, so a state
        // recorded as 32 reaches SessionHeader as 4. shifted15 brings onLinkClick's slot (bits 19
        // to 21) down to bits 4 to 6: for example, 1048576 shr 15 = 32. The header's modifier slot
        // is left at zero, so the header compares the modifier itself.
        val stateChanged = (dirty shr 3) and 0xe
        val shifted15 = dirty shr 15
        SessionHeader(state1, onLinkClick, headerModifier, composer1, stateChanged or (shifted15 and 0x70), 0)
        // An element sized by endSection.value(20.0f) separates the header from the buttons.
        TextFieldColors.TargetApi(
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3, endSection.value(20.0f)
            ),
            composer1, 6
        )
        // Shifting by 6 aligns onPrimaryClick (bits 10 to 12), onSecondaryClick (13 to 15) and
        // onRefuse (16 to 18) with SessionButtons' slots at 0x70, 0x380 and 0x1c00. For example,
        // 2048 becomes 32 and 131072 becomes 2048.
        val shifted6 = dirty shr 6
        SessionButtons(
            state1, onPrimaryClick, onSecondaryClick, onRefuse, composer1,
            stateChanged or (shifted6 and 0x70) or (shifted6 and 0x380) or (shifted6 and 0x1c00)
        )
        composer1.createSpecializedTypeReference()
        composer1.getComponentType()
        composer1.createSpecializedTypeReference()
        composer1.createSpecializedTypeReference()
        composer1.SuppressLint(2079775121)
        // Only in CORNER_X mode, a close icon wired to onRefuse is placed at the box alignment,
        // with endSection.value(10.0f) applied. elapsedRealtime.ServiceStartNotAllowedException()
        // chooses between the two values passed to TargetApi. shifted15 and 0xe hands onRefuse's
        // slot to the icon: 131072 shr 15 = 4.
        if (state1.mode == SessionState.Mode.CORNER_X) {
            val closeIconColor = state1.closeIconColor
            val alignedModifier = `trailingIconColor$lambda$1`.ForegroundServiceStartNotAllowedException(
                boxScope.value(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3, performDestroy.SuppressLint.value)
            )
            CloseIconButton.show(
                onRefuse, closeIconColor,
                OutlinedTextFieldMeasurePolicy.SuppressLint(
                    performOptionsItemSelected.TargetApi(
                        alignedModifier,
                        if (elapsedRealtime.ServiceStartNotAllowedException()) `trailingIconColor$lambda$1$3`() else elapsedRealtime.SuppressLint(),
                        `trailingIconColor$lambda$1$9`()
                    ),
                    endSection.value(10.0f)
                ),
                composer1, shifted15 and 0xe, 0
            )
        }
        composer1.createSpecializedTypeReference()
        composer1.SuppressLint(-1163627258)
        // The indicator is emitted inside the box after the column and the optional close icon.
        if (isLoading) {
            LoadingIndicator.show(state1.loadingIndicatorColor, 0.0f, composer1, 0, 2)
        }
        composer1.createSpecializedTypeReference()
        composer1.createSpecializedTypeReference()
        composer1.getComponentType()
        composer1.createSpecializedTypeReference()
        composer1.createSpecializedTypeReference()
    }
    // getArrayClass() returns null when there is nothing to register. The lambda captures
    // modifier1 and state1 after default resolution and passes defaults again unchanged.
    val scope = composer1.getArrayClass()
    if (scope != null) {
        // Re-invoke with the caller's arguments when the scope restarts.
        scope.ForegroundServiceStartNotAllowedException { nextComposer: getColor, _: Int ->
            val forced = changed or 1
            // low picks each slot's low bit and high picks its middle bit. A slot reading 2
            // (binary 010, changed) is rewritten to 1 (same), while 1 and 3 stay as they are.
            // 0xc9249249 keeps bit 0, each slot's top bit and the two highest bits, so the forced
            // bit 0 survives.
            val low = 0x12492492 and forced
            val high = 0x24924924 and forced
            SessionScreen(
                modifier1, state1, isLoading, onPrimaryClick, onSecondaryClick, onRefuse, onLinkClick, nextComposer,
                (forced and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high), defaults
            )
        }
    }
}

/**
 * Draws a scrollable column with an optional logo, the title, a gap and the message with its link.
 * The slot order is state, onLinkClick, modifier, and defaults bits 1, 2 and 4 mark those
 * arguments as defaulted.
 */
internal fun SessionHeader(
    state: SessionState,
    onLinkClick: () -> Unit,
    modifier: performOptionsMenuClosed?,
    composer: getColor,
    changed: Int,
    defaults: Int
) {
    val composer1 = composer.ServiceStartNotAllowedException(-1278258052)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer1.SuppressLint(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer1.value(onLinkClick)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var modifier1 = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer1.SuppressLint(modifier)) 256 else 128)
    }
    // Skip when no argument changed and the composer allows skipping.
    if ((dirty and 0x2db) == 146 && composer1.`Spatializer$OnSpatializerStateChangedListener`()) {
        // 0x2db and 146 apply the same same-only test as the screen, over three slots.
        composer1.OutcomeReceiver()
    } else {
        if (modifierDefault != 0) {
            modifier1 = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
        }
        val scrollState = entryRemoved.value(composer1)
        // The column's modifier is modifier1 extended with the scrollState obtained from the
        // composer just above.
        val scrollModifier = entryRemoved.value(modifier1!!, scrollState, false, 14)
        val horizontalAlignment = performDestroy.SuppressLint.TypeReference()
        composer1.SuppressLint(-483455358)
        val columnPolicy = `access$calculateWidth_DHJA7U0`.TargetApi(
            getFocusedBorderThickness_D9Ej5fM.containsTypeVariable(), horizontalAlignment, composer1
        )
        composer1.SuppressLint(-1323940314)
        val density = composer1.value(bundleToStringImmutableMap.ServiceStartNotAllowedException())
        val layoutDirection = composer1.value(bundleToStringImmutableMap.TypeReference())
        val viewConfiguration = composer1.value(bundleToStringImmutableMap.equals())
        val columnFactory = `access$4300`.SuppressLint.SuppressLint_3
        val columnContent = getLastWindowIndex.SuppressLint(scrollModifier)
        if (composer1.equals() !is Applier) {
            createFilesDir.ForegroundServiceStartNotAllowedException()
        }
        composer1.write()
        if (composer1.`AudioTrack$StreamEventCallback`()) {
            composer1.TargetApi(columnFactory)
        } else {
            composer1.read()
        }
        composer1.ForegroundServiceStartNotAllowedException()
        getTheme.value(composer1, columnPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        getTheme.value(composer1, density, `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException)
        getTheme.value(composer1, layoutDirection, `access$4300`.SuppressLint.TargetApi)
        getTheme.value(composer1, viewConfiguration, `access$4300`.SuppressLint.containsTypeVariable)
        composer1.SuppressLint()
        columnContent.invoke(`AbsSavedState$2`(composer1), composer1, 0)
        composer1.SuppressLint(2058660585)
        val logoResId = state.logoResId
        composer1.SuppressLint(-1390360087)
        // The group opened before this check is closed after it, whether or not a logo is drawn.
        // The logo is padded by state.logoPadding.
        if (logoResId != null) {
            LogoImage.show(
                logoResId.toInt(),
                state.logoContentDescription,
                OutlinedTextFieldMeasurePolicy.SuppressLint(
                    `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3),
                    state.logoPadding
                ),
                composer1, 0, 0
            )
        }
        composer1.createSpecializedTypeReference()
        SessionTexts.title(
            state.title,
            OutlinedTextFieldMeasurePolicy.value(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3,
                endSection.value(20.0f), endSection.value(0.0f)
            ),
            composer1, 48, 0
        )
        TextFieldColors.TargetApi(
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3, endSection.value(20.0f)
            ),
            composer1, 6
        )
        // The fourth argument is true only in REFUSE_BUTTON mode. (dirty shr 3) and 0xe moves
        // onLinkClick's slot to bits 1 to 3, matching the message's first parameter. 0x6000 sets
        // both low bits of the slot at bits 13 to 15, the same value defaulted arguments receive.
        SessionTexts.message(
            onLinkClick,
            state.message,
            state.messageLinkText,
            state.mode == SessionState.Mode.REFUSE_BUTTON,
            OutlinedTextFieldMeasurePolicy.value(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3,
                endSection.value(20.0f), endSection.value(0.0f)
            ),
            composer1, ((dirty shr 3) and 0xe) or 0x6000, 0
        )
        composer1.createSpecializedTypeReference()
        composer1.getComponentType()
        composer1.createSpecializedTypeReference()
        composer1.createSpecializedTypeReference()
    }
    val scope = composer1.getArrayClass()
    if (scope != null) {
        // Re-invoke with the caller's arguments when the scope restarts.
        scope.ForegroundServiceStartNotAllowedException { nextComposer: getColor, _: Int ->
            val forced = changed or 1
            val low = 0x12492492 and forced
            val high = 0x24924924 and forced
            SessionHeader(
                state, onLinkClick, modifier1, nextComposer,
                (forced and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high), defaults
            )
        }
    }
}

/**
 * Orders the buttons: secondary before primary when secondaryButtonFirst is set, and primary first
 * otherwise. A refuse button appears between them only in REFUSE_BUTTON mode. Each branch opens
 * its own keyed group, which is closed right after.
 */
internal fun SessionButtons(
    state: SessionState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onRefuse: () -> Unit,
    composer: getColor,
    changed: Int
) {
    val composer1 = composer.ServiceStartNotAllowedException(1922664142)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer1.SuppressLint(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer1.value(onPrimaryClick)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer1.value(onSecondaryClick)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer1.value(onRefuse)) 2048 else 1024)
    }
    // Skip when no argument changed and the composer allows skipping.
    if ((dirty and 0x16db) == 1170 && composer1.`Spatializer$OnSpatializerStateChangedListener`()) {
        // 0x16db and 1170 require all four slots to read same, with the force bit clear.
        composer1.OutcomeReceiver()
    } else {
        if (state.secondaryButtonFirst) {
            composer1.SuppressLint(203119277)
            // The whole dirty value is passed on, and PrimaryButton and SecondaryButton each shift
            // out their own callback's slot.
            SecondaryButton(state, onSecondaryClick, dirty, composer1)
        } else {
            composer1.SuppressLint(203119300)
            PrimaryButton(state, onPrimaryClick, dirty, composer1)
        }
        composer1.createSpecializedTypeReference()
        composer1.SuppressLint(203119319)
        if (state.mode == SessionState.Mode.REFUSE_BUTTON) {
            composer1.SuppressLint(-1574751228)
            // (dirty shl 3) and 0xe000 moves onRefuse's slot (bits 10 to 12) to bits 13 to 15, so
            // 2048 becomes 16384. 0xc00 sets both low bits of the slot at bits 10 to 12.
            SessionButton.show(
                setSamplerTexId.ServiceStartNotAllowedException(2132018320, composer1),
                state.refuseButtonColor,
                state.refuseButtonTextColor,
                OutlinedTextFieldMeasurePolicy.value(
                    `OutlinedTextFieldKt$OutlinedTextField$2$1`.ForegroundServiceStartNotAllowedException(
                        `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3),
                        `OutlinedTextFieldKt$OutlinedTextField$5$1`.Min
                    ),
                    endSection.value(20.0f), endSection.value(0.0f)
                ),
                onRefuse, composer1, ((dirty shl 3) and 0xe000) or 0xc00, 0
            )
            composer1.createSpecializedTypeReference()
        }
        composer1.createSpecializedTypeReference()
        if (state.secondaryButtonFirst) {
            composer1.SuppressLint(203119434)
            PrimaryButton(state, onPrimaryClick, dirty, composer1)
        } else {
            composer1.SuppressLint(203119454)
            SecondaryButton(state, onSecondaryClick, dirty, composer1)
        }
        composer1.createSpecializedTypeReference()
    }
    val scope = composer1.getArrayClass()
    if (scope != null) {
        // Re-invoke with the caller's arguments when the scope restarts.
        scope.ForegroundServiceStartNotAllowedException { nextComposer: getColor, _: Int ->
            val forced = changed or 1
            val low = 0x12492492 and forced
            val high = 0x24924924 and forced
            SessionButtons(
                state, onPrimaryClick, onSecondaryClick, onRefuse, nextComposer,
                (forced and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
            )
        }
    }
}

/**
 * Shows the primary button with the state's primary colours and onClick. Shifting dirty left by 9
 * moves onPrimaryClick's slot (bits 4 to 6) to bits 13 to 15, so 32 becomes 16384.
 */
private fun PrimaryButton(state: SessionState, onClick: () -> Unit, dirty: Int, composer: getColor) {
    composer.SuppressLint(-315074160)
    SessionButton.show(
        setSamplerTexId.ServiceStartNotAllowedException(2132018315, composer),
        state.primaryButtonColor,
        state.primaryButtonTextColor,
        OutlinedTextFieldMeasurePolicy.value(
            `OutlinedTextFieldKt$OutlinedTextField$2$1`.ForegroundServiceStartNotAllowedException(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3),
                `OutlinedTextFieldKt$OutlinedTextField$5$1`.Min
            ),
            endSection.value(20.0f), endSection.value(0.0f)
        ),
        onClick, composer, ((dirty shl 9) and 0xe000) or 0xc00, 0
    )
    composer.createSpecializedTypeReference()
}

/**
 * Shows the secondary button with the state's secondary colours and onClick. Shifting dirty left
 * by 6 moves onSecondaryClick's slot (bits 7 to 9) to bits 13 to 15, so 256 becomes 16384.
 */
private fun SecondaryButton(state: SessionState, onClick: () -> Unit, dirty: Int, composer: getColor) {
    composer.SuppressLint(-1295946223)
    SessionButton.show(
        setSamplerTexId.ServiceStartNotAllowedException(2132018316, composer),
        state.secondaryButtonColor,
        state.secondaryButtonTextColor,
        OutlinedTextFieldMeasurePolicy.value(
            `OutlinedTextFieldKt$OutlinedTextField$2$1`.ForegroundServiceStartNotAllowedException(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3),
                `OutlinedTextFieldKt$OutlinedTextField$5$1`.Min
            ),
            endSection.value(20.0f), endSection.value(0.0f)
        ),
        onClick, composer, ((dirty shl 6) and 0xe000) or 0xc00, 0
    )
    composer.createSpecializedTypeReference()
}
