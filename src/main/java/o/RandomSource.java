package o;

/** Kotlin's platform random base under the name that DynamicLinks extends. */
public abstract class RandomSource extends kotlin.random.AbstractPlatformRandom {
}
