package o;

/**
 * The button that ClickInterceptor.intercept is given; no file uses its members.
 */
public interface InterceptSource {
}
