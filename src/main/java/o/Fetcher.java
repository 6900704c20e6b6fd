/*
 * Describes a loader of T values whose fetch reports either a result or an exception through a
 * Callback.
 */
package o;

public interface Fetcher<T> {
    public void close();
    public FetcherState getState();
    public void fetch(FetchOptions options, Callback<? super T> callback);
    public void clear();
    public Class<T> getType();

    public static interface Callback<T> {
        public void onSuccess(T result);
        public void onError(Exception e);
    }
}
