/*
 * Builds a settings screen from a map of string keys to string values. The screen is a card with a
 * "Show All Settings" toggle and a filter field, followed by a list that has one expandable entry
 * per visible setting, sorted by key. Public @JvmStatic wrappers forward to private bodies. When a
 * body finishes, it hands its scope a lambda that calls the public wrapper again with reworked
 * flags, so later runs come back in through the same wrapper. All state sits in holders kept in
 * composer slots: the list keeps a show-all flag, the filter text and a filtered map, and each
 * entry keeps its own expanded flag, all read and written through the small private accessors at
 * the end.
 */
package o

import java.util.LinkedHashMap
import java.util.Locale
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Applier
import androidx.compose.ui.unit.LayoutDirection

/**
 * Declares no fields of its own; every piece of state is either passed in or kept in slots of the
 * composer handed to each body.
 */
public object SessionHelper {

    /**
     * Re-entry point for dividerContent, whose restart lambda calls this wrapper rather than the
     * private body, so a change to the parameter list must be made in both places.
     */
    @JvmStatic
    public fun settingsDivider(composer: getColor, changed: Int) {
        dividerContent(composer, changed)
    }

    /**
     * Used by the filter field's change callback, so every string typed into the field is stored
     * in the filter holder through writeText.
     */
    @JvmStatic
    public fun setText(state: isRound<String>, text: String) {
        writeText(state, text)
    }

    /**
     * Goes through writeFlag, which makes the same ServiceStartNotAllowedException call on the
     * holder as storeFlag.
     */
    @JvmStatic
    public fun setFlag(state: isRound<Boolean>, flag: Boolean) {
        writeFlag(state, flag)
    }

    /**
     * The list's item lambda calls this once per visible setting with a null modifier, changed 0
     * and defaults 1, and bit 0 of defaults makes settingEntryContent swap in its default
     * modifier. It is also the re-entry point for that body's restart lambda.
     */
    @JvmStatic
    public fun settingEntry(modifier: performOptionsMenuClosed?, title: String, summary: String, composer: getColor, changed: Int, defaults: Int) {
        settingEntryContent(modifier, title, summary, composer, changed, defaults)
    }

    /**
     * Reads the flag through readFlag, and the entry's click lambda uses it to flip the expanded
     * state.
     */
    @JvmStatic
    public fun isFlagSet(state: isRound<Boolean>): Boolean = readFlag(state)

    /**
     * Called twice per entry inside the filter block and once more for the field's shown value,
     * each time through readText.
     */
    @JvmStatic
    public fun getText(state: isRound<String>): String = readText(state)

    /**
     * Only the restart lambda of settingsListContent calls this. settingsScreen goes straight to
     * the private body.
     */
    @JvmStatic
    public fun settingsList(settings: Map<String, String>, composer: getColor, changed: Int) {
        settingsListContent(settings, composer, changed)
    }

    /**
     * Every write to a Boolean holder in this object passes through here: the show-all row click,
     * the show-all switch and the entry expand toggle.
     */
    @JvmStatic
    public fun updateFlag(state: isRound<Boolean>, flag: Boolean) {
        storeFlag(state, flag)
    }

    /**
     * Reads through loadFlag, which performs the same cast and call as readFlag.
     */
    @JvmStatic
    public fun getFlag(state: isRound<Boolean>): Boolean = loadFlag(state)

