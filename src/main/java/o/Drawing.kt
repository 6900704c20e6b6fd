/*
 * Builds a pressable element whose target scale drops to 0.8 while a shared pressed flag is true.
 * layoutContent reads or creates its stored objects through getColor and lays them out.
 * ValueCollector is the suspending block attached to the element, and it passes that same flag and
 * destination to PressFeedback and ResultDispatcher. ScaleObserver reads the value built from the
 * target scale whenever it is invoked. Each run of layoutContent ends by handing a ConfigHolder to
 * the object returned from getArrayClass, so the function can run again with the same arguments.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import androidx.compose.ui.graphics.BlockGraphicsLayerElement
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.Applier
import androidx.compose.foundation.interaction.MutableInteractionSource

// Restart block: runs layoutContent again with the same arguments.
private class ConfigHolder(
    private val closed: performOptionsMenuClosed,
    private val f: Float,
    private val destination: Function0<Unit>,
    private val i: Int,
    private val i1: Int
) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

    /**
     * Rebuilds the change mask from the stored i and passes every other stored argument unchanged,
     * so a rerun sees the same values as the run that created this holder.
     */
    private fun recompose(color: getColor) {
        // Carries the "changed" bits over to the next run and forces the first one
        val flags = i or 1
        val lowBits = flags and 0x12492492
        val highBits = flags and 0x24924924
        // In each group, bits 3k+1 and 3k+2 form a pair: a pair with only the higher bit set
        // becomes one with only the lower bit set, while 01 and 11 pairs are kept, and bits 3k, 30
        // and 31 pass through. Example: i = 4 gives flags 5, lowBits 0 and highBits 4, so changed
        // = 1 or 2 = 3.
        val changed = (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or
            ((lowBits shl 1) and highBits)
        layoutContent(closed, f, destination, color, changed, i1)
    }

    /**
     * The passed changed value is not used; the mask always comes from the stored i.
     */
    override fun invoke(color: getColor, changed: Int): Unit {
        recompose(color)
        return Unit
    }
}

