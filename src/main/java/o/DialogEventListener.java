/*
 * Holds a Callback type that receives a dialog together with a string for each event.
 */
package o;

import android.content.DialogInterface;

public interface DialogEventListener {

    interface Callback {
        void onEvent(DialogInterface dialogInterface, String str);
    }
}
