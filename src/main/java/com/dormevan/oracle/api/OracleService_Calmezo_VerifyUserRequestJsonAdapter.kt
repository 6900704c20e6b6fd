/*
 * Converts the request carrying a single email string to and from JSON with Moshi, and puts a
 * runtime integrity check in front of writing. Reading walks the object once, keeps only the email
 * key, and fails on a null or absent value. Writing first gets a checker object. It reuses the one
 * in a static field while the stored timestamp is under 1868 ms old; otherwise it builds one from
 * the application context and caches it with a new timestamp. It then compares two integers the
 * checker returns; a mismatch sends a report and throws, so the object is written only when they
 * agree or no context exists. The two companion decoders rebuild class and method names from byte
 * tables for the reflective lookups.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package com.dormevan.oracle.api

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import o.Ad
import o.AdTools
import o.JsonUtil
import o.Resolver
import app.ReflectionCache as ResolverAlt
class OracleService_Calmezo_VerifyUserRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<OracleService.Calmezo.VerifyUserRequest>() {
    /**
     * selectName returns 0 when the current name is email and -1 for any other key, so the when
     * below needs only those two branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    public override fun fromJson(reader: JsonReader): OracleService.Calmezo.VerifyUserRequest {
        reader.beginObject()
        var email: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together, so the reader stays
                    // aligned on the next property.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for email is rejected here; a duplicate email key
                    // simply overwrites the earlier value.
                    email = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("email", "email", reader)
                }
            }
        }
        reader.endObject()
        // If the loop never saw email, the variable is still null, and construction fails with a
        // missing-property error rather than a null-value one.
        return OracleService.Calmezo.VerifyUserRequest(
            email = email
                ?: throw JsonUtil.missingProperty("email", "email", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: OracleService.Calmezo.VerifyUserRequest?) {
        // Integrity check over the app's dex files; the checker instance is reused for a short while
        val lastCheckTime = (Resolver.resolve(
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 29,
            1203 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            (View.getDefaultSize(0, 0) + 34866).toChar(),
        ) as Class<*>).getField("getArrayClass").getLong(null)
        // The labelled run lets the no-context case leave the whole check with return@verify and
        // still fall through to the null check and writing below.
        run verify@{
            // The checker is reused when the stored timestamp plus 1868 is not before
            // elapsedRealtime; a stored value of -1 always forces the else branch to build and
            // cache a new one.
            val checker: Any?
            if (lastCheckTime != -1L && lastCheckTime + 1868L >= SystemClock.elapsedRealtime()) {
                val uptimeMillis = SystemClock.uptimeMillis()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                checker = (Resolver.resolve(
                    30 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                    1204 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    (Color.argb(0, 0, 0, 0) + 34866).toChar(),
                ) as Class<*>).getField("createSpecializedTypeReference").get(null)
            } else {
                // This branch resolves a holder class and a no-argument static method by decoded
                // name, and calls it to get a Context.
                val table = tableA
                val classSeed = (table[8] - 1).toByte()
                val classOffsetSeed = table[8]
                val className = arrayOfNulls<Any>(1)
                decodeA(classSeed, classSeed.toShort(), classOffsetSeed, className)
                val holderClass = Class.forName(className[0] as String)
                val methodSeed = tableA[8]
                val methodLengthSeed = methodSeed
                val methodName = arrayOfNulls<Any>(1)
                decodeA(methodSeed, methodLengthSeed.toShort(), (methodLengthSeed - 1).toByte(), methodName)
                var context = holderClass.getMethod(methodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    // Switches to the application context before it is handed to the checker
                    // constructor.
                    context = context.applicationContext
                }
                if (context == null) {
                    // Without a context no checker can be built, so the check is skipped and the
                    // value is serialized unchecked.
                    return@verify
                }
                val instance: Any? = try {
                    (Resolver.resolve(
                        29 - (Process.myPid() shr 22),
                        1203 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        (34866 - Color.argb(0, 0, 0, 0)).toChar(),
                    ) as Class<*>).getDeclaredConstructor(Context::class.java).newInstance(context)
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException; rethrowing the
                    // cause surfaces the original exception, falling back to the wrapper when
                    // there is none.
                    throw e.cause ?: e
                }
                val hash: Int = try {
                    val hashClassSeed = (-tableB[5]).toByte()
                    val hashClassOffsetSeed = (-tableB[5]).toByte()
                    val hashClassName = arrayOfNulls<Any>(1)
                    decodeB(hashClassSeed.toInt(), (hashClassSeed - 1).toByte(), hashClassOffsetSeed, hashClassName)
                    val hashClass = Class.forName(hashClassName[0] as String)
                    val hashMethodSeed = (tableB[5] + 1).toByte()
                    val hashMethodLengthSeed = hashMethodSeed
                    val hashMethodName = arrayOfNulls<Any>(1)
                    decodeB(hashMethodSeed.toInt(), hashMethodLengthSeed, hashMethodLengthSeed, hashMethodName)
                    // Computes an int from this adapter instance through a decoded static method
                    // taking Any; that int goes with the dex names to the checker factory.
                    hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The checker is given exactly these three dex entry names; any further dex files
                // are not listed.
                val dexNames = arrayOf("classes.dex", "classes2.dex", "classes3.dex")
                checker = try {
                    val edgeOffset = 29 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    (Resolver.resolve(
                        edgeOffset,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1202,
                        (TextUtils.lastIndexOf("", '0') + 34867).toChar(),
                    ) as Class<*>).getMethod(
                        "createSpecializedTypeReference",
                        Array<String>::class.java,
                        Int::class.javaPrimitiveType,
                    ).invoke(instance, dexNames, hash)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val volumeOffset = 29 - TextUtils.indexOf("", "", 0, 0)
                val minVolume = AudioTrack.getMinVolume()
                (Resolver.resolve(
                    volumeOffset,
                    1203 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    (34865 - TextUtils.indexOf("", '0', 0)).toChar(),
                ) as Class<*>).getField("createSpecializedTypeReference").set(null, checker)
                // Writing the timestamp back into the static field read at the top of the method
                // starts a new 1868 ms reuse window for the checker just stored.
                val now: Long = SystemClock.elapsedRealtime()
                val flingOffset = 29 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val length = PointF.length(0.0f, 0.0f)
                (Resolver.resolve(
                    flingOffset,
                    1203 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                    (TextUtils.getTrimmedLength("") + 34866).toChar(),
                ) as Class<*>).getField("getArrayClass").set(null, now)
            }
            // Both branches reach here with checker set; expected and actual are two int results
            // read from it by reflection.
            val expected: Int = try {
                val base = View.resolveSizeAndState(0, 0, 0) + 21
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                (Resolver.resolve(
                    base,
                    1754 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                ) as Class<*>).getMethod("getArrayClass").invoke(checker) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val actual: Int = try {
                (Resolver.resolve(
                    21 - View.MeasureSpec.getSize(0),
                    1754 - (ViewConfiguration.getTouchSlop() shr 8),
                    Drawable.resolveOpacity(0, 0).toChar(),
                ) as Class<*>).getMethod("getComponentType").invoke(checker) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Any difference counts as a failed check: one detail is gathered from the checker, a
            // report is sent, and the method aborts before writing.
            if (actual != expected) {
                val details = ArrayList<Any?>()
                val detail: Any? = try {
                    (Resolver.resolve(
                        ImageFormat.getBitsPerPixel(0) + 22,
                        AndroidCharacter.getMirror('0').code + 1706,
                        View.combineMeasuredStates(0, 0).toChar(),
                    ) as Class<*>).getMethod("containsTypeVariable").invoke(checker)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                details.add(detail)
                val report = Ad(actual, expected, 256, details)
                AdTools.submit(report)
                // Moves the high 32 bits of the report code into the low half and sets bits 32 and
                // 35; for example, a code of 0x0000000500000000 gives 0x900000005.
                val reportCode = ((report.code() shr 32) and 0xffffffffL) or 0x900000000L
                val reporter: Any? = try {
                    (ResolverAlt.resolve(
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 31,
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 12,
                    ) as Class<*>).getMethod("getComponentType").invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The report's entries, the packed code and a fixed int go to a reporter object
                // obtained from a static no-argument method.
                val entries: List<String> = report.entries
                try {
                    (ResolverAlt.resolve(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 20,
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 10713).toChar(),
                        View.combineMeasuredStates(0, 0) + 11,
                    ) as Class<*>).getMethod(
                        "getArrayClass",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java,
                    ).invoke(reporter, -506057421, reportCode, entries, null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The exception message is the actual value, and throwing here means the JSON
                // object below is never started.
                throw RuntimeException(actual.toString())
            }
        }
        // Null is checked only after the integrity step, so a null value still triggers the check
        // first.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes a single-property object; email is non-null by type, so the string adapter always
        // receives a value.
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
    
    /**
     * Fixed description for logs and error messages; 60 is only the builder's starting capacity.
     */
    public override fun toString(): String {
        return buildString(60) {
            append("GeneratedJsonAdapter(")
            append("OracleService.Calmezo.VerifyUserRequest")
            append(')')
        }
    }

    companion object {
        
        /**
         * Byte deltas read by decodeA; each decoded byte is the previous one plus an entry minus
         * 7.
         */
        private var tableA: ByteArray = byteArrayOf(81, 55, -88, 26, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6)
        
        const val ARRAY_CLASS_CODE = 155
        
        const val TYPE_REFERENCE_CODE = 16
        
        /**
         * Byte deltas read by decodeB, where each entry plus 2 is added to the previous byte.
         */
        private var tableB: ByteArray = byteArrayOf(20, 80, -115, 84, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6)
        
        // Decodes a string from tableA into arr[0]
        private fun decodeA(start: Byte, lengthSeed: Short, offsetSeed: Byte, arr: Array<Any?>) {
            // The first byte is start*2+97, reading starts at 29-offsetSeed*25, and the output
            // length is 26-lengthSeed*8; for offsetSeed 1 and lengthSeed 2, reading starts at 4
            // and ten bytes result. The seeds must keep the position inside tableA and the length
            // at least 1.
            var value = start * 2 + 97
            val table = tableA
            var index = 29 - offsetSeed * 25
            val length = 26 - (lengthSeed.toInt() shl 3)
            val bytes = ByteArray(length)
            var pos = 0
            if (table == null) {
                value = index++ + value - 7
            }
            while (true) {
                val next = pos + 1
                // toByte keeps only the low 8 bits, and ISO-8859-1 maps each byte to one
                // character, so length bytes give length characters.
                bytes[pos] = value.toByte()
                // A byte is written before the count is checked, so length-1 table entries are
                // consumed for length bytes.
                if (next == length) {
                    arr[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table[index]
                index++
                value = value + delta - 7
                pos = next
            }
        }
        
        // Decodes a string from tableB into arr[0]
        private fun decodeB(start: Int, lengthSeed: Byte, offsetSeed: Byte, arr: Array<Any?>) {
            // Reading starts at offsetSeed*15+4, the length is lengthSeed*2+16 and the first byte
            // is start+105; for example, offsetSeed 0 and lengthSeed 0 read from index 4 and yield
            // 16 characters.
            var index = offsetSeed * 15 + 4
            val table = tableB
            val length = lengthSeed * 2 + 16
            var value = start + 105
            val bytes = ByteArray(length)
            // pos begins at -1 and is incremented before each write, so the loop ends right after
            // writing index length-1.
            var pos = -1
            val last = length - 1
            if (table == null) {
                value = value + index++ + 2
            }
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    arr[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table[index]
                index++
                value = value + delta + 2
            }
        }
    }
}
