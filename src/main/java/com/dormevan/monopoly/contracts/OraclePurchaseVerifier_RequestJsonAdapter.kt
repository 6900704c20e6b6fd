/*
 * Converts a request that holds a list of purchases to and from JSON for Moshi. Reading goes from
 * fromJson through invokeAccessor into readRequest, and writing goes from toJson into
 * writeRequest. Both use one JSON name option and a list adapter, which the init block builds from
 * strings that decodeString produces at run time. decodeString derives text from a shared
 * character table and from helper methods found by reflection and kept in a method cache, and
 * decodeMethodName supplies those helpers' names. Companion counters, shared by every instance,
 * are updated modulo 128 on most calls and pick between branches.
 */
package com.dormevan.monopoly.contracts

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method
import java.lang.reflect.Type

import com.squareup.moshi.internal.Util as AdapterUtil
import com.squareup.moshi.Moshi as ChromaKeyUtilsKt
import app.ReflectionCache as CrisperContext
import com.squareup.moshi.JsonAdapter as FaceTracking
import o.IndexHolder
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonReader as RemoteFeature
import com.squareup.moshi.JsonWriter as Screen
import com.squareup.moshi.Types as TypeFactory

@Suppress("SENSELESS_COMPARISON")
class OraclePurchaseVerifier_RequestJsonAdapter(moshi: ChromaKeyUtilsKt) : FaceTracking<OraclePurchaseVerifier.Request>() {
    /**
     * Holds a single JSON name, so selectName returns 0 for the purchases field and -1 for any
     * other name.
     */
    private val options: RemoteFeature.Options
	/**
	 * Moshi adapter for List<Purchase>; readRequest and writeRequest hand the whole purchases
	 * value to it.
	 */
	private val requestPurchasesAdapter: FaceTracking<List<OraclePurchaseVerifier.Request.Purchase>>

	override fun fromJson(feature: RemoteFeature): OraclePurchaseVerifier.Request {
		// The adapter and reader are packed into an array, and the result is cast back;
		// readRequest either returns a request or throws, so null is never cast here.
		val result = invokeAccessor(arrayOf<Any?>(this, feature), -694117489, 694117489, System.identityHashCode(this))
		return result as OraclePurchaseVerifier.Request
	}

	override fun toJson(screen: Screen, value: OraclePurchaseVerifier.Request?) {
		val step = counterA + 37
		counterB = step % 128
		// All output is produced by writeRequest; the counter updates around it only change branch
		// state.
		writeRequest(screen, value)
		val nextStep = counterB + 105
		counterA = nextStep % 128
	}