    /**
     * Hands settingsFlow, together with initialSettings cast to Map<String, String>, to
     * `EmojiCompatInitializer$1`.ServiceStartNotAllowedException. It reads the resulting holder
     * with readCollected and shows that map through settingsListContent. The cast fails if
     * initialSettings is not a Map.
     */
    @JvmStatic
    public fun settingsScreen(settingsFlow: `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<out Map<String, String>>, composer: getColor, changed: Int) {
        val restartComposer = composer.ServiceStartNotAllowedException(1485830474)
        val initialSettings = onFirebasePromotionLearnMoreClicked.ForegroundServiceStartNotAllowedException
        // The constant 8 passed as changed is read only by the list's restart lambda, where 8 or 1
        // gives 9 and the bit rework leaves 9 unchanged.
        settingsListContent(
            readCollected(`EmojiCompatInitializer$1`.ServiceStartNotAllowedException(settingsFlow, initialSettings as Map<String, String>, null, restartComposer, 56, 2)),
            restartComposer,
            8
        )
        // When getArrayClass returns null, no restart lambda is registered, and this body is not
        // re-entered from here.
        val scope = restartComposer.getArrayClass()
        if (scope != null) {
            scope.ForegroundServiceStartNotAllowedException { scopeComposer: getColor, _: Int ->
                // Recompose with the caller's flags, forcing the changed bit
                val restartFlags = changed or 1
                // The flags hold one three-bit group per parameter, starting at bit 1. lowBits
                // picks the lowest bit of each group, and highBits picks the middle bit.
                val lowBits = 0x12492492 and restartFlags
                val highBits = 0x24924924 and restartFlags
                // In each group, a middle-only pattern becomes low-only, low-only stays low-only,
                // and low-plus-middle stays as is, while bit 0 and each group's top bit pass
                // through the 0xc9249249 mask. Example: changed 0x24 gives restartFlags 0x25,
                // lowBits 0 and highBits 0x24, and the result is 0x01 | 0x12 | 0 = 0x13.
                settingsScreen(settingsFlow, scopeComposer, restartFlags and 0xc9249249.toInt() or (highBits shr 1 or lowBits) or (lowBits shl 1 and highBits))
            }
        }
    }

    /**
     * Keeps three slot-backed values (show-all flag, filter text, filtered map) and works out the
     * visible map from them. It then emits a column holding the control card and a lazy list of
     * settingEntry items. The toggle and the filter field write back into the same holders that
     * the filtering and hiding steps read.
     */
    private fun settingsListContent(settings: Map<String, String>, composer: getColor, changed: Int) {
        val restartComposer = composer.ServiceStartNotAllowedException(1860375335)
        restartComposer.SuppressLint(-492369756)
        // The getColor.value.SuppressLint marker means the slot is empty. In that case a holder
        // starting at false is built and written back, and later runs reuse the stored holder, so
        // the flag survives between runs.
        var showAllSlot = restartComposer.RemoteActionCompatParcelizer()
        if (showAllSlot === getColor.value.SuppressLint) {
            showAllSlot = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false, null, 2, null)
            restartComposer.ServiceStartNotAllowedException(showAllSlot)
        }
        restartComposer.createSpecializedTypeReference()
        val showAll = showAllSlot as isRound<Boolean>
        restartComposer.SuppressLint(-492369756)
        var filterSlot = restartComposer.RemoteActionCompatParcelizer()
        if (filterSlot === getColor.value.SuppressLint) {
            // The filter starts as the empty string, which every lowercased key contains, so every
            // entry passes until text is typed.
            filterSlot = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException("", null, 2, null)
            restartComposer.ServiceStartNotAllowedException(filterSlot)
        }
        restartComposer.createSpecializedTypeReference()
        val filterText = filterSlot as isRound<String>
        restartComposer.SuppressLint(1157296644)
        val settingsChanged = restartComposer.SuppressLint(settings)
        var filteredSlot = restartComposer.RemoteActionCompatParcelizer()
        // The filtered-map block is rebuilt only when the settings check reports a change or the
        // slot is empty. The condition does not include filterText, and the block reads filterText
        // through getText each time it runs.
        if (settingsChanged || filteredSlot === getColor.value.SuppressLint) {
            // Keeps the entries whose key or value contains the filter text, ignoring case
            filteredSlot = EmojiCompatInitializer.SuppressLint {
                // Insertion order is kept here, but the list sorts by key later, so this order
                // never reaches the screen.
                val matches: MutableMap<String, String> = LinkedHashMap()
                for (entry in settings.entries) {
                    val keyLower = entry.key.lowercase(Locale.ROOT)
                    val filterLower = getText(filterText).lowercase(Locale.ROOT)
                    var matched = 0
                    // Example: with filter "Dark", key "theme" and value "dark_mode", the key test
                    // fails on "theme". The value is then tested, "dark_mode" contains "dark", and
                    // matched becomes 1. The `false` argument means a case-sensitive compare,
                    // which is why both sides are lowercased first.
                    if (!keyLower.contains(filterLower, false)) {
                        val valueLower = entry.value.lowercase(Locale.ROOT)
                        val filterLowerAgain = getText(filterText).lowercase(Locale.ROOT)
                        if (valueLower.contains(filterLowerAgain, false)) {
                            matched = 1
                        }
                    } else {
                        matched = 1
                    }
                    // matched acts as a 0/1 flag, and because map keys are unique, each kept entry
                    // is put exactly once.
                    if (matched != 0) {
                        matches.put(entry.key, entry.value)
                    }
                }
                matches
            }
            restartComposer.ServiceStartNotAllowedException(filteredSlot)
        }
        restartComposer.createSpecializedTypeReference()
        val filteredState = filteredSlot as dismissInternal<out Map<String, String>>
        val visibleSettings: Map<String, String>
        // Only the prefix is tested, so "__debug" is dropped while "_debug" and "debug__" stay.
        // When the flag is true, the filtered map is used as it is.
        if (!loadFlag(showAll)) {
            // Hidden settings start with "__"
            val publicSettings = LinkedHashMap<String, String>()
            for (entry in readFiltered(filteredState).entries) {
                if (!entry.key.startsWith("__", false)) {
                    publicSettings.put(entry.key, entry.value)
                }
            }
            visibleSettings = publicSettings
        } else {
            visibleSettings = readFiltered(filteredState)
        }
        val fillModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed)
        // The second argument is chosen by elapsedRealtime.ServiceStartNotAllowedException(): true
        // picks a new `trailingIconColor$lambda$1$5` value, and false picks
        // elapsedRealtime.SuppressLint().
        val screenModifier = performOptionsItemSelected.TargetApi(
            fillModifier,
            if (elapsedRealtime.ServiceStartNotAllowedException()) `trailingIconColor$lambda$1$5`() else elapsedRealtime.SuppressLint(),
            `trailingIconColor$lambda$1$1`()
        )
        restartComposer.SuppressLint(-483455358)
        // The column steps below recur for the card column and the toggle row. They are: get a
        // measure policy, read three values from the composer, check the applier, create or reuse
        // a node, set four values and run the content. A change to one copy usually needs the same
        // change in the other copies.
        val columnPolicy = `access$calculateWidth_DHJA7U0`.TargetApi(getFocusedBorderThickness_D9Ej5fM.containsTypeVariable(), performDestroy.SuppressLint.equals(), restartComposer)
        restartComposer.SuppressLint(-1323940314)
        val density = restartComposer.value(bundleToStringImmutableMap.ServiceStartNotAllowedException()) as UnknownNull
        val layoutDirection = restartComposer.value(bundleToStringImmutableMap.TypeReference()) as LayoutDirection
        val viewConfiguration = restartComposer.value(bundleToStringImmutableMap.equals()) as createEGLContext
        val nodeFactory = `access$4300`.SuppressLint.SuppressLint_3
        val columnContent = getLastWindowIndex.SuppressLint(screenModifier)
        // createFilesDir.ForegroundServiceStartNotAllowedException() runs whenever the composer's
        // equals() result is not a Compose Applier, before any node work starts.
        if (restartComposer.equals() !is Applier) {
            createFilesDir.ForegroundServiceStartNotAllowedException()
        }
        restartComposer.write()
        // `AudioTrack$StreamEventCallback`() chooses between building a node from nodeFactory and
        // the read() path. Both paths then reach the same four getTheme.value updates.
        if (restartComposer.`AudioTrack$StreamEventCallback`()) {
            restartComposer.TargetApi(nodeFactory)
        } else {
            restartComposer.read()
        }
        restartComposer.ForegroundServiceStartNotAllowedException()
        getTheme.value(restartComposer, columnPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        getTheme.value(restartComposer, density, `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException)
        getTheme.value(restartComposer, layoutDirection, `access$4300`.SuppressLint.TargetApi)
        getTheme.value(restartComposer, viewConfiguration, `access$4300`.SuppressLint.containsTypeVariable)
        restartComposer.SuppressLint()
        columnContent(`AbsSavedState$2`<`access$4300`>(restartComposer), restartComposer, 0)
        restartComposer.SuppressLint(2058660585)
        // The card body skips itself when (cardChanged and 0xb) == 2 and the composer allows it.
        // For example, 2 skips, while 3 or 10 run the body, because 3 and 0xb is 3 and 10 and 0xb
        // is 10.
        setMinHeight.SuppressLint(
            null, null, SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(), 0L,
            0.0f, endSection.value(8.0f),
            getReenterTransition.TargetApi(restartComposer, -380187210, true, { cardComposer: getColor, cardChanged: Int ->
                if ((cardChanged and 0xb) == 2 && cardComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
                    cardComposer.OutcomeReceiver()
                } else {
                    cardComposer.SuppressLint(-483455358)
                    val cardModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                    val cardPolicy = `access$calculateWidth_DHJA7U0`.TargetApi(getFocusedBorderThickness_D9Ej5fM.containsTypeVariable(), performDestroy.SuppressLint.equals(), cardComposer)
                    cardComposer.SuppressLint(-1323940314)
                    val cardDensity = cardComposer.value(bundleToStringImmutableMap.ServiceStartNotAllowedException()) as UnknownNull
                    val cardLayoutDirection = cardComposer.value(bundleToStringImmutableMap.TypeReference()) as LayoutDirection
                    val cardViewConfiguration = cardComposer.value(bundleToStringImmutableMap.equals()) as createEGLContext
                    val cardNodeFactory = `access$4300`.SuppressLint.SuppressLint_3
                    val cardContent = getLastWindowIndex.SuppressLint(cardModifier)
                    if (cardComposer.equals() !is Applier) {
                        createFilesDir.ForegroundServiceStartNotAllowedException()
                    }
                    cardComposer.write()
                    if (cardComposer.`AudioTrack$StreamEventCallback`()) {
                        cardComposer.TargetApi(cardNodeFactory)
                    } else {
                        cardComposer.read()
                    }
                    cardComposer.ForegroundServiceStartNotAllowedException()
                    getTheme.value(cardComposer, cardPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
                    getTheme.value(cardComposer, cardDensity, `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException)
                    getTheme.value(cardComposer, cardLayoutDirection, `access$4300`.SuppressLint.TargetApi)
                    getTheme.value(cardComposer, cardViewConfiguration, `access$4300`.SuppressLint.containsTypeVariable)
                    cardComposer.SuppressLint()
                    cardContent(`AbsSavedState$2`<`access$4300`>(cardComposer), cardComposer, 0)
                    cardComposer.SuppressLint(2058660585)
                    val rowModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
                        OutlinedTextFieldMeasurePolicy.value(
                            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                            endSection.value(16.0f), endSection.value(0.0f)
                        )
                    )
                    cardComposer.SuppressLint(1157296644)
                    // The row's click lambda is stored in a slot. It is rebuilt only when the
                    // showAll check reports a change or the slot is empty, and each call flips the
                    // flag by writing back the negation of getFlag.
                    val showAllChanged = cardComposer.SuppressLint(showAll)
                    var toggleSlot = cardComposer.RemoteActionCompatParcelizer()
                    if (showAllChanged || toggleSlot === getColor.value.SuppressLint) {
                        toggleSlot = { updateFlag(showAll, !getFlag(showAll)) }
                        cardComposer.ServiceStartNotAllowedException(toggleSlot)
                    }
                    cardComposer.createSpecializedTypeReference()
                    // The click lambda is wrapped around rowModifier, so clicking anywhere on the
                    // row flips the flag, not only the switch.
                    val clickableRow = setTitleMarginEnd.TargetApi(rowModifier, false, null, toggleSlot as () -> Unit, 7)
                    val rowArrangement = getFocusedBorderThickness_D9Ej5fM.SuppressLint() as getFocusedBorderThickness_D9Ej5fM.ForegroundServiceStartNotAllowedException
                    val rowAlignment = performDestroy.SuppressLint.TargetApi
                    cardComposer.SuppressLint(693286680)
                    val rowPolicy = `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi(rowArrangement, rowAlignment, cardComposer)
                    cardComposer.SuppressLint(-1323940314)
                    val rowDensity = cardComposer.value(bundleToStringImmutableMap.ServiceStartNotAllowedException()) as UnknownNull
                    val rowLayoutDirection = cardComposer.value(bundleToStringImmutableMap.TypeReference()) as LayoutDirection
                    val rowViewConfiguration = cardComposer.value(bundleToStringImmutableMap.equals()) as createEGLContext
                    val rowNodeFactory = `access$4300`.SuppressLint.SuppressLint_3
                    val rowContent = getLastWindowIndex.SuppressLint(clickableRow)
                    if (cardComposer.equals() !is Applier) {
                        createFilesDir.ForegroundServiceStartNotAllowedException()
                    }
                    cardComposer.write()
                    if (cardComposer.`AudioTrack$StreamEventCallback`()) {
                        cardComposer.TargetApi(rowNodeFactory)
                    } else {
                        cardComposer.read()
                    }
                    cardComposer.ForegroundServiceStartNotAllowedException()
                    getTheme.value(cardComposer, rowPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
                    getTheme.value(cardComposer, rowDensity, `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException)
                    getTheme.value(cardComposer, rowLayoutDirection, `access$4300`.SuppressLint.TargetApi)
                    getTheme.value(cardComposer, rowViewConfiguration, `access$4300`.SuppressLint.containsTypeVariable)
                    cardComposer.SuppressLint()
                    rowContent(`AbsSavedState$2`<`access$4300`>(cardComposer), cardComposer, 0)
                    cardComposer.SuppressLint(2058660585)
                    val labelEnd = endSection.value(8.0f)
                    val labelModifier = OutlinedTextFieldMeasurePolicy.value(
                        performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                        endSection.value(0.0f), labelEnd
                    )
                    // The label's style is read from the composer, and 54 is passed as the changed
                    // value for this call.
                    setMaxHeight.value(
                        "Show All Settings", labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null,
                        (cardComposer.value(setOnConstraintsChanged.ForegroundServiceStartNotAllowedException()) as setOptimizationLevel).SuppressLint,
                        cardComposer, 54, 0, 65532
                    )
                    // The switch shows the flag's value at this run. Its callback writes the
                    // checked value directly, so the row click and the switch both change the same
                    // showAll holder.
                    val showAllValue = getFlag(showAll)
                    cardComposer.SuppressLint(1157296644)
                    val switchChanged = cardComposer.SuppressLint(showAll)
                    var checkedSlot = cardComposer.RemoteActionCompatParcelizer()
                    if (switchChanged || checkedSlot === getColor.value.SuppressLint) {
                        checkedSlot = { checked: Boolean -> updateFlag(showAll, checked) }
                        cardComposer.ServiceStartNotAllowedException(checkedSlot)
                    }
                    cardComposer.createSpecializedTypeReference()
                    setDesignInformation.SuppressLint(showAllValue, checkedSlot as (Boolean) -> Unit, null, null, false, null, null, cardComposer, 0, 124)
                    cardComposer.createSpecializedTypeReference()
                    cardComposer.getComponentType()
                    cardComposer.createSpecializedTypeReference()
                    cardComposer.createSpecializedTypeReference()
                    val fieldModifier = OutlinedTextFieldMeasurePolicy.value(
                        OutlinedTextFieldMeasurePolicy.value(
                            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed),
                            endSection.value(16.0f), endSection.value(0.0f)
                        ),
                        0.0f, 0.0f, 0.0f, endSection.value(8.0f), 7, null
                    )
                    // The field shows the stored filter, and each edit travels through
                    // onFilterChange into setText, which the filter block then reads on its next
                    // run.
                    val currentFilter = getText(filterText)
                    val fieldShape = androidx.compose.material3.OutlinedTextFieldDefaults.INSTANCE.getShape(cardComposer, 6)
                    val keyboardType = skipLineTerminator.TargetApi.containsTypeVariable()
                    val keyboardOptions = `TextFieldTransitionScope$Transition$placeholderOpacity$2`(0, false, 0, keyboardType, 7, null)
                    // Every action slot but one is null, and the one given is an empty lambda, so
                    // keyboard actions do nothing here.
                    val keyboardActions = `Transition_DTcfvLk$lambda$8`(null, null, null, null, { }, null, 47, null)
                    cardComposer.SuppressLint(1157296644)
                    val filterChanged = cardComposer.SuppressLint(filterText)
                    var filterChangeSlot = cardComposer.RemoteActionCompatParcelizer()
                    // The change callback is cached in a slot and rebuilt only when the filterText
                    // check reports a change or the slot is empty.
                    if (filterChanged || filterChangeSlot === getColor.value.SuppressLint) {
                        filterChangeSlot = { text: String -> setText(filterText, text) }
                        cardComposer.ServiceStartNotAllowedException(filterChangeSlot)
                    }
                    cardComposer.createSpecializedTypeReference()
                    val onFilterChange = filterChangeSlot as (String) -> Unit
                    val fieldLabel = `DrmSessionEventListener$EventDispatcher$ListenerAndHandler`.SuppressLint()
                    androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(
                        currentFilter, onFilterChange, fieldModifier, false, false,
                        null, fieldLabel, null, null,
                        `DrmSessionEventListener$EventDispatcher$ListenerAndHandler`.TargetApi(), null, null, null, false,
                        null, keyboardOptions, keyboardActions, false, 0, 0, null, fieldShape, null, cardComposer, 806879616, 196608, 0, 6192568
                    )
                    cardComposer.createSpecializedTypeReference()
                    cardComposer.getComponentType()
                    cardComposer.createSpecializedTypeReference()
                    cardComposer.createSpecializedTypeReference()
                }
            }) as (getColor, Int) -> Unit,
            restartComposer, 12779904, 91
        )
        `leadingIconColor$material3_release`.TargetApi(null, null, null, false, null, null, null, false, { box: ContainerBox ->
            val sortedSettings = visibleSettings.entries.toList().sortedBy { it.key }
            val defaultContentType: (Map.Entry<String, String>) -> Any? = { null }
            val itemCount = sortedSettings.size
            // defaultContentType returns null for every entry, so every index gets the same null
            // content type.
            val contentType: (Int) -> Any? = { index -> defaultContentType(sortedSettings[index]) }
            val itemContent = getPopEnterAnim(-632812321, true)
            itemContent.ForegroundServiceStartNotAllowedException({ _: Any?, index: Int, itemComposer: getColor, _: Int ->
                val entry = sortedSettings[index]
                // Each row passes a null modifier with changed 0 and defaults 1, so
                // settingEntryContent builds its own dirty bits from comparisons.
                settingEntry(null, entry.key, entry.value, itemComposer, 0, 1)
            })
            box.value(itemCount, null, contentType, itemContent as getPostOnViewCreatedAlpha)
        }, restartComposer, 0, 255)
        restartComposer.createSpecializedTypeReference()
        restartComposer.getComponentType()
        restartComposer.createSpecializedTypeReference()
        restartComposer.createSpecializedTypeReference()
        // This restart lambda re-enters through settingsList, which calls this body again with the
        // reworked flags.
        val scope = restartComposer.getArrayClass()
        if (scope != null) {
            scope.ForegroundServiceStartNotAllowedException { scopeComposer: getColor, _: Int ->
                val restartFlags = changed or 1
                val lowBits = 0x12492492 and restartFlags
                val highBits = 0x24924924 and restartFlags
                settingsList(settings, scopeComposer, restartFlags and 0xc9249249.toInt() or (highBits shr 1 or lowBits) or (lowBits shl 1 and highBits))
            }
        }
    }

    /**
     * The holder is cast to dismissInternal before reading, and the cast fails for a holder of any
     * other kind.
     */
    private fun loadFlag(state: isRound<Boolean>): Boolean = (state as dismissInternal<Boolean>).ForegroundServiceStartNotAllowedException()

    private fun readText(state: isRound<String>): String = (state as dismissInternal<String>).ForegroundServiceStartNotAllowedException()

    /**
     * Works out dirty bits for modifier, title and summary. It skips when nothing changed and the
     * composer allows it; otherwise it draws a clickable column with the title and the summary. A
     * per-entry expanded flag, flipped by clicking, sets the summary's line limit and color.
     */
    private fun settingEntryContent(modifier: performOptionsMenuClosed?, title: String, summary: String, composer: getColor, changed: Int, defaults: Int) {
        val restartComposer = composer.ServiceStartNotAllowedException(1895352916)
        val defaultModifier = defaults and 1
        var entryModifier = modifier
        var dirty: Int
        // Defaulted modifier gives 6. Otherwise, when bits 1–3 of changed are clear, the modifier
        // is compared: 4 when it differs and 2 when it is the same. Non-zero caller bits are kept
        // as they are.
        if (defaultModifier != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.SuppressLint(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Title and summary follow the same scheme in their own groups: 0x30 or 32/16 for bits
        // 4–6, and 0x180 or 256/128 for bits 7–9.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.SuppressLint(title)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.SuppressLint(summary)) 256 else 128)
        }
        // The mask 0x2db requires bits 1, 4 and 7 set and bits 0, 3, 6 and 9 clear. For example,
        // defaulted modifier 6, title same 16 and summary same 128 give 150, and 150 and 0x2db is
        // 146, so the body skips if the composer allows.
        if ((dirty and 0x2db) == 146 && restartComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
            restartComposer.OutcomeReceiver()
        } else {
            // The default modifier is substituted only when the body runs. The restart lambda
            // below therefore captures either the substituted modifier or the caller's null from a
            // skipped run.
            if (defaultModifier != 0) {
                entryModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            }
            restartComposer.SuppressLint(-492369756)
            var expandedSlot = restartComposer.RemoteActionCompatParcelizer()
            // Every entry gets its own expanded holder starting at false, created the first time
            // its slot is empty.
            if (expandedSlot === getColor.value.SuppressLint) {
                expandedSlot = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false, null, 2, null)
                restartComposer.ServiceStartNotAllowedException(expandedSlot)
            }
            restartComposer.createSpecializedTypeReference()
            val expanded = expandedSlot as isRound<Boolean>
            val fillModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(entryModifier)
            restartComposer.SuppressLint(1157296644)
            val expandedChanged = restartComposer.SuppressLint(expanded)
            var toggleSlot = restartComposer.RemoteActionCompatParcelizer()
            if (expandedChanged || toggleSlot === getColor.value.SuppressLint) {
                // A click flips this entry's flag by writing back the negation of
                // isFlagSet(expanded). Other entries are not affected.
                toggleSlot = { updateFlag(expanded, !isFlagSet(expanded)) }
                restartComposer.ServiceStartNotAllowedException(toggleSlot)
            }
            restartComposer.createSpecializedTypeReference()
            val clickableModifier = setTitleMarginEnd.TargetApi(fillModifier, false, null, toggleSlot as () -> Unit, 7)
            val verticalPadding = endSection.value(8.0f)
            // Padding with 16 and 8 is chained after the click modifier, which is itself chained
            // after the fill.
            val paddedModifier = OutlinedTextFieldMeasurePolicy.value(clickableModifier, endSection.value(16.0f), verticalPadding)
            restartComposer.SuppressLint(-483455358)
            val columnPolicy = `access$calculateWidth_DHJA7U0`.TargetApi(getFocusedBorderThickness_D9Ej5fM.containsTypeVariable(), performDestroy.SuppressLint.equals(), restartComposer)
            restartComposer.SuppressLint(-1323940314)
            val density = restartComposer.value(bundleToStringImmutableMap.ServiceStartNotAllowedException()) as UnknownNull
            val layoutDirection = restartComposer.value(bundleToStringImmutableMap.TypeReference()) as LayoutDirection
            val viewConfiguration = restartComposer.value(bundleToStringImmutableMap.equals()) as createEGLContext
            val nodeFactory = `access$4300`.SuppressLint.SuppressLint_3
            val columnContent = getLastWindowIndex.SuppressLint(paddedModifier)
            if (restartComposer.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException()
            }
            restartComposer.write()
            if (restartComposer.`AudioTrack$StreamEventCallback`()) {
                restartComposer.TargetApi(nodeFactory)
            } else {
                restartComposer.read()
            }
            restartComposer.ForegroundServiceStartNotAllowedException()
            getTheme.value(restartComposer, columnPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            getTheme.value(restartComposer, density, `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException)
            getTheme.value(restartComposer, layoutDirection, `access$4300`.SuppressLint.TargetApi)
            getTheme.value(restartComposer, viewConfiguration, `access$4300`.SuppressLint.containsTypeVariable)
            restartComposer.SuppressLint()
            columnContent(`AbsSavedState$2`<`access$4300`>(restartComposer), restartComposer, 0)
            restartComposer.SuppressLint(2058660585)
            val titleModifier = OutlinedTextFieldMeasurePolicy.value(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                0.0f, 0.0f, 0.0f, endSection.value(4.0f), 7, null
            )
            val titleStyle = (restartComposer.value(setOnConstraintsChanged.ForegroundServiceStartNotAllowedException()) as setOptimizationLevel).SuppressLint
            // dirty shr 3 and 0xe moves the title's group from bits 4–6 down to bits 1–3 for the
            // text call. For example, dirty 150 gives 18, 18 and 0xe gives 2, and or 0x30 gives
            // 0x32.
            setMaxHeight.value(
                title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.SuppressLint(
                    titleStyle, 0L, 0L,
                    `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.TargetApi(),
                    null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null,
                    null, null, 4194299, null
                ),
                restartComposer, dirty shr 3 and 0xe or 0x30, 0, 65532
            )
            val summaryModifier = OutlinedTextFieldMeasurePolicy.value(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                0.0f, 0.0f, 0.0f, endSection.value(2.0f), 7, null
            )
            // Collapsed entries show at most two lines of the value
            val maxLines: Int
            // Int.MAX_VALUE is used when expanded, which leaves the line count unbounded.
            if (readFlag(expanded)) {
                maxLines = Int.MAX_VALUE
            } else {
                maxLines = 2
            }
            val overflow = getLastAdjustedTimestampUs.SuppressLint.SuppressLint()
            val summaryStyle = (restartComposer.value(setOnConstraintsChanged.ForegroundServiceStartNotAllowedException()) as setOptimizationLevel).TargetApi
            val summaryColor: Int
            // The color comes from updateNetworkType.SuppressLint.value() when expanded and from
            // its ForegroundServiceStartNotAllowedException() when collapsed.
            if (readFlag(expanded)) {
                summaryColor = updateNetworkType.SuppressLint.value()
            } else {
                summaryColor = updateNetworkType.SuppressLint.ForegroundServiceStartNotAllowedException()
            }
            // The summary's group sits at bits 7–9, hence shr 6. For example, dirty 150 gives 2,
            // and 0xe gives 2, and or 0x30 gives 0x32.
            setMaxHeight.value(
                summary, summaryModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, maxLines, 0, null,
                TextStyle.SuppressLint(
                    summaryStyle, 0L, 0L, null,
                    updateNetworkType.ForegroundServiceStartNotAllowedException(summaryColor), null, null, null, 0L, null,
                    null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194295, null
                ),
                restartComposer, dirty shr 6 and 0xe or 0x30, 48, 55292
            )
            restartComposer.createSpecializedTypeReference()
            restartComposer.getComponentType()
            restartComposer.createSpecializedTypeReference()
            restartComposer.createSpecializedTypeReference()
        }
        // Registered on both the skip and draw paths, and it re-enters through settingEntry with
        // the same defaults.
        val scope = restartComposer.getArrayClass()
        if (scope != null) {
            scope.ForegroundServiceStartNotAllowedException { scopeComposer: getColor, _: Int ->
                val restartFlags = changed or 1
                val lowBits = 0x12492492 and restartFlags
                val highBits = 0x24924924 and restartFlags
                settingEntry(entryModifier, title, summary, scopeComposer, restartFlags and 0xc9249249.toInt() or (highBits shr 1 or lowBits) or (lowBits shl 1 and highBits), defaults)
            }
        }
    }

    /**
     * Same cast and call as loadFlag, used for the expanded checks in settingEntryContent.
     */
    private fun readFlag(state: isRound<Boolean>): Boolean = (state as dismissInternal<Boolean>).ForegroundServiceStartNotAllowedException()

    /**
     * Skips only when changed is exactly 0 and the composer allows it. Otherwise it draws through
     * setInteractionEnabled.SuppressLint with endSection.value(1.0f).
     */
    private fun dividerContent(composer: getColor, changed: Int) {
        val restartComposer = composer.ServiceStartNotAllowedException(-1317400953)
        if (changed == 0 && restartComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
            restartComposer.OutcomeReceiver()
        } else {
            setInteractionEnabled.SuppressLint(null, endSection.value(1.0f), 0L, restartComposer, 48, 5)
        }
        val scope = restartComposer.getArrayClass()
        if (scope != null) {
            scope.ForegroundServiceStartNotAllowedException { scopeComposer: getColor, _: Int ->
                val restartFlags = changed or 1
                val lowBits = 0x12492492 and restartFlags
                val highBits = 0x24924924 and restartFlags
                settingsDivider(scopeComposer, restartFlags and 0xc9249249.toInt() or (highBits shr 1 or lowBits) or (lowBits shl 1 and highBits))
            }
        }
    }

    /**
     * Reads the value of the holder produced from the flow in settingsScreen.
     */
    private fun readCollected(state: dismissInternal<out Map<String, String>>): Map<String, String> = state.ForegroundServiceStartNotAllowedException()

    /**
     * Writes through ServiceStartNotAllowedException on the holder. storeFlag makes the identical
     * call.
     */
    private fun writeFlag(state: isRound<Boolean>, flag: Boolean) {
        state.ServiceStartNotAllowedException(flag)
    }

    /**
     * Writes the text through the holder's ServiceStartNotAllowedException. setText is the only
     * caller.
     */
    private fun writeText(state: isRound<String>, text: String) {
        state.ServiceStartNotAllowedException(text)
    }

    /**
     * Reads the current filtered map, which the hiding step and the show-all path both use.
     */
    private fun readFiltered(state: dismissInternal<out Map<String, String>>): Map<String, String> = state.ForegroundServiceStartNotAllowedException()

    /**
     * updateFlag goes through here, so every flag change in the shown code ends in this call.
     */
    private fun storeFlag(state: isRound<Boolean>, flag: Boolean) {
        state.ServiceStartNotAllowedException(flag)
    }
}
