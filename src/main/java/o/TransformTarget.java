package o;

/**
 * The target that OutputTransformer.transform takes; no file uses a member of it.
 */
public interface TransformTarget {
}
