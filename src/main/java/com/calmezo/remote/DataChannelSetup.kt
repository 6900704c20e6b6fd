/*
 * Wires a set of WebRTC data channels to the remote connection and then marks the connection as
 * established. invoke scans the channel list three times, once per role, taking the first channel
 * whose label matches: one found by comparing against a string built at runtime by decryptString,
 * one whose first label word is "1", and one whose label contains "remote_protobuf". For each
 * match it registers an observer and stores peer objects on RemoteConnection. After that it either
 * stops with an update prompt or prepares the video surface, and then sets the connected state,
 * enables audio and logs the event.
 */
package com.calmezo.remote

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.Surface
import android.view.ViewConfiguration
import com.calmezo.features.RemoteFeature
import com.calmezo.firebase.CalmezoAnalytics
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.webrtc.DataChannel
import shared.DecoderState
import app.ReflectionCache
import shared.RemoteAudioRecorder
import shared.RemoteFeaturePeer
import shared.RemotePreview
import shared.RemotePreviewState
import shared.UpdateCheck
import shared.V2RemoteCameraPeer

/**
 * Implements a suspend function type taking a CoroutineScope, so an instance can be invoked like a
 * suspend lambda; the constructor values are read only inside invoke.
 */
internal class DataChannelSetup(
	private val channels: ArrayList<DataChannel>,
	private val label: String,
	private val intValue: Int,
	private val connection: RemoteConnection,
	private val surface: Surface,
	private val context: Context
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		var mChannelRealtime: DataChannel? = null
		for (c in this.channels) {
			val s = c.label()
			// Only the text before the first space is compared, so a label "x y" matches on "x"; a
			// label with no space is compared whole.
			val firstWord = s.split(" ").first()
			val name = arrayOfNulls<Any>(1)
			// The expected first word is rebuilt from its arguments each time through the loop, so
			// every channel pays for one decode until a match is found.
			decryptString(
				-android.os.Process.getGidForName(""),
				charArrayOf('\u0000'),
				AndroidCharacter.getMirror('0').code + 22,
				-KeyEvent.getModifierMetaStateMask().toByte(),
				true,
				name
			)
			if (firstWord == (name[0] as String).intern()) { mChannelRealtime = c; break }
		}
		// When no label matches, none of these peers are created and the fields on connection keep
		// whatever values they had before.
		if (mChannelRealtime != null) {
			mChannelRealtime.registerObserver(RealtimeChannelObserver(mChannelRealtime, this.connection))
			this.connection.remoteCameraPeer = RemoteConnection.CameraPeer(mChannelRealtime, this.context, this.connection.defaultScope)
			// The same realtime channel backs three peers at once, and all of them share
			// connection.defaultScope.
			this.connection.v2remoteCameraPeer = V2RemoteCameraPeer(mChannelRealtime, this.context, this.connection.defaultScope)
			RemoteFeature.setPeer(RemoteFeaturePeer(mChannelRealtime, this.connection.defaultScope))
		}
		var mChannelRealtime_low: DataChannel? = null
		for (c in this.channels) {
			val s = c.label()
			if (s.split(" ").first() == "1") { mChannelRealtime_low = c; break }
		}
		if (mChannelRealtime_low != null) {
			mChannelRealtime_low.registerObserver(LowPriorityChannelObserver(mChannelRealtime_low, this.connection))
			this.connection.lowPriorityRemoteCameraPeer = RemoteConnection.CameraPeer(mChannelRealtime_low, this.context, this.connection.defaultScope)
			// The recorder wraps the peer that was just created from the low-priority channel, so
			// it is created only when that channel exists and useAudioBuffer is set.
			if (this.connection.useAudioBuffer) this.connection.mAudioRecorder = RemoteAudioRecorder(this.connection.lowPriorityRemoteCameraPeer)
		}
		var mChannelRealtime_protobuf: DataChannel? = null
		for (c in this.channels) {
			val s = c.label()
			if (s.contains("remote_protobuf")) { mChannelRealtime_protobuf = c; break }
		}
		if (mChannelRealtime_protobuf != null) {
			mChannelRealtime_protobuf.registerObserver(MessageChannelObserver(mChannelRealtime_protobuf, this.connection))
			this.connection.remoteMsgCameraPeer = RemoteConnection.CameraPeer(mChannelRealtime_protobuf, this.context, this.connection.defaultScope)
		}
		// Outdated remote: prompt for an update and stop here.
		if (UpdateCheck.isUpdateRequired(this.label) && this.intValue < 911) {
			// Returning here happens after the observers are registered, so the channels stay
			// wired, but the connected state, audio and connection analytics below are skipped.
			this.connection.sendUpdateAppDialog()
			CalmezoAnalytics.updateCalmezoRemote()
			return
		}
		// With a preview active, the preview is reset and its screen popped, then the code waits
		// 300 ms; in this branch the surface passed in is neither stored nor used to create a
		// renderer.
		if (RemotePreviewState.isActive()) {
			RemotePreview.reset()
			this.connection.activity.supportFragmentManager.popBackStack()
			delay(300L)
		} else {
			this.connection.videoSurface = this.surface
			this.connection.createServerRenderer(this.surface)
		}
		// Runs only on the non-update path, once the surface or preview handling above has
		// finished.
		RemoteFeature.setConnectionTime(System.currentTimeMillis())
		RemoteFeature.updateState(RemoteFeature.ConnectionState.CONNECTED)
		this.connection.enableAudio()
		CalmezoAnalytics.logRemoteServiceConnected(this.connection.connectionType, RemoteFeature.getType())
	}

	companion object {
		val encodedBytes: ByteArray = ByteArray(0)
		const val encodedBytesOffset: Int = 207
		/**
		 * Passed as the second argument to the per-character helper, so every decoded character
		 * depends on this key.
		 */
		private var charKey: Int = -280477728

		// Decodes an obfuscated string into out[0] through reflectively loaded helpers.
		private fun decryptString(length: Int, chars: CharArray, offset: Int, rotation: Int, reverse: Boolean, out: Array<Any?>) {
			val state = DecoderState()
			var result = CharArray(length)
			state.index = 0
			// The loop body never changes state.index itself, so it relies on the helper invoked
			// further down to advance the index.
			while (state.index < length) {
				state.current = chars[state.index].code
				// Each output character starts as offset plus the code of the matching input
				// character, and the helper below then replaces it.
				result[state.index] = (offset + state.current).toChar()
				val position = state.index
				val encoded = result[position]
				val decoded: Char = try {
					val args = arrayOf<Any?>(encoded.code, charKey)
					// Resolved Method objects are cached in ReflectionCache.methods under an
					// integer key, so the class load and name lookup happen only on the first
					// call.
					var method = ReflectionCache.methods[-458028492]
					if (method == null) {
						val scrollFriction = ViewConfiguration.getScrollFriction()
						val decoderClass = ReflectionCache.loadClass(
							(if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2,
							((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
							679 - TextUtils.getTrimmedLength("")
						) as Class<*>
						val first = (encodedBytesOffset and 1).toByte()
						val second = (-first).toByte()
						val name = arrayOfNulls<Any>(1)
						decryptBytes(first.toInt(), second.toShort(), (second + 1).toByte(), name)
						method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionCache.methods[-458028492] = method
					}
					(method as Method).invoke(null, *args) as Char
				} catch (e: Throwable) {
					// Method.invoke wraps exceptions thrown by the helper, so the cause is
					// rethrown when there is one and callers see the helper's own exception.
					val cause = e.cause
					if (cause != null) throw cause
					throw e
				}
				result[position] = decoded
				try {
					val args = arrayOf<Any?>(state, state)
					// The same key is used in the reverse loop below, so whichever loop resolves
					// the method first, the other reuses that cached entry.
					var method = ReflectionCache.methods[1410243810]
					if (method == null) {
						val classId = 14 - Color.argb(0, 0, 0, 0)
						val classChar = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 7348).toChar()
						val uptimeMillis = SystemClock.uptimeMillis()
						val advanceClass = ReflectionCache.loadClass(
							classId,
							classChar,
							(if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 631
						) as Class<*>
						val first: Byte = 0
						val second = (first - 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decryptBytes(first.toInt(), second.toShort(), (second + 1).toByte(), name)
						method = advanceClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
						ReflectionCache.methods[1410243810] = method
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					val cause = e.cause
					if (cause != null) throw cause
					throw e
				}
			}
			// Rotates left by rotation places, for example "abcde" with rotation 2 becomes
			// "cdeab"; a copy is taken first because both arraycopy calls read the original order.
			if (rotation > 0) {
				state.shift = rotation
				val copy = CharArray(length)
				System.arraycopy(result, 0, copy, 0, length)
				System.arraycopy(copy, 0, result, length - state.shift, state.shift)
				System.arraycopy(copy, state.shift, result, 0, length - state.shift)
			}
			// Reversal runs after rotation, and its loop also depends on the helper to advance
			// state.index.
			if (reverse) {
				val reversed = CharArray(length)
				state.index = 0
				while (state.index < length) {
					reversed[state.index] = result[length - state.index - 1]
					try {
						val args = arrayOf<Any?>(state, state)
						var method = ReflectionCache.methods[1410243810]
						if (method == null) {
							val classId = TextUtils.indexOf("", '0') + 15
							val classChar = (7348 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
							val elapsedRealtime = SystemClock.elapsedRealtime()
							val advanceClass = ReflectionCache.loadClass(
								classId,
								classChar,
								(if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 631
							) as Class<*>
							val first: Byte = 0
							val second = (first - 1).toByte()
							val name = arrayOfNulls<Any>(1)
							decryptBytes(first.toInt(), second.toShort(), (second + 1).toByte(), name)
							method = advanceClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
							ReflectionCache.methods[1410243810] = method
						}
						(method as Method).invoke(null, *args)
					} catch (e: Throwable) {
						val cause = e.cause
						if (cause != null) throw cause
						throw e
					}
				}
				result = reversed
			}
			out[0] = String(result)
		}

		/**
		 * Builds a byte string whose first byte is base + 119; each later byte adds
		 * encodedBytes[position] to the running value, and the bytes are read as ISO-8859-1, one
		 * character per byte. The length is 1 - size * 3, so with size 0 the length is 1, and the
		 * loop returns after writing one byte without ever reading encodedBytes.
		 */
		private fun decryptBytes(base: Int, start: Short, size: Byte, out: Array<Any?>) {
			var value = base + 119
			val bytes = this.encodedBytes
			val length = 1 - size * 3
			var position = start + 4
			val result = ByteArray(length)
			var index = 0
			while (true) {
				val next = index + 1
				// position is incremented before it is used, so the first read is at index start +
				// 5.
				position++
				result[index] = value.toByte()
				if (next == length) {
					out[0] = String(result, Charsets.ISO_8859_1)
					return
				} else {
					value += bytes[position]
					index = next
				}
			}
		}
	}
}
