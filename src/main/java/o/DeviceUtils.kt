/*
 * Reads device build fields and the app's version name and code, and writes plain text to the
 * clipboard. The build getters turn a null field into an empty string. The version lookups get a
 * PackageManager through names built by decode from the encoded table, then query the package info
 * for the app's own package. Any failure along the way yields an empty string or 0L.
 */
package o

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object DeviceUtils {
    /**
     * Read only by decode, which consumes its entries as successive character deltas.
     */
    private val encoded: ByteArray? = byteArrayOf(124, 14, 33, 55, 21, -2, 22, 5, 2, 3, -46, 61,
            20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4, 6, 23, -28, 25, 10, 16, -2, 14, 6, -16, 28, 21, -5,
            14, 6, 21)

    const val KEY = 93

    @JvmStatic
    val model: String
        get() {
            val model = Build.MODEL
            return model ?: ""
        }

    @JvmStatic
    val manufacturer: String
        get() {
            val manufacturer = Build.MANUFACTURER
            return manufacturer ?: ""
        }

    @JvmStatic
    val osBuildId: String
        get() {
            val id = Build.ID
            return id ?: ""
        }

    @JvmStatic
    val osVersionRelease: String
        get() {
            val release = Build.VERSION.RELEASE
            return release ?: ""
        }

    @JvmStatic
    val osVersionAPI: Int
        get() {
            return Build.VERSION.SDK_INT
        }

    @JvmStatic
    fun versionName(context: Context): String {
        // The class and method names are decoded at runtime and invoked reflectively.
        val pm: PackageManager = try {
            // KEY and 3 is 1, so this call passes 1, 0 and 1 to decode.
            val keycode = (KEY and 3).toByte()
            val b1 = (keycode - 1).toByte()
            val className = arrayOfNulls<Any>(1)
            decode(keycode, b1, (b1 + 1).toByte(), className)
            val clazz: Class<*> = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decode(0, 1, 0, methodName)
            val method = clazz.getMethod(methodName[0] as String)
            method.invoke(context) as PackageManager
        } catch (e: Throwable) {
            try {
                // Rethrowing the cause unwraps an exception raised inside the invoked method. Only
                // Exception is caught, so an Error still propagates.
                throw e.cause ?: e
            } catch (e2: Exception) {
                return ""
            }
        }
        val packageInfo = try {
            @Suppress("DEPRECATION")
            pm.getPackageInfo(context.packageName, 0)
        } catch (e: Exception) {
            return ""
        }
        return packageInfo.versionName ?: ""
    }

    @JvmStatic
    fun versionCode(context: Context): Long {
        val pm: PackageManager = try {
            val keycode = (KEY and 3).toByte()
            val b1 = (keycode - 1).toByte()
            val className = arrayOfNulls<Any>(1)
            decode(keycode, b1, (b1 + 1).toByte(), className)
            val clazz: Class<*> = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decode(0, 1, 0, methodName)
            val method = clazz.getMethod(methodName[0] as String)
            method.invoke(context) as PackageManager
        } catch (e: Throwable) {
            try {
                throw e.cause ?: e
            } catch (e2: Exception) {
                return 0L
            }
        }
        // The package info is passed to executePlayerCommand.SuppressLint, and an exception from
        // the lookup or from that call gives 0L.
        return try {
            (executePlayerCommand.SuppressLint(pm.getPackageInfo(context.packageName, 0)))
        } catch (e: Exception) {
            0L
        }
    }

    @JvmStatic
    fun packageName(context: Context): String {
        return context.packageName
    }

    @JvmStatic
    fun copyText(context: Context, string: String) {
        // Uses an empty clip label.
        setClip(context, "", string)
    }

    @JvmStatic
    fun setClip(context: Context, key: String, string: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText(key, string)
        // With no clipboard service, nothing is written.
        clipboard?.setPrimaryClip(clip)
    }

    // Decodes a string from the encoded bytes into objects[0].
    private fun decode(
        b: Byte,
        b1: Byte,
        b2: Byte,
        objects: Array<Any?>
    ) {
        val arrayOfByte = encoded
        val key = b
        // The output length is 17 + 6*b and the first byte is 97 + 6*b1. Reading starts at index
        // 26 - 22*b2, and each later byte adds the next table entry minus 8, truncated to a byte.
        val i = 97 + 6 * b1
        var j = 26 - 22 * b2
        val bArray = ByteArray(17 + key * 6)
        var k = i
        val l = -1 + bArray.size
        var i1 = -1
        if (arrayOfByte == null) {
            i1 = -1
            k = i + l - 8
            ++j
        }
        while (true) {
            ++i1
            bArray[i1] = k.toByte()
            // Stops after the last slot is filled, so an output of n bytes reads n - 1 table
            // entries.
            if (i1 == l) break
            val next = arrayOfByte!![j]
            ++j
            k += next - 8
        }
        // ISO_8859_1 maps each byte to exactly one character.
        objects[0] = String(bArray, Charsets.ISO_8859_1)
    }
}
