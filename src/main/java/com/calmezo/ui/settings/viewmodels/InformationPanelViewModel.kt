package com.calmezo.ui.settings.viewmodels

import android.app.Application
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineDispatcher
import common.ActionFlow
import common.BaseViewModel
import common.CharCursor
import common.ClassResolver
import common.EmptyResult
import common.InformationPanelContract
import common.MutableActionFlow
import common.MutableValueSource
import com.dormevan.ramen.Ramen
import common.StateHolder
import common.ValueHandler
import common.ValueProvider
import common.ValueSource
import common.ViewAction

class InformationPanelViewModel : BaseViewModel, InformationPanelContract {

    private val onWebClicked: ValueHandler<String, EmptyResult>
    private val versionInfo: String

    private val onCalmezoLabsCheckedChanged: ValueHandler<Boolean, Boolean>
    private val isCalmezoLabsEnabledProvider: ValueProvider<Boolean>

    private val shouldShowYearlySwitch: ValueSource<Boolean>

    private var processingProductId: String? = null

    private lateinit var privacyNoticeUrl: String
    private lateinit var termsOfServiceUrl: String

    private val isLabsEnabledDelegate: StateHolder<*>
    private var wasCalmezoLabsActive = false
    private val isCalmezoLabsShown: Boolean
    private val app: Application
    private val ramen: Ramen

    private val yearlySubscriptionItemPrice: StateHolder<String>
    private val isLoading: StateHolder<Boolean>

    private val _shouldShowSubscriptionsPanel: MutableValueSource<Boolean>

    private val defaultDispatcher: CoroutineDispatcher

    private val _viewAction: MutableActionFlow<ViewAction>
    val viewAction: ActionFlow<ViewAction>

    companion object {
        private val emptyBytes = ByteArray(0)
        private var stateIndex: Int = 0
        private var stateSeed: Int = 0
        private var decodeKey: Long = 0x0L
        private val slotCount: Int = 20

        init {
            stateIndex = 0
            stateSeed = 1
            initializeStatics()
            var counter: Int = stateIndex
            counter = (counter xor 25) + ((counter and 25) shl 1)
            stateSeed = counter % 128
            val parity: Int = counter % 2
        }

        // Decodes an encoded string: every char after the 4-char header is replaced
        // through methods resolved by reflection at runtime.
        private fun decryptString(seed: Int, chars: CharArray, result: Array<Any?>) {
            val cursor = CharCursor()
            val decoded: CharArray = CharCursor.prepare(decodeKey xor 0xfaea2169c0dca982UL.toLong(), chars, seed)
            cursor.position = 4
            while (cursor.position < decoded.size) {
                cursor.keyPosition = cursor.position - 4
                val target = cursor.position
                val mixed = (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
                val offset = cursor.keyPosition.toLong()
                val key = decodeKey
                val charValue: Char
                try {
                    var method: Any? = ClassResolver.methodCache.get(-1331542115)
                    if (method == null) {
                        val type = ClassResolver.resolveClass(
                            11 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            1700 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            View.MeasureSpec.getSize(0).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameResult = arrayOfNulls<Any>(1)
                        decodeString(zero.toInt(), zero.toInt(), zero.toShort(), nameResult)
                        method = type.getMethod(
                            nameResult[0] as String,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ClassResolver.methodCache.put(-1331542115, method)
                    }
                    charValue = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[target] = charValue
                try {
                    var advance: Any? = ClassResolver.methodCache.get(1367199958)
                    if (advance == null) {
                        advance = (ClassResolver.resolveClass(
                            TextUtils.indexOf("", '0') + 17,
                            1882 - (android.os.Process.myTid() shr 22),
                            View.MeasureSpec.getMode(0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(1367199958, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
