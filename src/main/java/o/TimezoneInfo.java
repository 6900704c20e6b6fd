/*
 * Immutable value of a seconds count, a name and a daylight-saving flag. Equality, hashing and
 * text all use every field.
 */
package o;

public final class TimezoneInfo
{
    public final boolean daylightSaving;
    public final String name;
    public final int seconds;
    
    public TimezoneInfo(final int seconds, final String s, final boolean daylightSaving) {
        // The name must be non-null because hashCode calls name.hashCode with no further check.
        Preconditions.checkNotNull(s, "");
        this.seconds = seconds;
        this.name = s;
        this.daylightSaving = daylightSaving;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimezoneInfo)) {
            return false;
        }
        final TimezoneInfo timezoneInfo = (TimezoneInfo)o;
        return (this.seconds == timezoneInfo.seconds && Preconditions.checkEquals(this.name, timezoneInfo.name)) && this.daylightSaving == timezoneInfo.daylightSaving;
    }
    
    @Override
    public final int hashCode() {
        // Example: seconds 3600, name "A" (hash 65), flag true gives (3600*31+65)*31+1 = 3461616.
        return (Integer.hashCode(this.seconds) * 31 + this.name.hashCode()) * 31 + (this.daylightSaving ? 1 : 0);
    }
    
    @Override
    public final String toString() {
        return "TimezoneInfo(seconds=" + this.seconds + ", name=" + this.name + ", daylightSaving=" + this.daylightSaving + ")";
    }
}
