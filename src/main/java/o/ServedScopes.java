package o;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** The served scope objects of Box, Column and Row, which the scope stand-ins act through. */
final class ServedScopes {
    static final BoxScope BOX = BoxScopeInstance.INSTANCE;
    static final ColumnScope COLUMN = ColumnScopeInstance.INSTANCE;
    static final RowScope ROW = RowScopeInstance.INSTANCE;

    private ServedScopes() {
    }
}
