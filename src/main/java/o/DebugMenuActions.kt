/*
 * Registers debug-menu entries on a menu object in two groups, a developer group and a public
 * group, each entry pairing a title with an action object. Most actions are one-argument
 * callables: invoke makes a fresh copy bound to the given completion and runs invokeSuspend with
 * Unit, which performs the work and then returns a DebugMenuItem result code or throws. The first
 * developer entry instead wraps ToggleDebugAction in a getPopEnterAnim object. Its title is
 * produced at runtime by decryptString, which maps character pairs through a table built with
 * cached reflective calls and then XORs every character. decodeBytes builds the names of the
 * reflective methods from cipherBytes.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import android.app.ActivityManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Method

/**
 * Holds no instance state; the only entry point is the static registerDebugActions in the
 * companion.
 */
class DebugMenuActions {

    /**
     * Keeps the context for the action and passes the completion to getDisplayCutoutList with
     * arity 1; the cast means any completion must be a checkDeviceLocationSettings.
     */
    private class ClearAppDataAction(
        private val context: Context,
        completion: checkDeviceLocationSettings<*>?
    ) : getDisplayCutoutList(1, completion as checkDeviceLocationSettings<Any?>?), Function1<Any?, Any?> {
        public override fun invokeSuspend(var1: Any?): Any? {
            // A getIterator.TargetApi argument carries a throwable, which is rethrown so that an
            // earlier failure surfaces here instead of running the action.
            if (var1 is getIterator.TargetApi) {
                throw var1.ServiceStartNotAllowedException
            } else {
                (context.getSystemService("activity") as ActivityManager).clearApplicationUserData()
                return DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi.NONE
            }
        }

        /**
         * Builds a new instance with the same context but bound to the new completion; invoke
         * depends on this to get an object it can run.
         */
        public override fun create(var1: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
            return ClearAppDataAction(context, var1) as checkDeviceLocationSettings<Unit>
        }

        /**
         * A non-completion argument fails the cast with ClassCastException; passing Unit to
         * invokeSuspend always takes the non-throwing branch of the TargetApi check.
         */
        override fun invoke(var1: Any?): Any? {
            return (this.create(var1 as checkDeviceLocationSettings<*>) as ClearAppDataAction).invokeSuspend(Unit)
        }
    }

    /**
     * Same shape as ClearAppDataAction, but invokeSuspend never returns a result code: each branch
     * ends in a throw.
     */
    private class ShowStateAction(
        private val context: Context,
        completion: checkDeviceLocationSettings<*>?
    ) : getDisplayCutoutList(1, completion as checkDeviceLocationSettings<Any?>?), Function1<Any?, Any?> {
        public override fun invokeSuspend(var1: Any?): Any? {
            if (var1 is getIterator.TargetApi) {
                throw var1.ServiceStartNotAllowedException
            } else {
                // Deliberately dereferences null so that the app crashes.
                val helper: `lambda$getLicenseDurationRemainingSec$0$androidx_media3_exoplayer_drm_OfflineLicenseHelper`.ServiceStartNotAllowedException? = null
                helper!!.ForegroundServiceStartNotAllowedException(context)
                throw NullPointerException()
            }
        }

        public override fun create(var1: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
            return ShowStateAction(context, var1) as checkDeviceLocationSettings<Unit>
        }

        override fun invoke(var1: Any?): Any? {
            // The copy made by create runs with Unit, so the work reaches the null dereference and
            // throws NullPointerException to the caller.
            return (this.create(var1 as checkDeviceLocationSettings<*>) as ShowStateAction).invokeSuspend(Unit)
        }
    }

    /**
     * Holds no context; its only effect is returning CLOSE_APP, so acting on that code is left to
     * whoever receives the result.
     */
    private class QuitAppAction(
        completion: checkDeviceLocationSettings<*>?
    ) : getDisplayCutoutList(1, completion as checkDeviceLocationSettings<Any?>?), Function1<Any?, Any?> {
        public override fun invokeSuspend(var1: Any?): Any? {
            if (var1 is getIterator.TargetApi) {
                throw var1.ServiceStartNotAllowedException
            } else {
                // Returns CLOSE_APP rather than NONE, the only action here with that code.
                return DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi.CLOSE_APP
            }
        }

        public override fun create(var1: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
            return QuitAppAction(var1) as checkDeviceLocationSettings<Unit>
        }

        override fun invoke(var1: Any?): Any? {
            return (this.create(var1 as checkDeviceLocationSettings<*>) as QuitAppAction).invokeSuspend(Unit)
        }
    }

