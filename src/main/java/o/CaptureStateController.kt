/*
 * Runs a camera2 capture sequence that watches auto-exposure, can fire a torch pre-capture, and
 * then issues a final request that registered listeners configure. Results come in through the
 * companion's accessCaptureResult bridge to onCaptureResult, which reads CONTROL_AE_STATE. It
 * keeps sending repeat captures with captureCallback until exposure settles or a time limit
 * passes, and then calls finishSequence. finishSequence sets the state to 2, notifies the
 * listeners, builds a request that each listener configures, and submits it. lockFocus and
 * resetBuilder put the controller back in state 0 and restart the preview, and the parity of
 * shared companion counters chooses between alternative branches throughout.
 */
package o

import app.ReflectionCache
import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.os.Handler
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmezo.camera.CalmezoCameraException
import java.lang.reflect.Method

/**
 * Builds on CameraSessionController, whose createBuilder, cameraCaptureSession, cameraDevice,
 * backgroundHandler and restartPreview supply every camera object used here; construction can
 * throw CalmezoCameraException.
 */
open class CaptureStateController @Throws(CalmezoCameraException::class) constructor(
    context: Context,
    cameraHandler: Handler,
    callbackHandler: Handler,
    spec: CameraSpec,
    sessionListener: SessionListener,
    errorListener: ErrorListener
) : CameraSessionController(context, cameraHandler, callbackHandler, spec, sessionListener, errorListener), CaptureModule {
    /**
     * Wall-clock time of the latest result on a metering path, from System.currentTimeMillis;
     * elapsed time is this minus sequenceStartTime.
     */
    private var lastTimestamp: Long = 0
    private var sequenceIndex: Int = 0
    /**
     * Start of the metering sequence in milliseconds, the base for both the 1000 ms change rule
     * and the timeoutMillis limit.
     */
    private var sequenceStartTime: Long = 0
    /**
     * Sequence state: 0 or 1 selects the simpler metering path (which one depends on counter
     * parity), 3 selects the flash-aware path, and 2, set by finishSequence, makes onCaptureResult
     * ignore every further result.
     */
    private var stateCounterA: Int = 0
    /**
     * Set by the first FLASH_REQUIRED result so the torch pre-capture runs only once per sequence;
     * lockFocus clears it again.
     */
    private var autoFlashTriggered = false
    private var precaptureStarted: Boolean = false
    /**
     * Passed to prepareStillCapture; finishSequence throws UninitializedPropertyAccessException if
     * this is still null when a request builder exists.
     */
    private var captureOptions: CaptureOptions? = null
    /**
     * Handed unchanged to each listener's configureRequest.
     */
    private var stateHandle: Int? = null
    /**
     * Listeners that finishSequence notifies through onStateChanged and asks to configure the
     * final request, in insertion order.
     */
    private val callbacks: MutableList<CaptureListener> = java.util.ArrayList()
    /**
     * Time limit in milliseconds for the metering sequence; for example, a result 4001 ms after
     * sequenceStartTime ends the sequence even while exposure is still searching.
     */
    private val timeoutMillis: Int = 4000
    /**
     * Last seen AE state; -1 means none yet, so the first result after construction never counts
     * as a change.
     */
    private var lastAeState: Int = -1
    /**
     * Frame number of the last handled result; results whose number is not above it are dropped,
     * so duplicate or late frames don't run the state logic twice.
     */
    private var lastFrameNumber: Long = -1
    /**
     * Flash behaviour; AUTO enables the precapture trigger in lockFocus and the early finish on
     * settled exposure in onCaptureResult.
     */
    private var flashMode: FlashMode = FlashMode.OFF
    /**
     * Computed once per instance by decode, which takes its byte-index path because initDecoder
     * sets useByteIndices, and the result is interned.
     */
    private var decodedValue: String = run {
        val out = arrayOfNulls<Any>(1)
        decode(null, TextUtils.indexOf("", "", 0, 0) + 127, byteArrayOf(-127), null, out)
        (out[0] as String).intern()
    }
    protected var ready: Boolean = true
    private val stateCallback: StateCallback = StateCallback(this)
    /**
     * Passed as the callback for every repeat and trigger capture that onCaptureResult sends.
     */
    private val captureCallback: CaptureCallback = CaptureCallback(this)

    companion object {
        @JvmField
        val nameTable: ByteArray = byteArrayOf()

        @JvmField
        val nameSeed: Int = 167

        // Counters stepped on every pass; their parity picks between branches.
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1
        // Decoder settings written by initDecoder from the companion init; decode checks
        // useByteIndices before the other two index forms.
        private var decodeSeed = 0
        private var useByteIndices = false
        private var useCharIndices = false
        private var decodeAlphabet: CharArray? = null

        // initDecoder has to run first so decode finds its alphabet and seed when instances
        // initialise decodedValue; on the first pass the step is 0 + 49 = 49, which is odd, so the
        // throw is not reached.
        init {
            initDecoder()
            val step = flowCounterA + 49
            flowCounterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Bridges from here down give code outside the class access to private members; each one
        // steps the flow counters, and most throw on a parity of the step. This one reads
        // captureOptions before the check, so a throw discards the value.
        @JvmStatic
        fun accessCaptureOptions(controller: CaptureStateController): CaptureOptions? {
            val step = flowCounterA + 39
            flowCounterB = step % 128
            val options = controller.captureOptions
            val next = flowCounterA + 17
            flowCounterB = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return options
        }

        // Returns the controller's own callbacks list, not a copy, so callers see later changes;
        // unlike the other bridges it throws on an odd step.
        @JvmStatic
        fun accessCallbacks(controller: CaptureStateController): List<CaptureListener> {
            val step = flowCounterB + 63
            flowCounterA = step % 128
            val list = controller.callbacks
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            flowCounterA = (flowCounterB + 43) % 128
            return list
        }

        // resetBuilder runs before the parity check, so the state reset and preview restart have
        // already happened even when this throws.
        @JvmStatic
        fun accessResetBuilder(controller: CaptureStateController) {
            val step = flowCounterA + 15
            flowCounterB = step % 128
            controller.resetBuilder()
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            flowCounterB = (flowCounterA + 15) % 128
        }

        // The only bridge with no parity throw; lockFocus blocks the calling thread for about 300
        // ms.
        @JvmStatic
        fun accessLockFocus(controller: CaptureStateController) {
            flowCounterB = (flowCounterA + 17) % 128
            controller.lockFocus()
            flowCounterB = (flowCounterA + 1) % 128
        }

        // onCaptureResult runs before the parity check, so its captures and state changes stand
        // even if this then throws.
        @JvmStatic
        fun accessCaptureResult(controller: CaptureStateController, result: CaptureResult) {
            flowCounterB = (flowCounterA + 105) % 128
            controller.onCaptureResult(result)
            val next = flowCounterA + 87
            flowCounterB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Sets the one-character alphabet, the key seed and both index-form flags that decode
        // reads.
        @JvmStatic
        private fun initDecoder() {
            useCharIndices = true
            useByteIndices = true
            decodeSeed = 1219306329
            decodeAlphabet = charArrayOf('\u2309')
        }

        // Builds a string from the alphabet table; the reflective calls map characters, fetch the key and advance the index.
        @JvmStatic
        private fun decode(charIndices: CharArray?, offset: Int, byteIndices: ByteArray?, intIndices: IntArray?, out: Array<Any?>) {
            // Holds the loop index and length and is handed to a reflectively loaded method after
            // each character; the byte and char loops never increment index themselves, so they
            // end only through that call.
            val state = DecodeState()
            var alphabet = decodeAlphabet
            // When an alphabet is set, each character first goes through a reflectively found
            // method, and the mapped array replaces the alphabet for the lookups below.
            if (alphabet != null) {
                val start = decodeCounterA + 123
                decodeCounterB = start % 128
                val length = alphabet.size
                val mapped = CharArray(length)
                // The start position follows counter parity: 0 for an odd start and 1 for an even
                // one, which leaves mapped[0] as its default char.
                var pos = if (start % 2 == 0) 1 else 0
                while (pos < length) {
                    val step = decodeCounterB + 73
                    decodeCounterA = step % 128
                    // On an odd step the mapped char is stored but pos stays put (pos /= 1 keeps
                    // it), so the same position is done again with freshly stepped counters; on an
                    // even step pos moves on.
                    if (step % 2 != 0) {
                        val source = alphabet[pos]
                        val converted = try {
                            val args = arrayOf<Any?>(source.code)
                            // Uses the cached Method when there is one; otherwise it loads a class
                            // by numeric id, gets the method name from decodeName, and caches the
                            // Method under the same key for later calls.
                            var method: Any? = ReflectionCache.methods[-213036589]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    View.MeasureSpec.getMode(0) + 3,
                                    TextUtils.indexOf("", "", 0).toChar(),
                                    1088 - ExpandableListView.getPackedPositionChild(0L)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = cls.getMethod(name[0] as String, Integer.TYPE)
                                ReflectionCache.methods[-213036589] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Unwraps InvocationTargetException so the exception thrown by the
                            // reflected method itself reaches the caller.
                            throw e.cause ?: e
                        }
                        mapped[pos] = converted
                        pos /= 1
                        continue
                    }
                    val source = alphabet[pos]
                    val converted = try {
                        val args = arrayOf<Any?>(source.code)
                        var method: Any? = ReflectionCache.methods[-213036589]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                3 - (KeyEvent.getMaxKeyCode() shr 16),
                                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1089
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionCache.methods[-213036589] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[pos] = converted
                    pos++
                }
                decodeCounterA = (decodeCounterB + 49) % 128
                alphabet = mapped
            }
            // The key comes from another cached reflective method applied to decodeSeed; each
            // output char is an alphabet char minus the key, or shifted right by it in one char
            // branch.
            val seed = decodeSeed
            val key = try {
                val args = arrayOf<Any?>(seed)
                var method: Any? = ReflectionCache.methods[-1754715013]
                if (method == null) {
                    val elapsed = SystemClock.elapsedRealtimeNanos()
                    val cls = ReflectionCache.loadClass(
                        24 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                        TextUtils.getOffsetAfter("", 0).toChar(),
                        921 - ImageFormat.getBitsPerPixel(0)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 1, 0, name)
                    method = cls.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methods[-1754715013] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte-index form reads byteIndices from the end: output position i uses entry
            // length-1-i plus offset as the alphabet index, so with three entries position 0 reads
            // entry 2 and position 2 reads entry 0.
            if (useByteIndices) {
                decodeCounterA = (decodeCounterB + 7) % 128
                state.length = byteIndices!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (alphabet!![byteIndices[state.length - 1 - state.index] + offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods[-1625291487]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                11 - (KeyEvent.getMaxKeyCode() shr 16),
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                TextUtils.lastIndexOf("", '0') + 1142
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1625291487] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Int-index form runs only when both flags are false; it subtracts offset from each
            // index and moves index forward itself instead of through reflection.
            if (!useCharIndices) {
                state.length = intIndices!!.size
                val result = CharArray(state.length)
                var next = 0
                while (true) {
                    state.index = next
                    if (state.index >= state.length) {
                        break
                    }
                    result[state.index] = (alphabet!![intIndices[state.length - 1 - state.index] - offset].code - key).toChar()
                    next = state.index + 1
                }
                out[0] = String(result)
                return
            }
            // Char-index form: the even-parity branch uses an index from the halved length and a
            // right shift by the key, while the odd branch mirrors the byte form with offset
            // subtracted.
            state.length = charIndices!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val step = decodeCounterA + 77
                decodeCounterB = step % 128
                if (step % 2 == 0) {
                    result[state.index] = (alphabet!![charIndices[(state.length ushr 1) - state.index].code / offset].code shr key).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods[-1625291487]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                11 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                1141 - (Process.myTid() shr 22)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1625291487] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    continue
                }
                result[state.index] = (alphabet!![charIndices[state.length - 1 - state.index].code - offset].code - key).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods[-1625291487]
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val classId = 12 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                        val marker = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val uptimeAgain = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(
                            classId,
                            marker,
                            1142 - (if (uptimeAgain < 0L) -1 else if (uptimeAgain == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1625291487] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Writes a method name to out[0], one char per byte, from a running value that starts at
        // 105 minus shift and drops by each table byte read from position seed*3+4 onward. With
        // count 0 the size is 1, so the single byte is written and the method returns before it
        // reads the table.
        @JvmStatic
        private fun decodeName(seed: Short, shift: Byte, count: Int, out: Array<Any?>) {
            var value = 105 - shift
            val table: ByteArray? = nameTable
            var pos = seed * 3 + 4
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var index = 0
            // A null table moves the read position on by one and lowers the start value by size.
            if (table == null) {
                pos++
                value += -size
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // Masking with 0xff maps each signed byte to a char from 0 to 255.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = table!![pos]
                pos++
                value += -delta
                index = next
            }
        }
    }

    /**
     * Returns true only when INFO_SUPPORTED_HARDWARE_LEVEL is 2 (LEGACY) and the counter step is
     * even; missing characteristics or a null level give false.
     */
    private fun hardwareLevelIsLegacy(): Boolean {
        val characteristics = cameraCharacteristics()
        var legacy = false
        if (characteristics != null) {
            val level: Int? = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
            if (level != null && level == 2) {
                val step = flowCounterB + 107
                flowCounterA = step % 128
                if (step % 2 == 0) {
                    legacy = true
                }
            }
        }
        flowCounterA = (flowCounterB + 17) % 128
        return legacy
    }

    @Throws(CameraAccessException::class)
    final override fun write() {
        flowCounterB = (flowCounterA + 81) % 128
        val builder: CaptureRequest.Builder = createBuilder() ?: return
        builder.set(CaptureRequest.CONTROL_SCENE_MODE, 0)
        // Custom settings go in before the fixed keys, so the keys set afterwards override
        // anything applySettings put in those fields.
        if (captureSettings().isEnabled()) {
            val step = flowCounterA + 93
            flowCounterB = step % 128
            applySettings(builder)
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
        builder.set(CaptureRequest.STATISTICS_FACE_DETECT_MODE, 0)
        builder.set(CaptureRequest.CONTROL_CAPTURE_INTENT, 1)
        builder.set(CaptureRequest.STATISTICS_LENS_SHADING_MAP_MODE, 1)
        val request: CaptureRequest = builder.build()
        sendRequest(request)
        flowCounterA = (flowCounterB + 109) % 128
    }

    /**
     * Advances the metering state machine for one result. State 0 or 1, chosen by counter parity,
     * takes the path from the LEGACY check on; state 3 takes the flash-aware path below; any other
     * state returns with no effect.
     */
    private fun onCaptureResult(result: CaptureResult) {
        val step = flowCounterB + 41
        flowCounterA = step % 128
        val state = stateCounterA
        val legacyPath = if (step % 2 != 0) state == 0 else state == 1
        if (!legacyPath) {
            if (state == 3) {
                // The timestamp is set before the AE null check, so a result without AE state
                // still moves lastTimestamp.
                lastTimestamp = System.currentTimeMillis()
                val aeStateValue: Int? = result.get(CaptureResult.CONTROL_AE_STATE)
                if (aeStateValue != null) {
                    val aeState = aeStateValue.toInt()
                    // Frames that are not newer than lastFrameNumber are skipped entirely and
                    // leave lastAeState as it was.
                    if (result.frameNumber > lastFrameNumber) {
                        val previousAeState = lastAeState
                        // A change needs a previous state other than -1: previous 1 and current 2
                        // counts, but the first result since construction does not.
                        val changed = aeState != previousAeState && previousAeState != -1
                        lastAeState = aeState
                        lastFrameNumber = result.frameNumber
                        // On the first FLASH_REQUIRED (4) result it sends a capture with
                        // precapture trigger 2 (CANCEL), sets AE mode 1 (ON) on a fresh builder,
                        // switches to torch, waits, sends a second trigger capture and returns
                        // without a timeout check.
                        if (aeState == 4 && !autoFlashTriggered) {
                            autoFlashTriggered = true
                            val session: CameraCaptureSession? = cameraCaptureSession()
                            if (session != null) {
                                val builder = createBuilder()
                                if (builder != null) {
                                    builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 2)
                                    session.capture(builder.build(), captureCallback, backgroundHandler())
                                }
                            }
                            createBuilder()?.set(CaptureRequest.CONTROL_AE_MODE, 1)
                            applyFlashMode(FlashMode.TORCH)
                            // Blocks whichever thread delivers this result for 300 ms before the
                            // second trigger capture.
                            Thread.sleep(300L)
                            val nextSession = cameraCaptureSession()
                            if (nextSession != null) {
                                flowCounterB = (flowCounterA + 89) % 128
                                val nextBuilder = createBuilder()
                                if (nextBuilder != null) {
                                    nextBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 2)
                                    nextSession.capture(nextBuilder.build(), captureCallback, backgroundHandler())
                                }
                            }
                            return
                        }
                        // A change to any state other than SEARCHING (1) ends the sequence once
                        // more than 1000 ms have passed: a change to 2 at 1200 ms finishes, and
                        // the same change at 800 ms does not.
                        if (changed) {
                            flowCounterB = (flowCounterA + 111) % 128
                            if (aeState != 1 && lastTimestamp - sequenceStartTime > 1000L) {
                                finishSequence()
                                return
                            }
                        }
                        val elapsed = lastTimestamp - sequenceStartTime
                        val timeout = timeoutMillis.toLong()
                        // Past timeoutMillis the sequence finishes whatever the AE state is.
                        if (elapsed > timeout) {
                            finishSequence()
                            flowCounterB = (flowCounterA + 11) % 128
                            return
                        }
                        if (aeState != 1) {
                            if (aeState != 2) {
                                val branch = flowCounterA + 99
                                flowCounterB = branch % 128
                                // Apart from SEARCHING, CONVERGED (2), PRECAPTURE (5), and LOCKED
                                // (3) or FLASH_REQUIRED (4) as chosen by parity, every state gets
                                // another repeat capture and returns.
                                if ((if (branch % 2 == 0) aeState != 4 else aeState != 3) && aeState != 5) {
                                    val session = cameraCaptureSession()
                                    if (session != null) {
                                        val builder = createBuilder()
                                        if (builder != null) {
                                            val next = flowCounterA + 113
                                            flowCounterB = next % 128
                                            session.capture(builder.build(), captureCallback, backgroundHandler())
                                            if (next % 2 == 0) {
                                                throw ArithmeticException("/ by zero")
                                            }
                                        }
                                    }
                                    return
                                }
                            }
                            // In AUTO flash mode with no torch pre-capture, a settled exposure is
                            // enough to finish at once; otherwise one more repeat capture is sent.
                            if (flashMode == FlashMode.AUTO && !autoFlashTriggered) {
                                finishSequence()
                                return
                            }
                            val session = cameraCaptureSession()
                            if (session != null) {
                                flowCounterA = (flowCounterB + 121) % 128
                                val builder = createBuilder()
                                if (builder != null) {
                                    flowCounterA = (flowCounterB + 13) % 128
                                    session.capture(builder.build(), captureCallback, backgroundHandler())
                                }
                            }
                            return
                        }
                        // SEARCHING keeps sending repeat captures while within the time limit.
                        if (elapsed <= timeout) {
                            val session = cameraCaptureSession()
                            if (session != null) {
                                val builder = createBuilder()
                                if (builder != null) {
                                    session.capture(builder.build(), captureCallback, backgroundHandler())
                                }
                            }
                            return
                        }
                        finishSequence()
                    }
                }
            }
            return
        }
        // Devices that are not LEGACY ignore results with no AE state; on LEGACY the timestamp is
        // still set before the null return below.
        if (!hardwareLevelIsLegacy() && result.get(CaptureResult.CONTROL_AE_STATE) == null) {
            return
        }
        lastTimestamp = System.currentTimeMillis()
        val aeStateValue: Int = result.get(CaptureResult.CONTROL_AE_STATE) ?: return
        flowCounterB = (flowCounterA + 57) % 128
        val aeState = aeStateValue.toInt()
        if (result.frameNumber <= lastFrameNumber) {
            return
        }
        val previousAeState = lastAeState
        val changed = aeState != previousAeState && previousAeState != -1
        lastAeState = aeState
        lastFrameNumber = result.frameNumber
        // On this path a change into SEARCHING (1) or FLASH_REQUIRED (4) ends the sequence at
        // once.
        if (changed && (aeState == 1 || aeState == 4)) {
            finishSequence()
            return
        }
        // States other than CONVERGED (2) and LOCKED (3) repeat while within timeoutMillis, and
        // everything else finishes: state 1 at 4000 ms repeats, and at 4001 ms it finishes.
        if (aeState != 2 && aeState != 3 && lastTimestamp - sequenceStartTime <= timeoutMillis) {
            val session = cameraCaptureSession()
            if (session != null) {
                val builder = createBuilder()
                if (builder != null) {
                    session.capture(builder.build(), captureCallback, backgroundHandler())
                }
            }
            return
        }
        finishSequence()
    }

    /**
     * Marks the request for a still shot with face detection off and capture intent 2
     * (STILL_CAPTURE).
     */
    private fun prepareStillCapture(builder: CaptureRequest.Builder, options: CaptureOptions?) {
        builder.set(CaptureRequest.STATISTICS_FACE_DETECT_MODE, 0)
        builder.set(CaptureRequest.CONTROL_CAPTURE_INTENT, 2)
        throw NullPointerException()
    }

    /**
     * Sets state 2 first so results still in flight are ignored by onCaptureResult, then notifies
     * listeners before the request is built.
     */
    private fun finishSequence() {
        stateCounterA = 2
        val listeners: MutableIterator<CaptureListener> = callbacks.iterator()
        while (listeners.hasNext()) {
            listeners.next().onStateChanged()
        }
        val device: CameraDevice? = cameraDevice()
        // The template follows counter parity: 3 (RECORD) on an even step and 2 (STILL_CAPTURE)
        // otherwise. With no device nothing is sent, though the listeners were already notified.
        val builder: CaptureRequest.Builder? = if (device == null) {
            null
        } else {
            val step = flowCounterA + 23
            flowCounterB = step % 128
            if (step % 2 == 0) {
                device.createCaptureRequest(3)
            } else {
                device.createCaptureRequest(2)
            }
        }
        // The final capture reports to this SessionCallback instead of captureCallback.
        val sessionCallback = SessionCallback(this)
        if (builder != null) {
            prepareStillCapture(builder, captureOptions ?: throw UninitializedPropertyAccessException(""))
            val targets: ArrayList<Any> = java.util.ArrayList()
            val requestListeners: MutableIterator<CaptureListener> = callbacks.iterator()
            // Each listener configures the same builder in turn, so a later listener can override
            // keys an earlier one set; each is notified again straight after.
            while (requestListeners.hasNext()) {
                val step = flowCounterA + 77
                flowCounterB = step % 128
                val listener: CaptureListener = requestListeners.next()
                listener.configureRequest(builder, targets, stateHandle)
                listener.onStateChanged()
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            val session = cameraCaptureSession()
            // Nothing is submitted when there is no session.
            session?.capture(builder.build(), sessionCallback, backgroundHandler())
        }
    }

    /**
     * Goes back to state 0 and restarts the preview whether or not a builder exists; with a
     * builder, CONTROL_MODE is first set to 1 (AUTO).
     */
    private fun resetBuilder() {
        val step = flowCounterA + 23
        flowCounterB = step % 128
        val builder: CaptureRequest.Builder? = createBuilder()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (builder == null) {
            stateCounterA = 0
            restartPreview()
            return
        }
        flowCounterB = (flowCounterA + 85) % 128
        builder.set(CaptureRequest.CONTROL_MODE, 1)
        stateCounterA = 0
        restartPreview()
    }

    /**
     * Sets CONTROL_MODE to AUTO and, in AUTO flash mode, a precapture trigger chosen by parity. It
     * then turns the flash off, reports flashMode to cameraState, waits 300 ms, returns to state 0
     * and restarts the preview. autoFlashTriggered is cleared last, so the next sequence can run
     * the torch pre-capture again.
     */
    private fun lockFocus() {
        val builder: CaptureRequest.Builder? = createBuilder()
        if (builder != null) {
            flowCounterB = (flowCounterA + 41) % 128
            builder.set(CaptureRequest.CONTROL_MODE, 1)
            if (flashMode == FlashMode.AUTO) {
                val step = flowCounterA + 43
                flowCounterB = step % 128
                val trigger = if (step % 2 == 0) 4 else 2
                builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, trigger)
            }
        }
        applyFlashMode(FlashMode.OFF)
        cameraState().updateFlashMode(flashMode)
        Thread.sleep(300L)
        stateCounterA = 0
        restartPreview()
        autoFlashTriggered = false
    }

    /**
     * Ignores the active flag and only steps a flow counter.
     */
    final override fun onActiveChanged(active: Boolean) {
        flowCounterA = (flowCounterB + 95) % 128
    }
}
