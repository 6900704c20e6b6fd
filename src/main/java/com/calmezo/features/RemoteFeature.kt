/*
 * Keeps the state of the remote link in one object and turns each local value handed in into a
 * keyed change for the session. Every update, set, handle and apply call goes through publish,
 * which stores the value as the latest under its string key, stamps the time and emits a Result on
 * the update flow; refresh sends every stored value again for collectors that subscribed late. The
 * coarse State and the finer ConnectionState are two flows kept in step by updateState and
 * setState. A session runs from startSession to releaseSession, and dialog answers arrive as text
 * through onRemoteMessage.
 */
package com.calmezo.features

import o.ChangeSource
import android.opengl.EGLContext
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The remote control of this phone by another one: whether it is enabled, the state of the link,
 * the role this phone plays, and the stream of local changes that the open session sends to the
 * other side. Local features hand their values in through the update and set calls; each one is
 * kept as the latest value under its key and published on [updates]. A dialog can be shown on the
 * remote side instead of here, and the buttons pressed there come back through [read].
 */
object RemoteFeature {

    /**
     * The coarse link state seen through stateFlow; updateState maps both CONNECTED and FROZEN
     * onto CONNECTED here.
     */
    enum class State { AVAILABLE, CONNECTED, CLOSED }

    /**
     * The finer link state seen through stateStream; FROZEN is reached only through updateState,
     * either directly or when the capturer freezes, never through setState.
     */
    enum class ConnectionState { AVAILABLE, CONNECTED, FROZEN, CLOSED }

    /**
     * NONE is posted before each dialog is shown; the other five are posted only when
     * onRemoteMessage receives exactly their name.
     */
    enum class DialogEvent { NONE, POSITIVE, NEUTRAL, NEGATIVE, OPTION, DISMISSED }

    /**
     * Derived by mRole from isHost and isClient rather than stored.
     */
    enum class ControlMode { REMOTE_CONTROL, SATELLITE_CAMERA, NO_CONTROL }

    enum class Reason { USER_REMOTE_CONTROL_OFF, CONNECTION_LOST }

    enum class DelayMode { NO_DELAY, LONG_DELAY }

    enum class Status { REMOTE_ACTIVE, REMOTE_FROZEN }

    enum class CapturerState { RUNNING, FROZEN }

    enum class DisconnectReason { USER_DISCONNECTED, CONNECTION_LOST, APP_CLOSED }

    /** One published change: the key of the value and the value itself. */
    data class Result(val key: String, val value: Any?)

    /** A side of the link that can be switched on and off on its own, with the side that changed it last. */
    class Side internal constructor(val name: String) {
        /**
         * Written only by setEnabled; RemoteFeature.setEnabled copies its own flag into REMOTE, so
         * isRemoteEnabled needs both.
         */
        private var enabled = false
        /**
         * The last value passed to update, kept so readers can tell who changed this side.
         */
        var changeSource: Any? = null
            private set

        fun isEnabled(): Boolean = enabled

        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        /** Who controls this side: this phone on its own or the remote (the remote panel's setting). */
        var controlMode = ChangeSource.INDEPENDENTLY
            private set

        fun setControlMode(mode: ChangeSource) {
            controlMode = mode
            // The key carries the side's name, for example side:remote_panel:control, so each side
            // keeps its own entry in the values map.
            publish("side:$name:control", mode)
        }

        fun update(source: Any?) {
            changeSource = source
            // Published under side:<name>, so the REMOTE, SHARED and REMOTE_PANEL sides never
            // overwrite each other's change source.
            publish("side:$name", source)
        }
    }

    @JvmField
    val REMOTE = Side("remote")

    @JvmField
    val SHARED = Side("shared")

    /** The remote panel, whose control mode the camera phone's panel message sets. */
    @JvmField
    val REMOTE_PANEL = Side("remote_panel")

    const val IS_ENABLED = true

    private const val SESSION_NAME = "Calmezo Remote"

    /**
     * Lets callers that expect an instance getter reach the object itself.
     */
    val instance: RemoteFeature get() = this

