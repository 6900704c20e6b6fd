/*
 * Runs one coroutine step that checks the activity against ActivityRequirements and either posts
 * an alert dialog event or marks the helper ready and wires a status listener into the activity's
 * listener target. The wiring calls two methods found by reflection, whose names decodeName builds
 * from encodedNames; each Method is cached in ReflectionSupport.methodCache under a fixed key, so
 * the lookup runs once per key. create copies the activity and helper into a fresh instance, and
 * invoke runs that copy's invokeSuspend straight away.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import app.ReflectionCache as ReflectionSupport
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmezo.activity.CalmezoActivity
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope

internal class ActivityStatusCheck(
    private val activity: CalmezoActivity,
    private val prefix: ActivityStatusHelper,
    settings: checkDeviceLocationSettings<in ActivityStatusCheck>?
) : getDisplayCutoutList(2, settings as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {

    public override fun invokeSuspend(result: Any?): Any? {
        // When resumed with a getIterator.TargetApi, the throwable in its
        // ServiceStartNotAllowedException field is thrown instead of running the body.
        if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException

        if (!ActivityRequirements.areMet(activity)) {
            // Requirements not met: post a dialog event with the two string resources
            val events = prefix.dialogEvents()
            val title = activity.getString(2132018132)
            val message = activity.getString(2132017401)
            // The title and message are read from resources on each call, so the dialog shows the
            // activity's current locale.
            events.ServiceStartNotAllowedException(DialogEvent.Alert(title, message))
        } else {
            // The helper is marked ready before any listener is attached, including when the
            // activity has no listener target.
            prefix.readyState().ServiceStartNotAllowedException(true)
            val target = activity.getListenerTarget()
            if (target != null) {
                // The listener gets the same helper and activity, so callbacks reach the helper
                // that was just marked ready.
                val listener = ActivityStatusListener(prefix, activity) as StatusCallbacks.Listener

                // Resolves (and caches) the listener method by reflection, then passes the listener
                try {
                    val args = arrayOf<Any?>(listener)
                    // A cache hit skips class loading and name decoding entirely.
                    var method = ReflectionSupport.methodCache[1514564142]
                    if (method == null) {
                        val cls = ReflectionSupport.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 7,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 35243).toChar(),
                            ViewConfiguration.getLongPressTimeout() shr 16
                        ) as Class<*>
                        val first = encodedNames[20]
                        val last = encodedNames[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, first.toInt(), last.toInt(), name)
                        method = cls.getMethod(name[0] as String, StatusCallbacks.Listener::class.java)
                        ReflectionSupport.methodCache[1514564142] = method
                    }
                    (method as Method).invoke(target, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    // Method.invoke wraps exceptions from the target, so the cause is thrown in
                    // its place; any other throwable with a cause is also replaced by that cause.
                    if (cause != null) throw cause
                    throw e
                }

                // Resolves (and caches) a method taking two booleans and calls it with (false, false)
                try {
                    // Both arguments are false, so the order they are filled in has no effect.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = false
                    args[0] = false
                    var method = ReflectionSupport.methodCache[-726032040]
                    if (method == null) {
                        val classKey = 7 - KeyEvent.getDeadChar(0, 0)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ReflectionSupport.loadClass(
                            classKey,
                            ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 35243).toChar(),
                            TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        val key = encodedNames[24]
                        val name = arrayOfNulls<Any>(1)
                        // The third argument is the negated key narrowed to a byte, so it wraps
                        // into the range -128 to 127.
                        decodeName(key, key.toInt(), (-key).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE)
                        ReflectionSupport.methodCache[-726032040] = method
                    }
                    (method as Method).invoke(target, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
        }
        // No step suspends, so the body always finishes in one pass and returns Unit.
        return Unit
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return ActivityStatusCheck(
            activity,
            prefix,
            completion as checkDeviceLocationSettings<in ActivityStatusCheck>
        ) as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        // A fresh instance runs the body, so this object is never run twice.
        val check = create(scope, completion) as ActivityStatusCheck
        return check.invokeSuspend(Unit)
    }

    companion object {

        /**
         * Byte table read by decodeName; single entries also serve as length and start keys for
         * the two lookups.
         */
        @JvmField
        val encodedNames: ByteArray = byteArrayOf()

        const val ENCODED_NAMES_SEED: Int = 221

        // Decodes a method name from encodedNames into out[0]
        private fun decodeName(sizeKey: Byte, startValue: Int, startIndex: Int, out: Array<Any?>) {
            // The first byte read is at startIndex + 5, because index is incremented again before
            // every read.
            var index = startIndex + 4
            // Output length grows by 22 per unit of sizeKey; a key of 1 gives 9 + 22 = 31 bytes.
            val size = sizeKey * 22 + 9
            var value = 84 - startValue
            val data = encodedNames
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            if (data == null) {
                position = -1
                value = -last + value
            }
            while (true) {
                // Each output byte is the previous value minus the next table byte, truncated to 8
                // bits, and the first byte is 84 - startValue.
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to one char, so the string is exactly size
                    // characters long.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = -data[index] + value
            }
        }
    }
}
