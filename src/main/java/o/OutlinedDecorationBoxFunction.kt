package o

import o.`AbsSavedState$2`
import o.`OutlinedTextFieldDefaults$DecorationBox$1`
import o.`OutlinedTextFieldDefaults$DecorationBox$2`
import o.OutlinedTextFieldKt
import o.`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`
import o.SetTargetFragmentUsageViolation
import o.`access$4300`
import androidx.compose.runtime.Applier
import o.clearConnections
import o.connectToServices
import o.createFilesDir
import o.dismissInternal
import o.getColor
import o.getLastWindowIndex
import o.getTheme
import o.performDestroy
import o.performOptionsMenuClosed
import o.pollFirst
import o.`setOnRequestDisallowInterceptTouchEvent$ui_release`
import o.setSamplerTexId

internal object OutlinedDecorationBoxFunction : connectToServices(3),
    Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {

    /**
     * The number is passed on unchanged as the change mask, and the result is always
     * Unit.
     */
    override fun invoke(savedStateHolder: `OutlinedTextFieldDefaults$DecorationBox$2`, colorHolder: getColor, number: Int): Unit {
        helper(savedStateHolder, colorHolder, number)
        return Unit
    }

    // Lays out a box with a single centered text label inside the given scope.
    fun helper(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: getColor, changed: Int) {
        var dirty = changed
        // The scope is checked only when bits 14 (0b1110) of the mask are clear. The check then
        // adds 4 if it is true or 2 if not, so changed=0 with a true check gives dirty=4.
        if ((changed and 14) == 0) {
            dirty = dirty or (if (composer.SuppressLint(scope)) 4 else 2)
        }
        // The body is skipped only when the masked bits equal exactly 18 and the composer agrees.
        // With dirty=4, 4 and 91 is 0, so the body runs.
        if ((dirty and 91) == 18 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
        } else {
            val modifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
            )
            val boxModifier = scope.value(modifier, performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException)
            composer.SuppressLint(733328855)
            val measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(performDestroy.SuppressLint.value, false, composer, 0)
            composer.SuppressLint(-1323940314)
            val compositeKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
            val localMap = composer.`MediaParser$InputReader`()
            val constructor = `access$4300`.SuppressLint.SuppressLint_3
            val materializerOf = getLastWindowIndex.ServiceStartNotAllowedException(boxModifier)
            if (composer.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException()
            }
            composer.write()
            // A new node is created while inserting, otherwise the existing one is reused.
            if (composer.`AudioTrack$StreamEventCallback`()) {
                composer.TargetApi(constructor)
            } else {
                composer.read()
            }
            getTheme.value(composer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            getTheme.value(composer, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
            val setCompositeKeyHash = `access$4300`.SuppressLint.value()
            // The hash is written when inserting, or when the stored value differs from
            // compositeKeyHash. Both writes pass the same boxed value.
            if (composer.`AudioTrack$StreamEventCallback`()
                || !clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), Integer.valueOf(compositeKeyHash))
            ) {
                composer.ServiceStartNotAllowedException(Integer.valueOf(compositeKeyHash))
                composer.ServiceStartNotAllowedException(Integer.valueOf(compositeKeyHash), setCompositeKeyHash)
            }
            // Content is materialized only after the measure policy, the local map and the hash
            // have been set on the node.
            materializerOf.invoke(`AbsSavedState$2`(composer), composer, 0)
            composer.SuppressLint(2058660585)
            val boxScope = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE as `OutlinedTextFieldDefaults$DecorationBox$2`
            val text = setSamplerTexId.ServiceStartNotAllowedException(R.string.text_00f1, composer)
            // The two casts throw ClassCastException if the values read here have any other
            // runtime type.
            val textColor = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer).toString as dismissInternal)
                .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
            val alignmentValue = pollFirst.SuppressLint.value()
            val textModifier = boxScope.value(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3,
                performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException
            )
            val textAlignment = pollFirst.SuppressLint(alignmentValue)
            // Only the text, modifier, colour and alignment carry values. The remaining arguments
            // are null, false or the fixed masks 0 and 240.
            getEndValue.ForegroundServiceStartNotAllowedException(text, textModifier, textColor, textAlignment, null, false, null, null, composer, 0, 240)
            composer.createSpecializedTypeReference()
            composer.getComponentType()
            composer.createSpecializedTypeReference()
            composer.createSpecializedTypeReference()
        }
    }
}