    /**
     * Backs the public entry titled App Version and Build number; it needs the context both for
     * the two lookups and for the toast.
     */
    private class AppVersionAction(
        private val context: Context,
        completion: checkDeviceLocationSettings<*>?
    ) : getDisplayCutoutList(1, completion as checkDeviceLocationSettings<Any?>?), Function1<Any?, Any?> {
        public override fun invokeSuspend(var1: Any?): Any? {
            if (var1 is getIterator.TargetApi) {
                throw var1.ServiceStartNotAllowedException
            } else {
                val var2 = releaseDecoder.SuppressLint(this.context)
                val var3 = releaseDecoder.ForegroundServiceStartNotAllowedException(this.context)
                // Joins the two values as "first (second)"; for example "1.2" and "34" give "1.2
                // (34)".
                val var5 = var2 + " (" + var3 + ')'
                // The same text goes to releaseDecoder.value, together with the context, before it
                // is shown.
                releaseDecoder.value(this.context, var5)
                // Toast.LENGTH_LONG keeps the message on screen longer than the short default.
                Toast.makeText(this.context, var5 as CharSequence, Toast.LENGTH_LONG).show()
                return DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi.NONE
            }
        }

        public override fun create(var1: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
            return AppVersionAction(context, var1) as checkDeviceLocationSettings<Unit>
        }

        override fun invoke(var1: Any?): Any? {
            return (this.create(var1 as checkDeviceLocationSettings<*>) as AppVersionAction).invokeSuspend(Unit)
        }
    }

    /**
     * Backs the Device/OS Info entry; unlike AppVersionAction, its three lookups take no context,
     * which is used only for releaseDecoder.value and the toast.
     */
    private class DeviceInfoAction(
        private val context: Context,
        completion: checkDeviceLocationSettings<*>?
    ) : getDisplayCutoutList(1, completion as checkDeviceLocationSettings<Any?>?), Function1<Any?, Any?> {
        public override fun invokeSuspend(var1: Any?): Any? {
            if (var1 is getIterator.TargetApi) {
                throw var1.ServiceStartNotAllowedException
            } else {
                val var2 = releaseDecoder.TargetApi()
                val var3 = releaseDecoder.ServiceStartNotAllowedException()
                val var4 = releaseDecoder.SuppressLint()
                // Joins the values with spaces and a fixed label; for example "A", "B" and "33"
                // give "A B Android API 33".
                val var5 = var2 + " " + var3 + " Android API " + var4
                releaseDecoder.value(this.context, var5)
                Toast.makeText(this.context, var5 as CharSequence, Toast.LENGTH_LONG).show()
                return DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi.NONE
            }
        }

        public override fun create(var1: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
            return DeviceInfoAction(context, var1) as checkDeviceLocationSettings<Unit>
        }

        override fun invoke(var1: Any?): Any? {
            return (this.create(var1 as checkDeviceLocationSettings<*>) as DeviceInfoAction).invokeSuspend(Unit)
        }
    }

