/*
 * Creates PendingData only after suppress has set the instance's flag; without it, createData
 * decodes a message with decodeChars and throws IllegalArgumentException with it. decodeChars maps
 * a static char table and a key char through reflectively loaded methods, which it caches in
 * ReflectionCache.methodCache under fixed int keys. It then decodes the input two chars at a time
 * by row and column lookups in a grid as wide as the mapped key, and XORs every output char with
 * 0x359a. decodeName builds the reflective method names from a byte table. The static counters are
 * shared by all instances and rewritten modulo 128 on each call.
 */
package o;

import app.ReflectionCache;
import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * The suppressed flag belongs to each instance; the decoding helpers, tables and counters are
 * static and shared.
 */
public final class SuppressibleStringDecoder
{
	/**
	 * Only suppress sets this and nothing clears it, so after the first suppress every createData
	 * on this instance returns data.
	 */
	private boolean suppressed;

	/**
	 * Each of these counters is reassigned as another counter plus a constant, modulo 128, so each
	 * stays in 0..127.
	 */
	private static int sequenceIndexA = 0;
	private static int sequenceIndexB = 1;
	private static int exceptionIndex = 0;
	private static int nextIndex = 1;
	/**
	 * The mapped copy of this table is the grid that pair decoding indexes as row * key + column.
	 */
	private static char[] encodedChars = {};
	/**
	 * Mapped through the same reflective method as the table; the result is the grid width used in
	 * every index and in the modulo of the same-row case.
	 */
	private static char decodeKey = '\u502a';
	public static final int xorKey = 223;
	/**
	 * decodeName subtracts entries of this table from a running value to produce name bytes.
	 */
	public static final byte[] encodedBytes = {};

	private SuppressibleStringDecoder() {
		// no public constructor
	}

	SuppressibleStringDecoder(byte b) {
	}
	
	/**
	 * Returns a new {@link PendingData} once {@link #suppress()} has been called, otherwise throws.
	 */
	public PendingData createData() {
		nextIndex = (exceptionIndex + 27) % 128;
		// An unsuppressed instance skips this branch, decodes a message and throws.
		if (suppressed) {
			PendingData data = new PendingData();
			exceptionIndex = (nextIndex + 103) % 128;
			if (exceptionIndex % 2 != 0) {
				Object obj = null;
				obj.hashCode();
			}
			return data;
		}
		// decodeChars hands back its String through this one-slot array, in result[0].
		Object[] result = new Object[1];
		// View.MeasureSpec.getMode(0) is 0, so the shift passed is 102.
		decodeChars(new char[] {}, (byte) (102 + View.MeasureSpec.getMode(0)), (57 - TextUtils.lastIndexOf("", (char) 48, 0)), result);
		// The message is interned before the exception is built.
		throw new IllegalArgumentException(((String) result[0]).intern());
	}

