/*
 * Holds a single Context reference, fixed at construction.
 */
package o;

import android.content.Context;

final class ContextHolder {
    final Context context;

    ContextHolder(Context context) {
        this.context = context;
    }
}
