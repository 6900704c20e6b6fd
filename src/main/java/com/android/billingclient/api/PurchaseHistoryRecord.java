/*
 * Holds one purchase-history entry given as a JSON string plus a developer payload, parsing the
 * JSON once in the constructor and answering field queries from the parsed object. Product ids
 * come from a "productIds" array or, without that key, a single "productId" value. Some field
 * names are not literals but are produced at call time by a private char-pair decoder, whose round
 * function and index step are looked up reflectively through a shared method cache. Most methods
 * also advance two static counters whose parity picks between branches.
 */
package com.android.billingclient.api;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.CipherState;
import app.ReflectionCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseHistoryRecord
{
	/**
	 * The JSONObject constructor throws JSONException on text that is not valid JSON, so no record
	 * is built without a parsed object.
	 */
	public PurchaseHistoryRecord(String json, String developerPayload)
			throws JSONException
	{
		this.json = json;
		this.developerPayload = developerPayload;
		jsonObject = new JSONObject(json);
	}

	/**
	 * Builds a new list on each call. When "productIds" exists it wins, and "productId" is read
	 * only when the plural key is absent. For example, {"productId":"a"} gives [a], and with
	 * neither key the list is empty.
	 */
	private final ArrayList parseProductIds()
	{
		ArrayList productIds = new ArrayList<>();
		int i = 0;
		if (!jsonObject.has("productIds"))
		{
			if (jsonObject.has("productId") == true)
			{
				String productId = jsonObject.optString("productId");
				productIds.add(productId);
			}
			return productIds;
		}
		else
		{
			int cond = indexB + 95;
			indexA = cond % 128;
			JSONArray productIdsArray;
			if (cond % 2 == 0)
			{
				productIdsArray = jsonObject.optJSONArray("productIds");
				// optJSONArray returns null when the value is not an array, so a non-array
				// "productIds" gives an empty list rather than falling back to "productId".
				if (productIdsArray == null)
				{
					return productIds;
				}
			}
			else
			{
				productIdsArray = jsonObject.optJSONArray("productIds");
				int length = ((Object[]) null).length;
				if (productIdsArray == null)
				{
					return productIds;
				}
			}
			while (i < productIdsArray.length())
			{
				int step = indexA + 67;
				indexB = step % 128;
				if (step % 2 == 0)
				{
					productIds.add(productIdsArray.optString(i));
					i += 110;
					continue;
				}
				productIds.add(productIdsArray.optString(i));
				i++;
			}
			return productIds;
		}
	}

	/**
	 * The key is decoded into key[0] before the lookup; optLong returns 0 when that key is missing
	 * or not numeric.
	 */
	public final long purchaseTime()
	{
		int cond = indexA + 121;
		indexB = cond % 128;
		Object[] key = new Object[1];
		if (cond % 2 != 0)
		{
			decodeString(View.getDefaultSize(0, 0) + 12, new char[] {}, key);
		}
		else
		{
			decodeString(74 << View.getDefaultSize(0, 0), new char[] {}, key);
		}
		return jsonObject.optLong(((String) key[0]).intern());
	}

	public final String purchaseToken()
	{
		int cond = indexB + 83;
		indexA = cond % 128;
		Object[] key = new Object[1];
		if ((cond % 2 == 0) ? false: true)
		{
			decodeString(123 - KeyEvent.getDeadChar(0, 0), new char[] {}, key);
		}
		else
		{
			decodeString(13 - KeyEvent.getDeadChar(0, 0), new char[] {}, key);
		}
		// The fallback lookup is evaluated eagerly on every call, but its value is used only when
		// "token" is absent.
		return jsonObject.optString("token", jsonObject.optString(((String) key[0]).intern()));
	}

	/**
	 * The list is freshly built by parseProductIds, so callers can change it without touching the
	 * record's JSON.
	 */
	public final List<String> getProductIds()
	{
		int cond = indexA + 103;
		indexB = cond % 128;
		ArrayList productIds;
		if (cond % 2 != 0)
		{
			productIds = parseProductIds();
		}
		else
		{
			productIds = parseProductIds();
			int length = ((Object[]) null).length;
		}
		int next = indexA + 75;
		indexB = next % 128;
		return productIds;
	}

	/**
	 * TextUtils.equals treats two nulls as equal, so records whose payloads are both null still
	 * compare equal when their JSON matches.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			int cond = indexA + 97;
			indexB = cond % 128;
			if (cond % 2 == 0)
			{
				((Object) null).hashCode();
			}
			return true;
		}
		if (!(o instanceof PurchaseHistoryRecord))
		{
			int cond = indexA + 41;
			indexB = cond % 128;
			return false;
		}
		PurchaseHistoryRecord that = (PurchaseHistoryRecord) o;
		if (TextUtils.equals(json, that.getJson()))
		{
			int cond = indexA + 45;
			indexB = cond % 128;
			if (TextUtils.equals(developerPayload, that.getDeveloperPayload()))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * This stays consistent with equals because equal records have equal JSON text; records that
	 * differ only in payload share a hash.
	 */
	@Override
	public int hashCode()
	{
		int cond = indexA + 39;
		indexB = cond % 128;
		int hashCode;
		if (cond % 2 == 0)
		{
			hashCode = json.hashCode();
			int z = 63 / 0;
		}
		else
		{
			hashCode = json.hashCode();
		}
		return hashCode;
	}

	/**
	 * Used by equals to read the other record's payload.
	 */
	private String getDeveloperPayload() {
		int cond = indexB + 47;
		indexA = cond % 128;
		String payload = this.developerPayload;
		int next = indexB + 101;
		indexA = next % 128;
		return payload;
	}


	/**
	 * The output is a decoded prefix followed by the unparsed JSON text.
	 */
	@Override
	public String toString() {
		int cond = indexA + 55;
		indexB = cond % 128;
		Object[] prefix = new Object[1];
		if (cond % 2 == 0)
		{
			decodeString(TextUtils.indexOf("", "", 0, 0) * 98, new char[] {}, prefix);
		}
		else
		{
			decodeString(29 - TextUtils.indexOf("", "", 0, 0), new char[] {}, prefix);
		}
		String string = ((String) prefix[0]).intern().concat(String.valueOf(json));
		int next = indexB + 101;
		indexA = next % 128;
		if (next % 2 != 0)
		{
			int length = ((Object[]) null).length;
		}
		return string;
	}

	/**
	 * Returns the text exactly as passed to the constructor, not a re-serialisation of the parsed
	 * object.
	 */
	public final String getJson()
	{
		indexA = (indexB + 33) % 128;
		String str = json;
		indexB = (indexA + 111) % 128;
		if ((indexA + 111) % 2 != 0)
		{
			return str;
		}
		else
		{
			int z = 98 / 0;
			return str;
		}
    }

	/**
	 * Delta table that decodeBytes steps through after the first byte.
	 */
	public static final byte[] EMPTY_BYTES = new byte[] {};

    public static final int BASE_SEED = 61;
    /**
     * Kept verbatim for getJson, toString, equals and hashCode.
     */
    private final String json;
    /**
     * Parsed once in the constructor; field queries read from this, never from the raw text.
     */
    private final JSONObject jsonObject;
    /**
     * Used by equals but not by hashCode.
     */
    private final String developerPayload;
	// Rolling counters; their parity selects between equivalent branches.
	private static int indexA = 0;
	private static int indexB = 1;


	/**
	 * Builds 1 - 2*off bytes. The first byte is 114 - 3*seed, for example 108 when seed is 2, and
	 * each later byte adds the next table delta, starting at index 4 + 2*key. The hibyte String
	 * constructor with 0 maps each byte to a char in the range 0 to 255.
	 */
	private static void decodeBytes(int seed, int key, byte off, Object[] out)
	{
		int j = 114 - seed * 3;
		final byte[] key2 = EMPTY_BYTES;
		int i = 1 - off * 2;
		int k = 4 + key * 2;
		byte[] array = new byte[i];
		int last = i - 1;
		int loop = 0;
		if (key2 == null)
		{
			j = k + last;
			k++;
		}
		while (true)
		{
			array[loop] = (byte) j;
			// The current byte is stored before the end check, so for n bytes the table is read n
			// - 1 times.
			if (loop == last)
			{
				out[0] = new String(array, 0);
				return;
			}
			loop++;
			byte delta = key2[k];
			k++;
			j += delta;
		}
	}
	private static int lastIndex = 0;
	private static int nextIndex = 1;

	/**
	 * Salts go to the reflected round function unchanged. Keys are XORed with a long constant and
	 * narrowed to char, so only the constant's low 16 bits affect them.
	 */
	private static char secondRoundSalt = '\u0387';
	private static char firstRoundSalt = '\uccbc';
	private static char secondRoundKey = '\u42b1';
	private static char firstRoundKey = '\u9326';


	// Decodes the input two chars at a time in 16 rounds each; the round
	// function and the index step are resolved reflectively and cached.
	private static void decodeString(int length, char[] input, Object[] result)
	{
		try
		{
			CipherState state = new CipherState();
			char[] out = new char[input.length];
			state.index = 0;
			char[] charData = new char[2];
			// Each step reads positions index and index + 1, so the input length must be even. The
			// index is advanced only by the reflected step call below, which receives the shared
			// state.
			while (state.index < input.length)
			{
				lastIndex = (nextIndex + 91) % 128;
				charData[0] = input[state.index];
				charData[1] = input[state.index + 1];
				// sum starts at 58224 and drops by 40503 after each round, so every round mixes a
				// different value. After 16 rounds it has fallen by 648048.
				int sum = 58224;
				for (int round = 0; round < 16; round++)
				{
					nextIndex = (lastIndex + 117) % 128;
					char second = charData[1];
					// By Java precedence this is (x + sum) ^ ((x << 4) + key), with x as the first
					// char. The round function gets this value, x >>> 5, the salt and the second
					// char.
					int mixed = charData[0] + sum ^ (charData[0] << 4) + (char) (int) (firstRoundKey ^ 0xd2d9fb992dbf43cdL);
					int shifted = charData[0] >>> 5;
					char salt = firstRoundSalt;
					char mixedChar;
					try
					{
						Object[] args = new Object[4];
						args[3] = (int) salt;
						args[2] = shifted;
						args[1] = mixed;
						args[0] = (int) second;
						// Both halves of a round share this cache id, so whichever half misses
						// first resolves the class and the decoded method name, and later lookups
						// reuse it.
						Object method = ReflectionCache.methodCache.get(-472802647);
						if (method == null)
						{
							Class target = (Class) ReflectionCache.loadClass(65
									- TextUtils.getTrimmedLength(""),
									(char) (ViewConfiguration.getScrollBarSize() >> 8),
									970 - ExpandableListView.getPackedPositionChild(0L));
							byte zero = (byte) 0;
							Object[] name = new Object[1];
							decodeBytes(zero, zero, zero, name);
							method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
							ReflectionCache.methodCache.put(-472802647, method);
						}
						mixedChar = (Character) ((Method) method).invoke(null, args);
					}
					catch (Throwable e)
					{
						// Reflection wraps the callee's exception, so unwrapping the cause
						// rethrows the original failure instead of an InvocationTargetException.
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					// The second char is replaced first, and that new value feeds the update of
					// the first char in the same round.
					charData[1] = mixedChar;
					char first = charData[0];
					int mixedSecond = charData[1] + sum
							^ (charData[1] << 4) + (char) (int) (secondRoundKey ^ 0xd2d9fb992dbf43cdL);
					int shiftedSecond = charData[1] >>> 5;
					char saltSecond = secondRoundSalt;
					char mixedCharSecond;
					try
					{
						Object[] args = new Object[4];
						args[3] = (int) saltSecond;
						args[2] = shiftedSecond;
						args[1] = mixedSecond;
						args[0] = (int) first;
						Object method = ReflectionCache.methodCache.get(-472802647);
						if (method == null)
						{
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							int classId = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 64;
							char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
							float pointLength = PointF.length(0.0F, 0.0F);
							Class target = (Class) ReflectionCache.loadClass(classId, classKey,
									(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 971);
							byte zero = (byte) 0;
							Object[] name = new Object[1];
							decodeBytes(zero, zero, zero, name);
							method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
							ReflectionCache.methodCache.put(-472802647, method);
						}
						mixedCharSecond = (Character) ((Method) method).invoke(null, args);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					charData[0] = mixedCharSecond;
					sum -= 40503;
				}
				// Results go back to the positions of their inputs, so the output is as long as
				// the input.
				out[state.index] = charData[0];
				out[state.index + 1] = charData[1];
				try
				{
					Object[] args = new Object[2];
					args[1] = state;
					args[0] = state;
					// The step method has its own cache id and receives the same state object
					// twice. It is what moves state.index forward, so the loop ends only through
					// it.
					Object method = ReflectionCache.methodCache.get(-703178592);
					if (method == null)
					{
						float maxVolume = AudioTrack.getMaxVolume();
						method = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F
								? 1 : maxVolume == 0.0F ? 0 : -1) + 45,
								(char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
								(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 321))
								.getMethod("", Object.class, Object.class);
						ReflectionCache.methodCache.put(-703178592, method);
					}
					((Method) method).invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
			}
			// Only the first length chars become the string. A length larger than the input makes
			// this constructor throw IndexOutOfBoundsException.
			result[0] = new String(out, 0, length);
		}
		catch (Throwable thrown)
		{
			// Checked exceptions from reflection pass through rethrow unchanged, so callers see
			// the original type without a throws clause.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable unchecked.
	private static <K extends Throwable> RuntimeException rethrow(Throwable thrown)throws K{throw (K)thrown;}

}
