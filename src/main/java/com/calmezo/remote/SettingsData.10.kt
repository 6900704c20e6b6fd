package com.calmezo.remote

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Size
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass
import com.calmezo.protobuf.communication.status.SettingsStatusOuterClass
import java.lang.reflect.Method
import core.DataChannel
import core.DataProvider
import core.FeistelState
import o.Loader
import app.ReflectionCache
import core.ValueHolder

object SettingsData : DataProvider {
    private var settingsLoader: Loader<SettingsStatusOuterClass.SettingsStatus>? = null

    private var isChecked = false

    private var byEntry = false

    private var decodeCounter = 0

    private var decodeParity = 0

    val emptyBytes: ByteArray = byteArrayOf()

    private var ratingKeys: IntArray? = null

    private lateinit var callback: DataChannel.Callback<*>

    private var cameraInfoCallback: DataChannel.Callback<CameraInfoOuterClass.CameraInfo>? = null
    private var stringCallback: DataChannel.Callback<String>? = null
    private lateinit var sizeListHolder: ValueHolder<List<Size>>

    private lateinit var booleanHolder: ValueHolder<Boolean>

    private var stringHolder: ValueHolder<String>? = null

    private var typeName: String? = null

    /**
     * Decodes the packed int blocks in [data] with the key table and stores a string of
     * [type] characters in outRef[0].
     */
    @JvmStatic
    private fun onCreate(type: Int, data: IntArray, outRef: Array<Any?>) {
        val state = FeistelState()
        val block = CharArray(4)
        val chars = CharArray(data.size * 2)
        var keys = ratingKeys
        if (keys != null) {
            val keyCount = keys.size
            val mapped = IntArray(keyCount)
            var i = 0
            while (i < keyCount) {
                val key = keys[i]
                val value: Int
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1027902053)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            12 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (-1 - MotionEvent.axisFromString("")).toChar(),
                            1141 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1027902053, method)
                    }
                    value = (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[i] = value
                i++
            }
            keys = mapped
        }
        val length = keys!!.size
        val schedule = IntArray(length)
        var source = ratingKeys
        if (source != null) {
            val counter = decodeCounter + 55
            decodeParity = counter % 128
            val sourceLength = source.size
            val remapped = IntArray(sourceLength)
            var j = if (counter % 2 == 0) 1 else 0
            while (j < sourceLength) {
                val key = source[j]
                val value: Int
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1027902053)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            11 - Color.blue(0),
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            1189 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1027902053, method)
                    }
                    value = (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                remapped[j] = value
                j++
                val step = decodeParity + 113
                decodeCounter = step % 128
                val stepParity = step % 2
            }
            source = remapped
        }
        System.arraycopy(source, 0, schedule, 0, length)
        state.index = 0
        while (state.index < data.size) {
            val step = decodeCounter + 7
            decodeParity = step % 128
            val stepParity = step % 2
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            FeistelState.reverseKeys(schedule)
            for (round in 0 until 16) {
                state.left = state.left xor schedule[round]
                val mixed = FeistelState.roundFunction(state.left)
                val value: Int
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = state
                    args[2] = state
                    args[1] = mixed
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(-1624467228)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 12,
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 591
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1624467228, method)
                    }
                    value = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = value
            }
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor schedule[16]
            state.left = state.left xor schedule[17]
            val left = state.left
            val right = state.right
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            FeistelState.reverseKeys(schedule)
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method: Any? = ReflectionCache.methodCache.get(-1372709921)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        14 - TextUtils.indexOf("", ""),
                        (7347 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        631 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>
                    val seed: Byte = 0
                    val nameSeed: Byte = seed
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), nameSeed.toShort(), nameSeed, nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1372709921, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        outRef[0] = String(chars, 0, type)
    }

    @JvmStatic
    internal fun initRatingKeys() {
        ratingKeys = intArrayOf()
    }

    /**
     * Builds a string from [emptyBytes], starting at the given seeds, and stores it in out[0].
     */
    @JvmStatic
    private fun decodeName(lengthSeed: Short, valueSeed: Short, offsetSeed: Byte, out: Array<Any?>) {
        val length = 1 - lengthSeed * 3
        var current = 116 - valueSeed * 2
        val table = emptyBytes
        var position = 3 - offsetSeed * 4
        val bytes = ByteArray(length)
        val last = length - 1
        var index: Int
        if (table == null) {
            current = last + position
            index = 0
        } else {
            index = 0
        }
        while (true) {
            position++
            bytes[index] = current.toByte()
            if (index == last) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            index++
            current += table[position]
        }
    }

    object Keys {
        private var rawTypeCount = 0

        private var inputReaderCount = 0

        lateinit var table0: IntArray
        lateinit var table1: IntArray
        lateinit var table2: IntArray
        lateinit var table3: IntArray
        lateinit var table4: IntArray
        lateinit var table5: IntArray
        lateinit var table6: IntArray
        lateinit var table7: IntArray
        lateinit var table8: IntArray
        lateinit var table9: IntArray
        lateinit var table10: IntArray
        lateinit var table11: IntArray
        lateinit var table12: IntArray
        lateinit var table13: IntArray
    }
}
