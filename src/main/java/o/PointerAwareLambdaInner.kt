/*
 * Builds one composable body: a column holding the title, an optional subtitle, an input field
 * bound to textState, and a row with a dismiss and a confirm button. invoke forwards to content,
 * which may skip early on the changed bits, then opens nested composer groups, sets up each layout
 * node, emits its children and closes the groups in reverse order. textState is shared by the
 * focus handler, the keyboard done action, the value-change handler and the confirm click, so they
 * all act on the same input value. Only the done action is cached in the composer between passes.
 */
package o

import androidx.compose.ui.focus.FocusChangedElement
import androidx.compose.ui.focus.FocusRequesterElement
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Applier

/**
 * Holds every value the body needs as constructor fields, so content reads only fields and its two
 * parameters. The 2 passed to connectToServices matches the two parameters of invoke.
 */
internal class PointerAwareLambdaInner(
    private val title: String,
    private val textColor: Long,
    private val outerChanged: Int,
    private val subtitle: String?,
    private val textState: isRound<readLittleEndianUnsignedInt>,
    private val focusRequester: dispatchFragmentsOnCreateView,
    private val keyboardType: Int,
    private val onConfirm: Function1<String, Unit>,
    private val scope: CoroutineScope,
    private val valueHandler: clearMedallionSingleCmd,
    private val actionHandler: getReadIndex,
    private val onDismiss: Function0<Unit>,
    private val dismissText: String,
    private val confirmText: String,
) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

    override fun invoke(
        composer: getColor,
        changed: Int
    ): Unit {
        // The work is done in content(). invoke only adapts it to the function interface and
        // returns the shared Unit instance.
        content(composer, changed)
        return Unit
    }

    /**
     * The suppression covers the casts of the cached onDone value and the two button labels to
     * function types.
     */
    @Suppress("UNCHECKED_CAST")
    fun content(
        composer: getColor,
        changed: Int
    ) {
        // Nothing changed since the last composition: skip the whole group.
        if ((changed and 0xb) == 2 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
            return
        }

        // Passed only into columnContent at 63; the input field builds its own modifier chain
        // later.
        val columnModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException as performOptionsMenuClosed,
            endSection.value(15.0f)
        )

        // Column layout node holding the texts, the input field and the buttons.
        composer.SuppressLint(-483455358)
        // This opening, the ones at 59 and 81, and write() at 67 are closed at the end in reverse
        // order, after the row's groups. Reordering those closing calls would break the nesting.
        val columnPolicy = `access$calculateWidth_DHJA7U0`.TargetApi(
            getFocusedBorderThickness_D9Ej5fM.containsTypeVariable(),
            performDestroy.SuppressLint.equals(),
            composer
        )
        composer.SuppressLint(-1323940314)
        val columnKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
        val columnLocals = composer.`MediaParser$InputReader`()
        val columnFactory = `access$4300`.SuppressLint.SuppressLint
        val columnContent = getLastWindowIndex.ServiceStartNotAllowedException(columnModifier)
        // The layout node is set up only after this check on the composer's value.
        if (composer.equals() !is Applier) {
            createFilesDir.ForegroundServiceStartNotAllowedException()
        }
        composer.write()
        // Exactly one branch runs each pass: either columnFactory is handed to the composer, or
        // read() is called.
        if (composer.`AudioTrack$StreamEventCallback`()) {
            composer.TargetApi(columnFactory)
        } else {
            composer.read()
        }
        getTheme.value(composer, columnPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        getTheme.value(composer, columnLocals, `access$4300`.SuppressLint.createSpecializedTypeReference())
        val columnSetKeyHash = `access$4300`.SuppressLint.value()
        // The key hash is stored again when the flag above is set or the stored value differs.
        // With a stored 5 and a columnKeyHash of 7, both writes run.
        if (composer.`AudioTrack$StreamEventCallback`() || composer.RemoteActionCompatParcelizer() != columnKeyHash) {
            composer.ServiceStartNotAllowedException(columnKeyHash)
            composer.ServiceStartNotAllowedException(columnKeyHash, columnSetKeyHash)
        }
        // Runs only after the policy, locals and key hash are written, so the content sees a
        // prepared node.
        columnContent.invoke(`AbsSavedState$2`(composer), composer, 0)
        composer.SuppressLint(2058660585)
        // Kept for the row modifier at 166, which is built through this scope object.
        val columnScope = OutlinedTextField.INSTANCE as `access$getOutlinedTextFieldInnerPadding$p`

        // Title and subtitle use the same long argument list. They differ in text, style field and
        // their slice of outerChanged.
        afterDone.ServiceStartNotAllowedException(
            title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            `setOnRequestDisallowInterceptTouchEvent$ui_release`.SuppressLint(composer).containsTypeVariable,
            composer, outerChanged and 0xe, 0, 65530
        )
        TextFieldColors.TargetApi(
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException as performOptionsMenuClosed,
                endSection.value(8.0f)
            ),
            composer, 6
        )

        // The subtitle is only shown when it has text.
        composer.SuppressLint(1418625052)
        // With a null or empty subtitle, for example "", the group opened above is still closed at
        // 113 but holds nothing.
        if (subtitle != null && subtitle.isNotEmpty()) {
            afterDone.ServiceStartNotAllowedException(
                subtitle, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                `setOnRequestDisallowInterceptTouchEvent$ui_release`.SuppressLint(composer).toString,
                composer, (outerChanged shr 3) and 0xe, 0, 65530
            )
            TextFieldColors.TargetApi(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException as performOptionsMenuClosed,
                    endSection.value(8.0f)
                ),
                composer, 6
            )
        }
        composer.createSpecializedTypeReference()

        // Read here once and passed as the field's value, so the field shows the state as of this
        // pass.
        val currentValue = textState.ForegroundServiceStartNotAllowedException()
        val fillModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException as performOptionsMenuClosed
        )
        val focusModifier = fillModifier.SuppressLint(FocusRequesterElement(focusRequester) as performOptionsMenuClosed)
        val onFocusChanged = `createForAllAds$1$3$2$2`(scope, textState)
        val fieldModifier = focusModifier.SuppressLint(FocusChangedElement(onFocusChanged) as performOptionsMenuClosed)

        // Both colors come from the same composer lookup through two different fields, and they go
        // in as the third and fourth color arguments. The first argument is the shared textColor.
        val focusedColor = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer).getArrayClass as dismissInternal)
            .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
        val unfocusedColor = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer).toString as dismissInternal)
            .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
        val fieldColors = getUninterruptibly.ServiceStartNotAllowedException(
            textColor, 0L, focusedColor, unfocusedColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2097138
        )
        val fieldTextStyle = `setOnRequestDisallowInterceptTouchEvent$ui_release`.SuppressLint(composer).toString
        // keyboardType from the constructor is the only variable argument. The rest are fixed for
        // every pass.
        val keyboardOptions = `TextFieldTransitionScope$Transition$placeholderOpacity$2`(
            0, false, keyboardType, skipLineTerminator.TargetApi.value(), 3, null
        )

        // The keyboard action is remembered until the callback or the state changes.
        composer.SuppressLint(511388516)
        // The two checks are separate statements, so both calls reach the composer on every pass.
        // Joining them with || would drop the second call whenever the first is true.
        val confirmChanged = composer.SuppressLint(onConfirm)
        val stateChanged = composer.SuppressLint(textState)
        var onDone: Any? = composer.RemoteActionCompatParcelizer()
        // On the first pass the stored value equals the sentinel, so the action is created and
        // stored. Later passes reuse it until onConfirm or textState differs.
        if (confirmChanged || stateChanged || onDone === getColor.value.SuppressLint) {
            onDone = `createForAllAds$1$3$2$4`(onConfirm, textState)
            composer.ServiceStartNotAllowedException(onDone)
        }
        composer.createSpecializedTypeReference()
        val keyboardActions = `Transition_DTcfvLk$lambda$8`(
            onDone as Function1<Any?, Unit>, null, null, null, null, null, 62, null
        )
        // Unlike onDone, this handler is built anew on every pass rather than cached.
        val onValueChange: Function1<readLittleEndianUnsignedInt, Unit> =
            `createForAllAds$1$3$2$5`(valueHandler, textState)

        // The field receives the value, the handler, the modifier chain with the focus requester
        // and focus listener, the keyboard options and actions, and the colors built above.
        removeWaiter.ServiceStartNotAllowedException(
            currentValue, onValueChange, fieldModifier, false, false, fieldTextStyle,
            null, null, null, null, false, null, keyboardOptions, keyboardActions, false, 0, 0, null, null,
            fieldColors, composer, 0, 0, 511960
        )
        TextFieldColors.TargetApi(
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException as performOptionsMenuClosed,
                endSection.value(8.0f)
            ),
            composer, 6
        )

        // Row layout node holding the two buttons.
        val rowArrangement = getFocusedBorderThickness_D9Ej5fM.TargetApi()
        val rowModifier = columnScope.SuppressLint(
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException as performOptionsMenuClosed,
            performDestroy.SuppressLint.createSpecializedTypeReference()
        )
        composer.SuppressLint(693286680)
        // The row repeats the column's node setup step by step, with its own policy, key hash and
        // content.
        val rowPolicy = `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi(
            rowArrangement,
            performDestroy.SuppressLint.getRawType(),
            composer
        )
        composer.SuppressLint(-1323940314)
        val rowKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
        val rowLocals = composer.`MediaParser$InputReader`()
        val rowFactory = `access$4300`.SuppressLint.SuppressLint
        val rowContent = getLastWindowIndex.ServiceStartNotAllowedException(rowModifier)
        if (composer.equals() !is Applier) {
            createFilesDir.ForegroundServiceStartNotAllowedException()
        }
        composer.write()
        if (composer.`AudioTrack$StreamEventCallback`()) {
            composer.TargetApi(rowFactory)
        } else {
            composer.read()
        }
        getTheme.value(composer, rowPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        getTheme.value(composer, rowLocals, `access$4300`.SuppressLint.createSpecializedTypeReference())
        val rowSetKeyHash = `access$4300`.SuppressLint.value()
        if (composer.`AudioTrack$StreamEventCallback`() || composer.RemoteActionCompatParcelizer() != rowKeyHash) {
            composer.ServiceStartNotAllowedException(rowKeyHash)
            composer.ServiceStartNotAllowedException(rowKeyHash, rowSetKeyHash)
        }
        rowContent.invoke(`AbsSavedState$2`(composer), composer, 0)
        composer.SuppressLint(2058660585)

        // The dismiss click captures actionHandler and onDismiss but not textState, so it never
        // reads the input.
        val onDismissClick: Function0<Unit> = `createForAllAds$1$3$2$1`(actionHandler, onDismiss)
        // Each label lambda is wrapped with its own fixed key: 974678956 here and 508234659 for
        // confirm. Reusing one key for both would give the two labels the same identity.
        val dismissLabel = getReenterTransition.TargetApi(
            composer, 974678956, true,
            `createForAllAds$1$3$2$3`(dismissText, textColor, outerChanged)
        ) as Function3<measure_3p2s80s, getColor, Int, Unit>
        getTextInputService.ServiceStartNotAllowedException(
            onDismissClick, null, false, null, null, null, null, null, null, dismissLabel,
            composer, 805306368, 510
        )
        TextFieldColors.TargetApi(
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TypeReference(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException as performOptionsMenuClosed,
                endSection.value(8.0f)
            ),
            composer, 6
        )

        // The confirm click also captures textState, so it can pass the current input along with
        // onConfirm.
        val onConfirmClick: Function0<Unit> = `createForAllAds$1$3$2$6`(actionHandler, onConfirm, textState)
        val confirmLabel = getReenterTransition.TargetApi(
            composer, 508234659, true,
            `createForAllAds$1$3$2$9`(confirmText, textColor, outerChanged)
        ) as Function3<measure_3p2s80s, getColor, Int, Unit>
        getTextInputService.ServiceStartNotAllowedException(
            onConfirmClick, null, false, null, null, null, null, null, null, confirmLabel,
            composer, 805306368, 510
        )

        // Close the row groups.
        composer.createSpecializedTypeReference()
        composer.getComponentType()
        composer.createSpecializedTypeReference()
        composer.createSpecializedTypeReference()

        // Close the column groups.
        composer.createSpecializedTypeReference()
        composer.getComponentType()
        composer.createSpecializedTypeReference()
        composer.createSpecializedTypeReference()
    }
}