    private var enabled = false
    private var available = false
    private var availability: Any? = null
    private var running = false
    private var recording = false
    private var localOnly = false
    private var settingsSent = false
    /**
     * Set only by startSession to the session name, a colon and the start time in milliseconds,
     * and cleared by releaseSession; hasToken reads it.
     */
    private var token: String? = null
    private var connectionTime = 0L
    /**
     * Stamped with the wall-clock time on every publish; refresh leaves it unchanged.
     */
    private var lastUpdate = 0L
    private var delayMode = DelayMode.NO_DELAY
    private var capturerState = CapturerState.RUNNING
    private var status = Status.REMOTE_ACTIVE
    private var streamMode = 0
    private var sharedEglContext: EGLContext? = null
    private var eglContext: EGLContext? = null
    private var filterTextureId = -1
    /**
     * True only after initEncoders found both an EGL context and a filter texture; gates the
     * texture matrices sent on.
     */
    private var encodersReady = false
    private var peer: Any? = null
    private var session: Array<out Any?>? = null
    private var uiType: Int? = null
    /**
     * Each listener is held at most once, compared with equals, until clearCallbacks empties the
     * list.
     */
    private val listeners = ArrayList<Any>()
    /**
     * Latest value per key; methods that share a key overwrite one another, and only the last
     * value is sent again by refresh.
     */
    private val values = HashMap<String, Any?>()

    @JvmField
    var isHost = false

    @JvmField
    var isClient = false

    /** The role this phone plays: the camera (host), the controller (client), or neither. */
    @JvmStatic
    val mRole: ControlMode
        get() = if (isHost && !isClient) ControlMode.SATELLITE_CAMERA
        else if (isClient && !isHost) ControlMode.REMOTE_CONTROL
        else ControlMode.NO_CONTROL

    /**
     * Read only by allowsAssists.
     */
    var isShownLocally = true

