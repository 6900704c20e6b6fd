package o;

/** The offset of a column; it declares no members. */
public interface ColumnOffset {
}
