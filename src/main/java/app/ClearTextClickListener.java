/*
 * Click handler that empties the holder's EditText, if it has one, and then sets its clear control
 * inactive.
 */
package app;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public final class ClearTextClickListener implements View.OnClickListener {
    private TextInputHolder holder;

    public ClearTextClickListener(TextInputHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        TextInputHolder holder = this.holder;
        EditText editText = holder.editText;
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                text.clear();
            }
            // Runs even when getText returned null, as long as an EditText exists.
            holder.clearControl.setActive(false);
        }
    }
}
