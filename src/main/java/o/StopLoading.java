package o;

/**
 * The type that StopLoadingHolder names; it uses none of its members.
 */
public interface StopLoading {
}
