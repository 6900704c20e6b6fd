/*
 * Turns arrays of encoded chars into strings, using a 16-round scheme on two-char blocks whose
 * per-half step is a method looked up by reflection. Each looked-up Method is stored in
 * ReflectionCache.methods under a fixed int key and reused after that. decodeString passes its
 * char data and length to decodeChars, which puts the result in a one-slot array; decodeString
 * then interns it. unpackName builds the name of the reflective method from the byte table.
 * Exceptions from reflective calls are unwrapped to their cause and rethrown unchecked through
 * rethrow.
 */
package o;

import app.ReflectionCache;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class StringTable {

	public static final class Strings {

		public static final int keySeed = 204;
		public static final byte[] encodedBytes = { };


		/**
		 * These counters are shared across calls. Each update adds a constant and takes the value
		 * mod 128, so from these non-negative starts they stay in 0..127.
		 */
		private static int offset = 0;
		private static int cursor = 1;
		private static int tempA = 0;
		private static int tempB = 1;
		/**
		 * charKeyC and charKeyD are XORed with a long and then cast to char, so only the low 16
		 * bits of that long affect the key.
		 */
		private static char charKeyA = 13294;
		private static char charKeyB = 25211;
		private static char charKeyC = 44856;
		private static char charKeyD = 4676;

		// Decodes char pairs through 16 rounds each; the round function is resolved reflectively.
		private static void decodeChars(int len, char[] input, Object[] out) {
			try {
				int length = input.length;
				DecodeCursor d = new DecodeCursor();
				char[] output = new char[length];
				d.index = 0;
				char[] temp = new char[2];
				boolean isEverySecond = false;
				// Each pass fills output at d.index and d.index + 1. Nothing in this loop body
				// writes d.index, so the reflective call that receives d is the only step that can
				// move the index on.
				while (d.index < length) {
					offset = (cursor + 79) % 128;
					if (offset % 2 != 0) {
						temp[0] = input[d.index];
						int quotient = d.index;
						int divisor = 0;
						temp[0] = input[quotient / divisor];
						isEverySecond = true;
					} else {
						temp[0] = input[d.index];
						temp[1] = input[d.index + 1];
						isEverySecond = false;
					}
					// intKey drops by 40503 after each round. Round 0 uses 58224 and round 1 uses
					// 58224 - 40503 = 17721, and int arithmetic lets later rounds go negative.
					int intKey = 58224;
					// When isEverySecond is set, the loop starts at 1, so 15 rounds run instead of
					// 16.
					for (int i = isEverySecond ? 1 : 0; i < 16; i++) {
						char tempFirst = temp[1];
						// In Java, + binds tighter than ^. This line therefore computes (temp[0] +
						// intKey) XOR ((temp[0] << 4) + key).
						int sumFirst = temp[0] + intKey ^ (temp[0] << 4) + (char) (charKeyD ^ 0xd2d9fb992dbf43cdL);
						int shiftFirst = temp[0] >>> 5;
						char keyFirst = charKeyB;
						char tempSecond;
						try {
							Object[] args = new Object[4];
							args[3] = (int) keyFirst;
							args[2] = shiftFirst;
							args[1] = sumFirst;
							args[0] = (int) tempFirst;
							// Both halves of a round look up the same cache key. Whichever half
							// runs first with an empty cache resolves the method and stores it.
							Object method = ReflectionCache.methods.get(-472802647);
							if (method == null) {
								int classKey = (android.os.Process.myPid() >> 22) + 65;
								float minVolume = AudioTrack.getMinVolume();
								Class<?> clazz = (Class<?>) ReflectionCache.loadClass(classKey, (char) (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)), 971 - View.MeasureSpec.getSize(0));
								byte nameIdx = (byte) -1;
								byte nameKey = (byte) (nameIdx + 1);
								Object[] name = new Object[1];
								unpackName(nameIdx, nameKey, nameKey, name);
								// The reflected method must be static, since it is invoked with a
								// null receiver. It takes four ints and returns a Character.
								method = clazz.getMethod((String) name[0], int.class, int.class, int.class, int.class);
								ReflectionCache.methods.put(-472802647, method);
							}
							tempSecond = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							// Method.invoke wraps the target's own exception in an
							// InvocationTargetException. Throwing getCause() surfaces the real
							// failure instead of the wrapper.
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						temp[1] = tempSecond;
						char tempHi = temp[0];
						int sumSecond = temp[1] + intKey ^ (temp[1] << 4) + (char) (charKeyC ^ 0xd2d9fb992dbf43cdL);
						int shiftSecond = temp[1] >>> 5;
						char keySecond = charKeyA;
						char tempLo;
						try {
							Object[] args = new Object[4];
							args[3] = (int) keySecond;
							args[2] = shiftSecond;
							args[1] = sumSecond;
							args[0] = (int) tempHi;
							Object method = ReflectionCache.methods.get(-472802647);
							if (method == null) {
								int classKey = View.MeasureSpec.getMode(0) + 65;
								double radiusValue = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								Class<?> clazz = (Class<?>) ReflectionCache.loadClass(classKey, (char) (radiusValue > 0.0 ? 1 : (radiusValue == 0.0 ? 0 : -1)), 971 - TextUtils.getOffsetBefore("", 0));
								byte nameIdx = (byte) -1;
								byte nameKey = (byte) (nameIdx + 1);
								Object[] name = new Object[1];
								unpackName(nameIdx, nameKey, nameKey, name);
								method = clazz.getMethod((String) name[0], int.class, int.class, int.class, int.class);
								ReflectionCache.methods.put(-472802647, method);
							}
							tempLo = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						temp[0] = tempLo;
						intKey -= 40503;
					}
					// The new pair is written only after all rounds finish, so a failure partway
					// through leaves these output slots unwritten.
					output[d.index] = temp[0];
					output[d.index + 1] = temp[1];
					try {
						Object[] args = new Object[2];
						args[0] = d;
						args[1] = d;
						Object method = ReflectionCache.methods.get(-703178592);
						if (method == null) {
							int revKey = TextUtils.indexOf("", '0') + 0 + 47;
							char revKey2 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
							double radiusValue = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							int revKey3 = 321 - (radiusValue > 0 ? 1 : (radiusValue == 0 ? 0 : -1));
							Class<?> clazz = (Class<?>) ReflectionCache.loadClass(revKey, revKey2, revKey3);
							method = clazz.getMethod("", Object.class, Object.class);
							ReflectionCache.methods.put(-703178592, method);
						}
						((Method) method).invoke(null, args);
						offset = (cursor + 29) % 128;
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				// Only the first len chars are kept. A len larger than output.length makes this
				// String constructor throw.
				String result = new String(output, 0, len);
				cursor = (offset + 39) % 128;
				out[0] = result;
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		public static String decodeString() {
			tempA = (tempB + 57) % 128;
			int dataLength = 57 + KeyEvent.keyCodeFromString("");
			char[] dataArray = {};
			Object[] decoded = new Object[1];
			decodeChars(dataLength, dataArray, decoded);
			// intern() makes equal decoded strings share a single instance.
			String decodedStr = ((String) decoded[0]).intern();
			int temp = tempA + 17;
			tempB = temp % 128;
			if (temp % 2 == 0) {
				((Object) null).hashCode();
			}
			return decodedStr;
		}
		// Builds a method name from the encoded byte table.
		private static void unpackName(byte stringIdx, short lengthKey, byte keyOffset, Object[] result) {
			byte[] data = encodedBytes;
			// At the call sites the arguments are (-1, 0, 0), which gives a size of 1. The loop
			// then stores one byte and returns before it reads the table.
			int key = keyOffset * 3 + 114;
			int size = 1 - lengthKey * 3;
			int pos = stringIdx + 4;
			byte[] buffer = new byte[size];
			int idx = 0;

			if (data == null) {
				key = size + -key;
			}

			while (true) {
				int nextIdx = idx + 1;
				// Each stored byte is the running key. Each later byte is found by subtracting the
				// next table entry, so the table holds differences between bytes.
				buffer[idx] = (byte) key;
				if (nextIdx == size) {
					// This String constructor takes a high byte of 0, so each byte b becomes the
					// char (b & 0xff), in the range 0..255.
					result[0] = new String(buffer, 0);
					return;
				}
				pos++;
				byte t = data[pos];
				idx = nextIdx;
				key += -t;
			}
		}

		/**
		 * The unchecked cast to T lets a checked Throwable escape without being declared. Callers
		 * write throw rethrow(t) so the compiler sees the path end, although rethrow itself never
		 * returns.
		 */
		private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
			throw (T) t;
		}
	}
}
