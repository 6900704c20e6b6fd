package o;

/** What DownloadStateCallback is told of when added or removed; no caller uses a member of it. */
public interface StateItem {
}
