/*
 * Inserts the items of a clipboard payload as text into the TextView that receives it. Payloads
 * whose value() is 2 are handed back untouched; any other payload has each clip item converted to
 * text, plain or styled depending on flag bit 1. The first item replaces the current selection,
 * and each later item is added after a newline at the cursor. It returns null once the items have
 * been handled.
 */
package o;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

public final class ClipContentReceiver implements ContentListener {
    @Override
    public final getTargetLiveOffsetUs onReceiveContent(View view, getTargetLiveOffsetUs payload) {
        // A value of 2 is not processed here and is returned to the caller unchanged.
        if (payload.value() == 2) {
            return payload;
        }
        ClipData clip = payload.TargetApi();
        int flags = payload.ServiceStartNotAllowedException();
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean inserted = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            CharSequence charSequence = ClipItemCoercer.coerce(context, clip.getItemAt(i), flags);
            if (charSequence != null) {
                if (!inserted) {
                    insertText(editable, charSequence);
                    inserted = true;
                } else {
                    // This relies on insertText and the earlier inserts leaving the cursor after
                    // the text already added, so each newline and item is appended in clip order.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), charSequence);
                }
            }
        }
        return null;
    }

    private static void insertText(Editable editable, CharSequence charSequence) {
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Selection offsets are -1 when there is no selection, so both ends are clamped to 0. They
        // are also ordered, because the selection can be reversed: start 5 and end 2 give the
        // range 2 to 5.
        int max = Math.max(0, Math.min(selectionStart, selectionEnd));
        int max2 = Math.max(0, Math.max(selectionStart, selectionEnd));
        // The cursor is placed at the end of the range first, so after the replace it sits after
        // the new text.
        Selection.setSelection(editable, max2);
        editable.replace(max, max2, charSequence);
    }

    static final class ClipItemCoercer {
        // Flag bit 1 requests plain text instead of styled text
        static CharSequence coerce(Context context, ClipData.Item item, int flags) {
            if ((flags & 1) != 0) {
                CharSequence coerceToText = item.coerceToText(context);
                // Spans are dropped by flattening to a String, so only the characters remain.
                return coerceToText instanceof Spanned ? coerceToText.toString() : coerceToText;
            }
            return item.coerceToStyledText(context);
        }
    }
}
