/*
 * Parses a font-family XML resource into one of two results. A ProviderFamilyResult is returned
 * when the root has provider authority, package and query. Otherwise a FontFamilyFiles is
 * returned, listing each nested font element. parse advances to the first start tag,
 * parseFontFamily checks its name, and readFamily reads attributes through Resources before
 * walking child elements with readFont and skip. Each TypedArray is recycled once its values are
 * copied into locals and before the parser moves on.
 */
package common;

import android.content.res.Resources;
import androidx.core.provider.FontRequest;
import android.content.res.TypedArray;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;
import app.ResourceIds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FontXmlParser {
    /**
     * Skips to the first START_TAG. Reaching END_DOCUMENT first means the document has no
     * element, so it throws.
     */
    public static FamilyResult parse(XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        int type;
        do {
            type = parser.next();
            if (type == XmlPullParser.START_TAG) {
                break;
            }
        } while (type != XmlPullParser.END_DOCUMENT);
        if (type == XmlPullParser.START_TAG) {
            return parseFontFamily(parser, resources);
        }
        throw new XmlPullParserException("No start tag found");
    }

    private static FamilyResult parseFontFamily(XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        // require throws XmlPullParserException unless the current event is START_TAG (2) named
        // font-family, in any namespace.
        parser.require(2, null, "font-family");
        if (parser.getName().equals("font-family")) {
            return readFamily(parser, resources);
        }
        skip(parser);
        return null;
    }

    private static FamilyResult readFamily(XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        // Values are copied into locals and the TypedArray is recycled before any further parser
        // calls. Fetch strategy defaults to 1 and timeout to 500 when absent.
        TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), ResourceIds.Styleable.fontFamily);
        String string = obtainAttributes.getString(ResourceIds.Styleable.fontFamilyProviderAuthority);
        String string2 = obtainAttributes.getString(ResourceIds.Styleable.fontFamilyProviderPackage);
        String string3 = obtainAttributes.getString(ResourceIds.Styleable.fontFamilyProviderQuery);
        int resourceId = obtainAttributes.getResourceId(ResourceIds.Styleable.fontFamilyProviderCerts, 0);
        int integer = obtainAttributes.getInteger(ResourceIds.Styleable.fontFamilyFetchStrategy, 1);
        int integer2 = obtainAttributes.getInteger(ResourceIds.Styleable.fontFamilyFetchTimeout, 500);
        int systemFamilyIndex = ResourceIds.Styleable.fontFamilySystemFontFamily;
        String string4 = obtainAttributes.getString(6);
        obtainAttributes.recycle();
        // The provider form needs all three strings. If any one is missing, the element is read as
        // a list of font files instead.
        if (string == null || string2 == null || string3 == null) {
            List<FontFile> arrayList = new ArrayList();
            // Loops until this element's END_TAG. Only start tags are examined, and elements
            // other than font are skipped whole.
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    if (parser.getName().equals("font")) {
                        arrayList.add(readFont(parser, resources));
                    } else {
                        skip(parser);
                    }
                }
            }
            // A family with no font children yields null rather than an empty FontFamilyFiles.
            if (arrayList.isEmpty()) {
                return null;
            }
            return new FontFamilyFiles(arrayList.toArray(new FontFile[0]));
        }
        // The provider form uses nothing from the children, so each event before this element's
        // END_TAG is handed to skip.
        while (parser.next() != XmlPullParser.END_TAG) {
            skip(parser);
        }
        // A certificates id of 0 becomes an empty list in readCertificates.
        return new ProviderFamilyResult(new FontRequest(string, string2, string3, readCertificates(resources, resourceId)), integer, integer2, string4);
    }

    private static int getResourceType(TypedArray typedArray, int i) {
        return TypedArrayHelper.getType(typedArray, i);
    }

    /**
     * Returns one list of decoded certificates per set. An id of 0 or an empty array gives an
     * empty list, and the finally block recycles the TypedArray on every path, including that
     * early return.
     */
    public static List<List<byte[]>> readCertificates(Resources resources, int i) {
        if (i == 0) {
            return Collections.emptyList();
        }
        TypedArray obtainTypedArray = resources.obtainTypedArray(i);
        try {
            if (obtainTypedArray.length() == 0) {
                return Collections.emptyList();
            }
            List<List<byte[]>> arrayList = new ArrayList();
            // If the first entry is a reference, the array lists several string-array
            // resources, each one a set. Zero ids among them are skipped.
            if (getResourceType(obtainTypedArray, 0) == TypedValue.TYPE_REFERENCE) {
                for (int i2 = 0; i2 < obtainTypedArray.length(); i2++) {
                    int resourceId = obtainTypedArray.getResourceId(i2, 0);
                    if (resourceId != 0) {
                        arrayList.add(decodeCertificates(resources.getStringArray(resourceId)));
                    }
                }
            } else {
                // Otherwise the id itself names a single string-array, which forms the only set.
                arrayList.add(decodeCertificates(resources.getStringArray(i)));
            }
            return arrayList;
        } finally {
            obtainTypedArray.recycle();
        }
    }

    /**
     * Decodes each string with Base64.DEFAULT and keeps the order. Base64.decode throws
     * IllegalArgumentException on malformed input.
     */
    private static List<byte[]> decodeCertificates(String[] strArr) {
        List<byte[]> arrayList = new ArrayList();
        for (String decode : strArr) {
            arrayList.add(Base64.decode(decode, Base64.DEFAULT));
        }
        return arrayList;
    }

    /**
     * Reads one font element's attributes and consumes the element through its END_TAG, leaving
     * the parser where readFamily's loop expects it.
     */
    private static FontFile readFont(XmlPullParser xmlPullParser, Resources resources) throws XmlPullParserException, IOException {
        TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlPullParser), ResourceIds.Styleable.font);
        // Each attribute has a primary and a fallback index. The primary is used when present, and
        // otherwise the fallback's value or the default applies: weight 400, style 0, ttc index 0,
        // resource id 0, and null for strings.
        int i2 = obtainAttributes.hasValue(ResourceIds.Styleable.fontWeight) ? ResourceIds.Styleable.fontWeight : ResourceIds.Styleable.fontWeightFallback;
        int i3 = obtainAttributes.getInt(i2, 400);
        int i4 = obtainAttributes.hasValue(ResourceIds.Styleable.fontStyle) ? ResourceIds.Styleable.fontStyle : ResourceIds.Styleable.fontStyleFallback;
        // Italic only when the style value is exactly 1; any other number means upright.
        boolean z = 1 == obtainAttributes.getInt(i4, 0);
        int ttcIndexAttr = obtainAttributes.hasValue(ResourceIds.Styleable.ttcIndex) ? ResourceIds.Styleable.ttcIndex : ResourceIds.Styleable.ttcIndexFallback;
        int variationAttr = obtainAttributes.hasValue(ResourceIds.Styleable.fontVariationSettings) ? ResourceIds.Styleable.fontVariationSettings : ResourceIds.Styleable.fontVariationSettingsFallback;
        String string = obtainAttributes.getString(variationAttr);
        int ttcIndex = obtainAttributes.getInt(ttcIndexAttr, 0);
        int sourceAttr = obtainAttributes.hasValue(ResourceIds.Styleable.fontSource) ? ResourceIds.Styleable.fontSource : ResourceIds.Styleable.fontSourceFallback;
        // The source attribute is read both as a resource id and as a string, and the string
        // becomes fileName.
        int resourceId = obtainAttributes.getResourceId(sourceAttr, 0);
        String string2 = obtainAttributes.getString(sourceAttr);
        obtainAttributes.recycle();
        while (xmlPullParser.next() != XmlPullParser.END_TAG) {
            skip(xmlPullParser);
        }
        return new FontFile(string2, i3, z, string, ttcIndex, resourceId);
    }

    /**
     * Expects the parser on a START_TAG and consumes through the matching END_TAG by tracking
     * depth. For <a><b/></a> called at a, <b> raises depth to 2, </b> drops it to 1, and </a>
     * drops it to 0, which ends the loop.
     */
    private static void skip(XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        int i = 1;
        while (i > 0) {
            int next = xmlPullParser.next();
            if (next == XmlPullParser.START_TAG) {
                i++;
            } else if (next == XmlPullParser.END_TAG) {
                i--;
            }
        }
    }

    /**
     * Returns the TypedValue type of entry i. readCertificates compares the result with
     * TYPE_REFERENCE.
     */
    static class TypedArrayHelper {
        static int getType(TypedArray typedArray, int i) {
            return typedArray.getType(i);
        }
    }

    /**
     * Common type of the two results readFamily returns. It declares no methods, so callers tell
     * the results apart by concrete class.
     */
    public interface FamilyResult {
    }

    /**
     * Stores the given array itself, and getFonts returns that same array, so changes made through
     * either reference are shared.
     */
    public static final class FontFamilyFiles implements FamilyResult {
        private final FontFile[] fonts;

        public FontFamilyFiles(FontFile[] fontFileArr) {
            this.fonts = fontFileArr;
        }

        public final FontFile[] getFonts() {
            return this.fonts;
        }
    }

    /**
     * Values of one font element, set once in the constructor and exposed through getters.
     */
    public static final class FontFile {
        private final String fileName;
        private final int weight;
        private final boolean italic;
        private final String variationSettings;
        private final int ttcIndex;
        private final int resourceId;

        /**
         * Argument order is file name, weight, italic, variation settings, ttc index, resource id,
         * which is the order readFont passes them.
         */
        public FontFile(String str, int i, boolean z, String str2, int i2, int i3) {
            this.fileName = str;
            this.weight = i;
            this.italic = z;
            this.variationSettings = str2;
            this.ttcIndex = i2;
            this.resourceId = i3;
        }

        public final String getFileName() {
            return this.fileName;
        }

        public final int getWeight() {
            return this.weight;
        }

        public final boolean isItalic() {
            return this.italic;
        }

        public final String getVariationSettings() {
            return this.variationSettings;
        }

        public final int getTtcIndex() {
            return this.ttcIndex;
        }

        public final int getResourceId() {
            return this.resourceId;
        }
    }

    /**
     * Holds the FontRequest built from authority, package, query and certificates, plus fetch
     * strategy, timeout in milliseconds and the extra family string.
     */
    public static final class ProviderFamilyResult implements FamilyResult {
        private final FontRequest providerInfo;
        private final int fetchStrategy;
        private final int timeoutMs;
        private final String systemFamily;

        public ProviderFamilyResult(FontRequest request, int fetchStrategy, int timeoutMs, String systemFamily) {
            this.providerInfo = request;
            this.fetchStrategy = fetchStrategy;
            this.timeoutMs = timeoutMs;
            this.systemFamily = systemFamily;
        }

        public final FontRequest getProviderInfo() {
            return this.providerInfo;
        }

        public final int getFetchStrategy() {
            return this.fetchStrategy;
        }

        public final int getTimeoutMs() {
            return this.timeoutMs;
        }

        public final String getSystemFamily() {
            return this.systemFamily;
        }
    }
}
