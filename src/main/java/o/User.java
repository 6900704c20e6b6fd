/*
 * A mutable holder of seventeen fields, all set by the full constructor, which every shorter
 * constructor reaches by delegation. Only updatedAt and isMigrated have setters; the others cannot
 * change after construction. A new user gets the device's default locale string, deletedAt 0,
 * autoSync on, isMigrated false, oldId 0 and an empty valToken.
 */
package o;

import java.util.Locale;

/**
 * A signed-in user, as the sync database's `user` table stores it (columns in constructor order)
 * and as it is mirrored to users/<id>/userInfo. The shorter constructors make a new user from the
 * sign-in or from the older account: that account's phone and address have no column and are not
 * kept.
 */
public class User {

    private String id;
    private String email;
    private String firstName;
    private String middleName;
    private String lastName;
    private boolean isAdmin;
    private String imageUrl;
    private String locale;
    /**
     * The timestamps are longs; when a constructor fills one itself, it uses
     * System.currentTimeMillis, so that value is epoch milliseconds, while deletedAt starts at 0.
     */
    private long createdAt;
    private long lastSeen;
    private long updatedAt;
    private long deletedAt;
    private boolean autoSync;
    private boolean isMigrated;
    private boolean oldIsValidated;
    private int oldId;
    private String valToken;

    public User(String id, String email, String firstName, String middleName, String lastName, boolean isAdmin,
                String imageUrl, String locale, long createdAt, long lastSeen, long updatedAt, long deletedAt,
                boolean autoSync, boolean isMigrated, boolean oldIsValidated, int oldId, String valToken) {
        this.id = id;
        this.email = email;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.isAdmin = isAdmin;
        this.imageUrl = imageUrl;
        this.locale = locale;
        this.createdAt = createdAt;
        this.lastSeen = lastSeen;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
        this.autoSync = autoSync;
        this.isMigrated = isMigrated;
        this.oldIsValidated = oldIsValidated;
        this.oldId = oldId;
        this.valToken = valToken;
    }

    /** A user moved over from the older account, keeping its validation, photo and dates. */
    public User(String id, String email, String firstName, String lastName, String phone, boolean validated,
                String photoUrl, String address, long createdAt, long updatedAt) {
        // Middle name is null and admin is false; lastSeen becomes now, while createdAt and
        // updatedAt keep the old account's values and the validated flag goes into oldIsValidated.
        this(id, email, firstName, null, lastName, false, photoUrl, Locale.getDefault().toString(), createdAt,
                System.currentTimeMillis(), updatedAt, 0L, true, false, validated, 0, "");
    }

    /**
     * The phone argument is ignored, so this builds the same user as the three-argument
     * constructor.
     */
    public User(String id, String email, String firstName, String phone) {
        this(id, email, firstName);
    }

    public User(String id, String email, String firstName) {
        // createdAt, lastSeen and updatedAt each read the clock separately, so they can differ if
        // the clock ticks between the calls.
        this(id, email, firstName, null, null, false, null, Locale.getDefault().toString(),
                System.currentTimeMillis(), System.currentTimeMillis(), System.currentTimeMillis(), 0L, true,
                false, false, 0, "");
    }

    public String getId() { return id; }
    public String getEmail() { return email; }
    public String getFirstName() { return firstName; }
    public String getMiddleName() { return middleName; }
    public String getLastName() { return lastName; }
    public boolean isAdmin() { return isAdmin; }
    public String getImageUrl() { return imageUrl; }
    public String getLocale() { return locale; }
    public long getCreatedAt() { return createdAt; }
    public long getLastSeen() { return lastSeen; }
    public long getUpdatedAt() { return updatedAt; }
    public void setUpdatedAt(long updatedAt) { this.updatedAt = updatedAt; }
    public long getDeletedAt() { return deletedAt; }
    public boolean getAutoSync() { return autoSync; }
    public boolean isMigrated() { return isMigrated; }
    /**
     * Every constructor except the full one starts isMigrated at false, so this is the way to mark
     * such a user as migrated afterwards.
     */
    public void setMigrated(boolean migrated) { isMigrated = migrated; }
    public boolean getOldIsValidated() { return oldIsValidated; }
    public int getOldID() { return oldId; }
    public String getValToken() { return valToken; }
}
