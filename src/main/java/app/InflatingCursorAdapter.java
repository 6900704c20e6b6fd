/*
 * Base cursor adapter that makes list and drop-down rows by inflating layout resources; subclasses
 * fill rows from the cursor.
 */
package app;

import androidx.cursoradapter.widget.CursorAdapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class InflatingCursorAdapter extends CursorAdapter {
    private LayoutInflater inflater;
    private int layoutResId;
    private int otherLayoutResId;

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return this.inflater.inflate(this.otherLayoutResId, viewGroup, false);
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return this.inflater.inflate(this.layoutResId, viewGroup, false);
    }

    @Deprecated
    public InflatingCursorAdapter(Context context, int layout) {
        // No cursor yet, so the adapter is empty until one is supplied; true enables auto-requery.
        super(context, null, true);
        this.layoutResId = layout;
        // Drop-down rows use the same layout, and nothing here changes either.
        this.otherLayoutResId = layout;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
