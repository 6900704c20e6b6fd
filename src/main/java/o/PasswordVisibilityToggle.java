/*
 * Drives an end icon that shows or hides the text of an attached EditText. The EditText is stored
 * on attachment, and masking is applied through PasswordTransformationMethod. Visibility is read
 * back from whichever transformation method is currently set. Attachment and input changes both
 * call refreshIconState.
 */
package o;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

final class PasswordVisibilityToggle extends InputIconDelegate {
    EditText editText;
    /**
     * Default icon resource, replaced by the constructor's res argument unless that argument is
     * zero.
     */
    private int iconRes = 2131230924;
    private final View.OnClickListener clickListener = new PasswordToggleClickListener(this);

    PasswordVisibilityToggle(TextInputContainer layout, int res) {
        super(layout);
        if (res != 0) {
            iconRes = res;
        }
    }

    @Override
    void applyInitialState() {
        // Mask the text only for password input types
        boolean isPasswordInput = editText != null && (editText.getInputType() == 16
                || editText.getInputType() == 128
                || editText.getInputType() == 144
                || editText.getInputType() == 224);
        if (isPasswordInput) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    void resetMasking() {
        // Unlike applyInitialState, masks whatever the input type is, and does nothing before an
        // EditText is attached.
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    int getIconResId() {
        return iconRes;
    }

    @Override
    View.OnClickListener getOnIconClickListener() {
        return clickListener;
    }

    @Override
    void onEditTextAttached(EditText editText) {
        this.editText = editText;
        refreshIconState();
    }

    @Override
    void onInputChanged() {
        refreshIconState();
    }

    @Override
    boolean isPasswordVisible() {
        // With no EditText attached, masked is false, so this reports the text as visible.
        boolean masked = editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        return !masked;
    }

    @Override
    int getContentDescriptionResId() {
        return 2132018202;
    }

    @Override
    boolean isCheckable() {
        return true;
    }
}
