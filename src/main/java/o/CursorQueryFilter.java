/*
 * Filters by handing work to a cursor handler. performFiltering runs the handler's query and wraps
 * the cursor with its row count. publishResults swaps in that cursor when it is new. Result
 * strings come from the handler's own conversion.
 */
package o;

import android.database.Cursor;
import android.widget.Filter;

final class CursorQueryFilter extends Filter
{
    private CursorHandler adapter;
    
    CursorQueryFilter(final CursorHandler adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final CharSequence convertResultToString(final Object o) {
        return this.adapter.convertToString((Cursor)o);
    }
    
    @Override
    protected final FilterResults performFiltering(final CharSequence charSequence) {
        final Cursor runQuery = this.adapter.runQuery(charSequence);
        final FilterResults filterResults = new FilterResults();
        if (runQuery != null) {
            filterResults.count = runQuery.getCount();
            filterResults.values = runQuery;
        }
        else {
            // A null cursor gives a count of zero and null values, which publishResults ignores,
            // so the current cursor stays in place.
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }
    
    @Override
    protected final void publishResults(final CharSequence charSequence, final FilterResults filterResults) {
        final Cursor cursor = this.adapter.getCursor();
        // Skipping a result that is already the current cursor avoids changing the handler's
        // cursor to itself.
        if (filterResults.values != null && filterResults.values != cursor) {
            this.adapter.changeCursor((Cursor)filterResults.values);
        }
    }
    
    interface CursorHandler
    {
        Cursor runQuery(final CharSequence constraint);
        
        CharSequence convertToString(final Cursor cursor);
        
        void changeCursor(final Cursor cursor);
        
        Cursor getCursor();
    }
}
