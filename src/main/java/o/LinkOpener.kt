/*
 * Opens a URL in an activity that can view it, or shows a short toast when no activity matches.
 * The package manager used for that check comes from a reflective no-argument method call on the
 * context, with the class and method names built at runtime by decodeString from the key table.
 */
package o

import android.content.Context
import android.content.pm.PackageManager

object LinkOpener {
    @JvmStatic
    fun openLink(context: Context, url: String) {
        val lError = "Cannot open the link."
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
        intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
        // The package manager is obtained through a reflective call whose names are decoded at runtime.
        val packageManager: PackageManager
        try {
            val className = arrayOfNulls<Any>(1)
            decodeString(0, -1, 0, className)
            val targetClass = Class.forName(className[0] as String)
            val start = (key[8] - 1).toByte()
            val offset = key[4]
            val methodName = arrayOfNulls<Any>(1)
            decodeString(start.toShort(), offset.toShort(), offset.toInt() and 3, methodName)
            packageManager = targetClass.getMethod(methodName[0] as String).invoke(context) as PackageManager
        } catch (e: Throwable) {
            // Reflective invocation wraps the thrown exception, so its cause is rethrown when
            // present; otherwise the original throwable propagates.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val infos = packageManager.queryIntentActivities(intent, 0)
        // An empty query result means no activity accepts the intent, so the toast replaces
        // startActivity.
        if (infos.size > 0) {
            context.startActivity(intent)
        } else {
            android.widget.Toast.makeText(context, lError, android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    private fun decodeString(
        widthShorts: Short,
        startShorts: Short,
        widthBytes: Int,
        result: Array<Any?>
    ) {
        val lKey = key
        var index = startShorts - (-4)
        var position = 0
        // Each step of widthBytes shortens the output by six bytes: widthBytes 0 gives 23 bytes, 3
        // gives 5.
        val width = 23 - widthBytes * 6
        var i = widthShorts.toInt() * 6 + 97
        val byteArray = ByteArray(width)
        val sum = width - 1
        if (lKey == null) {
            i = i + sum - 8
        }
        // Each byte takes the running value, which then moves by key[index] minus 8; index starts
        // four past startShorts.
        while (true) {
            byteArray[position] = i.toByte()
            val tmp = position + 1
            if (position == sum) break
            index++
            i = i + lKey[index] - 8
            position = tmp
        }
        result[0] = String(byteArray, Charsets.ISO_8859_1)
    }

    private val key = byteArrayOf(61, -87, 121, -97, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4, 6, 23, -28, 25, 10, 16, -2, 14, 6, -16, 28, 21, -5, 14, 6, 21)

    const val CODE: Int = 178
}
