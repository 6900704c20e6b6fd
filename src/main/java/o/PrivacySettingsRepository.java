package o;

import android.content.Context;

public final class PrivacySettingsRepository {
    private static PropertyRef<Object>[] properties = {Reflections.property((PropertyReference) new PropertyReferenceImpl(PrivacySettingsRepository.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    /**
     * Static and created once, so every get() call goes through this one delegate named
     * privacy-settings-repository.
     */
    private static final DataStoreDelegate repository = DataStoreDelegates.create("privacy-settings-repository");

    public static final PreferencesStore get(Context context) {
        return (PreferencesStore) repository.getValue(context, properties[0]);
    }
}
