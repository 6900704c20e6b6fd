package o;

/** The source that ItemsCallback.onItems names; no caller uses a member of it. */
public interface ItemsSource {
}
