/*
 * Defines a sealed class with five singleton subtypes, each overriding equals, hashCode and
 * toString while updating a pair of private parity counters on every call. Three subtypes return
 * fixed names from toString. The other two build theirs at runtime through decodeString. That
 * method shifts each input character and passes it, with a per-object key, to a static method
 * found by reflection and cached in a shared table under an integer key. It then optionally
 * rotates and reverses the characters and interns the resulting string. A second reflective call
 * on each step receives a shared holder object whose fields carry the loop index, the current code
 * and the rotation amount, so the helpers and the loops depend on each other's field updates.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

sealed class createCmcdConfiguration {

    /**
     * The equals method accepts only the same object type, hashCode returns a fixed constant, and
     * toString is assembled by decodeString rather than stored as a literal.
     */
    object TargetApi : createCmcdConfiguration() {

        /**
         * The per-character key passed to the first reflective helper. It is declared before the
         * init block, so the 0 initializer runs first and setAutoRenew's value is the one that
         * sticks; moving the declaration below init would reset it to 0.
         */
        private var charKey = 0

        @JvmField
        val mDescription = byteArrayOf()

        @JvmField
        val encodedKey = 218

        /**
         * Stepped only inside decodeString by odd amounts (117 and 105). Because counterB starts
         * at 0 and counterA at 1, counterA stays odd and counterB stays even.
         */
        private var counterB = 0
        private var counterA = 1

        // Control-flow counters: evenCounter stays even and oddCounter odd,
        // so the branches that throw are never taken.
        private var evenCounter = 0
        private var oddCounter = 1

        /**
         * Runs after the property initializers above it, so it sees evenCounter as 0 and can
         * overwrite charKey.
         */
        init {
            setAutoRenew()
            val i = evenCounter + 83
            // Gives 0 + 83 = 83, which is odd and keeps the parity rule that the branch tests
            // below rely on.
            oddCounter = i % 128
        }

        private fun setAutoRenew() {
            charKey = -280477812
        }

        // Decodes the characters into data[0]; the helper methods are looked up by reflection.
        private fun decodeString(
            sendCmcdObjectDuration: Int,
            sendCmcdDeadline: CharArray,
            sendCmcdThroughputState: Int,
            sendCmcdNextRequestStarted: Int,
            verifyPlayerIsPlaying: Boolean, data: Array<Any?>
        ) {
            // This holder carries the loop index, the current character code and the rotation
            // amount between this method and the reflective helpers. The same instance is passed
            // to them on every step.
            val fragInstance = getMemoryUsageThresholdRatio()
            var sendCmcdRequest = CharArray(sendCmcdObjectDuration)
            fragInstance.ServiceStartNotAllowedException = 0
            (counterB + 117).let {
                counterA = it % 128
                it % 2
            }
            // The body never increments the index itself, so the loop ends only if the
            // reflectively invoked method advances fragInstance.ServiceStartNotAllowedException.
            while (fragInstance.ServiceStartNotAllowedException < sendCmcdObjectDuration) {
                (counterA + 105).let {
                    counterB = it % 128
                    it % 2
                }
                // Each output character starts as the input code plus sendCmcdThroughputState,
                // truncated to a 16-bit char. For example, 10 + 223 gives char 233.
                fragInstance.value =
                    sendCmcdDeadline[fragInstance.ServiceStartNotAllowedException].toInt()
                sendCmcdRequest[fragInstance.ServiceStartNotAllowedException] =
                    (sendCmcdThroughputState + fragInstance.value).toChar()
                val index = fragInstance.ServiceStartNotAllowedException
                val abrControllerBaseCurrObj = sendCmcdRequest[index]
                val sendCmcdBufferLevel = charKey
                // The method is looked up in the shared table by a fixed integer key. Only on a
                // miss is it resolved by building a Class and a method name, and it is then
                // stored, so the lookup cost is paid once per key.
                sendCmcdRequest[index] = try {
                    var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-458028492)
                    if (method == null) {
                        // PointF.length(0, 0) is 0, so the sign expression yields 0 and the first
                        // argument becomes 3.
                        val length = PointF.length(0.0f, 0.0f)
                        val type = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 3,
                            Color.argb(0, 0, 0, 0).toChar(),
                            678 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // A first argument of 0 makes decodeBytes allocate a one-byte buffer, so
                        // the name it returns is a single character.
                        decodeBytes(0, 0, -1, name)
                        // getMethod needs the exact parameter types. Here both are the primitive
                        // int, matching the call below that passes a char code and charKey.
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-458028492, method)
                    }
                    (method as Method).invoke(
                        null,
                        abrControllerBaseCurrObj.code,
                        sendCmcdBufferLevel
                    ) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, falling back to e when there is no cause.
                    throw e.cause ?: e
                }
                try {
                    // This is the second cached helper, taking two Object parameters. It receives
                    // fragInstance twice and is the only step on this path that can move the loop
                    // index forward.
                    var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(1410243810)
                    if (method == null) {
                        val type = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 14,
                            (TextUtils.lastIndexOf("", '0') + 7349).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 632
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // Passing 1 gives decodeBytes a three-byte buffer. Its read position
                        // starts at 3 and is bumped before each read, so it reads mDescription at
                        // positions 4 and 5.
                        decodeBytes(1, 0, -1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(1410243810, method)
                    }
                    (method as Method).invoke(null, fragInstance, fragInstance)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This performs a left rotation by k = sendCmcdNextRequestStarted. k must not exceed
            // the length, or the copy lengths go negative and System.arraycopy throws
            // IndexOutOfBoundsException. For example, "abcde" with k = 2 becomes "cdeab".
            if (sendCmcdNextRequestStarted > 0) {
                fragInstance.TargetApi = sendCmcdNextRequestStarted
                val abrControllerBaseCurrObj = CharArray(sendCmcdObjectDuration)
                System.arraycopy(
                    sendCmcdRequest,
                    0,
                    abrControllerBaseCurrObj,
                    0,
                    sendCmcdObjectDuration
                )
                // Moves the first k characters of the snapshot to the tail. The snapshot is needed
                // because the source and destination overlap.
                System.arraycopy(
                    abrControllerBaseCurrObj,
                    0,
                    sendCmcdRequest,
                    sendCmcdObjectDuration - fragInstance.TargetApi,
                    fragInstance.TargetApi
                )
                // Fills the head with the remaining n - k characters, starting from snapshot index
                // k.
                System.arraycopy(
                    abrControllerBaseCurrObj,
                    fragInstance.TargetApi,
                    sendCmcdRequest,
                    0,
                    sendCmcdObjectDuration - fragInstance.TargetApi
                )
            }
            // Writes the characters in reverse order into a fresh array, so that "abc" becomes
            // "cba". As in the first loop, progress depends on the reflective helper advancing the
            // index.
            if (verifyPlayerIsPlaying) {
                val abrControllerBaseCurrObj = CharArray(sendCmcdObjectDuration)
                fragInstance.ServiceStartNotAllowedException = 0
                while (fragInstance.ServiceStartNotAllowedException < sendCmcdObjectDuration) {
                    abrControllerBaseCurrObj[fragInstance.ServiceStartNotAllowedException] =
                        sendCmcdRequest[sendCmcdObjectDuration - fragInstance.ServiceStartNotAllowedException - 1]
                    try {
                        var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(1410243810)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val type = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                13 - ExpandableListView.getPackedPositionChild(0L),
                                (7348 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 632
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(1, 0, -1, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(1410243810, method)
                        }
                        (method as Method).invoke(null, fragInstance, fragInstance)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sendCmcdRequest = abrControllerBaseCurrObj
            }
            // Builds the String from the final char array and returns it through the caller's
            // one-slot array, since the method has no return value.
            data[0] = String(sendCmcdRequest)
        }

        // Builds a string from mDescription and stores it in data[0].
        private fun decodeBytes(
            sendCmcdNextRequestState: Byte,
            sendCmcdObjectType: Int,
            sendCmcdBufferState: Byte,
            data: Array<Any?>
        ) {
            // The buffer length is twice the first argument plus one. For example, 0 gives 1 byte
            // and 1 gives 3 bytes.
            val size = sendCmcdObjectType * 2 + 1
            val encodedString = mDescription
            // The running value starts at 120 minus the first argument, and the read position
            // starts at the third argument plus 4.
            var decodeBytes = 120 - sendCmcdNextRequestState
            var charPosition = sendCmcdBufferState + 4
            val byteArray = ByteArray(size)
            var index = -1
            val length = size - 1

            if (encodedString == null) {
                decodeBytes = -length + charPosition
                index = -1
            }

            // Each pass writes the current running value as a byte and stops once the last slot is
            // filled. Only otherwise does it subtract the next table entry from the running value.
            while (true) {
                index++
                byteArray[index] = decodeBytes.toByte()
                charPosition++
                if (index == length) {
                    // The deprecated String(byte[], hibyte) constructor with hibyte 0 maps each
                    // byte to a char in the range 0 to 255 without a charset. Negative bytes
                    // become 128 to 255.
                    data[0] = java.lang.String(byteArray, 0).toString()
                    return
                }
                decodeBytes = -encodedString[charPosition] + decodeBytes
            }
        }

        /**
         * Returns true for the same instance or any TargetApi, and false otherwise. The counter
         * updates do not affect the result.
         */
        override fun equals(other: Any?): Boolean {
            // Adding odd values to an odd counter yields an even result, which keeps evenCounter
            // even. For example, 83 + 51 = 134, and 134 % 128 = 6.
            val i = oddCounter + 51
            evenCounter = i % 128
            if (this === other) {
                evenCounter = (oddCounter + 5) % 128
                return true
            }
            if (other !is TargetApi) {
                return false
            }
            evenCounter = (oddCounter + 77) % 128
            return true
        }

        /**
         * Returns the same constant on every call. This stays consistent with equals because only
         * one instance exists.
         */
        override fun hashCode(): Int {
            val i = evenCounter + 113
            oddCounter = i % 128
            // i is even + 113, which is odd, so this test fails. j is then odd + 27, which is
            // even, so the method returns at the first return.
            if (i % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            val j = oddCounter + 27
            evenCounter = j % 128
            if (j % 2 == 0) {
                return -191624497
            }
            (null as Any?)!!.hashCode()
            return -191624497
        }

        /**
         * Builds the name at runtime through decodeString and interns it.
         */
        override fun toString(): String {
            val i = evenCounter + 43
            oddCounter = i % 128
            val result: Any?
            if (i % 2 != 0) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val sendCmcdObjectDuration =
                    26 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val sendCmcdDeadline = charArrayOf()
                // The trimmed length of an empty string is 0, so every character is shifted by
                // 223.
                val sendCmcdThroughputState = TextUtils.getTrimmedLength("") + 223
                val sendCmcdNextRequestStarted = 14 - TextUtils.indexOf("", "", 0)
                val data = arrayOfNulls<Any>(1)
                // Traced with length 25 and k = 14: the characters are shifted, rotated left by 14
                // and then reversed before being returned in data[0].
                decodeString(
                    sendCmcdObjectDuration,
                    sendCmcdDeadline,
                    sendCmcdThroughputState,
                    sendCmcdNextRequestStarted, true, data
                )
                result = data[0]
            } else {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val sendCmcdObjectDuration =
                    2 shl (if (zoomControlsTimeout < 1L) -1 else if (zoomControlsTimeout == 1L) 0 else 1)
                val sendCmcdDeadline = charArrayOf()
                val sendCmcdThroughputState = TextUtils.getTrimmedLength("") * 23144
                val sendCmcdNextRequestStarted = TextUtils.indexOf("", "", 0) + 107
                val data = arrayOfNulls<Any>(1)
                decodeString(
                    sendCmcdObjectDuration,
                    sendCmcdDeadline,
                    sendCmcdThroughputState,
                    sendCmcdNextRequestStarted, false, data
                )
                result = data[0]
            }
            // intern returns the pooled instance, so repeated calls hand back the same String
            // object for the same text.
            val s = (result as String).intern()
            val j = evenCounter + 29
            oddCounter = j % 128
            return s
        }

    }


    /**
     * Every method returns a fixed value. The counters change on each call but never alter a
     * result.
     */
    object ForegroundServiceStartNotAllowedException : createCmcdConfiguration() {

        // Control-flow counters: evenCounter stays even and oddCounter odd,
        // so the branches that throw are never taken.
        private var evenCounter = 0
        private var oddCounter = 1

        init {
            // 0 + 73 = 73 is odd, so the throwing branch is skipped.
            val i = evenCounter + 73
            oddCounter = i % 128
            if (i % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
        }

        /**
         * Returns true for the same instance or another ForegroundServiceStartNotAllowedException,
         * and false otherwise.
         */
        override fun equals(other: Any?): Boolean {
            val i = oddCounter + 57
            evenCounter = i % 128
            if (this === other) {
                oddCounter = (evenCounter + 73) % 128
                evenCounter = (oddCounter + 41) % 128
                return true
            }
            if (other is ForegroundServiceStartNotAllowedException) {
                oddCounter = (evenCounter + 69) % 128
                return true
            }
            val j = evenCounter + 81
            oddCounter = j % 128
            // j is even + 81, which is odd, so result is false. k is then odd + 123, which is
            // even, so the division branch is skipped.
            val result = j % 2 == 0
            val k = oddCounter + 123
            evenCounter = k % 128
            if (k % 2 != 0) {
                76 / 0
            }
            return result
        }

        /**
         * i = even + 53 is odd and j = odd + 37 is even, so the method returns at the first
         * constant.
         */
        override fun hashCode(): Int {
            val i = evenCounter + 53
            oddCounter = i % 128
            if (i % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            val j = oddCounter + 37
            evenCounter = j % 128
            if (j % 2 == 0) {
                return 781262638
            }
            (null as Any?)!!.hashCode()
            return 781262638
        }

        override fun toString(): String {
            oddCounter = (evenCounter + 53) % 128
            oddCounter = (evenCounter + 105) % 128
            return "ForegroundServiceStartNotAllowedException"
        }

    }


    /**
     * All results are fixed values. Parity checks guard the division branches, and each of those
     * checks is an odd sum.
     */
    object SuppressLint : createCmcdConfiguration() {

        // Control-flow counters: evenCounter stays even and oddCounter odd,
        // so the branches that throw are never taken.
        private var evenCounter = 0
        private var oddCounter = 1

        init {
            oddCounter = (evenCounter + 111) % 128
        }

        /**
         * i = even + 99 is odd, so the first division is skipped. The later checks, even + 75 and
         * even + 65, are also odd.
         */
        override fun equals(other: Any?): Boolean {
            val i = evenCounter + 99
            oddCounter = i % 128
            if (i % 2 == 0) {
                25 / 0
            }
            if (this === other) {
                oddCounter = (evenCounter + 111) % 128
                return true
            }
            if (other is SuppressLint) {
                val j = evenCounter + 75
                oddCounter = j % 128
                if (j % 2 == 0) {
                    57 / 0
                }
                return true
            }
            // odd + 111 is even, so evenCounter stays even for later calls.
            evenCounter = (oddCounter + 111) % 128
            val k = evenCounter + 65
            oddCounter = k % 128
            if (k % 2 == 0) {
                74 / 0
            }
            return false
        }

        override fun hashCode(): Int {
            oddCounter = (evenCounter + 21) % 128
            oddCounter = (evenCounter + 45) % 128
            return 1998556345
        }

        /**
         * i = even + 81 is odd, so the method returns "SuppressLint".
         */
        override fun toString(): String {
            val i = evenCounter + 81
            oddCounter = i % 128
            if (i % 2 == 0) {
                val s = "ShowConnectionError"
                25 / 0
                return s
            }
            return "SuppressLint"
        }

    }


    /**
     * equals accepts only the same object type, and hashCode and toString return fixed values.
     */
    object value : createCmcdConfiguration() {

        // Control-flow counters: evenCounter stays even and oddCounter odd,
        // so the branches that throw are never taken.
        private var evenCounter = 0
        private var oddCounter = 1

        init {
            oddCounter = (evenCounter + 37) % 128
        }

        /**
         * On a mismatch, k = even + 5 is odd, so result is false. m = even + 71 is odd, so the
         * method returns early.
         */
        override fun equals(other: Any?): Boolean {
            oddCounter = (evenCounter + 117) % 128
            if (this === other) {
                oddCounter = (evenCounter + 47) % 128
                evenCounter = (oddCounter + 55) % 128
                return true
            }
            if (other is value) {
                val j = evenCounter + 27
                oddCounter = j % 128
                if (j % 2 == 0) {
                    96 / 0
                }
                return true
            }
            val k = evenCounter + 5
            oddCounter = k % 128
            val result = k % 2 == 0
            val m = evenCounter + 71
            oddCounter = m % 128
            if (m % 2 != 0) {
                return result
            }
            (null as Array<Any?>?)!!.size
            return result
        }

        /**
         * i = even + 29 is odd, so the null dereference is skipped and the constant is returned.
         */
        override fun hashCode(): Int {
            val i = evenCounter + 29
            oddCounter = i % 128
            if (i % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            oddCounter = (evenCounter + 25) % 128
            return 854927671
        }

        /**
         * evenCounter becomes odd + 73, which is even. Then i = even + 101 is odd, so the method
         * returns "value".
         */
        override fun toString(): String {
            evenCounter = (oddCounter + 73) % 128
            val i = evenCounter + 101
            oddCounter = i % 128
            if (i % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return "value"
        }
    }


    /**
     * Uses the same decoding path as TargetApi, with its own key, its own helper arguments and a
     * reversal step chosen by counter parity.
     */
    object ServiceStartNotAllowedException : createCmcdConfiguration() {

        /**
         * This key differs from TargetApi's, so identical input produces different characters.
         */
        private var charKey = 0

        @JvmField
        val mDescription = byteArrayOf()

        @JvmField
        val encodedKey = 218

        /**
         * counterB is set only by odd increments of the odd counterA (15 and 59), so it stays
         * even. counterA is set only by even + 25, so it stays odd.
         */
        private var counterB = 0
        private var counterA = 1

        // Control-flow counters: evenCounter stays even and oddCounter odd,
        // so the branches that throw are never taken.
        private var evenCounter = 0
        private var oddCounter = 1

        /**
         * 1 + 81 = 82 is even, so the throwing branch is skipped and evenCounter starts at 82.
         */
        init {
            setAutoRenew()
            val i = oddCounter + 81
            evenCounter = i % 128
            if (i % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
        }

        private fun setAutoRenew() {
            charKey = -280477843
        }

        // Decodes the characters into data[0]; the helper methods are looked up by reflection.
        private fun decodeString(
            sendCmcdObjectDuration: Int,
            sendCmcdDeadline: CharArray,
            sendCmcdThroughputState: Int,
            sendCmcdNextRequestStarted: Int,
            verifyPlayerIsPlaying: Boolean, data: Array<Any?>
        ) {
            val fragInstance = getMemoryUsageThresholdRatio()
            var sendCmcdRequest = CharArray(sendCmcdObjectDuration)
            fragInstance.ServiceStartNotAllowedException = 0
            // As in TargetApi, the loop advances only through the reflective helper that receives
            // fragInstance.
            while (fragInstance.ServiceStartNotAllowedException < sendCmcdObjectDuration) {
                (counterA + 15).let {
                    counterB = it % 128
                    it % 2
                }
                fragInstance.value =
                    sendCmcdDeadline[fragInstance.ServiceStartNotAllowedException].toInt()
                sendCmcdRequest[fragInstance.ServiceStartNotAllowedException] =
                    (sendCmcdThroughputState + fragInstance.value).toChar()
                val index = fragInstance.ServiceStartNotAllowedException
                val abrControllerBaseCurrObj = sendCmcdRequest[index]
                val sendCmcdBufferLevel = charKey
                sendCmcdRequest[index] = try {
                    var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-458028492)
                    if (method == null) {
                        // complexToFloat(0) is 0.0, so the sign expression gives char 0.
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            3 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            (android.os.Process.myPid() shr 22) + 679
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // A first argument of 0 gives a one-byte buffer, so decodeBytes writes one
                        // byte and returns before reading mDescription.
                        decodeBytes(0, 0, 1, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-458028492, method)
                    }
                    (method as Method).invoke(
                        null,
                        abrControllerBaseCurrObj.code,
                        sendCmcdBufferLevel
                    ) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(1410243810)
                    if (method == null) {
                        val type = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            ExpandableListView.getPackedPositionType(0L) + 14,
                            (Color.argb(0, 0, 0, 0) + 7348).toChar(),
                            KeyEvent.keyCodeFromString("") + 632
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(1410243810, method)
                    }
                    (method as Method).invoke(null, fragInstance, fragInstance)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is the same left rotation as in TargetApi and has the same rule that k must not
            // exceed the length.
            if (sendCmcdNextRequestStarted > 0) {
                fragInstance.TargetApi = sendCmcdNextRequestStarted
                val abrControllerBaseCurrObj = CharArray(sendCmcdObjectDuration)
                System.arraycopy(
                    sendCmcdRequest,
                    0,
                    abrControllerBaseCurrObj,
                    0,
                    sendCmcdObjectDuration
                )
                System.arraycopy(
                    abrControllerBaseCurrObj,
                    0,
                    sendCmcdRequest,
                    sendCmcdObjectDuration - fragInstance.TargetApi,
                    fragInstance.TargetApi
                )
                System.arraycopy(
                    abrControllerBaseCurrObj,
                    fragInstance.TargetApi,
                    sendCmcdRequest,
                    0,
                    sendCmcdObjectDuration - fragInstance.TargetApi
                )
            }
            if (verifyPlayerIsPlaying) {
                // counterB is even, so counterB + 25 is odd and parity is 1. The else branch
                // therefore starts the index at 0.
                val parity = (counterB + 25).let {
                    counterA = it % 128
                    it % 2
                }
                val abrControllerBaseCurrObj: CharArray
                if (parity == 0) {
                    abrControllerBaseCurrObj = CharArray(sendCmcdObjectDuration)
                    fragInstance.ServiceStartNotAllowedException = 1
                } else {
                    abrControllerBaseCurrObj = CharArray(sendCmcdObjectDuration)
                    fragInstance.ServiceStartNotAllowedException = 0
                }
                while (fragInstance.ServiceStartNotAllowedException < sendCmcdObjectDuration) {
                    val step = counterA + 59
                    counterB = step % 128
                    // counterA is odd, so step = counterA + 59 is even and this branch is skipped.
                    // Each pass uses the reversal below.
                    if (step % 2 != 0) {
                        abrControllerBaseCurrObj[fragInstance.ServiceStartNotAllowedException] =
                            sendCmcdRequest[(sendCmcdObjectDuration shl fragInstance.ServiceStartNotAllowedException) - 0]
                        try {
                            var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(1410243810)
                            if (method == null) {
                                val type = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                    14 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    (7348 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                    631 - TextUtils.lastIndexOf("", '0', 0, 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(1410243810, method)
                            }
                            (method as Method).invoke(null, fragInstance, fragInstance)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        continue
                    }
                    // Writes the characters in reverse, mapping output slot i to input slot n - 1
                    // - i.
                    abrControllerBaseCurrObj[fragInstance.ServiceStartNotAllowedException] =
                        sendCmcdRequest[sendCmcdObjectDuration - fragInstance.ServiceStartNotAllowedException - 1]
                    try {
                        var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(1410243810)
                        if (method == null) {
                            val type = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                14 - ExpandableListView.getPackedPositionGroup(0L),
                                (7396 - AndroidCharacter.getMirror('0').code).toChar(),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 632
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(1410243810, method)
                        }
                        (method as Method).invoke(null, fragInstance, fragInstance)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Replaces the rotated array with its reversal before building the string.
                sendCmcdRequest = abrControllerBaseCurrObj
            }
            data[0] = String(sendCmcdRequest)
        }

        // Builds a string from mDescription and stores it in data[0].
        private fun decodeBytes(
            sendCmcdObjectType: Byte,
            sendCmcdBufferState: Short,
            sendCmcdNextRequestState: Int,
            data: Array<Any?>
        ) {
            // The read position is 4 minus three times the second argument, so an argument of 0
            // starts at 4.
            var charPosition = 4 - sendCmcdBufferState * 3
            // The buffer length is four times the first argument plus one, so 0 gives 1 byte.
            val size = sendCmcdObjectType * 4 + 1
            var decodeBytes = sendCmcdNextRequestState + 119
            val encodedString = mDescription
            val byteArray = ByteArray(size)
            val length = size - 1
            var index: Int

            if (encodedString == null) {
                index = 0
                decodeBytes = charPosition + decodeBytes
                charPosition++
            } else {
                index = 0
            }

            // Unlike TargetApi's version, this loop writes before incrementing and adds table
            // entries to the running value instead of subtracting them.
            while (true) {
                byteArray[index] = decodeBytes.toByte()
                if (index == length) {
                    data[0] = java.lang.String(byteArray, 0).toString()
                    return
                }
                index++
                decodeBytes += encodedString[charPosition]
                charPosition++
            }
        }

        /**
         * Returns true for the same instance or any ServiceStartNotAllowedException, and false for
         * everything else.
         */
        override fun equals(other: Any?): Boolean {
            val i = oddCounter + 53
            evenCounter = i % 128
            if (this === other) {
                oddCounter = (evenCounter + 47) % 128
                return true
            }
            if (other !is ServiceStartNotAllowedException) {
                return false
            }
            return true
        }

        /**
         * i = even + 43 is odd and j = odd + 117 is even, so neither throwing branch runs and the
         * constant is returned.
         */
        override fun hashCode(): Int {
            val i = evenCounter + 43
            oddCounter = i % 128
            if (i % 2 == 0) {
                41 / 0
            }
            val j = oddCounter + 117
            evenCounter = j % 128
            if (j % 2 != 0) {
                (null as Array<Any?>?)!!.size
                return -1215291295
            }
            return -1215291295
        }

        /**
         * i = odd + 79 is even, so evenCounter keeps its parity. Later, j = even + 25 is odd, so
         * the method returns at the first return s.
         */
        override fun toString(): String {
            val i = oddCounter + 79
            evenCounter = i % 128
            val sendCmcdObjectDuration = 26 - KeyEvent.getDeadChar(0, 0)
            val sendCmcdDeadline = charArrayOf()
            // An edge slop below 65536 shifts to 0, so the shift amount is 259.
            val sendCmcdThroughputState = 259 - (ViewConfiguration.getEdgeSlop() shr 16)
            // resolveOpacity returns its argument when both arguments are equal, so (0, 0) gives 0
            // and k is 26.
            val sendCmcdNextRequestStarted = Drawable.resolveOpacity(0, 0) + 26
            val data = arrayOfNulls<Any>(1)
            // When the length is also 26, a rotation by 26 copies the whole snapshot back to
            // offset 0 with a zero-length tail, leaving the order unchanged. No reversal follows,
            // because false is passed.
            decodeString(
                sendCmcdObjectDuration,
                sendCmcdDeadline,
                sendCmcdThroughputState,
                sendCmcdNextRequestStarted, false, data
            )
            val s = (data[0] as String).intern()
            val j = evenCounter + 25
            oddCounter = j % 128
            if (j % 2 != 0) {
                return s
            }
            (null as Any?)!!.hashCode()
            return s
        }
    }

    /**
     * A private constructor lets only the nested objects in this class body extend it.
     */
    private constructor()
}
