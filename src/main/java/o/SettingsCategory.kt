/*
 * Defines a fixed set of settings categories, each with a string ID, a string resource, an icon
 * resource, an optional order and handled value, and three ValueHolder flags. Most categories pass
 * a literal ID. Unnamed builds its ID while it is being initialized, by calling decodeString.
 * decodeString shifts each character, passes it through a method looked up by reflection and
 * cached in ReflectionCache.methods, then rotates the characters and may reverse them.
 * decodeMethodName builds the names of those looked-up methods from METHOD_NAME_BYTES.
 */
package o

import app.ReflectionCache
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * The class is sealed and every subclass is a data object, so each category is a single instance
 * and a when over categories can cover every case. The default arguments for order and handled are
 * -1, and the default ValueHolder expressions run once for each category that is constructed.
 */
sealed class SettingsCategory(
	/**
	 * ID of the category.
	 */
	val name: String,
	/**
	 * Name of the category.
	 */
	@StringRes val nameRes: Int,
	@DrawableRes val iconRes: Int,
	val order: Int = -1,
	val license: ValueHolder<Boolean> = valueHolderOf(false),
	val reverse: ValueHolder<Boolean> = valueHolderOf(false),
	val handled: Int = -1,
	val inherited: ValueHolder<Boolean> = valueHolderOf(false)
) {
	data object Presets : SettingsCategory("presets", R.string.settings_category_presets, R.drawable.ic_settings_presets)
	data object Default : SettingsCategory("", R.string.settings_category_default, R.drawable.ic_settings_default)

	data object Audio : SettingsCategory("audio", R.string.settings_category_audio, R.drawable.ic_settings_audio)
	data object Video : SettingsCategory("video", R.string.settings_category_video, R.drawable.ic_settings_video)
	data object Stabilization : SettingsCategory("stabilization", R.string.settings_category_stabilization, R.drawable.ic_settings_stabilization)
	data object Information : SettingsCategory("information", R.string.settings_category_information, R.drawable.ic_settings_information)
	data object Hardware : SettingsCategory("hardware", R.string.settings_category_hardware, R.drawable.ic_settings_hardware)
	data object Interface : SettingsCategory("interface", R.string.settings_category_interface, R.drawable.ic_settings_interface)
	/**
	 * The ID is computed the first time this object is initialized, so an exception from the
	 * reflective lookups in decodeString appears at that point. intern() returns the pooled
	 * instance of the resulting string.
	 */
	data object Unnamed : SettingsCategory(
		decodeString(
			(ViewConfiguration.getLongPressTimeout() shr 16) + 6,
			charArrayOf(),
			(ViewConfiguration.getPressedStateDuration() shr 16) + 293,
			SystemClock.elapsedRealtime().sign,
			true
		).intern(),
		R.string.settings_category_unnamed,
		R.drawable.ic_settings_unnamed
	)
}

private const val NAME_KEY = -280477877

private val METHOD_NAME_BYTES = byteArrayOf()

/**
 * Builds a string from [encoded] characters shifted by [offset], each passed through a looked-up
 * transform, then rotated by [rotation] and optionally reversed.
 */
private fun decodeString(length: Int, encoded: CharArray, offset: Int, rotation: Int, reverse: Boolean): String {
	// The loop below only reads state.index and never changes it, so the loop ends only if the
	// reflected call after each step moves the index forward.
	val state = DecoderState()
	var decoded = CharArray(length)
	state.index = 0
	while (state.index < length) {
		state.current = encoded[state.index]
		// Each character is first shifted by offset, so an offset of 5 turns 'a' (97) into 'f'
		// (102).
		decoded[state.index] = (offset + state.current.code).toChar()
		val position = state.index
		val shifted = decoded[position]
		val transformed = try {
			// The Method is resolved on the first call only and stored under this key, so later
			// characters and later calls reuse it.
			var method = ReflectionCache.methods[-458028492]
			if (method == null) {
				val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
				val owner = ReflectionCache.loadClass(
					3 - packedPosition.sign,
					(ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
					MotionEvent.axisFromString("") + 680
				) as Class<*>
				val base: Byte = 0
				method = owner.getMethod(
					decodeMethodName(base.toShort(), base.toShort(), base.toShort()),
					Int::class.javaPrimitiveType,
					Int::class.javaPrimitiveType
				)
				ReflectionCache.methods[-458028492] = method
			}
			(method as Method).invoke(null, shifted.code, NAME_KEY) as Char
		} catch (e: Throwable) {
			// Method.invoke wraps an exception thrown by the target in InvocationTargetException,
			// so the cause is rethrown to surface the original error.
			throw e.cause ?: e
		}
		decoded[position] = transformed
		try {
			var method = ReflectionCache.methods[1410243810]
			if (method == null) {
				val owner = ReflectionCache.loadClass(
					14 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
					(SystemClock.currentThreadTimeMillis().compareTo(-1L) + 7347).toChar(),
					632 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
				) as Class<*>
				val base: Byte = 0
				val next = (base + 1).toByte()
				method = owner.getMethod(
					decodeMethodName(base.toShort(), next.toShort(), (next - 1).toShort()),
					Any::class.java,
					Any::class.java
				)
				ReflectionCache.methods[1410243810] = method
			}
			(method as Method).invoke(null, state, state)
		} catch (e: Throwable) {
			throw e.cause ?: e
		}
	}
	// This rotates the characters left. For example, length 5 with rotation 2 turns "abcde" into
	// "cdeab". A rotation above length would make arraycopy throw, and a value of zero or less
	// skips this step.
	if (rotation > 0) {
		state.rotation = rotation
		val copy = CharArray(length)
		System.arraycopy(decoded, 0, copy, 0, length)
		System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
		System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
	}
	// Reading from the end reverses the order, so "cdeab" becomes "baedc". As in the first loop,
	// the index advances only through the reflected call.
	if (reverse) {
		val reversed = CharArray(length)
		state.index = 0
		while (state.index < length) {
			reversed[state.index] = decoded[length - state.index - 1]
			try {
				var method = ReflectionCache.methods[1410243810]
				if (method == null) {
					val owner = ReflectionCache.loadClass(
						13 - TextUtils.lastIndexOf("", '0', 0),
						(7348 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
						View.MeasureSpec.getMode(0) + 632
					) as Class<*>
					val base: Byte = 0
					val next = (base + 1).toByte()
					method = owner.getMethod(
						decodeMethodName(base.toShort(), next.toShort(), (next - 1).toShort()),
						Any::class.java,
						Any::class.java
					)
					ReflectionCache.methods[1410243810] = method
				}
				(method as Method).invoke(null, state, state)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}
		decoded = reversed
	}
	return String(decoded)
}

/**
 * Builds the name of a looked-up method from [METHOD_NAME_BYTES].
 */
private fun decodeMethodName(start: Short, shift: Short, size: Short): String {
	// The first byte is 120 minus shift. Each later byte subtracts the next entry of data from the
	// byte before it, starting at entry 3 minus twice start. The output length is 1 minus twice
	// size.
	var index = 3 - start * 2
	val data = METHOD_NAME_BYTES
	val length = 1 - size * 2
	var value = 120 - shift
	val bytes = ByteArray(length)
	var position = -1
	val last = length - 1
	if (data == null) {
		value += -last
		position = -1
	}
	while (true) {
		position++
		bytes[position] = value.toByte()
		if (position == last) {
			// With a high byte of 0, this String constructor turns each byte into the char that
			// has the same low eight bits.
			return java.lang.String(bytes, 0).toString()
		}
		index++
		value += -data[index]
	}
}