// Pointer input block: waits for press and tap gestures.
private class ValueCollector(
    private val index: getReadIndex,
    private val scope: CoroutineScope,
    private val round: isRound<Boolean>,
    private val destination: Function0<Unit>,
    settings: checkDeviceLocationSettings<Any?>?
) : getDisplayCutoutList(2, settings),
    onRecordingToFileDescriptorStopped<setMediaItem, checkDeviceLocationSettings<in Unit>, Any?> {

    /**
     * Set only by create; invokeSuspend casts it to setMediaItem, so an instance that was built
     * directly and then run fails at that cast while the field is still null.
     */
    private var pointerScope: Any? = null
    /**
     * Resume point: 0 before the first run, 1 once the gesture call has started.
     */
    private var label = 0

    override fun invokeSuspend(o1: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A failure handed back on resume arrives as getIterator.TargetApi and is rethrown
                // instead of continuing.
                if (o1 is getIterator.TargetApi) {
                    throw o1.ServiceStartNotAllowedException
                }
                val item = pointerScope as setMediaItem
                val onPress = PressFeedback(index, scope, round, null)
                val onTap = ResultDispatcher(destination, round)
                // Set before the call so that, if the call suspends, the next invokeSuspend goes
                // to branch 1 rather than starting the gesture wait again.
                label = 1
                // The suspended marker tells the caller to resume later; any other result means
                // the call finished at once and falls through to return Unit.
                if (BoxChildDataElement.ServiceStartNotAllowedException(item, null, onPress, onTap, this, 3) === suspended) {
                    return suspended
                }
            }
            // On resume only a failure needs handling; a normal value ends the block with Unit.
            1 -> if (o1 is getIterator.TargetApi) {
                throw o1.ServiceStartNotAllowedException
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun runBlock(item: setMediaItem, settings: checkDeviceLocationSettings<in Unit>): Any? {
        // Every invocation builds a fresh instance through create and starts it at label 0 with
        // Unit, so this instance's own label stays untouched.
        return (create(item, settings) as ValueCollector).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(o9: Any?, settings: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        // Copies the constructor values into a new collector and stores o9 as its pointerScope,
        // which invokeSuspend needs.
        val collector = ValueCollector(index, scope, round, destination, settings as checkDeviceLocationSettings<Any?>)
        collector.pointerScope = o9
        return collector as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(item: setMediaItem, settings: checkDeviceLocationSettings<in Unit>): Any? {
        return runBlock(item, settings)
    }
}

// Graphics layer block: applies the animated scale on both axes.
private class ScaleObserver(private val dismiss: dismissInternal<Float>) :
    connectToServices(1), Function1<startWakefulService, Unit> {

    override fun invoke(service: startWakefulService): Unit {
        applyScale(service)
        return Unit
    }

    fun applyScale(service: startWakefulService) {
        clearConnections.SuppressLint(service, "")
        service.hashCode(readValue(dismiss))
        service.toString(readValue(dismiss))
    }
}

@Suppress("UNCHECKED_CAST")
private fun isRoundTrue(round: isRound<Boolean>): Boolean {
    // Works only when round is also a dismissInternal<Boolean>; otherwise the cast throws
    // ClassCastException.
    return (round as dismissInternal<Boolean>).ForegroundServiceStartNotAllowedException()
}

private fun setValue(round: isRound<Boolean>, z: Boolean) {
    round.ServiceStartNotAllowedException(z)
}

private fun readFloat(internal: dismissInternal<Float>): Float {
    return internal.ForegroundServiceStartNotAllowedException()
}

fun readValue(internal: dismissInternal<Float>): Float {
    return readFloat(internal)
}

fun setFlag(round: isRound<Boolean>, z: Boolean) {
    setValue(round, z)
}

/**
 * Builds the change mask intRef from i and i1, then either skips the work or creates or reuses the
 * interaction source, the pressed flag, the scope and the scale updater before laying out the
 * element; in both cases it ends at getArrayClass.
 */
@Suppress("UNCHECKED_CAST")
fun layoutContent(
    closed: performOptionsMenuClosed,
    f: Float,
    destination: Function0<Unit>,
    color: getColor,
    i: Int,
    i1: Int
) {
    clearConnections.SuppressLint(destination, "")
    val text4 = color.ServiceStartNotAllowedException(2074416976)
    var textValue = closed
    var intRef: Int
    // When bit 0 of i1 is set, the closed group is marked 6 without asking text4, and closed is
    // later swapped for performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3.
    if ((i1 and 1) != 0) {
        intRef = i or 6
    } else if ((i and 0xe) == 0) {
        intRef = (if (text4.SuppressLint(closed)) 4 else 2) or i
    } else {
        intRef = i
    }
    // f in bits 4 to 6 (32 or 16) and destination in bits 7 to 9 (256 or 128) follow the same
    // rule, with i1 bits 2 and 4 forcing 0x30 and 0x180.
    if ((i1 and 2) != 0) {
        intRef = intRef or 0x30
    } else if ((i and 0x70) == 0) {
        intRef = intRef or (if (text4.value(f)) 32 else 16)
    }
    if ((i1 and 4) != 0) {
        intRef = intRef or 0x180
    } else if ((i and 0x380) == 0) {
        intRef = intRef or (if (text4.value(destination as Any)) 256 else 128)
    }
    // The mask keeps bit 0 and, in each group, the lowest and highest bit; 146 matches only when
    // bit 0 is clear and every group has its lowest bit set and its highest clear. Example: three
    // false checks give 2 or 16 or 128 = 146, so the body can be skipped, but a 4 from the closed
    // check masks to 0 there and the body runs.
    if ((intRef and 0x2db) == 146 && text4.`Spatializer$OnSpatializerStateChangedListener`()) {
        text4.OutcomeReceiver()
    } else {
        if ((i1 and 1) != 0) {
            textValue = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
        }
        // Each span from SuppressLint(key) to createSpecializedTypeReference reads a stored slot;
        // only when it holds the getColor.value.SuppressLint marker is a new object built and
        // written back, so later runs read the same object.
        text4.SuppressLint(-492369756)
        var textElement = text4.RemoteActionCompatParcelizer()
        if (textElement === getColor.value.SuppressLint) {
            textElement = ContainerBox_nbWgWpA()
            text4.ServiceStartNotAllowedException(textElement)
        }
        text4.createSpecializedTypeReference()
        val element = textElement as MutableInteractionSource

        text4.SuppressLint(-492369756)
        var stateValue = text4.RemoteActionCompatParcelizer()
        if (stateValue === getColor.value.SuppressLint) {
            // Starts false and is shared with ValueCollector below, so the gesture handlers and
            // the scale choice here use one flag object.
            stateValue = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false, null, 2, null)
            text4.ServiceStartNotAllowedException(stateValue)
        }
        text4.createSpecializedTypeReference()
        val pressedState = stateValue as isRound<Boolean>

        // Shrinks slightly while pressed
        val scale = if (isRoundTrue(pressedState)) 0.8f else 1.0f
        // ScaleObserver reads value3, not scale, so the layer follows whatever setTextFuture.value
        // builds from the target.
        val value3 = setTextFuture.value(scale, null, 0.0f, null, text4, 0, 30)

        text4.SuppressLint(773894976)
        text4.SuppressLint(-492369756)
        var scopeHolder = text4.RemoteActionCompatParcelizer()
        // Made from checkFirebaseAuthState.SuppressLint and text4 only when the slot is empty; the
        // wrapper's ServiceStartNotAllowedException field becomes the scope given to
        // ValueCollector.
        if (scopeHolder === getColor.value.SuppressLint) {
            val newScope = `MenuHostHelper$$ExternalSyntheticLambda0`.ForegroundServiceStartNotAllowedException(
                checkFirebaseAuthState.SuppressLint as CoroutineContext,
                text4
            )
            val receiver = registerReceiver(newScope)
            text4.ServiceStartNotAllowedException(receiver)
            scopeHolder = receiver
        }
        text4.createSpecializedTypeReference()
        val scope = (scopeHolder as registerReceiver).ServiceStartNotAllowedException
        text4.createSpecializedTypeReference()

        val text3 = setSamplerTexId.ServiceStartNotAllowedException(2132017851, text4)
        val index = text4.value(getLargestReadTimestampUs.SuppressLint() as getMainExecutor) as getReadIndex
        val sized = getMinWidth_D9Ej5fM.SuppressLint(
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.containsTypeVariable(textValue, f),
            1.0f,
            false
        )
        val shape = `TextFieldKt$TextField$3`.ServiceStartNotAllowedException() as `LiveData$LifecycleBoundObserver`
        clearConnections.SuppressLint(sized, "")
        clearConnections.SuppressLint(shape, "")
        // ValueCollector is given the same pressedState and destination used above, joining the
        // gesture block to this element.
        val layered = IllegalSeekPositionException.ForegroundServiceStartNotAllowedException(
            setTitleMarginEnd.TargetApi(
                getApplication.SuppressLint(sized, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, shape, true, 0L, 0L, 0, 124927),
                false,
                text3,
                destination,
                5
            ),
            element,
            ValueCollector(index, scope, pressedState, destination, null)
        )

        text4.SuppressLint(1157296644)
        // Rebuilt when text4 reports value3 as changed or the slot is empty, so ScaleObserver does
        // not keep an older value3.
        val changed = text4.SuppressLint(value3)
        var scaleUpdater = text4.RemoteActionCompatParcelizer()
        if (changed || scaleUpdater === getColor.value.SuppressLint) {
            scaleUpdater = ScaleObserver(value3)
            text4.ServiceStartNotAllowedException(scaleUpdater)
        }
        text4.createSpecializedTypeReference()
        val released = scaleUpdater as Function1<startWakefulService, Unit>
        clearConnections.SuppressLint(layered, "")
        clearConnections.SuppressLint(released, "")
        // Adds the graphics layer driven by released on top of layered.
        val delegate = layered.SuppressLint(BlockGraphicsLayerElement(released) as performOptionsMenuClosed)

        text4.SuppressLint(733328855)
        val connectedItem = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
            performDestroy.SuppressLint.value,
            false,
            text4,
            0
        )
        text4.SuppressLint(-1323940314)
        val keyHash = createFilesDir.ForegroundServiceStartNotAllowedException(text4)
        val next2 = text4.`MediaParser$InputReader`()
        val constructor = `access$4300`.SuppressLint.SuppressLint_3
        val current = getLastWindowIndex.ServiceStartNotAllowedException(delegate)
        // If text4.equals() does not return an Applier,
        // createFilesDir.ForegroundServiceStartNotAllowedException() runs before going on.
        if (text4.equals() !is Applier) {
            createFilesDir.ForegroundServiceStartNotAllowedException()
        }
        text4.write()
        // Chooses between handing constructor to TargetApi and calling read().
        if (text4.`AudioTrack$StreamEventCallback`()) {
            text4.TargetApi(constructor)
        } else {
            text4.read()
        }
        clearConnections.SuppressLint(text4, "")
        getTheme.value(text4, connectedItem, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        getTheme.value(text4, next2, `access$4300`.SuppressLint.createSpecializedTypeReference())
        val setKeyHash = `access$4300`.SuppressLint.value()
        // keyHash is written together with setKeyHash when the first check is true or the stored
        // value differs from keyHash, so an unchanged hash is not written again.
        if (text4.`AudioTrack$StreamEventCallback`() ||
            !clearConnections.ServiceStartNotAllowedException(text4.RemoteActionCompatParcelizer(), keyHash as Any)
        ) {
            text4.ServiceStartNotAllowedException(keyHash as Any)
            text4.ServiceStartNotAllowedException(keyHash, setKeyHash)
        }
        clearConnections.SuppressLint(text4, "")
        current.invoke(`AbsSavedState$2`<`access$4300`>(text4), text4, 0)

        text4.SuppressLint(2058660585)
        val boxScope = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE as `OutlinedTextFieldDefaults$DecorationBox$2`
        val filled = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
        )
        val aligned = boxScope.value(filled, performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException)
        setSubtitleTextColor.ForegroundServiceStartNotAllowedException(aligned, ChartDrawAction.INSTANCE, text4, 48)
        text4.createSpecializedTypeReference()
        text4.getComponentType()
        text4.createSpecializedTypeReference()
        text4.createSpecializedTypeReference()
    }
    // Runs on both paths; the ConfigHolder gets textValue rather than closed, keeping the
    // replacement made for bit 0 of i1 while i1 still carries that bit.
    val parser = text4.getArrayClass()
    if (parser != null) {
        parser.ForegroundServiceStartNotAllowedException(ConfigHolder(textValue, f, destination, i, i1))
    }
}
