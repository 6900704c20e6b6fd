/*
 * Builds two FieldSchema instances once in the static initializer: a LiteFieldSchema returned by
 * getSchema, and a second schema whose class name decodeChars produces at run time, created by
 * reflection and returned by getSchemaOrThrow. decodeChars passes each character of encodedChars
 * and keyChar through a reflectively found method cached in ClassDecoder.methodCache. It then
 * rebuilds the text two characters at a time from a grid of width keyValue and ends with an XOR.
 * decodeBytes builds method names from ENCODED by running sums.
 */
package runtime;

import o.DecoderState;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * 内部类，用于加载 FieldSchema 实现。
 */
final class SchemaLoader {
	public static final byte[] ENCODED = {};

	private static char[] encodedChars;
	private static char keyChar;
	private static int stateCounter;
	private static int stateB;
	private static int decodeState;
	public static final int SEED_VALUE = 222;
	private static final FieldSchema<?> fullSchema;
	private static final FieldSchema<?> schema;
	private static int stateIndex;
	static {
		decodeState = 0;
		stateB = 1;
		stateIndex = 0;
		stateCounter = 1;
		// Must come before createSchema, because decodeChars reads encodedChars and keyChar.
		initCipher();
		schema = new LiteFieldSchema();
		fullSchema = createSchema();
		int stateUpdate = stateCounter + 63;
		stateIndex = stateUpdate % 128;
		if (stateUpdate % 2 != 0) {
			((Object) null).hashCode();
		}
	}

	private static FieldSchema<?> createSchema() {
		int stateCounterUpdate = stateIndex + 115;
		stateCounter = (stateCounterUpdate) % 128;
		int r1 = (stateCounterUpdate % 2);
		FieldSchema<?> result;
		try {
			char[] chars = {};
			byte key = (byte) (38 - View.getDefaultSize(0, 0));
			int length = 58 - (ViewConfiguration.getTouchSlop() >> 8);
			Object[] out = new Object[1];
			decodeChars(chars, key, length, out);
			// Any exception from decoding, class lookup or construction is caught below and leaves
			// fullSchema null.
			result = (FieldSchema<?>) Class.forName(((String) out[0]).intern()).getDeclaredConstructor().newInstance();
		} catch (Exception unused) {
			// 加载失败时返回 null
			return null;
		}
		int stateCounter2 = stateCounter + 83;
		stateIndex = stateCounter2 % 128;
		int r3 = (stateCounter2 % 2);
		return result;
	}

	static FieldSchema<?> getSchema() {
		int stateUpdate = stateIndex + 69;
		stateCounter = stateUpdate % 128;
		int r1 = (stateUpdate % 2);

		// Not null here: the static block assigns a new LiteFieldSchema.
		FieldSchema<?> fieldSchema = schema;
		int stateCounter2 = stateIndex + 19;
		stateCounter = stateCounter2 % 128;
		int r3 = (stateCounter2 % 2);

		return fieldSchema;
	}

	static FieldSchema<?> getSchemaOrThrow() {
		int stateUpdate = stateIndex + 95;
		stateCounter = (stateUpdate) % 128;
		int r1 = (stateUpdate % 2);
		FieldSchema<?> fieldSchema = fullSchema;
		// A null fullSchema means createSchema failed, so callers get an exception instead of a
		// null schema.
		if (fieldSchema == null) {
			throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
		}
		int stateCounter2 = stateCounter + 7;
		stateIndex = stateCounter2 % 128;
		if (stateCounter2 % 2 != 0) {
			int r2 = 32 / 0;
		}
		int stateCounter3 = stateCounter + 11;
		stateIndex = stateCounter3 % 128;
		int r3 = (stateCounter3 % 2);
		return fieldSchema;
	}

