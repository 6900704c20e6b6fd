package com.calmezo.activity

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.DecoderState
import app.FirebaseAuthHelper
import app.LibraryFragment
import app.PanelFragment
import app.SettingsPanelFragment
import app.ViewModelEvents
import com.calmezo.firebase.FirebaseLogger
import com.google.firebase.auth.FirebaseUser
import java.lang.reflect.Method
import o.`SegmentDownloader$ProgressNotifier`
import o.SliceSpecParcelizer
import o.getCurrentPositionUsInternal

open class CalmezoActivityViewModel : BaseActivityViewModel(), ViewModelEvents.Listener {

    companion object {
        @JvmField
        val METHOD_NAME_TABLE = byteArrayOf()

        private var decoderKey = 0

        @JvmStatic
        internal fun initDecoderKey() {
            decoderKey = -280477731
        }

        // Decodes a protected string; each character goes through a transform looked up by reflection.
        private fun decodeString(length: Int, source: CharArray, offset: Int, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.value = source[state.index]
                chars[state.index] = (offset + state.value.code).toChar()
                val position = state.index
                val current = chars[position]
                val key = decoderKey
                val decoded: Char = try {
                    val args = arrayOf<Any?>(current.code, key)
                    var method: Any? = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-458028492)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3,
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 680) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-458028492, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = decoded
                try {
                    var method: Any? = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(1410243810)
                    if (method == null) {
                        val cls = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                Color.alpha(0) + 14,
                                (7348 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 632) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(1410243810, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method: Any? = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(1410243810)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val cls = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                    14 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 7348).toChar(),
                                    633 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 1, 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(1410243810, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        private fun decodeName(seed: Int, start: Byte, count: Byte, out: Array<Any?>) {
            var index = seed * 4 + 4
            val size = count * 3 + 1
            var current = 120 - start
            val table = METHOD_NAME_TABLE
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                val next = index + 1
                position = 0
                current = -index + current
                index = next
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = current.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte becomes one char in 0..255, as String(byte[], 0) does
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = table[index]
                index++
                position = next
                current = -delta + current
            }
        }
    }

    private var firebaseUser: FirebaseUser? = null

    fun logException(message: String? = null, throwable: Throwable) {
        FirebaseLogger.logException(throwable, message)
    }

    fun checkFirebaseAuthState() {
        FirebaseAuthHelper.getFirebaseAuth()?.addAuthStateListener { auth ->
            firebaseUser = auth.currentUser
        }
    }

    private fun isUserLogged() = firebaseUser != null

    private fun getUserId() = firebaseUser?.uid ?: ""

    fun closeSettingsPanel(parentFragmentManager: getCurrentPositionUsInternal) {
        val settingsFragment = parentFragmentManager.findFragmentByTag("SettingsPanel") as SettingsPanelFragment?
        settingsFragment?.close()
    }

    fun closePanels(parentFragmentManager: getCurrentPositionUsInternal) {
        closeSettingsPanel(parentFragmentManager)
        val panelFragment = parentFragmentManager.findFragmentByTag(PanelFragment.fragmentTag()) as PanelFragment?
        panelFragment?.close()
        val libraryFragment = parentFragmentManager.findFragmentByTag("LibraryFragment") as LibraryFragment?
        libraryFragment?.onBackPressed()
        `SegmentDownloader$ProgressNotifier`.SuppressLint()
        `SegmentDownloader$ProgressNotifier`.TargetApi()
    }

}
