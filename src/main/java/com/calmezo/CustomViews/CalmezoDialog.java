package com.calmezo.CustomViews;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The app's alert dialog builder, built with the app's dialog theme. A dialog that asks for text
 * can open with the keyboard up on its text field.
 */
public class CalmezoDialog extends AlertDialog.Builder {

    private View keyboardView;

    public CalmezoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The dialog opens with view focused and the soft keyboard shown. */
    public CalmezoDialog setShowKeyboard(View view) {
        keyboardView = view;
        return this;
    }

    // The setters that callers chain return this builder as a CalmezoDialog.
    @Override
    public CalmezoDialog setTitle(int titleId) {
        super.setTitle(titleId);
        return this;
    }

    @Override
    public CalmezoDialog setMessage(int messageId) {
        super.setMessage(messageId);
        return this;
    }

    @Override
    public CalmezoDialog setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }

    @Override
    public CalmezoDialog setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    @Override
    public AlertDialog create() {
        AlertDialog dialog = super.create();
        if (keyboardView != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
            keyboardView.requestFocus();
        }
        return dialog;
    }
}
