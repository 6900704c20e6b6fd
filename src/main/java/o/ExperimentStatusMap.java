/*
 * Builds a table from each experiment Status constant's ordinal to a case number from 1 to 4, used
 * by switch statements over that enum.
 */
package o;

public final class ExperimentStatusMap {

    public static final class Mappings {
        // Lookup table from experiment status to switch case index.
        public static final int[] $SwitchMap$com$dormevan$experiments$network$OracleExperiment$Status;

        static {
            int[] mapping = new int[com.dormevan.experiments.network.OracleExperiment.Status.values().length];
            // Each assignment is guarded on its own, so a constant missing from the enum at run
            // time leaves its slot at 0 instead of failing class initialization; an unlisted
            // constant also maps to 0.
            try {
                mapping[com.dormevan.experiments.network.OracleExperiment.Status.DRAFT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[com.dormevan.experiments.network.OracleExperiment.Status.RUNNING.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[com.dormevan.experiments.network.OracleExperiment.Status.OBSERVING.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[com.dormevan.experiments.network.OracleExperiment.Status.COMPLETED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$dormevan$experiments$network$OracleExperiment$Status = mapping;
        }
    }
}
