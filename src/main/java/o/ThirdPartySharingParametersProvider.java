/*
 * Returns the static SharingParameters.instance, with one shared provider kept in Holder.
 */
package o;

public final class ThirdPartySharingParametersProvider implements ValueProvider<SharingParameters> {

    public static final class Holder {
        /**
         * Holder defers creating the shared provider until Holder is first used.
         */
        public static final ThirdPartySharingParametersProvider INSTANCE = new ThirdPartySharingParametersProvider();
    }

    @Override
    public final Object get() {
        SharingParameters parameters = SharingParameters.instance;
        // Throws when the static instance has not been set yet, and never returns null.
        if (parameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return parameters;
    }
}
