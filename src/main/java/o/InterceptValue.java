package o;

/**
 * The event that ClickInterceptor.intercept takes and returns; no file uses its members.
 */
public interface InterceptValue {
}
