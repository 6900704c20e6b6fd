/*
 * Immutable value pairing a version name with a numeric version code; equality, hashing and the
 * string form all use both fields.
 */
package app;

public final class AppVersionInfo {
    public final String versionName;
    public final long versionCode;

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppVersionInfo)) {
            return false;
        }
        object = (AppVersionInfo)object;
        // Both parts must match for equality, so ("1.0", 5) and ("1.0", 6) are different versions
        // even though their names agree.
        if (!Checks.areEqual(this.versionName, ((AppVersionInfo)object).versionName)) {
            return false;
        }
        return this.versionCode == ((AppVersionInfo)object).versionCode;
    }

    public final int hashCode() {
        // Multiply-by-31 mixing of the name hash and the code hash, so equal instances always hash
        // alike.
        return this.versionName.hashCode() * 31 + Long.hashCode(this.versionCode);
    }

    public final String toString() {
        Object name = this.versionName;
        long code = this.versionCode;
        StringBuilder stringBuilder = new StringBuilder("AppVersionInfo(versionName=");
        stringBuilder.append((String)name);
        stringBuilder.append(", versionCode=");
        stringBuilder.append(code);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public AppVersionInfo(String versionName, long versionCode) {
        // hashCode calls versionName.hashCode() directly, so the name goes through
        // Checks.checkParameterNotNull before it is stored.
        Checks.checkParameterNotNull(versionName, "");
        this.versionName = versionName;
        this.versionCode = versionCode;
    }
}
