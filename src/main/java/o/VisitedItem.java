package o;

/** What ItemVisitor.onItem is handed; no caller uses a member of it. */
public interface VisitedItem {
}