    private val state = MutableStateFlow(State.CLOSED)
    private val connectionState = MutableStateFlow(ConnectionState.CLOSED)
    /**
     * With no replay, a collector sees only changes emitted after it subscribed; up to 64 unsent
     * Results wait for slow collectors, and tryEmit drops a change when that buffer is full.
     */
    private val updateFlow = MutableSharedFlow<Result>(extraBufferCapacity = 64)
    private val dialogEvents = MutableLiveData(DialogEvent.NONE)
    private val statuses = MutableStateFlow(status)
    private val messages = MutableSharedFlow<String>(extraBufferCapacity = 16)
    private val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    private val signalFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 16)
    private val updateSignals = MutableSharedFlow<Unit>(extraBufferCapacity = 16)
    private val remoteUpdateFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 16)
    /**
     * Holds at most two matrices for a slow encoder; further tryEmit calls drop frames instead of
     * blocking the preview thread.
     */
    private val textureMatrices = MutableSharedFlow<FloatArray>(extraBufferCapacity = 2)
    private val audioLevels = MutableSharedFlow<FloatArray>(extraBufferCapacity = 4)

    /** Each remote function call as its name and the position of its button. */
    val remoteFunctionCalls = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 16)

    /**
     * functionCommands, stateFlow and signals are further names for the flows above, not copies.
     */
    val functionCommands: MutableSharedFlow<Pair<String, String>> get() = remoteFunctionCalls

    val stateFlow: StateFlow<State> get() = state

    val signals: MutableSharedFlow<Unit> get() = signalFlow

    /** True while a session runs and the link is not closed. */
    val isActive: Boolean
        /**
         * Named getActive on the JVM so the getter does not clash with the isActive function
         * below, which returns it; false after releaseSession even while the connection state is
         * still open.
         */
        @JvmName("getActive") get() = running && connectionState.value != ConnectionState.CLOSED

    @JvmStatic
    fun isActive(): Boolean = isActive

    @JvmStatic
    fun initialize() {
        // Only the stored values and the states are reset; enabled, running, the session and the
        // listeners stay as they were.
        values.clear()
        state.value = State.CLOSED
        connectionState.value = ConnectionState.CLOSED
        dialogEvents.postValue(DialogEvent.NONE)
    }

    // Enabling and availability

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun setEnabled(enabled: Boolean?) {
        // Null counts as false, so only an explicit true enables the remote.
        this.enabled = enabled == true
        REMOTE.setEnabled(this.enabled)
        publish("enabled", this.enabled)
    }

    @JvmStatic
    fun write(enabled: Boolean) = setEnabled(enabled)

    @JvmStatic
    fun value(enabled: Boolean) = setEnabled(enabled)

    @JvmStatic
    fun isRemoteEnabled(): Boolean = enabled && REMOTE.isEnabled()

    @JvmStatic
    fun isAvailable(): Boolean = available

    @JvmStatic
    fun setAvailable(available: Boolean) {
        this.available = available
    }

    @JvmStatic
    fun setAvailability(availability: Any?) {
        this.availability = availability
        // Null or Boolean false makes the remote unavailable; any other object, including true,
        // counts as available.
        available = availability != null && availability != false
    }

    /**
     * A client phone is never available on its own.
     */
    @JvmStatic
    fun isAvailableIndependently(): Boolean = available && !isClient

    /**
     * Also true whenever no session is active, so features fall back to local handling without a
     * link.
     */
    @JvmStatic
    fun isLocalOnly(): Boolean = localOnly || !isActive

    @JvmStatic
    fun isConnected(): Boolean = connectionState.value == ConnectionState.CONNECTED

    /** Focus and exposure assists are drawn only while this phone shows its own picture. */
    @JvmStatic
    fun allowsAssists(): Boolean = isShownLocally

    @JvmStatic
    fun isRunning(): Boolean = running

    @JvmStatic
    fun isRecording(): Boolean = recording

    /**
     * startSession clears settingsSent, so this stays false until setSettingsSent(true) follows
     * the start.
     */
    @JvmStatic
    fun isReady(): Boolean = running && settingsSent

    @JvmStatic
    fun hasToken(): Boolean = token != null

    // The link and its session

    @JvmStatic
    fun sessionName(): String = SESSION_NAME

    @JvmStatic
    fun startSession(vararg parameters: Any?) {
        // The order matters: running and the token are set before the state moves to AVAILABLE, so
        // observers of the state already find the session running.
        session = parameters
        running = true
        settingsSent = false
        token = SESSION_NAME + ":" + System.currentTimeMillis()
        updateState(ConnectionState.AVAILABLE)
    }

    @JvmStatic
    fun releaseSession() {
        // The connection state is left as it is; isActive still turns false because running is
        // cleared.
        session = null
        running = false
        token = null
        peer = null
        encodersReady = false
    }

    @JvmStatic
    fun clearCallbacks() {
        listeners.clear()
    }

    @JvmStatic
    fun registerListener(listener: Any) {
        // Duplicates, as equals judges them, are ignored.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    @JvmStatic
    fun setPeer(peer: Any?) {
        this.peer = peer
    }

    @JvmStatic
    fun setConnectionTime(time: Long) {
        connectionTime = time
    }

    @JvmStatic
    fun setSettingsSent(sent: Boolean) {
        settingsSent = sent
    }

    @JvmStatic
    fun report(reason: Reason) {
        // Only the enum's name is published, under the key reason.
        publish("reason", reason.name)
    }

    @JvmStatic
    fun ensureViewModelStore() {
        // A running flag without a stored session is cleared; with a session nothing changes.
        if (session == null) running = false
    }

    @JvmStatic
    fun updateState(state: ConnectionState) {
        // For example, FROZEN sets the connection state FROZEN but the coarse state CONNECTED, so
        // stateFlow observers do not see a freeze while stateStream observers do.
        connectionState.value = state
        this.state.value = when (state) {
            ConnectionState.CONNECTED, ConnectionState.FROZEN -> State.CONNECTED
            ConnectionState.AVAILABLE -> State.AVAILABLE
            ConnectionState.CLOSED -> State.CLOSED
        }
    }

    @JvmStatic
    fun updateState(state: State) = setState(state)

    @JvmStatic
    fun setState(state: State) {
        this.state.value = state
        // The reverse mapping is one to one, so setState can never produce FROZEN.
        connectionState.value = when (state) {
            State.AVAILABLE -> ConnectionState.AVAILABLE
            State.CONNECTED -> ConnectionState.CONNECTED
            State.CLOSED -> ConnectionState.CLOSED
        }
    }

    /** Decompiled suspend form: changes the state at once and never suspends. */
    fun setConnectionState(state: ConnectionState, completion: Continuation<*>): Any? {
        updateState(state)
        return Unit
    }

    fun requestAccess(state: State, completion: Continuation<*>): Any? {
        setState(state)
        return Unit
    }

    fun setCapturerState(state: CapturerState, completion: Continuation<*>): Any? {
        capturerState = state
        // RUNNING only records the capturer state and leaves the connection state as it is.
        if (state == CapturerState.FROZEN) updateState(ConnectionState.FROZEN)
        return Unit
    }

    fun request(request: Any?, completion: Continuation<*>): Any? {
        publish("request", request)
        return Unit
    }

    @JvmStatic
    fun updateStatus(status: Status) {
        this.status = status
        // A StateFlow does not emit a value equal to the current one, so setting the same status
        // twice notifies once.
        statuses.value = status
    }

    @JvmStatic
    fun setDelayMode(mode: DelayMode) {
        delayMode = mode
    }

    @JvmStatic
    fun onDelayElapsed() {
        // Any delay mode goes back to NO_DELAY here.
        delayMode = DelayMode.NO_DELAY
    }

    @JvmStatic
    fun lastUpdateTime(): Long = lastUpdate

    @JvmStatic
    fun setStreamMode(mode: Int) {
        streamMode = mode
    }

    @JvmStatic
    fun setSharedEglContext(context: EGLContext?) {
        sharedEglContext = context
    }

    // The picture and sound sent to the other side

    fun setEglContext(context: EGLContext) {
        eglContext = context
    }

    fun initFilterRenderer(textureId: Int) {
        filterTextureId = textureId
    }

    fun initEncoders() {
        // Needs setEglContext and initFilterRenderer first; with the texture id still at -1, for
        // example, this stays false and every matrix sent on is dropped.
        encodersReady = eglContext != null && filterTextureId >= 0
    }

    /** Hands the transform of the latest preview frame to the encoder that streams it. */
    @JvmStatic
    fun sendTextureMatrixToEncoder(matrix: FloatArray) {
        // Non-blocking: a matrix is dropped when encoders are not ready or the buffer is full.
        if (encodersReady) textureMatrices.tryEmit(matrix)
    }

    suspend fun sendAudioLevels(levels: FloatArray) {
        // Unlike the matrices, emit suspends the caller while four level arrays already wait for a
        // slow collector.
        audioLevels.emit(levels)
    }

    @JvmStatic
    fun updateAudioMeter(left: Int, right: Int) {
        // Published as a two-element array, left level first.
        publish("audio_meter", intArrayOf(left, right))
    }

    // Dialogs shown on the other side

    @JvmStatic
    fun read(): LiveData<DialogEvent> = dialogEvents

    @JvmStatic
    fun showDialog(
        title: String?,
        message: String?,
        positiveText: String?,
        neutralText: String?,
        negativeText: String?,
        items: Array<out CharSequence>?,
        cancelable: Boolean,
    ) {
        // Posting NONE first keeps an earlier button press from being read as the answer to this
        // dialog.
        dialogEvents.postValue(DialogEvent.NONE)
        // Published as a seven-entry list in parameter order, with the items turned into a List.
        publish("dialog", listOf(title, message, positiveText, neutralText, negativeText, items?.toList(), cancelable))
    }

    @JvmStatic
    fun onRemoteMessage(message: String) {
        // Every message reaches messageFlow; only the five exact names also become dialog events,
        // so valueOf receives only names that exist.
        messages.tryEmit(message)
        when (message) {
            "POSITIVE", "NEUTRAL", "NEGATIVE", "OPTION", "DISMISSED" -> dialogEvents.postValue(DialogEvent.valueOf(message))
        }
    }

    // Streams read by the session and the screens

    @JvmStatic
    fun updates(): SharedFlow<Result> = updateFlow

    @JvmStatic
    fun featureFlow(): SharedFlow<Result> = updateFlow

    @JvmStatic
    fun eventFlow(): SharedFlow<Any?> = events

    @JvmStatic
    fun statusFlow(): StateFlow<Status> = statuses

    @JvmStatic
    fun messageFlow(): SharedFlow<String> = messages

    @JvmStatic
    fun stateStream(): StateFlow<ConnectionState> = connectionState

    @JvmStatic
    fun signals(): MutableSharedFlow<Unit> = signalFlow

    @JvmStatic
    fun updateEvents(): MutableSharedFlow<Unit> = updateSignals

    @JvmStatic
    fun remoteUpdates(): MutableSharedFlow<Unit> = remoteUpdateFlow

    /** Asks the session to send every value again. */
    @JvmStatic
    fun refresh() {
        // Iterates the HashMap, so values are resent in no fixed order, each as a fresh Result.
        for ((key, value) in values) updateFlow.tryEmit(Result(key, value))
    }

    fun refresh(group: Any?, completion: Continuation<*>): Any? {
        refresh()
        return Unit
    }

    @JvmStatic
    fun update() = refresh()

    /**
     * A phone with both flags set reports host.
     */
    @JvmStatic
    fun getType(): String = if (isHost) "host" else if (isClient) "client" else "none"

    /**
     * Both overloads publish under the same type key, so the later call replaces the earlier
     * value.
     */
    @JvmStatic
    fun getType(value: Boolean) = publish("type", value)

    @JvmStatic
    fun getType(value: Int) = publish("type", value)

    @JvmStatic
    fun setUIType(type: Int) {
        uiType = type
    }

    /**
     * False until setUIType was called once; nothing here clears it.
     */
    @JvmStatic
    fun hasUIType(): Boolean = uiType != null

    @JvmStatic
    fun defaultUIType(): Int = 0

    // Local values handed in by the features; each is kept and published for the session.

    @JvmStatic
    fun handle(value: Any?) = publish("handle", value)

    /**
     * Shares the text key with setTextValue, so the latest of the two wins.
     */
    @JvmStatic
    fun handleText(text: String) = publish("text", text)

    @JvmStatic
    fun handleNumber(value: Int) = publish("number", value)

    /**
     * Shares the flag key with updateFlag.
     */
    @JvmStatic
    fun handleFlag(value: Boolean) = publish("flag", value)

    @JvmStatic
    fun handleEvent(event: Any?) {
        events.tryEmit(event)
        // Goes to eventFlow as well as to the keyed updates, so the event is also kept for
        // refresh.
        publish("event", event)
    }

    @JvmStatic
    fun handleReticle(reticle: Any?) = publish("reticle", reticle)

    @JvmStatic
    fun handleExposureConfig(config: Any?) = publish("exposure_config", config)

    @JvmStatic
    fun consume(payload: Any?) = publish("payload", payload)

    @JvmStatic
    fun process(input: Any?) = publish("input", input)

    @JvmStatic
    fun run(task: Any?) = publish("task", task)

    /**
     * Shares the long key with update(Long), and applyValue(Boolean) shares boolean with
     * update(Boolean).
     */
    @JvmStatic
    fun applyValue(value: Long) = publish("long", value)

    @JvmStatic
    fun applyValue(value: Boolean) = publish("boolean", value)

    @JvmStatic
    fun applyRemoteValue(value: Float) = publish("remote_float", value)

    /**
     * Shares the size key with updateSize.
     */
    @JvmStatic
    fun applySize(size: Size) = publish("size", size)

    @JvmStatic
    fun setToggleEnabled(enabled: Boolean) = publish("toggle", enabled)

    @JvmStatic
    fun setFlagEnabled(enabled: Boolean) = publish("flag_enabled", enabled)

    @JvmStatic
    fun setOptionEnabled(enabled: Boolean) = publish("option", enabled)

    @JvmStatic
    fun updateFlag(value: Boolean) = publish("flag", value)

    @JvmStatic
    fun setCountValue(value: Int) = publish("count", value)

    @JvmStatic
    fun setIntegerValue(value: Int) = publish("integer", value)

    @JvmStatic
    fun setExposureValue(value: Any?) = publish("exposure", value)

    /**
     * Shares the string key with updateString.
     */
    @JvmStatic
    fun setStringValue(value: String) = publish("string", value)

    @JvmStatic
    fun setTextValue(value: String) = publish("text", value)

    @JvmStatic
    fun updateFloatValue(value: Float) = publish("float", value)

    @JvmStatic
    fun updateIntValue(value: Int) = publish("int", value)

    @JvmStatic
    fun updateString(value: String) = publish("string", value)

    @JvmStatic
    fun updateSize(size: Size) = publish("size", size)

    @JvmStatic
    fun updateFeatureState(state: Any?) = publish("feature_state", state)

    @JvmStatic
    fun updateFeatureValue(value: Any?) = publish("feature_value", value)

    @JvmStatic
    fun updateFocusState(active: Boolean) = publish("focus_state", active)

    @JvmStatic
    fun onFocusStateChanged(state: Any?) = publish("focus", state)

    @JvmStatic
    fun onReticleState(state: Any?) = publish("reticles", state)

    @JvmStatic
    fun onUpdate(update: Any?) = publish("update", update)

    @JvmStatic
    fun onRecord(entry: Any?) = publish("record", entry)

    @JvmStatic
    fun onRecordUpdate(update: Any?) {
        // Null or Boolean false marks recording as stopped; any other update counts as recording.
        recording = update != null && update != false
        publish("record_update", update)
    }

    @JvmStatic
    fun dispatchState(enabled: Boolean) = publish("state", enabled)

    @JvmStatic
    fun dispatchBaseState(enabled: Boolean) = publish("base_state", enabled)

    @JvmStatic
    fun update(value: Long) = publish("long", value)

    @JvmStatic
    fun update(value: Int) = publish("int", value)

    @JvmStatic
    fun update(value: Boolean) = publish("boolean", value)

    @JvmStatic
    fun update(values: List<*>) = publish("list", values)

    /**
     * The value is stored before emitting, so a refresh racing with this call still finds it in
     * the map.
     */
    private fun publish(key: String, value: Any?) {
        values[key] = value
        lastUpdate = System.currentTimeMillis()
        updateFlow.tryEmit(Result(key, value))
    }
}
