/*
 * Runs a device settings panel: it hands two view models and their row tags to a composable, and
 * while open it collects the event streams of both models and answers them with dialogs. onOpen
 * restarts the collectors and takes a snapshot of the current data, onCancel rolls back to that
 * snapshot, and onApply stops collecting and pushes reloads only when something changed.
 * Collection runs in each view model's scope but is tied to the activity's STARTED state. Every
 * dialog is shown through runOnUiThread.
 */
package app

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.text.InputFilter
import android.util.Base64
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.calmezo.R
import com.calmezo.activity.CalmezoActivity
import com.calmezo.activity.CalmezoActivityViewModel
import com.calmezo.remote.RemoteViewModel
import com.calmezo.ui.settings.viewmodels.DevicePanelViewModel
import com.calmezo.ui.settings.viewmodels.DevicePanelViewModel.DevicePanelEvent
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

public class DevicePanel
        (activity: CalmezoActivity, val calmezoViewModel: CalmezoActivityViewModel,
         private val settingViewModel: SettingFragmentViewModel,
         val devicePanelViewModel: DevicePanelViewModel,
         val remoteViewModel: RemoteViewModel) :
        SettingsPanel(activity) {

    // Collector jobs for the two event streams. They stay null until startObserving first runs and
    // are cancelled, not cleared, by stopObserving.
    private var deviceEventsJob: Job? = null
    private var remoteEventsJob : Job? = null

    companion object {
        // Key for strings stored as reversed, XOR-ed Base64
        private var xorKey = 0xFE.toByte()

        /**
         * Decodes s from Base64 with default flags. It then walks the decoded bytes from last to
         * first, XORs each with xorKey, and hands back the UTF-8 string through os[0], a
         * one-element array used as an out parameter. Malformed Base64 makes Base64.decode throw
         * IllegalArgumentException.
         */
        private fun decodeBase64Xor(s: String, os: Array<Any?>) {
            var bytes = Base64.decode(s, 0);
            var returnBytes = ByteArray(bytes.size)

            for (i in bytes.indices) {
                // Output index i reads input index size-1-i, so decoded bytes [a, b, c] become
                // [c^key, b^key, a^key]. The toInt/toByte round trip keeps only the low 8 bits.
                returnBytes[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
            }

            os[0] = String(returnBytes, StandardCharsets.UTF_8)
        }
    }

    @Composable
    override fun Content() {
        // Both view models are cast to panel-model types, and these casts throw ClassCastException
        // if the objects don't implement them. The tag arguments name the rows the composable
        // shows.
        DevicePanelContent(
            remoteViewModel as RemotePanelModel,
            devicePanelViewModel as DevicePanelModel,
            DevicePanelViewModel.DevicePanelTag.DEVICE_PANEL_ORIENTATION_LOCK.tag,
            DevicePanelViewModel.DevicePanelTag.DEVICE_PANEL_STITCH_RECORDED_FOOTAGE.tag,
            DevicePanelViewModel.DevicePanelTag.DEVICE_PANEL_GPS_TAGGING.tag,
            DevicePanelViewModel.DevicePanelTag.DEVICE_PANEL_MUTE_NOTIFICATIONS.tag,
            DevicePanelViewModel.DevicePanelTag.DEVICE_PANEL_VOLUME_KEYS_TRIGGER_RECORDING.tag,
            RemoteViewModel.RemotePanelTag.DEVICE_PANEL_REMOTE_CONTROL_CONNECT.tag,
            RemoteViewModel.RemotePanelTag.DEVICE_PANEL_REMOTE_CONTROL_SATELLITE_CAMERA.tag,
            null
        )
    }

    override fun stopObserving() {
        deviceEventsJob?.cancel()
        remoteEventsJob?.cancel()
    }

    override fun onOpen() {
        // Restarting here means reopening the panel never leaves an old collector running beside a
        // new one. The snapshot that follows is what revertChanges later restores.
        stopObserving()
        startObserving()
        devicePanelViewModel.setOriginalData()
    }

    override fun onApply() {
        stopObserving()

        // Camera, preset and remote reloads happen only when hasChanged reports an edit. Applying
        // with nothing changed just stops collection.
        if (devicePanelViewModel.hasChanged()) {
            settingViewModel.setReloadCamera(devicePanelViewModel.isCameraReloadRequired())
            settingViewModel.resetPreset()
            remoteViewModel.reloadRemoteCameraSettings()
        }
    }

    override fun onCancel() {
        // Restores the snapshot taken by setOriginalData in onOpen.
        devicePanelViewModel.revertChanges()
    }

    // Runs the same GPS check as a CHECK_LOCATION event, outside the event stream. A NONE result
    // shows nothing.
    fun checkGpsConditions() {
        val condition = devicePanelViewModel.checkGpsConditions(activity)
        if (condition != DevicePanelEvent.NONE) {
            showGpsCondition(condition)
        }
    }

    private fun startObserving() {
        // Cancels earlier jobs so that a repeated call leaves only one collector per stream.
        stopObserving()
        val calmezoActivity = activity

        // Launched in viewModelScope, so the job also ends when the view model is cleared.
        // repeatOnLifecycle collects only while the activity is at least STARTED and starts
        // collecting again each time it returns there.
        deviceEventsJob = devicePanelViewModel.viewModelScope.launch {
            calmezoActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                devicePanelViewModel.events.collect { handleDeviceEvent(it) }
            }
        }

        val remoteModel = remoteViewModel
        remoteEventsJob = remoteModel.viewModelScope.launch {
            calmezoActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                remoteModel.events.collect { handleRemoteEvent(it) }
            }
        }
    }

    // Handles only CHECK_LOCATION and DO_NOT_DISTURB; every other device event is ignored.
    private fun handleDeviceEvent(e: DevicePanelEvent) {
        when (e) {
            DevicePanelEvent.CHECK_LOCATION -> {
                val condition = devicePanelViewModel.checkGpsConditions(activity)
                if (condition != DevicePanelEvent.NONE) {
                    showGpsCondition(condition)
                }
            }

            DevicePanelEvent.DO_NOT_DISTURB ->
                devicePanelViewModel.changeDoNotDisturbState(activity)

            else -> {}
        }
    }

    // Handles three remote events, each moved to the UI thread before its dialog is built. Any
    // other event is ignored.
    private fun handleRemoteEvent(event: RemoteEvent) {
        when (event) {
            RemoteEvent.WIFI_DIRECT_INFO -> activity.runOnUiThread { showWifiDirectInfo() }

            RemoteEvent.HOTSPOT_INFO -> activity.runOnUiThread { showHotspotInfo() }

            RemoteEvent.CHANGE_ROOM_NAME -> activity.runOnUiThread { showRoomNameDialog() }

            else -> {}
        }
    }

    private fun showGpsCondition(e: DevicePanelEvent)
            = activity.runOnUiThread { showGpsDialog(e) }

    // Chooses one of three dialogs by event. LOCATION_DENIED offers OK, which emits the
    // GPS_PERMISSION launch request. LOCATION_BLOCKED_OR_NEVER_ASKED offers a neutral button that
    // emits APP_SETTINGS. LOCATION_TURN_ON opens the system location settings. Every other event
    // shows nothing, and each dialog is non-cancelable, so it closes only through its buttons.
    private fun showGpsDialog(e: DevicePanelEvent) {
        when (e) {
            DevicePanelEvent.LOCATION_DENIED -> {
                val dialog = DialogBuilder(activity, R.style.Theme_App_DISP)
                dialog.setTitle(2132017929)
                val message = activity.getString(2132017931)
                dialog.setMessage(message)
                dialog.setPositiveButton(R.string.ok) { _, _ ->
                    devicePanelViewModel.emitLaunchRequest(DevicePanelViewModel.LaunchRequest.GPS_PERMISSION)
                }
                dialog.setNegativeButton(2132017374)
                dialog.setCancelable(false)
                dialog.show()
            }

            DevicePanelEvent.LOCATION_BLOCKED_OR_NEVER_ASKED -> {
                val dialog = DialogBuilder(activity, R.style.Theme_App_DISP)
                dialog.setTitle(2132017929)
                val message = activity.getString(2132017931)
                val detail = activity.getString(2132018281)
                // The base message and the extra detail are joined with a single space.
                dialog.setMessage("$message $detail")
                dialog.setCancelable(false)
                dialog.setDismissButton()
                dialog.setNeutralButton(2132018494) { _, _ ->
                    devicePanelViewModel.emitLaunchRequest(DevicePanelViewModel.LaunchRequest.APP_SETTINGS)
                }
                dialog.show()
            }

            DevicePanelEvent.LOCATION_TURN_ON -> {
                val dialog = DialogBuilder(activity, R.style.Theme_App_DISP)
                dialog.setTitle(2132017626)
                dialog.setMessage(2132018867)
                dialog.setPositiveAction(2132017626) {
                    // ACTION_LOCATION_SOURCE_SETTINGS opens the system screen for location
                    // settings.
                    activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                dialog.setNegativeButton(2132017374)
                dialog.setCancelable(false)
                dialog.show()
            }

            else -> {}
        }
    }

    private fun showWifiDirectInfo() {
        val dialog = DialogBuilder(activity, R.style.Theme_App_DISP)
        dialog.setTitle("Wi-Fi Direct (p2p)")
        val message = activity.getString(2132018841)
        dialog.setMessage(message)
        dialog.setDismissButton()
        dialog.show()
    }

    private fun showHotspotInfo() {
        val dialog = DialogBuilder(activity, R.style.Theme_App_DISP)
        dialog.setTitle("Wi-Fi Hotspot")
        val message = activity.getString(2132018859)
        dialog.setMessage(message)
        dialog.setDismissButton()
        dialog.show()
    }

    private fun showRoomNameDialog() {
        // The current room name from state becomes the dialog's starting text, and the confirmed
        // text goes to setRoomName.
        val roomName = remoteViewModel.getState().value.roomName
        showTextInputDialog(R.string.item_title, roomName, onTextEntered = { remoteViewModel.setRoomName(it) })
    }

    private fun showTextInputDialog(titleRes: Int, text: String, multiLine: Boolean = false,
                                    onTextEntered: (String) -> Unit) {

        val dialog = DialogBuilder(activity, R.style.Theme_App_DISP)

        dialog.setTitle(titleRes)

        // Inflated with a null parent, and the layout's root view is cast directly to EditText.
        val editText: EditText = activity.layoutInflater.inflate(R.layout.text_input_entry_box_layout, null) as EditText

        // One listener serves both the OK button and the keyboard's Done action, so the two paths
        // deliver the same text.
        val okListener = DialogInterface.OnClickListener { _, _ ->
            onTextEntered(editText.text.toString())
        }

        // Assigning the array replaces any filters set in the layout with this one filter.
        editText.filters = arrayOf<InputFilter>(devicePanelViewModel.getSpecialCharactersFilter())
        editText.setText(text)
        var stringTemp = editText.getContext().getResources().getString(titleRes);

        // A hint string that starts with the four-character marker ,'!' carries an encoded
        // payload. substring(4) drops exactly that marker and decodeBase64Xor produces the shown
        // text. Any other string is used as the hint unchanged.
        if (stringTemp.startsWith(",\'!\'")) {
            var secretCode = stringTemp.substring(4)
            var returnName = arrayOfNulls<Any>(1)
            decodeBase64Xor(secretCode, returnName)
            stringTemp = returnName[0] as String
            stringTemp = stringTemp.intern()
        }

        editText.setHint(stringTemp)
        // Keyboard actions are routed to onEditorAction, which decides whether the action is
        // consumed.
        editText.setOnEditorActionListener { view, actionId, _ ->
            onEditorAction(onTextEntered, editText, okListener, editText, dialog, view, actionId)
        }
        editText.setSelectAllOnFocus(true);
        dialog.setFocusView(editText)
        dialog.setView(editText)
        dialog.setPositiveButton(R.string.ok, okListener)
        dialog.show()
    }

    // Acts only on IME_ACTION_DONE. It calls the OK listener with a null dialog and a 0 button,
    // which that listener ignores, then hides the keyboard and dismisses the dialog, returning
    // true to consume the action. Any other action returns false, leaving default handling in
    // place.
    private fun onEditorAction(onTextEntered: (String) -> Unit, editText: EditText,
                               okListener: DialogInterface.OnClickListener, input: EditText,
                               dialog: DialogBuilder, view: TextView, actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            okListener.onClick(null, 0)
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
            val manager = input.context.getSystemService("input_method") as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
            dialog.dismiss()
            return true
        }
        return false
    }
}