    /**
     * Two-argument callable (arity 2 passed to connectToServices); invoke expects a getColor and a
     * Number flag value, calls render and returns Unit.
     */
    private class ToggleDebugAction(private val properties: clearAllKeyRequestProperties) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
        fun render(var1: getColor, var2: Int) {
            // With flags 2, (2 and 11) is 2, so if the getColor check also holds only
            // OutcomeReceiver runs; with flags 3, (3 and 11) is 3, so the full body runs.
            if ((var2 and 11) == 2 && var1.`Spatializer$OnSpatializerStateChangedListener`()) {
                var1.OutcomeReceiver()
            } else {
                // Obtains the Boolean state holder from properties.SuppressLint() with false and
                // var1; currentValue reads it later.
                val var3 = `lambda$new$1$androidx_media3_exoplayer_ExoPlayerImpl`.value(this.properties.SuppressLint(), false, var1)
                // The two integer-keyed SuppressLint calls come before reading the stored value,
                // and the two createSpecializedTypeReference calls after it close them, so both
                // pairs must stay together and in this order.
                var1.SuppressLint(773894976)
                var1.SuppressLint(-492369756)
                var var5 = var1.RemoteActionCompatParcelizer()
                // Only when the stored value equals the sentinel getColor.value.SuppressLint is a
                // new registerReceiver built around a CoroutineScope and handed back to var1;
                // otherwise the value already held is used.
                if (var5 === getColor.value.SuppressLint) {
                    val var4: CoroutineScope = `MenuHostHelper$$ExternalSyntheticLambda0`.ForegroundServiceStartNotAllowedException(checkFirebaseAuthState.SuppressLint, var1)
                    val receiver = registerReceiver(var4)
                    var1.ServiceStartNotAllowedException(receiver)
                    var5 = receiver
                }

                var1.createSpecializedTypeReference()
                // Whatever var1 returned must be a registerReceiver, or this cast throws
                // ClassCastException.
                val scope = (var5 as registerReceiver).ServiceStartNotAllowedException
                var1.createSpecializedTypeReference()
                // Passes the current Boolean and a lambda object built from the scope and
                // properties, along with nulls, false, var1, 0 and 124, to
                // setDesignInformation.SuppressLint.
                setDesignInformation.SuppressLint(currentValue(var3), `OfflineLicenseHelper$$ExternalSyntheticLambda0$1$2`(scope, this.properties), null, null, false, null, null, var1, 0, 124)
            }
        }

        /**
         * Reads the holder through ForegroundServiceStartNotAllowedException and returns it as a
         * plain Boolean.
         */
        private fun currentValue(state: dismissInternal<Boolean>): Boolean {
            return state.ForegroundServiceStartNotAllowedException()
        }

