package internal;

/** A component builder's check that a required module or instance was set. */
final class BuilderPreconditions {
    private BuilderPreconditions() {
    }

    static <T> void requireSet(T requirement, Class<T> type) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, type);
    }
}
