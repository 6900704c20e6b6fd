/*
 * Builds link-styled annotated text from a string resource, and opens URLs in a viewer activity.
 * createUrlText reads the resource, decodes it when prefixed, and collects every Annotation span
 * whose key is url. The result holds the plain text plus, for each such span, the link style and a
 * url string annotation over the same range. The work is bracketed by startGroup and endGroup on
 * the composer. openUrl sends an ACTION_VIEW intent for the parsed URI.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UrlTextUtils {
    private static int lastState = 1;
    private static int state = 0;
    private static byte xorKey = (byte) -2;

    public static final AnnotatedText createUrlText(int resId, LinkStyles linkStyles, GroupComposer resourceLoaderDelegate) {
        Checks.checkParameterNotNull(linkStyles, "");
        // The group opened here is closed by endGroup just before the result is returned.
        resourceLoaderDelegate.startGroup(943648701);
        Context context = (Context) resourceLoaderDelegate.consume((LocalValueKey) PlatformLocals.localContext());
        Resources resources = context.getResources();
        String string = resources.getString(resId);
        CharSequence text = string;
        // Encoded resource strings carry a four-character prefix.
        if (string.startsWith(",'!'")) {
            string = string.substring(4);
            Object[] decodedHolder = new Object[1];
            decodeBase64Xor(string, decodedHolder);
            string = ((String) decodedHolder[0]).intern();
            text = string;
            // Spans from the styled resource that lie within the decoded string's length are
            // copied to the same offsets.
            CharSequence styledText = resources.getText(resId);
            if (styledText instanceof Spanned) {
                SpannableString spannableString = new SpannableString(string);
                TextUtils.copySpansFrom((SpannedString) styledText, 0, string.length(), Object.class, spannableString, 0);
                text = spannableString;
            }
        }
        SpannedString spannedString = new SpannedString(text);
        Object[] annotations = spannedString.getSpans(0, spannedString.length(), Annotation.class);
        Checks.checkValueNotNull((Object) annotations, "");
        String str = "url";
        Collection arrayList = new ArrayList();
        for (Object obj : annotations) {
            // Only annotations keyed url are kept, in the order getSpans returns them.
            if (Checks.areEqual(((Annotation) obj).getKey(), (Object) str)) {
                // Counters advance mod 128. From state 0 the counter is 95, odd, so the second
                // branch adds the annotation and state becomes 72.
                int counter = state + 95;
                lastState = counter % 128;
                if (counter % 2 == 0) {
                    arrayList.add(obj);
                    ((Object) null).hashCode();
                } else {
                    arrayList.add(obj);
                }
                int nextCounter = lastState + 105;
                state = nextCounter % 128;
            }
        }
        List list = (List) arrayList;
        AnnotatedText.Builder builder = new AnnotatedText.Builder(0, 1, null);
        String plainText = spannedString.toString();
        Checks.checkValueNotNull(plainText, "");
        Checks.checkParameterNotNull((Object) plainText, "");
        // The builder gets the same plain text as spannedString, so span offsets read from it line
        // up in the result.
        builder.text.append(plainText);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Annotation annotation = (Annotation) it.next();
            int spanStart = spannedString.getSpanStart(annotation);
            int spanEnd = spannedString.getSpanEnd(annotation);
            TextSpanStyle spanStyle = linkStyles.linkStyle;
            Checks.checkParameterNotNull(spanStyle, "");
            // Each url annotation yields two entries over the same start and end: a link style
            // range and a url string annotation holding the annotation's value.
            builder.spanStyles.add(new AnnotatedText.Builder.Range(spanStyle, spanStart, spanEnd, null, 8, null));
            String value = annotation.getValue();
            Checks.checkValueNotNull(value, "");
            builder.addStringAnnotation(str, value, spanStart, spanEnd);
        }
        AnnotatedText result = builder.build();
        resourceLoaderDelegate.endGroup();
        return result;
    }

    public static final void openUrl(String url, Context context) {
        Checks.checkParameterNotNull((Object) url, "");
        Checks.checkParameterNotNull(context, "");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, required when starting an activity from a
        // non-activity context. A missing handler's ActivityNotFoundException is not caught here.
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    // Base64-decodes, reverses the bytes and XORs each one with the key.
    private static void decodeBase64Xor(String encoded, Object[] result) {
        // Flag 0 is Base64.DEFAULT.
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] reversed = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // For three decoded bytes, output index 0 takes decoded[2] and index 2 takes
            // decoded[0]. XOR with -2 flips every bit except the lowest.
            reversed[i] = (byte) (decoded[(decoded.length - i) - 1] ^ xorKey);
        }
        result[0] = new String(reversed, StandardCharsets.UTF_8);
    }
}
