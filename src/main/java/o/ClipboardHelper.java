/*
 * Routes clipboard pastes and drag-and-drop drops into a view's content receiver, but only below
 * API 31 and only for views that report receivable MIME types. Both paths wrap the incoming
 * ClipData in a ContentPayload and pass it to ViewContentReceivers.performReceiveContent. Drops
 * need the hosting Activity, found by unwrapping the view's context chain, so that drag-and-drop
 * permissions can be requested before the clip is read. A text view also has its cursor moved to
 * the drop point first. Each handler returns false when it does not take the event.
 */
package o;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

final class ClipboardHelper
{
    static boolean handlePaste(final TextView textView, final int n) {
        // Only the paste and paste-as-plain-text menu ids are taken; any other id returns false.
        if (Build.VERSION.SDK_INT < 31 && ViewContentReceivers.getReceiveContentMimeTypes((View)textView) != null && (n == android.R.id.paste || n == android.R.id.pasteAsPlainText)) {
            final ClipboardManager clipboardManager = (ClipboardManager)textView.getContext().getSystemService("clipboard");
            ClipData primaryClip;
            if (clipboardManager == null) {
                primaryClip = null;
            }
            else {
                primaryClip = clipboardManager.getPrimaryClip();
            }
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                int n2;
                // Flag 0 is used for a normal paste and 1 for paste-as-plain-text; the payload is
                // built with source 1 here and 3 for drops.
                if (n == android.R.id.paste) {
                    n2 = 0;
                }
                else {
                    n2 = 1;
                }
                ViewContentReceivers.performReceiveContent((View)textView, new ContentPayload.Builder(primaryClip, 1).setFlags(n2).build());
            }
            // Returns true even when the clipboard is unavailable or empty, so the paste id counts
            // as handled with nothing inserted.
            return true;
        }
        return false;
    }
    
    static boolean handleDrag(final View view, final DragEvent dragEvent) {
        // Only drags whose local state is null are routed here; drags carrying local state fall
        // through to false.
        if (Build.VERSION.SDK_INT < 31 && dragEvent.getLocalState() == null && ViewContentReceivers.getReceiveContentMimeTypes(view) != null) {
            final Activity activity = findActivity(view);
            // Without an Activity no drag permission can be requested, so the drag is declined.
            if (activity == null) {
                return false;
            }
            // Action 1 is DragEvent.ACTION_DRAG_STARTED: non-text views return true to accept the
            // drag, and text views return false.
            if (dragEvent.getAction() == 1) {
                return !(view instanceof TextView);
            }
            // Action 3 is DragEvent.ACTION_DROP; every other action returns false.
            if (dragEvent.getAction() == 3) {
                if (view instanceof TextView) {
                    return DropHandler.handleTextDrop(dragEvent, (TextView)view, activity);
                }
                return DropHandler.handleViewDrop(dragEvent, view, activity);
            }
        }
        return false;
    }
    
    static Activity findActivity(final View view) {
        // Walks down the ContextWrapper base contexts until an Activity turns up, and returns null
        // if the chain ends first, for example at an application context.
        for (Context baseContext = view.getContext(); baseContext instanceof ContextWrapper; baseContext = ((ContextWrapper)baseContext).getBaseContext()) {
            if (baseContext instanceof Activity) {
                return (Activity)baseContext;
            }
        }
        return null;
    }
    
    static final class DropHandler
    {
        static boolean handleTextDrop(final DragEvent dragEvent, final TextView textView, final Activity activity) {
            // Permissions are requested before getClipData is read, because content URIs from
            // another app may need them.
            activity.requestDragAndDropPermissions(dragEvent);
            final int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
            // The batch edit groups the cursor move and the insertion into one edit, and finally
            // ends it even if receiving throws.
            textView.beginBatchEdit();
            try {
                Selection.setSelection((Spannable)textView.getText(), offsetForPosition);
                ViewContentReceivers.performReceiveContent((View)textView, new ContentPayload.Builder(dragEvent.getClipData(), 3).build());
                return true;
            }
            finally {
                textView.endBatchEdit();
            }
        }
        
        static boolean handleViewDrop(final DragEvent dragEvent, final View view, final Activity activity) {
            activity.requestDragAndDropPermissions(dragEvent);
            ViewContentReceivers.performReceiveContent(view, new ContentPayload.Builder(dragEvent.getClipData(), 3).build());
            return true;
        }
    }
}
