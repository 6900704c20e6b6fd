/*
 * Holds Compose-observable state for a list of presets and declares open handlers for preset
 * actions, all empty here so that subclasses supply the behaviour while UI code reads these state
 * holders.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

open class PresetManager : PresetBase() {
    var presetList = mutableStateListOf<String>()
    /**
     * Starts at -1, which lies outside every valid list index.
     */
    var expandedStateIndex = mutableStateOf(-1)
    /**
     * Stays null until something assigns a bitmap.
     */
    var qrBitmap = mutableStateOf<Bitmap?>(null)
    var mustShowImportError = mutableStateOf(false)

    open fun onPresetClicked(index: Int, presetName: String) {
    }

    open fun onSavePresetClicked(presetName: String) {
    }

    open fun onOverwritePresetClicked(index: Int, presetName: String) {
    }

    /**
     * deleteCloud defaults to false, so callers may omit it.
     */
    open fun onDeletePresetClicked(index: Int, presetName: String, deleteCloud: Boolean = false) {
    }

    open fun onRenamePresetClicked(index: Int, presetName: String, newName: String) {
    }

    open fun onResetPresetClicked() {
    }

    open fun onPresetQrCodeClicked(index: Int, presetName: String) {
    }

    open fun onPresetExportClicked(index: Int, presetName: String, fileUri: Uri) {
    }

    open fun onPresetImportClicked(context: Context, fileUri: Uri) {
    }

    /**
     * Reports false unless a subclass overrides it.
     */
    open fun isLoggedInSync(): Boolean {
        return false
    }

    open fun selectedPresetProvider(): String {
        return ""
    }
}