        override fun invoke(var1: Any?, var2: Any?): Any? {
            this.render(var1 as getColor, (var2 as Number).toInt())
            return Unit
        }
    }

    companion object {
        @JvmField
        val cipherKey = 0x94

        /**
         * decodeBytes reads this table only when asked for more than one byte.
         */
        @JvmField
        val cipherBytes: ByteArray = byteArrayOf()

        /**
         * compositeKey in decryptString has the same length as this array, and is null if the
         * array is null.
         */
        private val cipherChars: CharArray? = charArrayOf()

        /**
         * Passed through the reflective char mapper to get maskSeed, the row width that
         * decryptString uses to turn a row and column into a table index.
         */
        private val seedChar = '\u502b'

        @JvmStatic
        fun registerDebugActions(menu: `FrameworkMediaDrm$$ExternalSyntheticLambda2`, context: Context, properties: clearAllKeyRequestProperties) {
            // Group key for the first list; the second list goes under the PUBLIC key.
            val developer = `FrameworkMediaDrm$$ExternalSyntheticLambda2`.ForegroundServiceStartNotAllowedException.DEVELOPER
            val toggleAction = ToggleDebugAction(properties)
            // Wraps the toggle action in a getPopEnterAnim object with a fixed integer key and
            // true, then casts it to the three-type-parameter callable that DebugMenuItem.value
            // takes.
            val composable = getPopEnterAnim(-1208819607, true)
            composable.ForegroundServiceStartNotAllowedException(toggleAction)
            val complete = composable as onRecordingToFileDescriptorStopped<getColor, Int, Any>
            val encryptedTitle = charArrayOf()
            val uptimeMillis = SystemClock.uptimeMillis()
            // uptimeMillis is positive on a running device, so compareTo gives 1 and the key byte
            // is 66 - 1 = 65.
            val b = (66 - uptimeMillis.compareTo(0L)).toByte()
            // View.resolveSizeAndState(0, 0, 0) returns size 0 for an unspecified spec, so the
            // length passed on is 15.
            val c = 15 - View.resolveSizeAndState(0, 0, 0)
            val decrypted = arrayOfNulls<Any>(1)
            decryptString(encryptedTitle, b, c, decrypted)
            // decryptString hands its result back in slot 0; the cast assumes a String was stored
            // there, and intern returns the shared instance of that text.
            val intern = (decrypted[0] as String).intern()
            // Only the first entry uses the DebugMenuItem.value factory with the composable; the
            // rest use the ForegroundServiceStartNotAllowedException factory with actions built
            // with a null completion.
            val urls = listOf(
                DebugMenuItem.value(intern, "", null, complete),
                DebugMenuItem.ForegroundServiceStartNotAllowedException("Clear app", "", null, ClearAppDataAction(context, null)),
                DebugMenuItem.ForegroundServiceStartNotAllowedException("Crash app", "", null, ShowStateAction(context, null)),
                DebugMenuItem.ForegroundServiceStartNotAllowedException("Quit app", "", null, QuitAppAction(null))
            )
            // Registers the developer list before the public one; each call gives the group key
            // and its list.
            menu.value(developer, urls)
            val publicStr = `FrameworkMediaDrm$$ExternalSyntheticLambda2`.ForegroundServiceStartNotAllowedException.PUBLIC
            val metaParentsNoncesOuter = listOf(
                DebugMenuItem.ForegroundServiceStartNotAllowedException("App Version and Build number", "", null, AppVersionAction(context, null)),
                DebugMenuItem.ForegroundServiceStartNotAllowedException("Device/OS Info", "", null, DeviceInfoAction(context, null))
            )
            menu.value(publicStr, metaParentsNoncesOuter)
        }

        // Decodes an encoded character array into a string using the cipher tables.
        private fun decryptString(inputChars: CharArray, key: Byte, inputLength: Int, outString: Array<Any?>) {
            // This object holds all loop state: value is the pair position, SuppressLint and
            // TargetApi the two input chars, and four int fields are read after the reflective
            // calls that receive the object.
            val lastException = getLastException()

            // Each table char goes through the same cached reflective int-to-char method, so
            // compositeKey has the length of cipherChars.
            val compositeKey = cipherChars?.let { chars ->
                val result = CharArray(chars.size)
                var index = 0

                while (index < chars.size) {
                    val originalChar = chars[index]

                    try {
                        val codePoint = originalChar.code
                        val args = arrayOf<Any?>(codePoint)
                        // The Method is kept in a shared map under a fixed key, so the class
                        // lookup and getMethod run only when the map holds nothing for that key;
                        // the seedChar step below uses the same key and reuses this Method.
                        val methodCache = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`
                        val cacheKey = -668560828
                        val cachedMethod: Any? = methodCache.get(cacheKey)

                        val method =
                            if (cachedMethod == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val lookupClass =
                                    SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                        elapsedRealtimeNanos.compareTo(0L) + 13,
                                        KeyEvent.keyCodeFromString("").toChar(),
                                        KeyEvent.getModifierMetaStateMask().toByte() + 1211
                                    ) as Class<*>

                                // Looks up a one-int method on the resolved class; it is called
                                // with a null receiver, so it must be static.
                                val found = lookupClass.getMethod("", Int::class.javaPrimitiveType)
                                SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(cacheKey, found)
                                found
                            } else {
                                cachedMethod
                            }

                        val mapped = (method as Method).invoke(null, *args) as Char
                        result[index] = mapped
                    } catch (throwable: Throwable) {
                        // Method.invoke wraps errors from the target in InvocationTargetException;
                        // rethrowing the cause surfaces the original error.
                        throw (throwable.cause ?: throwable)
                    }

                    index++
                }

                result
            }

            val maskSeedRaw = seedChar
            // An index is row * maskSeed + column; with a width of 5, row 2 and column 3 give 13.
            val maskSeed: Char = try {
                val codePoint = maskSeedRaw.code
                val args = arrayOf<Any?>(codePoint)
                val methodCache = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`
                val cacheKey = -668560828
                val cachedMethod: Any? = methodCache.get(cacheKey)
                val method =
                    if (cachedMethod == null) {
                        val keyRepeatOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 14
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val elapsedRealtime1 = SystemClock.elapsedRealtime()
                        val lookupClass =
                            SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                keyRepeatOffset,
                                (elapsedRealtime.compareTo(0L) - 1).toChar(),
                                1211 - elapsedRealtime1.compareTo(0L)
                            ) as Class<*>
                        val found = lookupClass.getMethod("", Int::class.javaPrimitiveType)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(cacheKey, found)
                        found
                    } else {
                        cachedMethod
                    }
                val mapped = (method as Method).invoke(null, *args) as Char
                mapped
            } catch (throwable: Throwable) {
                throw (throwable.cause ?: throwable)
            }

            val length = inputLength
            val output = CharArray(length)

            var adjustedLength = length
            // With an odd length the last char is handled alone by subtracting the key; with
            // length 15, output[14] comes from inputChars[14] and pairs cover 0 through 13. A
            // length of 1 leaves no pairs.
            if (length % 2 != 0) {
                adjustedLength = length - 1
                output[adjustedLength] = (inputChars[adjustedLength].code - key).toChar()
            }

            if (adjustedLength > 1) {
                lastException.value = 0
                while (lastException.value < adjustedLength) {
                    lastException.SuppressLint = inputChars[lastException.value]
                    lastException.TargetApi = inputChars[lastException.value + 1]

                    // Two equal chars bypass the table and each just has the key subtracted;
                    // different chars go through one of three table rules.
                    if (lastException.SuppressLint != lastException.TargetApi) {
                        // Calls a cached static method with thirteen arguments; its Int result is
                        // compared below with createSpecializedTypeReference to pick the rule.
                        val pairIndex: Int = try {
                            val args = arrayOf<Any?>(
                                lastException, lastException, maskSeed.code,
                                lastException, lastException, maskSeed.code,
                                lastException, lastException, maskSeed.code,
                                lastException, lastException, maskSeed.code,
                                lastException
                            )
                            val cacheKey = -830348718
                            val cachedMethod: Any? = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(cacheKey)
                            val method =
                                if (cachedMethod == null) {
                                    val lookupClass =
                                        SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                            2 - Process.getGidForName(""),
                                            TextUtils.getOffsetAfter("", 0).toChar(),
                                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1089
                                        ) as Class<*>
                                    val seedByte = 1.toByte()
                                    val startByte = (seedByte - 1).toByte()
                                    val methodName = arrayOfNulls<Any>(1)
                                    // Builds the reflective method name; with a length of 0,
                                    // decodeBytes returns a one-character name.
                                    decodeBytes(seedByte, startByte, startByte.toShort(), methodName)
                                    val obj = Any::class.java
                                    val int = Int::class.javaPrimitiveType
                                    val found = lookupClass.getMethod(
                                        methodName[0] as String,
                                        obj, obj, int, obj, obj, int, obj, obj, int, obj, obj, int, obj
                                    )
                                    SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(cacheKey, found)
                                    found
                                } else {
                                    cachedMethod
                                }
                            (method as Method).invoke(null, *args) as Int
                        } catch (throwable: Throwable) {
                            throw (throwable.cause ?: throwable)
                        }

                        // First rule: the first output char comes straight from the second
                        // reflective call's index, and the second from row
                        // ForegroundServiceStartNotAllowedException, column
                        // createSpecializedTypeReference.
                        if (pairIndex == lastException.createSpecializedTypeReference) {
                            val rowIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    lastException, lastException, maskSeed.code, maskSeed.code,
                                    lastException, lastException, maskSeed.code, maskSeed.code,
                                    lastException, maskSeed.code, lastException
                                )
                                val cacheKey = -1362998200
                                val cachedMethod: Any? = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(cacheKey)
                                val method =
                                    if (cachedMethod == null) {
                                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                        val lookupClass =
                                            SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                                currentThreadTimeMillis.compareTo(-1L) + 12,
                                                (44269 - Drawable.resolveOpacity(0, 0)).toChar(),
                                                TextUtils.indexOf("", "") + 903
                                            ) as Class<*>
                                        val seedByte = 0.toByte()
                                        val startByte = seedByte
                                        val methodName = arrayOfNulls<Any>(1)
                                        decodeBytes(seedByte, startByte, startByte.toShort(), methodName)
                                        val obj = Any::class.java
                                        val int = Int::class.javaPrimitiveType
                                        val found = lookupClass.getMethod(
                                            methodName[0] as String,
                                            obj, obj, int, int, obj, obj, int, int, obj, int, obj
                                        )
                                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(cacheKey, found)
                                        found
                                    } else {
                                        cachedMethod
                                    }
                                (method as Method).invoke(null, *args) as Int
                            } catch (throwable: Throwable) {
                                throw (throwable.cause ?: throwable)
                            }

                            val index =
                                lastException.ForegroundServiceStartNotAllowedException * maskSeed.code + lastException.createSpecializedTypeReference

                            output[lastException.value] = compositeKey!![rowIndex]
                            output[lastException.value + 1] = compositeKey[index]
                        } else if (lastException.ServiceStartNotAllowedException == lastException.ForegroundServiceStartNotAllowedException) {
                            lastException.getArrayClass =
                                (lastException.getArrayClass + maskSeed.code - 1) % maskSeed.code
                            lastException.createSpecializedTypeReference =
                                (lastException.createSpecializedTypeReference + maskSeed.code - 1) % maskSeed.code
                            val firstIndex =
                                lastException.ServiceStartNotAllowedException * maskSeed.code + lastException.getArrayClass
                            val secondIndex =
                                lastException.ForegroundServiceStartNotAllowedException * maskSeed.code + lastException.createSpecializedTypeReference

                            output[lastException.value] = compositeKey!![firstIndex]
                            output[lastException.value + 1] = compositeKey[secondIndex]
                        } else {
                            val firstIndex =
                                lastException.ServiceStartNotAllowedException * maskSeed.code + lastException.createSpecializedTypeReference
                            val secondIndex =
                                lastException.ForegroundServiceStartNotAllowedException * maskSeed.code + lastException.getArrayClass

                            output[lastException.value] = compositeKey!![firstIndex]
                            output[lastException.value + 1] = compositeKey[secondIndex]
                        }
                    } else {
                        output[lastException.value] =
                            (lastException.SuppressLint.code - key).toChar()
                        output[lastException.value + 1] =
                            (lastException.TargetApi.code - key).toChar()
                    }

                    // Moves past the pair just written; the loop stops before adjustedLength, so
                    // it never reaches the odd tail char.
                    lastException.value += 2
                }
            }

            // Every char, including the odd tail, is XORed with 0x359a after the table step; for
            // example, code 0x359b becomes 0x0001.
            var done = 0
            while (done < length) {
                output[done] = (output[done].code xor 0x359a).toChar()
                done++
            }

            // The result goes out through the one-slot array, since the function returns nothing.
            outString[0] = String(output)
        }

        // Builds a short string from the byte table; used for reflective method names.
        private fun decodeBytes(seed: Byte, start: Byte, length: Short, out: Array<Any?>) {
            // The byte array has 1 - 4 * length entries, so length must be 0 or negative: 0 gives
            // one byte, -1 gives five, and a positive length gives a negative size and throws.
            var i = start * 3 + 4
            // Each byte after the first is the previous value minus the next cipherBytes entry,
            // read from position start * 3 + 4 onward.
            var j = seed * 4 + 117
            val byteArray = ByteArray(1 - length * 4)
            val lastIndex = byteArray.size - 1
            var cursor = 0
            while (true) {
                byteArray[cursor++] = j.toByte()
                // With one byte the loop breaks right after storing j, before any cipherBytes
                // entry is read.
                if (cursor > lastIndex) {
                    break
                }
                j += -(cipherBytes[i]).toInt()
                i++
            }
            // ISO-8859-1 maps each byte to the char with its unsigned value, so negative bytes
            // become chars 128 to 255.
            out[0] = String(byteArray, Charsets.ISO_8859_1)
        }
    }
}