	companion object {

		/**
		 * Key bytes for decodeMethodName; every call there passes count 0, so no byte of it is
		 * read.
		 */
		private val emptyBytes = byteArrayOf()
		private val xorKey = 170

		// Counters that only steer the branch choices below.
		private var stepA: Int
		private var stepB: Int
		private var counterA: Int
		private var counterB: Int
		/**
		 * The table that decodeString slices; it starts empty and nothing shown refills it.
		 */
		private var decodeChars: CharArray?

		init {
			stepA = 0
			stepB = 1
			counterB = 0
			counterA = 1
			decodeChars = charArrayOf()
		}

		// The trailing arguments are not read.
		@JvmStatic
		fun invokeAccessor(args: Array<Any?>, key: Int, keyComplement: Int, identity: Int): Any? {
			// Only the array is used: element 0 is the adapter and element 1 is the reader.
			return invokeAccessor(args)
		}

		private fun invokeAccessor(args: Array<Any?>): Any? {
			// A wrong element type here throws ClassCastException before any reading starts.
			val adapter = args[0] as OraclePurchaseVerifier_RequestJsonAdapter
			val feature = args[1] as RemoteFeature
			val step = counterB + 89
			counterA = step % 128
			val request = adapter.readRequest(feature)
			val nextStep = counterB + 89
			counterA = nextStep % 128
			return request
		}

		// Rebuilds a hidden string from the shared character table: takes a slice,
		// mixes it through reflected helpers, then rotates, reverses and shifts it.
		private fun decodeString(keys: IntArray, mask: ByteArray?, reverse: Boolean, out: Array<Any?>) {
			// holder.index is the loop cursor for the mask pass; that loop never increments it
			// itself, so its progress depends on the reflected call at its end, which receives
			// holder.
			val holder = IndexHolder()
			// keys must have at least four entries: offset, length, shift and rotation, in that
			// order.
			val offset = keys[0]
			val length = keys[1]
			val shift = keys[2]
			val rotation = keys[3]
			var table = decodeChars
			// Each character of the table is mapped through a one-int reflected helper; both
			// parity branches do the same lookup under the same cache key.
			if (table != null) {
				val size = table.size
				val converted = CharArray(size)
				for (position in 0 until size) {
					val step = stepB + 79
					stepA = step % 128
					if (step % 2 != 0) {
						val original = table[position]
						val value = try {
							val args = arrayOf<Any?>(original.code)
							// The first use loads the class and resolves the method, then caches
							// it, so later characters skip reflection lookup.
							var method = CrisperContext.methodCache.get(-449328624)
							if (method == null) {
								val type = CrisperContext.loadClass(15 - TextUtils.lastIndexOf("", '0', 0), View.MeasureSpec.getMode(0) + 1256, (View.MeasureSpec.makeMeasureSpec(0, 0) + 29690).toChar()) as Class<*>
								val seed: Byte = 0
								val count: Byte = seed
								val methodName = arrayOfNulls<Any>(1)
								decodeMethodName(seed.toInt(), count.toInt(), count.toInt(), methodName)
								method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
								CrisperContext.methodCache.put(-449328624, method)
							}
							(method as Method).invoke(null, *args) as Char
						} catch (e: Throwable) {
							// Rethrows the wrapped cause so the helper's own exception surfaces
							// instead of the reflection wrapper.
							throw e.cause ?: e
						}
						converted[position] = value
					} else {
						val original = table[position]
						val value = try {
							val args = arrayOf<Any?>(original.code)
							var method = CrisperContext.methodCache.get(-449328624)
							if (method == null) {
								val type = CrisperContext.loadClass(ExpandableListView.getPackedPositionChild(0L) + 17, (ViewConfiguration.getLongPressTimeout() shr 16) + 1256, ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 29690).toChar()) as Class<*>
								val seed: Byte = 0
								val count: Byte = seed
								val methodName = arrayOfNulls<Any>(1)
								decodeMethodName(seed.toInt(), count.toInt(), count.toInt(), methodName)
								method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
								CrisperContext.methodCache.put(-449328624, method)
							}
							(method as Method).invoke(null, *args) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						converted[position] = value
					}
				}
				// Only the local copy is replaced; decodeChars itself is not changed.
				table = converted
			}
			var working = CharArray(length)
			// Throws if offset plus length runs past the table size.
			System.arraycopy(table, offset, working, 0, length)
			// Where a mask byte is 1 one helper is used, otherwise another; each takes the current
			// character and the previous output character, so every output depends on the one
			// before it.
			if (mask != null) {
				val mixed = CharArray(length)
				holder.index = 0
				var previous = '\u0000'
				while (holder.index < length) {
					// The mask must be at least length bytes long.
					if (mask[holder.index].toInt() == 1) {
						val step = stepA + 41
						stepB = step % 128
						val position = holder.index
						val current = working[holder.index]
						val value = try {
							val args = arrayOfNulls<Any>(2)
							args[1] = previous.code
							args[0] = current.code
							var method = CrisperContext.methodCache.get(592379221)
							if (method == null) {
								val type = CrisperContext.loadClass(20 - KeyEvent.getDeadChar(0, 0), KeyEvent.keyCodeFromString("") + 1711, (ViewConfiguration.getPressedStateDuration() shr 16).toChar()) as Class<*>
								val seed: Byte = 0
								val methodName = arrayOfNulls<Any>(1)
								decodeMethodName(7, seed.toInt(), seed.toInt(), methodName)
								method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								CrisperContext.methodCache.put(592379221, method)
							}
							(method as Method).invoke(null, *args) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						mixed[position] = value
						val nextStep = stepB + 9
						stepA = nextStep % 128
					} else {
						val position = holder.index
						val current = working[holder.index]
						val value = try {
							val args = arrayOfNulls<Any>(2)
							args[1] = previous.code
							args[0] = current.code
							var method = CrisperContext.methodCache.get(-62255443)
							if (method == null) {
								method = (CrisperContext.loadClass(Color.rgb(0, 0, 0) + 16777242, (KeyEvent.getMaxKeyCode() shr 16) + 5, (13044 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()) as Class<*>)
									.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								CrisperContext.methodCache.put(-62255443, method)
							}
							(method as Method).invoke(null, *args) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						mixed[position] = value
					}
					// Chains this output into the next position's input.
					previous = mixed[holder.index]
					try {
						val args = arrayOf<Any?>(holder, holder)
						var method = CrisperContext.methodCache.get(1706633523)
						if (method == null) {
							val type = CrisperContext.loadClass(-16777176 - Color.rgb(0, 0, 0), (ViewConfiguration.getScrollBarSize() shr 8) + 1474, ((KeyEvent.getMaxKeyCode() shr 16) + 3784).toChar()) as Class<*>
							val seed: Byte = 5
							val count = (seed - 5).toByte()
							val methodName = arrayOfNulls<Any>(1)
							decodeMethodName(seed.toInt(), count.toInt(), count.toInt(), methodName)
							method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
							CrisperContext.methodCache.put(1706633523, method)
						}
						(method as Method).invoke(null, *args)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				working = mixed
			}
			var cursor: Int
			// Rotates left by rotation: for length 5, rotation 2 and "abcde", copy[0..2) lands at
			// index 3 and copy[2..5) at index 0, giving "cdeab"; a rotation above length makes
			// split negative and arraycopy throws.
			if (rotation > 0) {
				val copy = CharArray(length)
				cursor = 0
				System.arraycopy(working, 0, copy, 0, length)
				val split = length - rotation
				System.arraycopy(copy, 0, working, split, rotation)
				System.arraycopy(copy, rotation, working, 0, split)
			} else {
				cursor = 0
			}
			// Mirrors the array: "cdeab" becomes "baedc"; cursor starts at 0 on both rotation
			// paths.
			if (reverse) {
				val reversed = CharArray(length)
				while (true) {
					holder.index = cursor
					if (holder.index >= length) {
						break
					}
					reversed[holder.index] = working[length - holder.index - 1]
					cursor = holder.index + 1
				}
				working = reversed
			}
			// Subtracts keys[2], the same value as shift, from each character code; for example,
			// code 100 with shift 3 becomes 97.
			if (shift > 0) {
				val step = stepA + 5
				stepB = step % 128
				holder.index = 0
				val nextStep = stepA + 57
				stepB = nextStep % 128
				while (holder.index < length) {
					working[holder.index] = (working[holder.index].code - keys[2]).toChar()
					holder.index++
				}
			}
			// The caller reads the result from slot 0 of out.
			out[0] = String(working)
		}

		private fun decodeMethodName(base: Int, start: Int, count: Int, out: Array<Any?>) {
			// With start 0, keyIndex begins at 4 and last is 0, so the loop stores one byte, base
			// + 113, and returns before reading the key.
			var keyIndex = start * 3 + 4
			var current = base + 113
			val key: ByteArray? = emptyBytes
			val last = count * 2
			val bytes = ByteArray(last + 1)
			var position: Int
			// emptyBytes is non-null, so this branch is never taken.
			if (key == null) {
				var nextIndex = keyIndex
				nextIndex++
				current = last + -keyIndex
				keyIndex = nextIndex
				position = 0
			} else {
				position = 0
			}
			while (true) {
				bytes[position] = current.toByte()
				if (position == last) {
					// Each byte becomes one char with a zero high byte.
					out[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				position++
				val step = key!![keyIndex]
				keyIndex++
				current += -step
			}
		}
	}

	init {
		// Builds the options from one decoded name, then asks Moshi for the list adapter, passing
		// a second decoded string as the field name Moshi uses in its error paths.
		val names = arrayOfNulls<String>(1)
		val decodedName = arrayOfNulls<Any>(1)
		decodeString(intArrayOf(), byteArrayOf(), true, decodedName)
		// Interning lets identical decoded names share one String instance.
		names[0] = (decodedName[0] as String).intern()
		val nameOptions = RemoteFeature.Options.of(*names)
		options = nameOptions
		val type: Type = TypeFactory.newParameterizedType(List::class.java, OraclePurchaseVerifier.Request.Purchase::class.java)
		val annotations = AdapterUtil.NO_ANNOTATIONS
		val decodedField = arrayOfNulls<Any>(1)
		decodeString(intArrayOf(), byteArrayOf(), true, decodedField)
		val purchasesAdapter: FaceTracking<List<OraclePurchaseVerifier.Request.Purchase>> = moshi.adapter(type, annotations, (decodedField[0] as String).intern())
		requestPurchasesAdapter = purchasesAdapter
	}

	override fun toString(): String {
		// The capacity of 52 equals the mask length below, which is also the minimum the mask pass
		// needs.
		val builder = StringBuilder(52)
		val decoded = arrayOfNulls<Any>(1)
		decodeString(intArrayOf(), byteArrayOf(0, 1, 1, 0, 0, 0, 0, 1, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0,
				1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0), true, decoded)
		val text = builder.append((decoded[0] as String).intern()).toString()
		val step = counterA + 117
		counterB = step % 128
		return text
	}

	/**
	 * Reads one object: the purchases field is sent to the list adapter, and any other field is
	 * skipped with its value. If the key appears twice, the later value wins.
	 */
	private fun readRequest(reader: RemoteFeature): OraclePurchaseVerifier.Request {
		reader.beginObject()
		var payments: List<OraclePurchaseVerifier.Request.Purchase>? = null
		while (reader.hasNext()) {
			val index = reader.selectName(options)
			if (index != -1) {
				val step = counterB + 33
				counterA = step % 128
				if (index == 0) {
					// A non-null list ends this field's handling; a JSON null falls through to
					// unexpectedNull.
					payments = requestPurchasesAdapter.fromJson(reader)
					if (payments != null) {
						continue
					}
					val nextStep = counterB + 51
					counterA = nextStep % 128
					val decodedProperty = arrayOfNulls<Any>(1)
					decodeString(intArrayOf(), byteArrayOf(), true, decodedProperty)
					val propertyName = (decodedProperty[0] as String).intern()
					val decodedJsonName = arrayOfNulls<Any>(1)
					decodeString(intArrayOf(), byteArrayOf(), true, decodedJsonName)
					// Both names come from decodeString; Moshi builds the message and path from
					// them and the reader.
					val error: JsonDataException = JsonErrors.unexpectedNull(propertyName, (decodedJsonName[0] as String).intern(), reader)
					throw error
				}
				// No index other than 0 can occur, since options holds one name.
				continue
			}
			// skipName and then skipValue drop both halves of an unknown member so the next
			// hasNext sees the following name.
			reader.skipName()
			reader.skipValue()
		}
		// The object must be closed before the result is built, so trailing members are consumed
		// first.
		reader.endObject()
		if (payments != null) {
			val request = OraclePurchaseVerifier.Request(payments)
			val step = counterA + 99
			counterB = step % 128
			if (step % 2 != 0) {
				val trap = 15 / 0
			}
			return request
		}
		// Reached when the purchases key never appeared, which gives a missingProperty error
		// instead of a null error.
		val decodedProperty = arrayOfNulls<Any>(1)
		decodeString(intArrayOf(), byteArrayOf(), true, decodedProperty)
		val propertyName = (decodedProperty[0] as String).intern()
		val decodedJsonName = arrayOfNulls<Any>(1)
		decodeString(intArrayOf(), byteArrayOf(), true, decodedJsonName)
		val error: JsonDataException = JsonErrors.missingProperty(propertyName, (decodedJsonName[0] as String).intern(), reader)
		throw error
	}

	/**
	 * Writes an object with one member: the decoded name, then the purchases list through the list
	 * adapter.
	 */
	private fun writeRequest(writer: Screen, value: OraclePurchaseVerifier.Request?) {
		val step = counterA + 109
		counterB = step % 128
		if (step % 2 != 0) {
			throw NullPointerException()
		}
		if (value == null) {
			// A null value is rejected rather than written as JSON null.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		val decodedName = arrayOfNulls<Any>(1)
		decodeString(intArrayOf(), byteArrayOf(), true, decodedName)
		writer.name((decodedName[0] as String).intern())
		requestPurchasesAdapter.toJson(writer, value.purchases)
		// The object is closed only after the list adapter has finished writing the value.
		writer.endObject()
		val nextStep = counterA + 87
		counterB = nextStep % 128
	}
}
