package com.calmezo.ui.settings.viewmodels

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import shared.BaseViewModel
import shared.CoroutineLaunchers
import shared.InformationPanelActions
import shared.ViewModelScopes

class InformationPanelViewModel : BaseViewModel(), InformationPanelActions {

    override fun onVersionClicked() {
        val scope: CoroutineScope = ViewModelScopes.scopeOf(this)
        val block = VersionClickedBlock(null)
        // Mask 3: context and start keep their defaults
        CoroutineLaunchers.launch(scope, null, null, block, 3)
    }

    fun onPrivacySettingsItemClicked() {
        val scope: CoroutineScope = ViewModelScopes.scopeOf(this)
        val block = PrivacySettingsClickedBlock(null)
        // Mask 3: context and start keep their defaults
        CoroutineLaunchers.launch(scope, null, null, block, 3)
    }

    private fun getCustomerSupportEmailTemplate(context: Context): String {
        val header = context.getString(2132017496)
        val body = context.getString(2132017495)
        return StringBuilder().append(header).append("").append(body).toString()
    }

    companion object {
        private var decodeKey: Long = 0L

        private val encodedBytes: ByteArray = byteArrayOf()

        @JvmStatic
        internal fun initDecodeKey() {
            decodeKey = 3999146785990287901L
        }

        // Rebuilds a string from the encoded byte table, one running sum per character
        private fun decodeString(offset: Int, lengthSeed: Int, shift: Short, out: Array<Any?>) {
            var value = 67 - offset * 3
            var index = 3 - shift * 3
            val scaledLength = lengthSeed * 3
            val data = encodedBytes
            val result = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            val position: Int
            if (data == null) {
                value += index
                position = 0
            } else {
                position = 0
            }
            var current = position
            while (true) {
                result[current] = value.toByte()
                index++
                if (current == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                current++
                value += data[index]
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
