package o;

/**
 * A link target; UrlSpanCache makes a URLSpan from its value.
 */
public class UrlTarget {
    public String value;
}
