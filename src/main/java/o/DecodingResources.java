/*
 * Wraps another Resources object held in mBase and passes almost every lookup straight to it. The
 * two exceptions are getString(int) and getText(int): they check the raw value for a fixed
 * four-character prefix. When the prefix is there, they Base64-decode the rest, reverse the bytes,
 * XOR each byte with a static key and return the UTF-8 result. The two static counters are shared
 * by every instance and are stepped modulo 128 on each of those calls, and their parity picks the
 * branch taken. Drawable and density lookups go through helper classes that receive mBase instead
 * of calling it directly.
 */
package o;

import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.xmlpull.v1.XmlPullParserException;

class DecodingResources extends Resources {
    /**
     * Both counters are static, so all instances and threads share them. Each string lookup
     * derives one counter from the other modulo 128, which keeps both in 0..127.
     */
    private static int sStepCounter = 1;
    private static int sCycleCounter;
    /**
     * Applied to every decoded byte in decodeString, so encoding and decoding must use the same
     * key.
     */
    private static byte xorKey = -2;
    /**
     * Every delegated lookup dereferences this, so it has to be set before any call except
     * updateConfiguration, which checks it for null.
     */
    private Resources mBase;

    @Override
    public CharSequence getText(int id) throws Resources.NotFoundException {
        // The plain string is read first so the prefix test runs on raw text. getText is fetched
        // again only for prefixed values, to recover any styling.
        String value = mBase.getString(id);
        // Values with this prefix are encoded and get decoded here
        if (value.startsWith(",'!'")) {
            final Object[] args = new Object[1];
            // substring(4) drops exactly the four prefix characters. decodeString returns its
            // result through args[0] rather than as a return value.
            decodeString(value.substring(4), args);
            // Interning makes repeated decodes of the same id yield one canonical String instance.
            value = ((String) args[0]).intern();
            final CharSequence originalText = mBase.getText(id);
            // When the stored resource carries spans, they are copied onto a new SpannableString
            // holding the decoded text, over the range 0 to the decoded length. That way the
            // styling survives decoding and this branch returns without touching the counters.
            if (originalText instanceof Spanned) {
                SpannableString spannable = new SpannableString(value);
                TextUtils.copySpansFrom((SpannedString) originalText, 0, value.length(), Object.class, spannable, 0);
                return spannable;
            }
            // Reached only for prefixed values without spans. It updates sStepCounter before the
            // parity step below.
            sStepCounter = (sCycleCounter + 63) % 128;
        }
        // The parity of step decides the exit. For example, sStepCounter 81 gives step 128, so
        // sCycleCounter becomes 0 and the value is returned directly.
        final int step = sStepCounter + 47;
        sCycleCounter = step % 128;
        if (step % 2 == 0) {
            return value;
        }
        // Integrity trap: throws a NullPointerException
        ((Object) null).hashCode();
        return value;
    }

    @Override
    public CharSequence getQuantityText(int id, int quantity) throws Resources.NotFoundException {
        return mBase.getQuantityText(id, quantity);
    }

    @Override
    public String getString(int id) throws Resources.NotFoundException {
        // Worked case: sCycleCounter 10 gives step 39, so sStepCounter becomes 39 and the odd
        // branch, which only reads the value and tests the prefix, runs.
        final int step = sCycleCounter + 29;
        sStepCounter = step % 128;
        String value;
        if (step % 2 == 0) {
            value = mBase.getString(id);
            final boolean prefixed = value.startsWith(",'!'");
            // Integrity trap: throws a NullPointerException
            final int trap = ((Object[]) null).length;
            if (!prefixed) {
                // Every exit of this method resets sStepCounter from sCycleCounter plus 125,
                // modulo 128. For sCycleCounter 10 that is 7.
                sStepCounter = (sCycleCounter + 125) % 128;
                return value;
            }
        } else {
            value = mBase.getString(id);
            if (!value.startsWith(",'!'")) {
                sStepCounter = (sCycleCounter + 125) % 128;
                return value;
            }
        }
        // Same decode as in getText, but no span handling, because the return type is a plain
        // String.
        final Object[] args = new Object[1];
        decodeString(value.substring(4), args);
        String decodedValue = ((String) args[0]).intern();
        sStepCounter = (sCycleCounter + 125) % 128;
        return decodedValue;
    }