	/**
	 * Decodes a pair-substituted character sequence and stores the result in args[0].
	 */
	private static void decodeChars(char[] encoded, byte _encodeShift, int _encodedLength, Object[] args) {
		// Any Throwable from the steps below, checked or not, leaves through sneakyThrow unchanged
		// and undeclared.
		try {
			// The pair index, both chars, their rows and their columns live in this object, which
			// is also passed to the reflective helpers.
			DecoderState state = new DecoderState();
			char[] _decodedDigits = encodedChars;

			// Each char of a non-null table is mapped into a new array, and the static table
			// itself is not written.
			if (_decodedDigits != null) {
				sequenceIndexA = (sequenceIndexB + 107) % 128;

				int _length = _decodedDigits.length;
				char[] _digits = new char[_length];

				for (int _digitIndex = 0; _digitIndex < _length; _digitIndex++) {
					char _digit;
					try {
						Object[] callArgs = { (int) _decodedDigits[_digitIndex] };
						// This lookup and the key lookup below share cache key -668560828, so
						// whichever misses first loads and stores the Method and the other reuses
						// it.
						Object method = ReflectionCache.methodCache.get(-668560828);
						if (method == null) {
							int classIndex = 14 - View.getDefaultSize(0, 0);
							float complexToFloat = TypedValue.complexToFloat(0);
							long threadTime = SystemClock.currentThreadTimeMillis();
							method = ((Class) ReflectionCache.loadClass(classIndex,
									(char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
									(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1209))
									.getMethod("", int.class);
							ReflectionCache.methodCache.put(-668560828, method);
						}
						// A static call (null receiver) with the char widened to int; the boxed
						// result is unboxed as a Character.
						_digit = (Character) ((Method) method).invoke(null, callArgs);
					} catch (Throwable t) {
						// Method.invoke wraps the called method's exception in
						// InvocationTargetException; rethrowing the cause surfaces the original
						// exception.
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
					_digits[_digitIndex] = _digit;
				}
				_decodedDigits = _digits;
			}

			char _decodedKey;
			try {
				Object[] callArgs = { (int) decodeKey };
				Object method = ReflectionCache.methodCache.get(-668560828);
				if (method == null) {
					int classIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14;
					char classKey = (char) Color.blue(0);
					long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
					method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
							1210 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
							.getMethod("", int.class);
					ReflectionCache.methodCache.put(-668560828, method);
				}
				_decodedKey = (Character) ((Method) method).invoke(null, callArgs);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) {
					throw cause;
				}
				throw t;
			}

			// The output has exactly _encodedLength chars, so encoded must hold at least that
			// many.
			char[] _decodedChars = new char[_encodedLength];
			int _pairLength = _encodedLength;

			// an odd trailing character is only shifted
			if (_encodedLength % 2 != 0) {
				// For length 5, _pairLength becomes 4: pairs cover indexes 0 to 3 and index 4 is
				// only shifted.
				_pairLength = _encodedLength - 1;
				_decodedChars[_pairLength] = (char) (encoded[_pairLength] - _encodeShift);
			}

			if (_pairLength > 1) {
				sequenceIndexB = (sequenceIndexA + 119) % 128;
				state.index = 0;
				sequenceIndexB = (sequenceIndexA + 87) % 128;

				while (state.index < _pairLength) {
					state.firstChar = encoded[state.index];
					state.secondChar = encoded[state.index + 1];
					// Equal chars skip the grid and are only shifted, so with shift 102 each char
					// c of the pair becomes c - 102.
					if (state.firstChar == state.secondChar) {
						_decodedChars[state.index] = (char) (state.firstChar - _encodeShift);
						_decodedChars[state.index + 1] = (char) (state.secondChar - _encodeShift);
					} else {
						int _lookupColumn;
						try {
							// This method never assigns the rows or columns it reads afterwards;
							// they come from the state object passed to this helper.
							Object[] callArgs = { state, state, (int) _decodedKey, state, state, (int) _decodedKey, state,
									state, (int) _decodedKey, state, state, (int) _decodedKey, state };
							Object method = ReflectionCache.methodCache.get(-830348718);
							if (method == null) {
								double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								Class type = (Class) ReflectionCache.loadClass((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 3,
										(char) (ViewConfiguration.getPressedStateDuration() >> 16),
										1089 - (Process.myTid() >> 22));
								// 223 is odd, so the name index is 1 and the name length is 0,
								// which gives decodeName a one-byte array (2 * 0 + 1).
								byte nameIndex = (byte) (xorKey & 1);
								byte nameLength = (byte) (nameIndex - 1);
								Object[] nameArgs = new Object[1];
								decodeName(nameIndex, nameLength, (byte) (nameLength - 1), nameArgs);
								method = type.getMethod((String) nameArgs[0], Object.class, Object.class, int.class, Object.class,
										Object.class, int.class, Object.class, Object.class, int.class, Object.class,
										Object.class, int.class, Object.class);
								ReflectionCache.methodCache.put(-830348718, method);
							}
							_lookupColumn = (Integer) ((Method) method).invoke(null, callArgs);
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}

						// A returned column that differs from secondColumn takes the grid rules;
						// an equal one takes the third helper.
						if (_lookupColumn != state.secondColumn) {
							if (state.firstRow == state.secondRow) {
								sequenceIndexB = (sequenceIndexA + 35) % 128;

								// Same row: both columns step one to the left and wrap, so with
								// key 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes
								// 2.
								state.firstColumn = (state.firstColumn + _decodedKey - 1) % _decodedKey;
								state.secondColumn = (state.secondColumn + _decodedKey - 1) % _decodedKey;
								int _first = state.firstRow * _decodedKey + state.firstColumn;
								int _second = state.secondRow * _decodedKey + state.secondColumn;
								_decodedChars[state.index] = _decodedDigits[_first];
								_decodedChars[state.index + 1] = _decodedDigits[_second];
							} else {
								// Different rows: each char keeps its row and takes the other's
								// column, so with key 5, rows 1 and 2 and columns 0 and 3 give
								// indexes 1*5+3 = 8 and 2*5+0 = 10.
								int _first = state.firstRow * _decodedKey + state.secondColumn;
								int _second = state.secondRow * _decodedKey + state.firstColumn;
								_decodedChars[state.index] = _decodedDigits[_first];
								_decodedChars[state.index + 1] = _decodedDigits[_second];
							}
						} else {
							sequenceIndexB = (sequenceIndexA + 1) % 128;

							// In this case the first index comes whole from a third reflective
							// helper, while the second is built from the row and column unchanged.
							int _firstIndex;
							try {
								Object[] callArgs = { state, state, (int) _decodedKey, (int) _decodedKey, state, state,
										(int) _decodedKey, (int) _decodedKey, state, (int) _decodedKey, state };
								Object method = ReflectionCache.methodCache.get(-1362998200);
								if (method == null) {
									int classIndex = 13 - TextUtils.indexOf("", "", 0, 0);
									long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
									Class type = (Class) ReflectionCache.loadClass(classIndex,
											(char) (44269 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
											TextUtils.indexOf("", '0', 0, 0) + 904);
									byte nameIndex = (byte) 0;
									byte nameLength = nameIndex;
									Object[] nameArgs = new Object[1];
									decodeName(nameIndex, nameLength, (byte) (nameLength - 1), nameArgs);
									method = type.getMethod((String) nameArgs[0], Object.class, Object.class, int.class, int.class,
											Object.class, Object.class, int.class, int.class, Object.class, int.class,
											Object.class);
									ReflectionCache.methodCache.put(-1362998200, method);
								}
								_firstIndex = (Integer) ((Method) method).invoke(null, callArgs);
							} catch (Throwable t) {
								Throwable cause = t.getCause();
								if (cause != null) {
									throw cause;
								}
								throw t;
							}
							int _second = state.secondRow * _decodedKey + state.secondColumn;
							_decodedChars[state.index] = _decodedDigits[_firstIndex];
							_decodedChars[state.index + 1] = _decodedDigits[_second];
						}
					}
					// Pairs advance by two, so with an odd length the loop stops before the
					// trailing char that was already shifted.
					state.index += 2;
				}
			}

			// Every output char gets this XOR last, shifted and grid-decoded chars alike.
			for (int _charIndex = 0; _charIndex < _encodedLength; _charIndex++) {
				_decodedChars[_charIndex] ^= 0x359a;
			}

			String _decoded = new String(_decodedChars);
			sequenceIndexB = (sequenceIndexA + 93) % 128;
			args[0] = _decoded;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Starts from index * 4 + 117 and writes 2 * temp2 + 1 bytes, subtracting encodedBytes entries
	 * from the running value starting at position _encodingDifference + 5.
	 */
	private static void decodeName(byte index, byte temp2, byte _encodingDifference, Object[] args) {
		int i = index * 4 + 117;
		int j = _encodingDifference + 4;
		byte[] source = encodedBytes;
		byte[] nameBytes = new byte[2 * temp2 + 1];
		int k = -1 + nameBytes.length;

		if (source == null) {
			i = -j + i;
		}

		int l = 0;

		while (true) {
			j++;
			nameBytes[l] = (byte) i;
			// The loop stops right after the last slot is written, so the table is read one time
			// fewer than the byte count and not at all for a one-byte name.
			if (l == k) {
				break;
			}
			l++;
			i = -source[j] + i;
		}
		// The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into one char
		// in 0..255.
		args[0] = new String(nameBytes, 0);
	}

	/**
	 * Allows {@link #createData()} to return data instead of throwing.
	 * 
	 * @return StringDecoder
	 */
	public SuppressibleStringDecoder suppress() {
		nextIndex = (exceptionIndex + 55) % 128;

		suppressed = true;

		nextIndex = (exceptionIndex + 79) % 128;

		// Returning this allows chaining, as in suppress().createData().
		return this;
	}

	/**
	 * The cast to T is unchecked, so the original Throwable is thrown unchanged; the
	 * RuntimeException return type lets callers write throw sneakyThrow(t) although it never
	 * returns.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
