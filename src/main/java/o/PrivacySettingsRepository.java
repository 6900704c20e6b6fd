/*
 * Gives access to a single preferences store named privacy-settings-repository, obtained from a
 * delegate for the given Context.
 */
package o;

import android.content.Context;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PrivacySettingsRepository {
    private static KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(PrivacySettingsRepository.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    private static final DataStoreDelegate repository = DataStoreDelegates.create("privacy-settings-repository");

    public static final PreferencesStore get(Context context) {
        // properties[0] is the only entry; it is a Kotlin property reference for dataStore, which
        // the delegate takes as its key.
        return repository.getValue(context, properties[0]);
    }
}
