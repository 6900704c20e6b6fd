package o;

/**
 * Has no members; only its type makes it a Features.Feature.
 */
public final class Scaling implements Features.Feature {
}
