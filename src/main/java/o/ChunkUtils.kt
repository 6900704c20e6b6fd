/*
 * Builds content from a visible flag, a Long value and the given color object, and when visible is
 * false it only updates bookkeeping on that object. Every step goes through componentType, which
 * comes from color with a fixed key. The changed and defaults bit masks decide two things: whether
 * the body may be skipped, and whether value is replaced by a number read from a resource. One
 * MutableInteractionSource is kept across calls in a slot on componentType, and
 * DefaultValueSupplier is the click callback. At the end a RestartLambda holding the arguments is
 * passed to the scope returned by getArrayClass.
 */
package o

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.foundation.interaction.MutableInteractionSource

fun chunkUtils(visible: Boolean, value: Long, color: getColor, changed: Int, defaults: Int) {
    var currentValue = value
    val componentType = color.ServiceStartNotAllowedException(1481450877)
    var flags: Int
    // Bit 0 of defaults forces changed | 6 without asking componentType. Otherwise the bits for
    // visible are filled only when changed leaves bits 1–3 clear: 4 when SuppressLint(visible) is
    // true, 2 when it is false.
    if ((defaults and 1) != 0) {
        flags = changed or 6
    } else if ((changed and 0xe) == 0) {
        flags = changed or (if (componentType.SuppressLint(visible)) 4 else 2)
    } else {
        flags = changed
    }
    // Value uses the same scheme in bits 4–6. It gets 32 only when value is not defaulted and
    // componentType.value accepts it, and 16 otherwise. Example: with changed 0, defaults 0 and
    // both checks false, flags is 2 | 16 = 18.
    if ((changed and 0x70) == 0) {
        flags = flags or (if ((defaults and 2) == 0 && componentType.value(currentValue)) 32 else 16)
    }

    // 0x5b keeps bits 0, 1, 3, 4 and 6, so flags 18 matches. Only then can the whole body be
    // skipped through OutcomeReceiver.
    if ((flags and 0x5b) == 18 && componentType.`Spatializer$OnSpatializerStateChangedListener`()) {
        componentType.OutcomeReceiver()
    } else {
        componentType.IconCompatParcelizer()
        // The resource default replaces value only when bit 0 of changed is clear or
        // TypeReference_IA_2 is true. Otherwise OutcomeReceiver runs and value is kept as given.
        if ((changed and 1) == 0 || componentType.TypeReference_IA_2()) {
            if ((defaults and 2) != 0) {
                // Default value is read from a resource
                val context = componentType.value(
                    `AtomicFile$AtomicFileOutputStream`.SuppressLint() as getMainExecutor<Context>
                )
                currentValue = setFloat.value(context, 2131099689)
            }
        } else {
            componentType.OutcomeReceiver()
        }
        componentType.ServiceStartNotAllowedException()

        // With visible false nothing below is built, but the restart lambda is still registered.
        if (visible) {
            val baseModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                performOptionsMenuClosed
            )
            val shape = upTo.ForegroundServiceStartNotAllowedException()
            val backgroundModifier = setContentInsetStartWithNavigation.TargetApi(baseModifier, currentValue, shape)
            componentType.SuppressLint(-492369756)
            // On the first call the slot holds the sentinel, so a new ContainerBox_nbWgWpA is
            // created and stored. Later calls get that stored object back, which keeps one
            // interaction source across calls.
            var remembered: Any? = componentType.RemoteActionCompatParcelizer()
            if (remembered === getColor.value.SuppressLint) {
                remembered = ContainerBox_nbWgWpA()
                componentType.ServiceStartNotAllowedException(remembered)
            }
            componentType.createSpecializedTypeReference()
            val viewModelContext = remembered as MutableInteractionSource
            // DefaultValueSupplier's invoke only calls an empty handleClick, so clicking has no
            // effect.
            val clickableModifier = setTitleMarginEnd.TargetApi(
                backgroundModifier,
                viewModelContext,
                null,
                false,
                null,
                DefaultValueSupplier,
                28
            )

            componentType.SuppressLint(733328855)
            val measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
                performDestroy.SuppressLint.value,
                false,
                componentType,
                0
            )
            componentType.SuppressLint(-1323940314)
            val keyHash = createFilesDir.ForegroundServiceStartNotAllowedException(componentType)
            val localMap = componentType.`MediaParser$InputReader`()
            val destination = `access$4300`.SuppressLint.SuppressLint_3
            val contentUpdater = getLastWindowIndex.ServiceStartNotAllowedException(clickableModifier)
            val ConnectedToCapabilities = componentType.equals()
            // When equals() does not return an Applier,
            // createFilesDir.ForegroundServiceStartNotAllowedException runs before write().
            if (ConnectedToCapabilities !is Applier<*>)
                createFilesDir.ForegroundServiceStartNotAllowedException()
            componentType.write()
            // The same check also forces keyHash to be stored further down.
            if (componentType.`AudioTrack$StreamEventCallback`()) {
                componentType.TargetApi(destination)
            } else {
                componentType.read()
            }
            clearConnections.SuppressLint(componentType, "")
            getTheme.value(
                componentType,
                measurePolicy,
                `access$4300`.SuppressLint.ServiceStartNotAllowedException
            )
            getTheme.value(
                componentType,
                localMap,
                `access$4300`.SuppressLint.createSpecializedTypeReference()
            )
            val connectedLocalTsToObservable = `access$4300`.SuppressLint.value()
            // keyHash is written when that check is true or when clearConnections returns false
            // for the stored value and keyHash, so both writes are skipped only when the check is
            // false and clearConnections returns true.
            if (componentType.`AudioTrack$StreamEventCallback`() ||
                !clearConnections.ServiceStartNotAllowedException(
                    componentType.RemoteActionCompatParcelizer(),
                    keyHash
                )
            ) {
                componentType.ServiceStartNotAllowedException(keyHash as Any)
                componentType.ServiceStartNotAllowedException(keyHash, connectedLocalTsToObservable)
            }
            clearConnections.SuppressLint(componentType, "")
            // contentUpdater comes from the clickable modifier and runs with the wrapped
            // componentType before the inner content is added.
            contentUpdater.invoke(`AbsSavedState$2`(componentType), componentType, 0)
            componentType.SuppressLint(2058660585)
            val boxScope = `OutlinedTextFieldDefaults$DecorationBox$1` as `OutlinedTextFieldDefaults$DecorationBox$2`
            val context = componentType.value(
                `AtomicFile$AtomicFileOutputStream`.SuppressLint() as getMainExecutor<Context>
            )
            // This is a second resource read, separate from the default read for value, and it
            // feeds the final getDisplayWidth call.
            val mipmap_place = setFloat.value(context, 2131099676)

            val IMG_PADDING_AROUND = endSection.value(3.5f)
            // The chain applies a 30f size, then 4.25f padding, then boxScope with a property from
            // performDestroy. The 3.5f value goes straight into the draw call instead.
            val sizedModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.containsTypeVariable(
                performOptionsMenuClosed,
                endSection.value(30.0f)
            )
            val paddedModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(sizedModifier, endSection.value(4.25f))
            val indicatorModifier = boxScope.value(
                paddedModifier,
                performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException
            )
            getDisplayWidth.TargetApi(
                indicatorModifier,
                mipmap_place,
                IMG_PADDING_AROUND,
                0L,
                0,
                componentType,
                384,
                24
            )
            // These trailing calls run only in the visible branch, after everything built inside
            // it.
            componentType.createSpecializedTypeReference()
            componentType.getComponentType()
            componentType.createSpecializedTypeReference()
            componentType.createSpecializedTypeReference()
        }
    }
    // When the scope is null, no restart is registered and the function simply returns.
    val scope = componentType.getArrayClass()
    if (scope == null)
        return
    // The lambda captures currentValue, which may already be the resource default, along with the
    // original changed and defaults. With defaults bit 1 set, a restart can therefore read the
    // resource again.
    class RestartLambda(private val zFlag: Boolean, private val value: Long, private val changed: Int, private val defaults: Int) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any> {

        // Calls the function again with the forced bit set and the changed bits carried over
        private fun restart(color: getColor) {
            // Bit 0 is forced on. In each three-bit group the top bit moves to the middle, and a
            // middle bit stays raised to the top only if the top was already set. Example: changed
            // 4 gives flags 5, low 0, high 4, rest 1 and result 3, while changed 6 gives 7
            // unchanged.
            val flags = changed or 1
            val low = flags and 0x12492492
            val high = flags and 0x24924924
            val rest = flags and 0xc9249249.toInt()
            chunkUtils(zFlag, value, color, rest or ((high shr 1) or low) or ((low shl 1) and high), defaults)
        }

        /**
         * o1 must be a getColor and o2 a Number, or the casts throw ClassCastException. The value
         * of o2 is never used.
         */
        override fun invoke(o1: Any?, o2: Any?): Any {
            val composer = o1 as getColor
            o2 as Number
            restart(composer)

            return Unit
        }
    }

    // Registration happens on every call that gets a non-null scope, whether or not the body ran.
    val proxy = RestartLambda(visible, currentValue, changed, defaults)
    scope.ForegroundServiceStartNotAllowedException(proxy)
}