    @Override
    public String getString(int id, Object... formatArgs) throws Resources.NotFoundException {
        // Formatted lookups go straight to mBase with no prefix check, so a prefixed value is
        // formatted and returned exactly as stored.
        return mBase.getString(id, formatArgs);
    }

    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) throws Resources.NotFoundException {
        return mBase.getQuantityString(id, quantity, formatArgs);
    }

    @Override
    public String getQuantityString(int id, int quantity) throws Resources.NotFoundException {
        return mBase.getQuantityString(id, quantity);
    }

    @Override
    public CharSequence getText(int id, CharSequence def) {
        return mBase.getText(id, def);
    }

    @Override
    public CharSequence[] getTextArray(int id) throws Resources.NotFoundException {
        return mBase.getTextArray(id);
    }

    @Override
    public String[] getStringArray(int id) throws Resources.NotFoundException {
        return mBase.getStringArray(id);
    }

    @Override
    public int[] getIntArray(int id) throws Resources.NotFoundException {
        return mBase.getIntArray(id);
    }

    @Override
    public TypedArray obtainTypedArray(int id) throws Resources.NotFoundException {
        return mBase.obtainTypedArray(id);
    }

    @Override
    public float getDimension(int id) throws Resources.NotFoundException {
        return mBase.getDimension(id);
    }

    @Override
    public int getDimensionPixelOffset(int id) throws Resources.NotFoundException {
        return mBase.getDimensionPixelOffset(id);
    }

    @Override
    public int getDimensionPixelSize(int id) throws Resources.NotFoundException {
        return mBase.getDimensionPixelSize(id);
    }

    @Override
    public float getFraction(int id, int base, int pbase) {
        return mBase.getFraction(id, base, pbase);
    }

    @Override
    public Drawable getDrawable(int id) throws Resources.NotFoundException {
        return mBase.getDrawable(id);
    }

    /**
     * Lets callers reach the Resources implementation of getDrawable, bypassing mBase.
     */
    final Drawable getDrawableSuper(int id) throws Resources.NotFoundException {
        return super.getDrawable(id);
    }

    @Override
    public Drawable getDrawable(int id, Resources.Theme theme) throws Resources.NotFoundException {
        // Themed drawable loading is handed to a helper together with mBase, not called on mBase
        // itself.
        return AudioFocusManager$AudioFocusListener.value(mBase, id, theme);
    }

    @Override
    public Drawable getDrawableForDensity(int id, int density) throws Resources.NotFoundException {
        // Same helper as the themed overload, with a null theme.
        return AudioFocusManager$AudioFocusListener.ServiceStartNotAllowedException(mBase, id, density, null);
    }

    @Override
    public Drawable getDrawableForDensity(int id, int density, Resources.Theme theme) {
        return AudioFocusManager$AudioFocusListener.ServiceStartNotAllowedException(mBase, id, density, theme);
    }

    @Override
    public Movie getMovie(int id) throws Resources.NotFoundException {
        return mBase.getMovie(id);
    }

    @Override
    public int getColor(int id) throws Resources.NotFoundException {
        return mBase.getColor(id);
    }

    @Override
    public ColorStateList getColorStateList(int id) throws Resources.NotFoundException {
        return mBase.getColorStateList(id);
    }

    @Override
    public boolean getBoolean(int id) throws Resources.NotFoundException {
        return mBase.getBoolean(id);
    }

    @Override
    public int getInteger(int id) throws Resources.NotFoundException {
        return mBase.getInteger(id);
    }

    @Override
    public XmlResourceParser getLayout(int id) throws Resources.NotFoundException {
        return mBase.getLayout(id);
    }

    @Override
    public XmlResourceParser getAnimation(int id) throws Resources.NotFoundException {
        return mBase.getAnimation(id);
    }

    @Override
    public XmlResourceParser getXml(int id) throws Resources.NotFoundException {
        return mBase.getXml(id);
    }

    @Override
    public InputStream openRawResource(int id) throws Resources.NotFoundException {
        return mBase.openRawResource(id);
    }

    @Override
    public InputStream openRawResource(int id, TypedValue value) throws Resources.NotFoundException {
        return mBase.openRawResource(id, value);
    }

    @Override
    public AssetFileDescriptor openRawResourceFd(int id) throws Resources.NotFoundException {
        return mBase.openRawResourceFd(id);
    }

    @Override
    public void getValue(int id, TypedValue outValue, boolean resolveRefs) throws Resources.NotFoundException {
        mBase.getValue(id, outValue, resolveRefs);
    }

    @Override
    public void getValueForDensity(int id, int density, TypedValue outValue, boolean resolveRefs) throws Resources.NotFoundException {
        // Density-specific values are resolved through a helper that receives mBase and fills
        // outValue.
        lambda$new$0$androidx_activity_ComponentActivity.TargetApi.value(mBase, id, density, outValue,
                resolveRefs);
    }

    @Override
    public void getValue(String s, TypedValue outValue, boolean b) throws Resources.NotFoundException {
        mBase.getValue(s, outValue, b);
    }

    @Override
    public TypedArray obtainAttributes(AttributeSet set, int[] attrs) {
        return mBase.obtainAttributes(set, attrs);
    }

    @Override
    public void updateConfiguration(Configuration config, DisplayMetrics metrics) {
        // The superclass is updated first. mBase is skipped while unset, so this is the only
        // override that tolerates a null mBase.
        super.updateConfiguration(config, metrics);
        if (mBase != null) {
            mBase.updateConfiguration(config, metrics);
        }
    }

    @Override
    public DisplayMetrics getDisplayMetrics() {
        return mBase.getDisplayMetrics();
    }

    @Override
    public Configuration getConfiguration() {
        return mBase.getConfiguration();
    }

    @Override
    public int getIdentifier(String name, String defType, String defPackage) {
        return mBase.getIdentifier(name, defType, defPackage);
    }

    @Override
    public String getResourceName(int resid) throws Resources.NotFoundException {
        return mBase.getResourceName(resid);
    }

    @Override
    public String getResourcePackageName(int resid) throws Resources.NotFoundException {
        return mBase.getResourcePackageName(resid);
    }

    @Override
    public String getResourceTypeName(int resid) throws Resources.NotFoundException {
        return mBase.getResourceTypeName(resid);
    }

    @Override
    public String getResourceEntryName(int resid) throws Resources.NotFoundException {
        return mBase.getResourceEntryName(resid);
    }

    @Override
    public void parseBundleExtras(XmlResourceParser parser, Bundle outBundle) throws XmlPullParserException, IOException {
        mBase.parseBundleExtras(parser, outBundle);
    }

    @Override
    public void parseBundleExtra(String tagName, AttributeSet attrs, Bundle outBundle) throws XmlPullParserException {
        mBase.parseBundleExtra(tagName, attrs, outBundle);
    }

    // Base64-decodes the value, reverses the bytes and XORs each with the key
    private void decodeString(String value, Object[] result) {
        // Base64 flag 0 is the default alphabet. An empty input yields an empty array and
        // therefore an empty string.
        final byte[] data = Base64.decode(value, 0);
        final byte[] reversedData = new byte[data.length];
        // Reading from the end while writing from the start reverses the array. For example,
        // decoded bytes a, b, c become c^key, b^key, a^key.
        for (int i = 0; i < data.length; i++) {
            final byte b = data[(data.length - 1) - i];
            reversedData[i] = (byte) (b ^ xorKey);
        }
        result[0] = new String(reversedData, StandardCharsets.UTF_8);
    }

    /**
     * The superclass receives null, so real lookups depend entirely on mBase.
     */
    protected DecodingResources() {
        super(null);
    }
}
