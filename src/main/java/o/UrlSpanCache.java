/*
 * Returns one URLSpan per UrlTarget, built from the target's value on first request and reused
 * afterwards. The WeakHashMap lets an entry go once its UrlTarget key is no longer strongly
 * reachable elsewhere.
 */
package o;

import android.text.style.URLSpan;

import java.util.Map;
import java.util.WeakHashMap;

public final class UrlSpanCache {
    private final WeakHashMap<UrlTarget, URLSpan> cache = new WeakHashMap<>();

    public final URLSpan get(UrlTarget urlTarget) {
        Preconditions.checkNotNull(urlTarget, "");
        Map<UrlTarget, URLSpan> map = this.cache;
        URLSpan uRLSpan = map.get(urlTarget);
        if (uRLSpan == null) {
            uRLSpan = new URLSpan(urlTarget.value);
            map.put(urlTarget, uRLSpan);
        }
        return uRLSpan;
    }
}
