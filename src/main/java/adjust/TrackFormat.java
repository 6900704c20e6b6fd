/*
 * A ModelProvider.Factory that holds track attributes and builds a TrackFormatViewModel from them.
 * create only null-checks modelClass and always constructs the same model type, cast to the
 * requested T. The constructor and create both rewrite the static guardSeed and guardState
 * counters, which all instances share. Each rewrite adds a constant to one counter and reduces the
 * sum modulo 128, and the parity of some results picks the branch that runs.
 */
package adjust;

import java.util.List;

public final class TrackFormat implements ModelProvider.Factory {
    private final BandwidthStatistic statistic;
    private final String id;
    private final String codecs;
    private final String containerMimeType;
    private final String sampleMimeType;
    private final String language;
    private final String label;
    private final String description;
    private final String tag;
    private final String name;
    private final List<EntryItem> entries;
    private final boolean isOrigin;
    private final long timestamp;
    private final boolean isDefault;
    private final boolean isForced;
    private final boolean isLoose;
    private final boolean isHidden;

    // Guard counters advanced on every call; some parities lead to deliberate exceptions.
    private static int guardSeed = 1; private static int guardState;

    /**
     * Every reference parameter must be non-null. The entries list is stored as the given
     * reference, cast to List<EntryItem>.
     */
    public TrackFormat(BandwidthStatistic statistic, String id, String codecs, String containerMimeType, String sampleMimeType, String language, String label, String description, String tag, String name, List<? extends EntryItem> entries, boolean isOrigin, long timestamp, boolean isDefault, boolean isForced, boolean isLoose, boolean isHidden) {
        NullChecks.checkNotNullParameter(statistic, "");
        NullChecks.checkNotNullParameter((Object) id, "");
        NullChecks.checkNotNullParameter((Object) codecs, "");
        NullChecks.checkNotNullParameter((Object) containerMimeType, "");
        int current = guardSeed;
        // (c & 0x13) + (c | 0x13) equals c + 19, so the starting guardSeed of 1 makes guardState
        // 20.
        int updated = (current & 0x13) + (current | 0x13);
        guardState = updated % 128;
        int parity = updated % 2;
        NullChecks.checkNotNullParameter((Object) sampleMimeType, "");
        NullChecks.checkNotNullParameter((Object) language, "");
        NullChecks.checkNotNullParameter((Object) label, "");
        current = guardState;
        // This adds 49 to guardState, so 20 becomes 69. That is odd, so the else branch runs its
        // three checks and construction continues.
        updated = ((current | 0x31) << 1) - (current ^ 0x31);
        guardSeed = updated % 128;
        if (updated % 2 == 0) {
            NullChecks.checkNotNullParameter((Object) description, "");
            NullChecks.checkNotNullParameter((Object) tag, "");
            NullChecks.checkNotNullParameter((Object) name, "");
            // On this branch, reading the length of a null array throws a NullPointerException
            // before any field is assigned.
            int length = ((Object[]) null).length;
        } else {
            NullChecks.checkNotNullParameter((Object) description, "");
            NullChecks.checkNotNullParameter((Object) tag, "");
            NullChecks.checkNotNullParameter((Object) name, "");
        }
        NullChecks.checkNotNullParameter(entries, "");
        this.statistic = statistic;
        this.id = id;
        this.codecs = codecs;
        this.containerMimeType = containerMimeType;
        this.sampleMimeType = sampleMimeType;
        this.language = language;
        this.label = label;
        this.description = description;
        this.tag = tag;
        this.name = name;
        this.entries = (List<EntryItem>) entries;
        this.isOrigin = isOrigin;
        this.timestamp = timestamp;
        this.isDefault = isDefault;
        this.isForced = isForced;
        this.isLoose = isLoose;
        this.isHidden = isHidden;
    }

    /**
     * Copies every stored value into locals and passes them to the TrackFormatViewModel
     * constructor. Between the reads, the guard counters are advanced by 43, 49, 97, 15, 105, 115
     * and 107 in turn. The first and last results decide whether the method completes. Starting
     * from a guardState of 20, the first step gives 63, which is odd, so the normal branch runs.
     */
    @Override
    public final <T extends BaseViewModel> T create(Class<T> modelClass) {
        int current = guardState;
        int updated = ((current | 0x2b) << 1) - (current ^ 0x2b);
        guardSeed = updated % 128;
        BandwidthStatistic statistic;
        String id;
        String codecs;
        if (updated % 2 == 0) {
            NullChecks.checkNotNullParameter(modelClass, "");
            statistic = this.statistic;
            id = this.id;
            codecs = this.codecs;
            // On this branch the integer division by zero throws an ArithmeticException after the
            // null check.
            int quotient = 27 / 0;
        } else {
            NullChecks.checkNotNullParameter(modelClass, "");
            statistic = this.statistic;
            id = this.id;
            codecs = this.codecs;
        }
        updated = guardState + 50 - 1;
        guardSeed = updated % 128;
        int parity = updated % 2;
        String containerMimeType = this.containerMimeType;
        String sampleMimeType = this.sampleMimeType;
        String language = this.language;
        current = guardSeed;
        int overlap = current & 0x61;
        // (c & 0x61) + ((c ^ 0x61) | (c & 0x61)) equals c + 97.
        updated = overlap + (current ^ 0x61 | overlap);
        guardState = updated % 128;
        parity = updated % 2;
        String label = this.label;
        String description = this.description;
        String tag = this.tag;
        current = guardState;
        // Together with the next two lines this computes 2 * (c | 15) - (c ^ 15), which is c + 15;
        // for example, 10 becomes 25.
        int doubled = (current ^ 0xf | current & 0xf) << 1;
        int negated = -(~current & 0xf | current & ~0xf);
        updated = (doubled ^ negated) + ((negated & doubled) << 1);
        guardSeed = updated % 128;
        parity = updated % 2;
        String name = this.name;
        List<EntryItem> entries = this.entries;
        boolean isOrigin = this.isOrigin;
        long timestamp = this.timestamp;
        current = guardSeed;
        updated = (current ^ 0x69) + ((current & 0x69) << 1);
        guardState = updated % 128;
        parity = updated % 2;
        boolean isDefault = this.isDefault;
        boolean isForced = this.isForced;
        boolean isLoose = this.isLoose;
        boolean isHidden = this.isHidden;
        TrackFormatViewModel model = new TrackFormatViewModel(statistic, id, codecs, containerMimeType, sampleMimeType, language, label, description, tag, name, entries, isOrigin, timestamp, isDefault, isForced, isLoose, isHidden);
        current = guardSeed;
        overlap = current & 0x73;
        updated = overlap + (current ^ 0x73 | overlap);
        guardState = updated % 128;
        parity = updated % 2;
        BaseViewModel viewModel = (BaseViewModel) model;
        current = guardState;
        overlap = current & 0x6b;
        int combined = current | 0x6b;
        // The sum of (c & 0x6b) and (c | 0x6b) is c + 107. Only an odd result returns the model
        // directly.
        updated = (overlap ^ combined) + ((combined & overlap) << 1);
        guardSeed = updated % 128;
        if (updated % 2 != 0) {
            return (T) viewModel;
        }
        ((Object) null).hashCode();
        return (T) viewModel;
    }
}
