/*
 * Loads a vector image from an XML resource inside a composition and remembers it, so
 * recomposition with the same resource id reuses the parsed image. It reads the Context from a
 * composition local, checks the remembered slot keyed on resId, and only on a miss parses the
 * resource into a VectorImage.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

public final class XmlInflater {
    public static final VectorImage inflate(VectorImage.Companion companion, int resId, ComposerScope composer) {
        Intrinsics.checkNotNullParameter(companion, "");
        composer.startGroup(-976666674);
        Context context = (Context) composer.consume((CompositionLocalKey) AtomicFile$AtomicFileOutputStream.SuppressLint());
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        composer.startGroup(1157296644);
        boolean changed = composer.changed(Integer.valueOf(resId));
        Object cached = composer.rememberedValue();
        // Only resId is compared, so a theme change alone still returns the cached image; both
        // groups are closed before returning.
        if (!changed && cached != ComposerScope.Slots.EMPTY) {
            composer.endGroup();
            VectorImage cachedImage = (VectorImage) cached;
            composer.endGroup();
            return cachedImage;
        }
        Intrinsics.checkNotNullExpressionValue(resources, "");
        Intrinsics.checkNotNullParameter(resources, "");
        XmlResourceParser xml = resources.getXml(resId);
        Intrinsics.checkNotNullExpressionValue(xml, "");
        XmlPullParser parser = XmlParserUtils.skipToStartTag(xml);
        AttributeSet asAttributeSet = Xml.asAttributeSet(parser);
        Intrinsics.checkNotNullExpressionValue(asAttributeSet, "");
        VectorImage image = VectorResourceLoader.load(parser, resources, theme, asAttributeSet);
        // Storing the image before the groups close makes the next call with this resId take the
        // cached path.
        composer.updateRememberedValue(image);
        composer.endGroup();
        composer.endGroup();
        return image;
    }
}
