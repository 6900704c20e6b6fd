package o;

import common.Feature;

/**
 * Has no members; only its type makes it a common.Feature.
 */
public final class Scaling implements Feature {
}
