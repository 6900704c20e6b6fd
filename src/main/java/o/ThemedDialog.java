/*
 * Dialog that routes content, view lookup, title, menu and lifecycle calls to a lazily created
 * DialogDelegate, and also calls the base Dialog where it needs the call too. When no theme is
 * given, the theme resolves to the context's dialogTheme attribute. String-resource titles that
 * carry a marker prefix are decoded from Base64 before they reach the delegate. Key events go
 * through a stored method reference back to the base dispatch.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.nio.charset.StandardCharsets;

public class ThemedDialog extends Dialog implements DelegateCallback {
    private static int sIndex = 1;
    private static int sCounter = 0;
    private static byte xorKey = (byte) -2;

    private DialogDelegate delegate;
    private final KeyEventDispatch.Component keyDispatcher = this::callSuperDispatchKeyEvent;

    public ThemedDialog(Context context, int themeResId) {
        // The theme id is resolved once for super and again for the delegate, so both see the same
        // id. At construction the delegate's onCreate is called with no saved state.
        super(context, resolveThemeId(context, themeResId));
        DialogDelegate delegate = delegate();
        delegate.setTheme(resolveThemeId(context, themeResId));
        delegate.onCreate((Bundle) null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // beforeCreate must run before the base onCreate, and the delegate's own onCreate runs
        // after it.
        DialogDelegate delegate = delegate();
        delegate.beforeCreate();
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        delegate().setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        delegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        delegate().setContentView(view, layoutParams);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return delegate().findViewById(id);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        delegate().setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        DialogDelegate delegate = delegate();
        String title = getContext().getString(titleId);
        // Titles that start with the marker prefix are stored encoded
        if ((title.startsWith(",'!'") ? 5 : 27) != 27) {
            // sCounter is never written here, so next is 69, which is odd, and the first branch
            // runs. Both branches strip the four-character prefix, decode the remainder and intern
            // the result.
            int next = sCounter + 69;
            sIndex = next % 128;
            int branch = next % 2 == 0 ? 70 : 92;
            String encoded = title.substring(4);
            if (branch != 70) {
                Object[] result = new Object[1];
                decodeString(encoded, result);
                title = ((String) result[0]).intern();
            } else {
                Object[] result = new Object[1];
                decodeString(encoded, result);
                title = ((String) result[0]).intern();
                ((Object) null).hashCode();
            }
            // For the same reason, sIndex ends at 119.
            int after = sCounter + 119;
            sIndex = after % 128;
            int parity = after % 2;
        }
        delegate.setTitle(title);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        delegate().addContentView(view, layoutParams);
    }

    @Override
    public void onStop() {
        super.onStop();
        delegate().onStop();
    }

    @Override
    public void dismiss() {
        // The delegate is destroyed only after the base dialog has dismissed.
        super.dismiss();
        delegate().onDestroy();
    }

    boolean callSuperDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Reading the decor view makes the window create it before the event is dispatched.
        getWindow().getDecorView();
        KeyEventDispatch.Component value = this.keyDispatcher;
        // The method reference is set when the dialog is constructed, so the call reaches the base
        // Dialog's dispatchKeyEvent.
        return value == null ? false : value.superDispatchKeyEvent(event);
    }

    public boolean hasFeature(int featureId) {
        return delegate().hasFeature(featureId);
    }

    @Override
    public void invalidateOptionsMenu() {
        delegate().invalidateOptionsMenu();
    }

    @Override
    public EditMode onStartEditMode(EditMode.Callback callback) {
        return null;
    }

    @Override
    public void onEditModeStarted(EditMode mode) {
    }

    @Override
    public void onEditModeFinished(EditMode mode) {
    }

    /**
     * The delegate is created on first use and reused afterwards; this dialog serves as both its
     * owner and its callback.
     */
    public DialogDelegate delegate() {
        if (this.delegate == null) {
            this.delegate = DialogDelegate.create(this, this);
        }
        return this.delegate;
    }

    /**
     * Zero asks for the theme's dialogTheme attribute; resolveAttribute with resolveRefs set to
     * true follows references, so resourceId holds the final style id.
     */
    private static int resolveThemeId(Context context, int themeResId) {
        if (themeResId == 0) {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(com.zhiyun.sdk.R.attr.dialogTheme, outValue, true);
            themeResId = outValue.resourceId;
        }
        return themeResId;
    }

    /**
     * Decodes the token with Base64 default flags, reverses the byte order, XORs each byte with
     * xorKey and stores the UTF-8 result in args[0]. A malformed token makes Base64.decode throw
     * IllegalArgumentException.
     */
    private void decodeString(String token, Object[] args) {
        byte[] decode = Base64.decode(token, 0);
        byte[] bytes = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            // For example, with a decoded array of length 3, decode[2] goes to index 0 and
            // decode[0] goes to index 2.
            bytes[i] = (byte) (decode[(decode.length - i) - 1] ^ xorKey);
        }
        args[0] = new String(bytes, StandardCharsets.UTF_8);
    }
}
