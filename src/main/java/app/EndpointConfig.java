/*
 * Holds an endpoint string and an optional tail. It turns them into bytes as version-marked text
 * with the endpoint and tail joined by a backslash, and decode parses that text back. Both
 * directions get their charset name from decodeString, which builds a string from a translated
 * char table, a reflectively computed offset and one of three input arrays; decodeTableString
 * supplies the reflected method names. The static counters hashSeed and typeCounter are rewritten
 * by many calls across all instances, and only their parity picks between branches. The static
 * block runs initSeed before it assigns the table and counters.
 */
package app;

import o.CharCursor;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public final class EndpointConfig implements TransportTarget {
	/**
	 * Input to the reflective call that yields the offset subtracted from every decoded char; set
	 * by initSeed.
	 */
	private static int seed;

	/**
	 * Delta table read by decodeTableString: each output byte after the first is the previous one
	 * plus the next table entry.
	 */
	public static final byte[] dataTable;
	/**
	 * Its low three bits (25 & 7 = 1) give the first argument when the offset method's name is
	 * built.
	 */
	public static final int tableSize = 25;
	/**
	 * When true, decodeString reads the byte input; when false, reverseMode chooses between the
	 * char and int inputs.
	 */
	private static boolean plainMode;
	/**
	 * When non-null, each entry goes through a reflected int-to-char method, and decodeString
	 * indexes that translated copy rather than the raw table.
	 */
	private static char[] charTable;
	private static int stepCounter;
	private static int stepIndex;
	/**
	 * hashSeed and typeCounter stay in 0..127 through the % 128 updates, and only their parity
	 * matters to the branches that read them.
	 */
	private static int hashSeed;
	private static boolean reverseMode;
	private static int typeCounter;
	static final String emptyEndpoint;
	private final String endpoint;
	private final String tail;

	/**
	 * A shared unmodifiable set, so every instance reports the same two formats and callers can't
	 * add to it.
	 */
	private static final Set<DataFormat> formats;

	/**
	 * EMPTY carries a null tail, while DEFAULT carries both resolved strings.
	 */
	public static final EndpointConfig EMPTY;
	public static final EndpointConfig DEFAULT;

	static {
		// Runs before the table and counters are assigned here, and sets the modes, seed and char
		// table that decodeString reads.
		initSeed();
		dataTable = new byte[]{};
		stepCounter = 0;
		stepIndex = 1;
		hashSeed = 0;
		typeCounter = (0 + 1);
		try {
			emptyEndpoint = StringResolver.resolve("", "");
			final String defaultEndpoint = StringResolver.resolve("", "");
			final String defaultTail = StringResolver.resolve("", "");
			DataFormat[] formatArr = new DataFormat[]{
					new DataFormat("proto"),
					new DataFormat("json"),
			};
			formats = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(formatArr)));
			EMPTY = new EndpointConfig(emptyEndpoint, null);
			DEFAULT = new EndpointConfig(defaultEndpoint, defaultTail);
			// With typeCounter at 1, i is 84, so hashSeed becomes 84, and the even parity selects
			// 'T' and skips the guarded block.
			int i = typeCounter + 83;
			hashSeed = i % 128;
			if ((i % 2 != 0 ? '\'' : 'T') != 'T') {
				int i2 = 42 / 0;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Neither argument is checked, so either may be null; encode and decode define how null and
	 * empty fields are handled.
	 */
	public EndpointConfig(final String endpoint, final String tail) {
		this.endpoint = endpoint;
		this.tail = tail;
	}

	@Override
	public final byte[] getEncodedBytes() {
		try {
			int i = hashSeed + 99;
			typeCounter = i % 128;
			int i2 = i % 2;
		} catch (Exception e) {
			throw e;
		}
		byte[] encode = encode();
		// With hashSeed at 84 the sum is 121, which is odd, so the encoded bytes, null included,
		// are returned at once.
		int i3 = hashSeed + 37;
		typeCounter = i3 % 128;
		if ((i3 % 2 == 0 ? 'A' : 'O') != 'A') {
			return encode;
		}
		try {
			Object obj = null;
			obj.hashCode();
			return encode;
		} catch (Throwable th) {
			throw th;
		}
	}

	@Override
	public final Set<DataFormat> getSupportedFormats() {
		int i = typeCounter;
		int i2 = i + 15;
		hashSeed = i2 % 128;
		Set<DataFormat> set = formats;
		if (i2 % 2 != 0) {
			Object obj = null;
			obj.hashCode();
		}
		int i5 = hashSeed + 19;
		typeCounter = i5 % 128;
		if (i5 % 2 != 0) {
			return set;
		}
		Object[] obj2 = null;
		int length = obj2.length;
		return set;
	}

	/**
	 * Null for EMPTY and for decoded text whose tail part was empty.
	 */
	public final String tail() {
		int i = hashSeed + 111;
		typeCounter = i % 128;
		if (i % 2 == 0) {
			Object obj = null;
			obj.hashCode();
		}
		return tail;
	}

	public final String endpoint() {
		int i2 = typeCounter + 39;
		hashSeed = i2 % 128;
		int i3 = i2 % 2;
		String str = endpoint;
		int i4 = typeCounter + 107;
		hashSeed = i4 % 128;
		if ((i4 % 2 != 0 ? (char) 3 : (char) 7) == 3) {
			try {
				Object obj = null;
				obj.hashCode();
			} catch (Throwable th) {
				throw th;
			}
		}
		return str;
	}

	/**
	 * Builds the bytes that decode parses: the version marker, the endpoint, a backslash separator
	 * and the tail, in that order.
	 */
	private byte[] encode() {
		String str = tail;
		if (str == null) {
			int i = hashSeed + 29;
			typeCounter = i % 128;
			int i2 = i % 2;
			// With neither endpoint nor tail there is nothing to encode, and the even-parity path
			// returns null.
			if (endpoint == null) {
				int i3 = typeCounter + 43;
				hashSeed = i3 % 128;
				if (i3 % 2 == 0) {
					return null;
				}
				Object[] obj = null;
				int length = obj.length;
				return null;
			}
		}
		// A null tail with a present endpoint is written as an empty tail, which decode turns back
		// into null.
		if (str == null) {
			int i = typeCounter + 71;
			hashSeed = i % 128;
			int i2 = i % 2;
			str = "";
		}
		Object[] objArr = {"1$", endpoint, "\\", str};
		String format = String.format("", objArr);
		byte[] bArr = new byte[0];
		// The charset name comes from decodeString over an empty byte input with this key and is
		// interned before the lookup; decode builds its charset name through the same helper.
		int i3 = TextUtils.lastIndexOf("", '0', 0) + 128;
		Object[] objArr2 = new Object[1];
		decodeString(bArr, i3, null, null, objArr2);
		Charset forName = Charset.forName(((String) objArr2[0]).intern());
		return format.getBytes(forName);
	}

	/**
	 * Parses text produced by encode: the bytes are read with the charset that decodeString names,
	 * the version marker must lead, and the rest is split into endpoint and tail.
	 */
	public static EndpointConfig decode(final byte[] bytes) {
		String str = null;
		byte[] bArr = new byte[0];
		Object[] objArr = new Object[1];
		decodeString(bArr, View.getDefaultSize(0, 0) + 127, null, null, objArr);
		String[] split;
		Charset forName = Charset.forName(((String) objArr[0]).intern());
		String str2 = new String(bytes, forName);
		// Bytes without the marker are rejected with IllegalArgumentException before any split.
		if (!str2.startsWith("1$")) {
			throw new IllegalArgumentException("Version marker missing from extras");
		}
		int i2 = typeCounter + 41;
		hashSeed = i2 % 128;
		if ((i2 % 2 != 0 ? 'Q' : ',') != 'Q') {
			// Pattern.quote makes the backslash a literal separator rather than a regex escape,
			// and the limit of 2 keeps later backslashes inside the tail; for example 1$abc\x\y
			// splits into abc and x\y. With no separator the array has one element and is
			// rejected.
			split = str2.substring(2).split(Pattern.quote("\\"), 2);
			if (!(split.length == 2)) {
				throw new IllegalArgumentException("Extra is not a valid encoded LegacyFlgDestination");
			}
		} else {
			split = str2.substring(3).split(Pattern.quote("\\"), 4);
			if (!(split.length == 5)) {
				throw new IllegalArgumentException("Extra is not a valid encoded LegacyFlgDestination");
			}
		}
		int i3 = hashSeed + 47;
		typeCounter = i3 % 128;
		int i4 = i3 % 2;
		String str3 = split[0];
		// An empty endpoint is refused, so bytes encoded from a config with an empty endpoint
		// can't be read back.
		if (str3.isEmpty()) {
			throw new IllegalArgumentException("Missing endpoint in CCTDestination extras");
		}
		String str4 = split[1];
		// An empty tail stays null, matching how encode writes a null tail.
		if (!str4.isEmpty()) {
			str = str4;
		} else {
			int i5 = hashSeed + 19;
			typeCounter = i5 % 128;
			int i6 = i5 % 2;
		}
		return new EndpointConfig(str3, str);
	}

	// Decodes a string through the char table from one of three input forms.
	private static void decodeString(byte[] inputBytes, int keyInt, char[] inputChars, int[] inputInts, Object[] result) {
		try {
			// Shared index and length for whichever input loop runs; the reflective step method
			// receives it as both of its arguments.
			CharCursor cursor = new CharCursor();
			char[] charArr = charTable;
			// Each call translates the table into a fresh array and leaves charTable itself
			// unchanged.
			if (charArr != null) {
				int i = stepCounter;
				int i2 = i + 33;
				stepIndex = i2 % 128;
				int i3 = i2 % 2;
				char[] cArr = new char[charArr.length];
				int i4 = stepCounter + 7;
				stepIndex = i4 % 128;
				int i5 = i4 % 2;
				for (int i6 = 0; i6 < charArr.length; i6++) {
					char c = charArr[i6];
					char charValue;
					try {
						Object[] objArr = {(int) c};
						// A method is looked up once and kept in ReflectionHelper.methodCache
						// under a fixed int key, so later calls skip loadClass and the name build.
						Object obj = ReflectionHelper.methodCache.get(-213036589);
						if (obj == null) {
							int i7 = View.resolveSize(0, 0) + 3;
							char scrollBarSize = (char) (ViewConfiguration.getScrollBarSize() >> 8);
							long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
							Class cls = (Class) ReflectionHelper.loadClass(i7, scrollBarSize,
									1090 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
							byte b = (byte) 0;
							byte b1 = b;
							Object[] nameHolder = new Object[1];
							decodeTableString(b, b1, b1, nameHolder);
							obj = cls.getMethod((String) nameHolder[0], int.class);
							ReflectionHelper.methodCache.put(-213036589, obj);
						}
						charValue = (Character) ((Method) obj).invoke(null, objArr);
					} catch (Throwable th) {
						// Reflective invocation wraps failures; when a cause is present it is
						// rethrown, so callers see the invoked method's own exception.
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
					cArr[i6] = charValue;
				}
				charArr = cArr;
			}
			// The seed passes through another cached method to give intValue, the amount
			// subtracted from every output char.
			int i8 = seed;
			int intValue;
			try {
				Object[] objArr2 = {i8};
				Object obj3 = ReflectionHelper.methodCache.get(-1754715013);
				if (obj3 == null) {
					long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
					Class cls = (Class) ReflectionHelper.loadClass(
							24 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
							(char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
							(ViewConfiguration.getWindowTouchSlop() >> 8) + 922);
					byte b = (byte) (tableSize & 7);
					byte b1 = (byte) (b - 1);
					Object[] nameHolder = new Object[1];
					decodeTableString(b, b1, b1, nameHolder);
					obj3 = cls.getMethod((String) nameHolder[0], int.class);
					ReflectionHelper.methodCache.put(-1754715013, obj3);
				}
				intValue = (Integer) ((Method) obj3).invoke(null, objArr2);
			} catch (Throwable th) {
				Throwable cause = th.getCause();
				if (cause != null) {
					throw cause;
				}
				throw th;
			}
			// plainMode reads inputBytes; otherwise reverseMode reads inputChars and the remaining
			// case reads inputInts. Only the chosen array is touched, so the others may be null.
			if (!plainMode) {
				if (!reverseMode) {
					int length = inputInts.length;
					cursor.length = length;
					char[] cArr2 = new char[cursor.length];
					cursor.index = 0;
					while (cursor.index < cursor.length) {
						// The output is the input reversed: position i reads input[length - 1 -
						// i], offsets it by keyInt to find a table entry, and subtracts intValue.
						// With length 3, index 0 is filled from input[2].
						cArr2[cursor.index] = (char) (charArr[inputInts[cursor.length - 1 - cursor.index] - keyInt] - intValue);
						cursor.index++;
					}
					result[0] = new String(cArr2);
					return;
				}
				cursor.length = inputChars.length;
				char[] cArr4 = new char[cursor.length];
				cursor.index = 0;
				// This loop never increments cursor.index itself, so progress depends on the
				// invoked step method advancing the cursor.
				while (cursor.index < cursor.length) {
					int i14 = stepCounter + 107;
					stepIndex = i14 % 128;
					if (i14 % 2 == 0) {
						cArr4[cursor.index] = (char) (charArr[inputChars[cursor.length << 1 >> cursor.index] % keyInt] >> intValue);
						try {
							Object[] objArr6 = {cursor, cursor};
							Object obj6 = ReflectionHelper.methodCache.get(-1625291487);
							if (obj6 == null) {
								int lastIndexOf = 10 - TextUtils.lastIndexOf("", '0');
								char keyRepeatDelay = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
								long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
								obj6 = ((Class) ReflectionHelper.loadClass(lastIndexOf, keyRepeatDelay,
										1142 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
										.getMethod("", Object.class, Object.class);
								ReflectionHelper.methodCache.put(-1625291487, obj6);
							}
							((Method) obj6).invoke(null, objArr6);
							continue;
						} catch (Throwable th) {
							Throwable cause = th.getCause();
							if (cause != null) {
								throw cause;
							}
							throw th;
						}
					}
					cArr4[cursor.index] = (char) (charArr[inputChars[cursor.length - 1 - cursor.index] - keyInt] - intValue);
					try {
						Object[] objArr7 = {cursor, cursor};
						Object obj7 = ReflectionHelper.methodCache.get(-1625291487);
						if (obj7 == null) {
							obj7 = ((Class) ReflectionHelper.loadClass(11 - (ViewConfiguration.getEdgeSlop() >> 16),
									(char) View.getDefaultSize(0, 0),
									(ViewConfiguration.getJumpTapTimeout() >> 16) + 1141))
									.getMethod("", Object.class, Object.class);
							ReflectionHelper.methodCache.put(-1625291487, obj7);
						}
						((Method) obj7).invoke(null, objArr7);
					} catch (Throwable th) {
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
				}
				result[0] = new String(cArr4);
				return;
			}
			cursor.length = inputBytes.length;
			char[] cArr5 = new char[cursor.length];
			cursor.index = 0;
			while (cursor.index < cursor.length) {
				// Byte input adds keyInt to the index, while the char and int forms subtract it.
				cArr5[cursor.index] = (char) (charArr[inputBytes[cursor.length - 1 - cursor.index] + keyInt] - intValue);
				try {
					Object[] objArr5 = {cursor, cursor};
					Object obj5 = ReflectionHelper.methodCache.get(-1625291487);
					if (obj5 == null) {
						int i17 = 11 - View.MeasureSpec.getSize(0);
						float maxVolume = AudioTrack.getMaxVolume();
						obj5 = ((Class) ReflectionHelper.loadClass(i17,
								(char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
								(ViewConfiguration.getScrollBarSize() >> 8) + 1141))
								.getMethod("", Object.class, Object.class);
						ReflectionHelper.methodCache.put(-1625291487, obj5);
					}
					((Method) obj5).invoke(null, objArr5);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
			}
			result[0] = new String(cArr5);
		} catch (Throwable thrown) {
			// Any throwable, checked or not, leaves through sneakyThrow without a throws clause.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Sets both mode flags to true, so decodeString takes the byte-input branch, and leaves
	 * charTable non-null but empty, so the translation loop copies nothing.
	 */
	static void initSeed() {
		reverseMode = true;
		plainMode = true;
		seed = 1219306310;
		charTable = new char[]{};
	}

	// Builds a string from running sums over dataTable.
	private static void decodeTableString(int lengthModTable, byte secondTableIdx, short accumInit, Object[] createTable) {
		// The output length is 1 - accumInit * 4, so accumInit 0 yields a single byte and negative
		// values yield longer strings.
		int range = 1 - accumInit * 4;
		byte[] tableString = EndpointConfig.dataTable;
		// The first byte is 105 - lengthModTable; the table index starts at 3 - secondTableIdx * 3
		// and is advanced before each read.
		int accumInit1 = 105 - lengthModTable;
		int secondTableIdx1 = 3 - secondTableIdx * 3;
		byte[] dest = new byte[range];
		int last = range - 1;
		int index2 = 0;
		// Without a table, the start value is taken from the index and the length instead.
		if (tableString == null) {
			accumInit1 = secondTableIdx1 + last;
		}
		for (; ; ) {
			secondTableIdx1++;
			dest[index2] = (byte) accumInit1;
			// Returns right after the last byte is stored, so a one-byte result never reads the
			// table.
			if (index2 == last) {
				// With hibyte 0 each byte becomes a char whose high byte is zero, so every char
				// lies in 0..255.
				createTable[0] = new String(dest, 0);
				return;
			}
			index2++;
			accumInit1 += tableString[secondTableIdx1];
		}
	}

	@Override
	public final String getName() {
		try {
			int i = typeCounter + 51;
			hashSeed = i % 128;
			if ((i % 2 != 0 ? '.' : 'K') == 'K') {
				return "";
			}
			try {
				Object obj = null;
				obj.hashCode();
				return "";
			} catch (Throwable th) {
				throw th;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so no checked-exception rule applies at runtime; the
		// RuntimeException return type lets callers write throw sneakyThrow(t) even though the
		// method never returns normally.
		throw (T) thrown;
	}
}
