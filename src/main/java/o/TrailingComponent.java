package o;

/** The trailing part of a pair of components; it declares no members. */
public interface TrailingComponent {
}
