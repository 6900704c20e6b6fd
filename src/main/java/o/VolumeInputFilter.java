/*
 * An InputFilter for one TextView whose behaviour depends on the state value reported by the
 * shared ExoPlayer$Builder$$ExternalSyntheticLambda15 instance. In state 1 it passes the changed
 * slice of input through that instance's transformation. In states 0 and 3 it hands that instance
 * a SelectionRestorer, created once, and keeps the input as typed. When that restorer's TargetApi
 * runs, it posts itself to the view's handler, then replaces the whole text with the instance's
 * result and restores the selection.
 */
package o;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/*package*/ final class VolumeInputFilter implements InputFilter {
    private final TextView textView;
    private ExoPlayer$Builder$$ExternalSyntheticLambda15.containsTypeVariable pendingRunnable;

    VolumeInputFilter(TextView view) {
        textView = view;
    }

    @Override
    public CharSequence filter(
            CharSequence source, int startElement, int endElement, Spanned dest, int destOffsetElement,
            int destEndElement) {
        // In layout-editor previews the input is returned untouched, so no transformation or
        // callback runs.
        if (textView.isInEditMode()) {
            return source;
        }
        switch (ExoPlayer$Builder$$ExternalSyntheticLambda15.ServiceStartNotAllowedException().value()) {
            case 1:
                // isReset holds only when dest is empty at offsets 0 and source is the very object
                // getText returns, meaning the view is refiltering its own text rather than
                // receiving an edit.
                boolean isReset =
                        destEndElement == 0
                                && destOffsetElement == 0
                                && dest.length() == 0
                                && source == textView.getText();
                // Only transform when we have a real change in input (ignores cursor and selection
                // adjustments).
                if (!isReset && source != null) {
                    // Trims to the range [startElement, endElement) so only the new characters are
                    // transformed. For example, source "abcd" with start 1 and end 3 becomes "bc".
                    // A range that already spans the whole source is used without copying.
                    if (startElement != 0 || endElement != source.length()) {
                        source = source.subSequence(startElement, endElement);
                    }
                    // Per the InputFilter contract, the returned text replaces the range
                    // dest[destOffsetElement, destEndElement).
                    source = ExoPlayer$Builder$$ExternalSyntheticLambda15.ServiceStartNotAllowedException().ServiceStartNotAllowedException(source, 0, source.length());
                }
                return source;
            case 0:
            case 3:
                // Registers a callback that updates the text later.
                ExoPlayer$Builder$$ExternalSyntheticLambda15 holder = ExoPlayer$Builder$$ExternalSyntheticLambda15.ServiceStartNotAllowedException();
                // Reuses one SelectionRestorer per filter, so repeated edits in states 0 or 3 hand
                // over the same object.
                if (pendingRunnable == null) {
                    pendingRunnable = new SelectionRestorer(textView, this);
                }
                holder.value(pendingRunnable);
                break;
        }
        // Returning source keeps the input as typed; states other than 0, 1 and 3 do nothing else.
        return source;
    }

    /**
     * Restores the selection of `spannable`, using only the indexes that are not negative.
     */
    static void restoreSelection(Spannable spannable, int selectionStart, int selectionEnd) {
        // With both indexes valid, the range is restored. With only one valid, the cursor
        // collapses to that index. With both negative, such as the -1 Selection reports for text
        // without a selection, nothing changes.
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(spannable, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(spannable, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(spannable, selectionEnd);
        }
    }

    /**
     * Weak references keep a pending restorer from holding the view or the filter in memory after
     * they are dropped.
     */
    static final class SelectionRestorer extends ExoPlayer$Builder$$ExternalSyntheticLambda15.containsTypeVariable implements Runnable {
        private final Reference<TextView> viewRef;
        private final Reference<VolumeInputFilter> filterRef;

        SelectionRestorer(TextView view, VolumeInputFilter filter) {
            viewRef = new WeakReference<>(view);
            filterRef = new WeakReference<>(filter);
        }

        @Override
        public void TargetApi() {
            super.TargetApi();
            TextView view = viewRef.get();
            if (view == null) {
                return;
            }
            // getHandler is null while the view is detached, so the update is skipped; posting
            // makes run execute on the view's UI thread.
            Handler handler = view.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }

        @Override
        public void run() {
            TextView view = viewRef.get();
            InputFilter filter = filterRef.get();
            // Stops when either object was collected or the filter was removed from the view, so a
            // stale restorer cannot rewrite text that this filter no longer governs.
            if (filter == null || view == null || !existsIn(filter, view.getFilters())) {
                return;
            }
            if (!view.isAttachedToWindow()) {
                return;
            }
            CharSequence text = view.getText();
            CharSequence masked = ExoPlayer$Builder$$ExternalSyntheticLambda15.ServiceStartNotAllowedException().TargetApi(text);
            // An identical object back means the text needs no change, so setText and the
            // selection work are skipped.
            if (text == masked) {
                return;
            }
            // The selection is read from masked before setText, so it can be reapplied afterwards.
            int selectionStart = Selection.getSelectionStart(masked);
            int selectionEnd = Selection.getSelectionEnd(masked);
            view.setText(masked);
            if (masked instanceof Spannable) {
                restoreSelection((Spannable) masked, selectionStart, selectionEnd);
            }
        }

        /**
         * Uses reference equality rather than equals, so only this exact filter instance counts; a
         * null array yields false.
         */
        private static boolean existsIn(Object element, Object[] array) {
            if (array != null) {
                for (Object item : array) {
                    if (element == item) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
