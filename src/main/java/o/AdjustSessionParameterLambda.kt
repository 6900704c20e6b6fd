/*
 * Runs once to attach an internal backup persistent id to Adjust session callbacks. It asks the
 * adapter's internal id provider for that id, suspending if the provider does. On success it
 * registers the id as a session callback parameter under a key built by decodeString. invoke
 * builds a fresh instance through create, and createAndResume runs its first step; a later resume
 * re-enters invokeSuspend at label 1. decodeString rebuilds the key from encodedChars by mapping,
 * slicing, masking, rotating, reversing and shifting characters. It resolves its helper methods by
 * reflection through ReflectionCache and names them with decodeName.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import app.ReflectionCache
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.adjust.sdk.Adjust
import com.dormevan.concierge.domain.entities.Id
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AdjustSessionParameterLambda(
    outerConfiguration: AdjustAdapter,
    settings: checkDeviceLocationSettings<in AdjustSessionParameterLambda>?
) : getDisplayCutoutList(2, settings as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    /**
     * State of the suspend step: 0 before the id request, 1 once the request has been made; any
     * other value makes a resume throw.
     */
    private var label: Int = 0

    /**
     * The adapter whose internalIdProvider supplies the id; create passes the same reference to
     * every new instance.
     */
    private var outerConfiguration: AdjustAdapter = outerConfiguration

    override fun invokeSuspend(result: Any?): Any? {
        var value: Any? = result
        val files = COROUTINE_SUSPENDED
        val state = label
        // State 0 is the first entry, reached from createAndResume with Unit as result unless a
        // failure marker is passed in.
        if (state == 0) {
            if (value is getIterator.TargetApi) {
                throw value.ServiceStartNotAllowedException
            }
            val provider: InternalIdProvider = outerConfiguration.internalIdProvider
            val type: Id.Predefined.Internal.Type = Id.Predefined.Internal.Type.BACKUP_PERSISTENT_ID
            val continuation: checkDeviceLocationSettings<Any?> = this as checkDeviceLocationSettings<Any?>
            // label is set before the call so that, if getInternalId suspends and later resumes
            // this continuation, invokeSuspend takes the state-1 branch with the id outcome as its
            // result.
            label = 1
            value = provider.getInternalId(type, continuation)
            // Returning the suspension marker tells the caller that this coroutine will continue
            // later, through invokeSuspend, once the provider has an outcome.
            if (value === files) {
                val counter = callCounterA + 3
                callCounterB = counter % 128
                if (counter % 2 == 0) {
                    (null as Any?)!!.hashCode()
                    return files
                }
                return files
            }
        } else {
            val counter = callCounterA + 45
            callCounterB = counter % 128
            // Only label 1 is a valid resumed state; reaching here with any other value means
            // resume came before the first step ran.
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A failure marker delivered on resume is unwrapped and its exception rethrown, so
            // provider errors reach the caller instead of being read as an outcome.
            if (value is getIterator.TargetApi) {
                val failureCounter = callCounterA + 41
                callCounterB = failureCounter % 128
                throw value.ServiceStartNotAllowedException
            }
        }
        // Whether returned directly or delivered on resume, the result must be an Outcome; a
        // Failure, or any outcome that is not a Success, finishes without touching Adjust.
        val outcome: Outcome = value as Outcome
        if (outcome !is Outcome.Failure) {
            val counter = callCounterA + 69
            callCounterB = counter % 128
            if (outcome is Outcome.Success) {
                // The success value must be a predefined internal id; any other Id type fails this
                // cast.
                val id: Id = outcome.value as Id.Predefined.Internal
                val keyData = intArrayOf()
                // Passed to decodeString as the per-position mask, where each entry picks which of
                // two two-argument transforms rewrites the char at that position.
                val mask = byteArrayOf(0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1, 0)
                val output = arrayOfNulls<Any>(1)
                // decodeString writes its result into output[0]; the String cast below relies on
                // that slot having been filled.
                decodeString(keyData, false, mask, output)
                // intern() returns the shared pooled instance for equal keys; the id's value
                // becomes the parameter that Adjust attaches to its session callbacks.
                Adjust.addSessionCallbackParameter((output[0] as String).intern(), id.value)
            }
        }
        return Unit
    }

    /**
     * Starts one run: builds a fresh instance, so this run's label is not shared with any other,
     * and executes its first step.
     */
    private fun createAndResume(scope: CoroutineScope, settings: checkDeviceLocationSettings<in Unit>): Any? {
        val counter = callCounterA + 47
        callCounterB = counter % 128
        // Running the first step with Unit makes the id request; the result is either Unit when
        // everything completed or COROUTINE_SUSPENDED when the provider suspended.
        val result = (create(scope, settings) as AdjustSessionParameterLambda).invokeSuspend(Unit)
        val exitCounter = callCounterB + 75
        callCounterA = exitCounter % 128
        if (exitCounter % 2 != 0) {
            (null as Any?)!!.hashCode()
            return result
        }
        return result
    }

    /**
     * The value argument is ignored; only the adapter and the completion carry over to the new
     * instance.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        val continuation = AdjustSessionParameterLambda(
            outerConfiguration,
            completion as checkDeviceLocationSettings<in AdjustSessionParameterLambda>
        ) as checkDeviceLocationSettings<Unit>
        val counter = callCounterB + 95
        callCounterA = counter % 128
        if (counter % 2 == 0) {
            return continuation
        }
        (null as Any?)!!.hashCode()
        return continuation
    }

    /**
     * Casts its two arguments to a scope and a continuation and hands them to createAndResume,
     * whose result it returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val counter = callCounterA + 5
        callCounterB = counter % 128
        val even = counter % 2 == 0
        val result = createAndResume(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<in Unit>)
        if (even) {
            (null as Any?)!!.hashCode()
        }
        val exitCounter = callCounterA + 69
        callCounterB = exitCounter % 128
        if (exitCounter % 2 == 0) {
            val quotient = 30 / 0
            return result
        }
        return result
    }

    companion object {
        @JvmField
        val encodedKeyBytes: ByteArray = byteArrayOf()

        @JvmField
        val encodedKeySeed: Int = 199

        // Counters maintained by the obfuscated control flow.
        private var decodeCounterB: Int = 0

        private var decodeCounterA: Int = 1

        /**
         * Every update takes its sum modulo 128, which keeps each counter in 0..127, and the
         * parity of the sum picks between two branch variants.
         */
        private var callCounterA: Int = 0

        private var callCounterB: Int = 1

        /**
         * Source characters that decodeString maps one by one before slicing; an empty array maps
         * to an empty array.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Decodes an obfuscated string and stores it in outputToChars[0].
        private fun decodeString(
            keyData: IntArray,
            keySepPlusOne: Boolean,
            readyToDecryptChars: ByteArray?,
            outputToChars: Array<Any?>
        ) {
            // keyData must hold at least four ints: the start offset into the mapped source, the
            // number of chars to keep, the amount later subtracted from each char, and the
            // rotation distance.
            val cursor = DecodeCursor()
            val lastChar: Int = keyData[0]
            val lengthChars: Int = keyData[1]
            val additionalExcl: Int = keyData[2]
            val additionalDisplacement: Int = keyData[3]
            var source: CharArray? = encodedChars
            // Each source char is replaced by the result of a reflective int-to-char method;
            // decoded has the same length, so positions line up one to one.
            if (source != null) {
                val length = source.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    val counter = decodeCounterB + 95
                    decodeCounterA = counter % 128
                    // Both parity branches use the same cache key, so whichever branch resolves
                    // the method first lets the other reuse it.
                    if (counter % 2 == 0) {
                        val c = source[index]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(c.code)
                            var method: Any? = ReflectionCache.methodCache.get(-214168647)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                    -16776127 - Color.rgb(0, 0, 0)
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second, (second - 1).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-214168647, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = charValue
                        index %= 0
                    } else {
                        val c = source[index]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(c.code)
                            // The cache key is fixed, so the class is loaded and the method looked
                            // up only on the first char; every later char reuses the cached
                            // Method.
                            var method: Any? = ReflectionCache.methodCache.get(-214168647)
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val type = ReflectionCache.loadClass(
                                    4 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                    TextUtils.indexOf("", "", 0, 0) + 1089
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second, (second - 1).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-214168647, method)
                            }
                            // The char code is passed boxed as an Int, and the method must return
                            // a Char or this cast throws ClassCastException.
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = charValue
                        index++
                    }
                }
                source = decoded
            }
            var chars = CharArray(lengthChars)
            // Keeps lengthChars chars starting at keyData[0]; the offset plus the length must not
            // exceed the mapped source length, or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, lastChar, chars, 0, lengthChars)
            // With a mask, each position is rewritten from its current char and the char produced
            // just before it, so output i depends on output i-1; a null mask skips this pass.
            if (readyToDecryptChars != null) {
                val decrypted = CharArray(lengthChars)
                cursor.index = 0
                // The first position has no predecessor and uses char code 0 in its place.
                var previous = '\u0000'
                while (true) {
                    if (cursor.index >= lengthChars) {
                        chars = decrypted
                        break
                    }
                    // Mask byte 1 selects the method cached under 1606921806, and any other byte
                    // selects the one cached under -934518742; both take the current char code
                    // first and the previous one second.
                    if (readyToDecryptChars[cursor.index].toInt() == 1) {
                        val counter = decodeCounterA + 79
                        decodeCounterB = counter % 128
                        if (counter % 2 != 0) {
                            val position = cursor.index
                            val current = chars[cursor.index]
                            val charValue: Char
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method: Any? = ReflectionCache.methodCache.get(1606921806)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        TextUtils.indexOf("", '0', 0, 0) + 4,
                                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                        1086 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                    ) as Class<*>
                                    val first: Byte = 0
                                    val second: Byte = first
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(first.toInt(), second, second, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache.put(1606921806, method)
                                }
                                charValue = (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            decrypted[position] = charValue
                            val quotient = 81 / 0
                        } else {
                            val position = cursor.index
                            val current = chars[cursor.index]
                            val charValue: Char
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method: Any? = ReflectionCache.methodCache.get(1606921806)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        3 - (android.os.Process.myTid() shr 22),
                                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                        1086 - TextUtils.getOffsetAfter("", 0)
                                    ) as Class<*>
                                    val first: Byte = 0
                                    val second: Byte = first
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(first.toInt(), second, second, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache.put(1606921806, method)
                                }
                                charValue = (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            decrypted[position] = charValue
                        }
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methodCache.get(-934518742)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(
                                    13 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    Color.green(0) + 504
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-934518742, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decrypted[position] = charValue
                    }
                    // previous is taken from the output, not the input, which chains each position
                    // to the result written before it.
                    previous = decrypted[cursor.index]
                    // The cursor is advanced by a reflective call that receives the cursor twice
                    // instead of by index++, so the loop ends only once that call moves index to
                    // lengthChars or beyond.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = ReflectionCache.methodCache.get(-901175230)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 12,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                590 - View.MeasureSpec.getMode(0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-901175230, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            // A positive keyData[3] rotates the kept chars left by that distance; zero or a
            // negative value leaves their order unchanged.
            if (additionalDisplacement > 0) {
                val counter = decodeCounterA + 9
                decodeCounterB = counter % 128
                if (counter % 2 != 0) {
                    val copy = CharArray(lengthChars)
                    System.arraycopy(chars, 1, copy, 0, lengthChars)
                    System.arraycopy(copy, 0, chars, lengthChars % additionalDisplacement, additionalDisplacement)
                    System.arraycopy(copy, additionalDisplacement, chars, 0, lengthChars * additionalDisplacement)
                } else {
                    val copy = CharArray(lengthChars)
                    System.arraycopy(chars, 0, copy, 0, lengthChars)
                    // The first additionalDisplacement chars move to the end: for example, with
                    // length 5 and displacement 2, "abcde" becomes "cdeab" (split is 3).
                    val split = lengthChars - additionalDisplacement
                    System.arraycopy(copy, 0, chars, split, additionalDisplacement)
                    System.arraycopy(copy, additionalDisplacement, chars, 0, split)
                }
            }
            // When the flag is set, the chars are reversed, so "abc" becomes "cba".
            if (keySepPlusOne) {
                val reversed = CharArray(lengthChars)
                cursor.index = 0
                while (cursor.index < lengthChars) {
                    reversed[cursor.index] = chars[lengthChars - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // A positive keyData[2] is subtracted from each char code; for example, code 100 minus
            // 3 gives 97.
            if (additionalExcl > 0) {
                val counter = decodeCounterB + 23
                decodeCounterA = counter % 128
                // The parity of the counter decides whether the subtraction starts at position 1
                // or at position 0.
                if (counter % 2 == 0) {
                    cursor.index = 1
                } else {
                    cursor.index = 0
                }
                while (cursor.index < lengthChars) {
                    val step = decodeCounterA + 79
                    decodeCounterB = step % 128
                    chars[cursor.index] = chars[cursor.index] - keyData[2]
                    cursor.index++
                }
            }
            // The result always has exactly lengthChars chars, after whichever of the passes above
            // ran.
            outputToChars[0] = String(chars)
        }

        // Builds a short method name from encodedKeyBytes and stores it in name[0].
        private fun decodeName(bias: Int, factor: Byte, multiplier: Byte, name: Array<Any?>) {
            // With multiplier 0 the size is 1, so the loop writes only the starting byte and
            // returns before reading encodedKeyBytes; both callers pass 0.
            val size = 1 - multiplier * 3
            // The starting byte depends only on factor: factor 1 gives 67 and factor 0 gives 65.
            var cache = factor * 2 + 65
            val password: ByteArray? = encodedKeyBytes
            var offset = bias * 4 + 4
            val result = ByteArray(size)
            val maxIndex = size - 1
            var index: Int
            if (password == null) {
                offset++
                cache = -cache + maxIndex
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // Each later byte is the previous one minus the next password byte, so byte i
                // depends on every byte before it.
                result[index] = cache.toByte()
                if (index == maxIndex) {
                    // This String constructor sets the high byte of each char to 0 and takes the
                    // low byte from the array, so each byte becomes one char.
                    name[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                val next = password!![offset]
                offset++
                cache = -next + cache
            }
        }
    }
}
