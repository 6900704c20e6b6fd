package o;

public final class NotificationCompatSideChannelService {
    int count;

    public NotificationCompatSideChannelService(int i) {
        this.count = i;
    }

    // A negative value is taken relative to the table's record count.
    public final int resolveIndex(RecordTable table) {
        NullChecks.checkNotNull(table, "");
        NullChecks.checkNotNull(this, "");
        int i = this.count;
        return i < 0 ? i + ((table.entries.length / 5) - table.unusedCount) : i;
    }
}
