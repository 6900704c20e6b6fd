package internal;

/** A provider of one injected value (Dagger's factory shape), as the generated factories here implement it. */
public interface ValueProvider<T> {
    Object get();
}