	/**
	 * 按密钥表两两解码字符，最后逐字符异或还原。
	 */
	private static void decodeChars(char[] chars, byte key, int length, Object[] out) {
		try {
			DecoderState state = new DecoderState();
			// When encodedChars is present, each of its characters first goes through the cached
			// reflective method, giving the grid src that later lookups index row by row.
			char[] src = encodedChars;
			if ((src != null)) {
				int stateUpdate = decodeState + 5;
				stateB = stateUpdate % 128;
				int r1 = (stateUpdate % 2);
				int srcLength = src.length;
				char[] cArr = new char[srcLength];
				for (int i2 = 0; i2 < srcLength; i2++) {
					char c = src[i2];
					char decoded;
					try {
						Object[] args = {(int) c};
						// The method is looked up once and stored in ClassDecoder.methodCache
						// under a fixed int key, so later calls skip decodeClass.
						Object method = ClassDecoder.methodCache.get(-668560828);
						if (method == null) {
							method = ((Class) ClassDecoder.decodeClass(14 - View.MeasureSpec.getSize(0),
									(char) (ViewConfiguration.getEdgeSlop() >> 16),
									1209 - ExpandableListView.getPackedPositionChild(0L))).getMethod("", int.class);
							ClassDecoder.methodCache.put(-668560828, method);
						}
						decoded = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable r15) {
						Throwable cause = r15.getCause();
						if ((cause != null)) {
							// Unwraps the invocation wrapper so the invoked method's own exception
							// reaches the outer catch.
							throw cause;
						}
						throw r15;
					}
					cArr[i2] = decoded;
				}
				src = cArr;
			}

			char c = keyChar;
			char keyValue;
			try {
				Object[] args = {(int) c};
				Object method = ClassDecoder.methodCache.get(-668560828);
				if (method == null) {
					float maxVolume = AudioTrack.getMaxVolume();
					double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					method = ((Class) ClassDecoder.decodeClass(15
							- (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
							(char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
							(ViewConfiguration.getJumpTapTimeout() >> 16) + 1210)).getMethod("", int.class);
					ClassDecoder.methodCache.put(-668560828, method);
				}
				// keyValue is the grid width: the cell at row r and column c is src[r * keyValue +
				// c].
				keyValue = (Character) ((Method) method).invoke(null, args);
			} catch (Throwable th) {
				Throwable cause = th.getCause();
				if ((cause != null)) {
					throw cause;
				}
				throw th;
			}
			char[] cArr2 = new char[length];
			int pairLength;
			// With an odd length the last character has no partner and is only lowered by key, and
			// the pair loop stops before it: for length 7, index 6 is handled here and pairs cover
			// 0 to 5.
			if ((length % 2) != 0) {
				pairLength = length - 1;
				cArr2[pairLength] = (char) (chars[pairLength] - key);
			} else {
				pairLength = length;
			}
			if ((pairLength > 1)) {
				int stateCounter2 = stateB + 119;
				decodeState = stateCounter2 % 128;
				int r9 = (stateCounter2 % 2);
				state.position = 0;
				while (((state.position < pairLength))) {
					state.first = chars[state.position];
					state.second = chars[state.position + 1];
					// A pair of identical characters skips the grid; both are just lowered by key.
					if (state.first == state.second) {
						cArr2[state.position] = (char) (state.first - key);
						cArr2[state.position + 1] = (char) (state.second - key);
					} else {
						int intValue;
						try {
							Object[] objArr5 = new Object[13];
							objArr5[12] = state;
							objArr5[11] = (int) keyValue;
							objArr5[10] = state;
							objArr5[9] = state;
							objArr5[8] = (int) keyValue;
							objArr5[7] = state;
							objArr5[6] = state;
							objArr5[5] = (int) keyValue;
							objArr5[4] = state;
							objArr5[3] = state;
							objArr5[2] = (int) keyValue;
							objArr5[1] = state;
							objArr5[0] = state;
							Object method3 = ClassDecoder.methodCache.get(-830348718);
							if (method3 == null) {
								int classKey = ExpandableListView.getPackedPositionChild(0L) + 4;
								char classChar = (char) Drawable.resolveOpacity(0, 0);
								long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
								Class cls = (Class) ClassDecoder.decodeClass(classKey, classChar,
										(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1088);
								byte b1 = ENCODED[2];
								byte b2 = b1;
								Object[] objArr4 = new Object[1];
								decodeBytes(b1, b2, b2, objArr4);
								method3 = cls.getMethod((String) objArr4[0], Object.class, Object.class,
										int.class, Object.class, Object.class, int.class, Object.class,
										Object.class, int.class, Object.class, Object.class,
										int.class, Object.class);
								ClassDecoder.methodCache.put(-830348718, method3);
							}
							// The int returned here is compared with state.secondColumn below, and
							// the row and column fields of state are read after this call.
							intValue = (Integer) ((Method) method3).invoke(null, objArr5);
						} catch (Throwable r51) {
							Throwable cause2 = r51.getCause();
							if ((cause2 != null)) {
								throw cause2;
							}
							throw r51;
						}
						if (intValue == state.secondColumn) {
							int intValue1;
							try {
								Object[] objArr5e = new Object[11];
								objArr5e[10] = state;
								objArr5e[9] = (int) keyValue;
								objArr5e[8] = state;
								objArr5e[7] = (int) keyValue;
								objArr5e[6] = (int) keyValue;
								objArr5e[5] = state;
								objArr5e[4] = state;
								objArr5e[3] = (int) keyValue;
								objArr5e[2] = (int) keyValue;
								objArr5e[1] = state;
								objArr5e[0] = state;
								Object method3e = ClassDecoder.methodCache.get(-1362998200);
								if (method3e == null) {
									Class cls2 = (Class) ClassDecoder.decodeClass(13
											- (ViewConfiguration.getKeyRepeatDelay() >> 16),
											(char) (44269 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
											903 - View.resolveSizeAndState(0, 0, 0));
									byte b1 = ENCODED[2];
									byte b2 = b1;
									Object[] objArr4e = new Object[1];
									decodeBytes(b1, b2, (byte) (b2 + 1), objArr4e);
									method3e = cls2.getMethod((String) objArr4e[0], Object.class, Object.class,
											int.class, int.class, Object.class, Object.class, int.class, int.class,
											Object.class, int.class, Object.class);
									ClassDecoder.methodCache.put(-1362998200, method3e);
								}
								intValue1 = (Integer) ((Method) method3e).invoke(null, objArr5e);
							} catch (Throwable r52) {
								Throwable cause3 = r52.getCause();
								if (cause3 != null) {
									throw cause3;
								}
								throw r52;
							}
							// The first index comes from the second reflective call, and the
							// second is computed from the grid: row 2, column 3 at width 5 gives
							// 13.
							int intValue2 = state.secondRow * keyValue + state.secondColumn;
							cArr2[state.position] = src[intValue1];
							cArr2[state.position + 1] = src[intValue2];
							int stateCounter3 = decodeState + 5;
							stateB = stateCounter3 % 128;
							int r17 = (stateCounter3 % 2);
						} else if (state.firstRow == state.secondRow) {
							// Same row: each column moves one place left and wraps, with keyValue
							// added first so the value stays non-negative; at width 5, column 0
							// becomes (0 + 5 - 1) % 5 = 4.
							state.firstColumn = (((state.firstColumn + keyValue) - 1) % keyValue);
							state.secondColumn = ((state.secondColumn + keyValue) - 1) % keyValue;
							int intValue3 = (state.firstRow * keyValue) + state.firstColumn;
							int intValue4 = (state.secondRow * keyValue) + state.secondColumn;
							cArr2[state.position] = src[intValue3];
							cArr2[state.position + 1] = src[intValue4];
						} else {
							// Rows and columns both differ: each character takes the other's
							// column in its own row, so at width 5 the cells (1,0) and (3,2) give
							// src[7] and src[15].
							int intValue5 = (state.firstRow * keyValue) + state.secondColumn;
							int intValue6 = (state.secondRow * keyValue) + state.firstColumn;
							cArr2[state.position] = src[intValue5];
							cArr2[state.position + 1] = src[intValue6];
						}
					}
					state.position += 2;
				}
			}

			// The XOR covers every output position, including an odd last character and identical
			// pairs.
			for (int i7 = 0; i7 < length; i7++) {
				cArr2[i7] ^= 0x359a;
			}
			out[0] = new String(cArr2);
		} catch (Throwable th) {
			// Any failure, checked or not, leaves through sneakyThrow without being wrapped.
			throw sneakyThrow(th);
		}
	}

	static void initCipher() {
		encodedChars = new char[]{};
		keyChar = '\u502a';
	}

	private static void decodeBytes(int count, byte start, byte base, Object[] objArr) {
		// Output is 1 - count * 2 bytes long; the first byte is 121 - base * 4, and each later
		// byte adds the next table entry, starting at index start * 2 + 4.
		int pos = start * 2 + 4;
		int current = 121 - base * 4;
		int length = 1 - count * 2;
		byte[] table = ENCODED;
		byte[] result = new byte[length];
		int index = 0;
		// With no table, the start value becomes length plus the first position, and pos moves one
		// ahead.
		if (table == null) {
			int previous = pos;
			pos++;
			current = length + previous;
		}
		while (true) {
			int next = index + 1;
			result[index] = (byte) current;
			if (next == length) {
				// The hibyte String constructor turns each byte into a char whose high byte is
				// zero.
				objArr[0] = new String(result, 0);
				return;
			}
			byte delta = table[pos];
			pos++;
			index = next;
			current += delta;
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
