/*
 * Checks once, at class load, whether java.sql.Date can be loaded, and only in that case fills the
 * shared adapters for SQL dates and timestamps and copies three factories from other classes.
 * Otherwise all five fields stay null and sqlTypesSupported is false, so callers should test that
 * flag before using any of them.
 */
package o;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlDateTypes {
    public static final boolean sqlTypesSupported;
    public static DateTypeAdapter.TypeAdapter<? extends java.util.Date> dateAdapter;
    public static DateTypeAdapter.TypeAdapter<? extends java.util.Date> timestampAdapter;
    public static TypeAdapterFactory sqlDateFactory;
    public static TypeAdapterFactory timestampFactory;
    public static TypeAdapterFactory dateFactory;

    static {
        boolean sqlDatePresent;
        try {
            // The lookup is by name, so a missing class becomes a caught exception and a false
            // flag rather than an error.
            Class.forName("java.sql.Date");
            sqlDatePresent = true;
        } catch (ClassNotFoundException ignored) {
            sqlDatePresent = false;
        }
        sqlTypesSupported = sqlDatePresent;
        if (sqlDatePresent) {
            dateAdapter = new DateTypeAdapter.TypeAdapter<Date>(java.sql.Date.class) {
                @Override
                public final Date newInstance(java.util.Date date) {
                    // The conversion keeps epoch milliseconds, so a java.util.Date at 1000 ms
                    // becomes a java.sql.Date at 1000 ms.
                    return new java.sql.Date(date.getTime());
                }
            };
            timestampAdapter = new DateTypeAdapter.TypeAdapter<Timestamp>(Timestamp.class) {
                @Override
                public final Timestamp newInstance(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };
            sqlDateFactory = DoubleTypes.sqlDateFactory;
            timestampFactory = IntegerTypes.timestampFactory;
            dateFactory = LongTypes.dateFactory;
        } else {
            dateAdapter = null;
            timestampAdapter = null;
            sqlDateFactory = null;
            timestampFactory = null;
            dateFactory = null;
        }
    }
}
