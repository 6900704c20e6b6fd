package app;

/** A component builder's check that a required module or instance was set. */
final class BuilderChecks {
    private BuilderChecks() {
    }

    static <T> void requireSet(T requirement, Class<T> type) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, type);
    }
}
