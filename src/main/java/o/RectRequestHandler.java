/*
 * Callback that asks the Android view found for a request to bring a rectangle on screen. It looks
 * the view up, scales the provided box by an offset from the conversion scope, and converts the
 * box to an integer Rect. It then calls requestRectangleOnScreen without animation and returns
 * NoValue in every case.
 */
package o;

import android.graphics.Rect;
import android.view.View;

final class RectRequestHandler implements RectRequestCallback {
    final ViewRequest request;

    RectRequestHandler(ViewRequest viewRequest) {
        this.request = viewRequest;
    }

    @Override
    public final Object invoke(ConversionScope conversionScope, Provider<RectBox> provider, ResumeHandle<? super NoValue> continuation) {
        ConversionScope conversionScope2 = conversionScope;
        Provider<RectBox> rect = provider;
        View view = (View) ViewLookup.find(request, (ViewKey) ViewKeys.typeKey());
        NullChecks.checkNotNullParameter(conversionScope2, "");
        long value = conversionScope2.mapOffset(Rects.Defaults.value());
        RectBox rectBox = rect.invoke();
        RectBox rectBox2 = null;
        // A null box from the provider skips the request entirely.
        if (rectBox != null) {
            rectBox2 = rectBox.scale(value);
        }
        if (rectBox2 != null) {
            Rect rect2 = new Rect();
            // Each cast to int truncates toward zero, so 10.7 becomes 10 and -0.5 becomes 0.
            rect2.left = (int) rectBox2.left;
            rect2.top = (int) rectBox2.top;
            rect2.right = (int) rectBox2.right;
            rect2.bottom = (int) rectBox2.bottom;
            // false asks for an immediate move rather than a smooth scroll.
            view.requestRectangleOnScreen(rect2, false);
        }
        return NoValue.INSTANCE;
    }
}
