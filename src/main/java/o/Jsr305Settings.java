/*
 * Holds a global strictness level, an optional migration level and per-name levels. It derives two
 * things from them: an isIgnored flag and a lazily built array of description strings. Equality
 * and hashing use only the three levels, so the two derived fields never affect comparisons. The
 * public constructor supplies an empty per-name map.
 */
package o;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class Jsr305Settings {
    final StrictnessLevel globalLevel;
    final boolean isIgnored;
    final StrictnessLevel migrationLevel;
    final Map<QualifiedName, StrictnessLevel> userDefinedLevels;
    private final LazyValue description;

    public Jsr305Settings(StrictnessLevel globalLevel, StrictnessLevel migrationLevel) {
        this(globalLevel, migrationLevel, defaultMap());
    }

    private Jsr305Settings(StrictnessLevel globalLevel,
                           StrictnessLevel migrationLevel,
                           Map<QualifiedName, ? extends StrictnessLevel> userDefinedLevels) {
        Checks.checkParameterNotNull(globalLevel, "");
        Checks.checkParameterNotNull(userDefinedLevels, "");
        this.globalLevel = globalLevel;
        // migrationLevel is not null-checked: a null value is left out of the description, counts
        // as not ignored, and hashes as 0.
        this.migrationLevel = migrationLevel;
        this.userDefinedLevels = (Map<QualifiedName, StrictnessLevel>) userDefinedLevels;
        // Lazily builds the list of level descriptions
        final class DescriptionFunction extends LambdaBase<String[]> implements NullaryFunction<String[]> {
            private Jsr305Settings settings;

            @Override
            public String[] invoke() {
                Jsr305Settings settings = this.settings;
                List builder = (List) new BuildableList<>();
                // The global label always comes first, followed by the migration entry and then
                // the per-name entries in map order. For a global label G, no migration level and
                // one entry n→L, the result is ["G", "@n:L"].
                builder.add(settings.globalLevel.label);
                StrictnessLevel reportLevel = settings.migrationLevel;
                if (reportLevel != null) {
                    builder.add("under-migration:" + reportLevel.label);
                }
                for (Map.Entry<QualifiedName, StrictnessLevel> next : settings.userDefinedLevels.entrySet()) {
                    builder.add("@" + next.getKey() + ':' + next.getValue().label);
                }
                Checks.checkParameterNotNull(builder, "");
                return (String[]) ((Collection) ((BuildableList) builder).build()).toArray(new String[0]);
            }

            DescriptionFunction(Jsr305Settings settings) {
                super(0);
                this.settings = settings;
            }
        }
        NullaryFunction initializer = new DescriptionFunction(this);
        Checks.checkParameterNotNull(initializer, "");
        // The description array is not built here; the lazy wrapper runs DescriptionFunction only
        // when the value is first requested.
        this.description = (LazyValue) new SynchronizedLazyValue<>(initializer, null, 2, null);
        // Ignored only when both levels are IGNORE and no per-name levels exist, so a null
        // migrationLevel makes this false.
        this.isIgnored = globalLevel == StrictnessLevel.IGNORE && migrationLevel == StrictnessLevel.IGNORE && userDefinedLevels.isEmpty();
    }

    private static Map defaultMap() {
        EmptyMapImpl emptyMap = EmptyMapImpl.INSTANCE;
        Checks.checkNotNull(emptyMap);
        return (Map) emptyMap;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Jsr305Settings)) {
            return false;
        } else {
            Jsr305Settings other = (Jsr305Settings) obj;
            return this.globalLevel == other.globalLevel && this.migrationLevel == other.migrationLevel && Checks.equal(this.userDefinedLevels, other.userDefinedLevels);
        }
    }

    public int hashCode() {
        int hashCode = this.globalLevel.hashCode();
        StrictnessLevel level = this.migrationLevel;
        // The hash is 31·(31·hash(global) + hash(migration)) + hash(map), where a null migration
        // level contributes 0.
        return ((hashCode * 31) + (level == null ? 0 : level.hashCode())) * 31 + this.userDefinedLevels.hashCode();
    }

    public String toString() {
        return "Jsr305Settings(globalLevel=" + this.globalLevel + ", migrationLevel=" + this.migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + this.userDefinedLevels + ')';
    }
}
