/*
 * Sends privacy settings to the wrapped EventTracker as a privacy_settings_updated event through
 * DrmEvents.notify.
 */
package o;

import java.util.Map;

public final class MediaDrmEventHolder {
  public final EventTracker session;
  
  public MediaDrmEventHolder(EventTracker session) {
    Checks.checkNotNull(session, "");
    this.session = session;
  }
  
  public final void updatePrivacySettings(Map<String,Boolean>settings) {
    Checks.checkNotNull(settings, "");
    EventTracker event = this.session;
    PrivacyBundle bun1 = new PrivacyBundle();
    PrivacyBundle bun2 = new PrivacyBundle();
    for (Map.Entry<String,Boolean> entry : settings.entrySet()) {
      String key = entry.getKey();
      // Unboxing throws NullPointerException for a null value, so every setting must carry a
      // Boolean.
      boolean value = ((Boolean)entry.getValue()).booleanValue();
      Checks.checkNotNull(key, "");
      bun2.values.put(key, value);

    } 
    KeyFor factory = KeyFor.INSTANCE;
    String key = "privacy_settings";
    Checks.checkNotNull(key, "");
    Checks.checkNotNull(bun2, "");
    // The outer bundle holds the inner bundle's values map under privacy_settings, not the inner
    // bundle itself, so each setting sits one level down.
    bun1.values.put(key, bun2.values);
    KeyFor factory2 = KeyFor.INSTANCE;
    String str = "privacy_settings_updated";
    DrmEvents.notify(event, str, bun1);
  }
}
