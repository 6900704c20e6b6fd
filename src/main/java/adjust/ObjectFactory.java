package adjust;

/** A factory of the injection graph that hands out one kind of object (a Dagger provider). */
public interface ObjectFactory<T> {
    Object get();
}
