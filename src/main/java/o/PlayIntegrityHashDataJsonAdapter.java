/*
 * Package-private interface taking integer codes, keyed entries and lists; two methods return a
 * HashResult, one built from a map and one from a code, key, text and extra value.
 */
package o;

import java.util.List;
import java.util.Map;

interface PlayIntegrityHashDataJsonAdapter {
    HashResult fromMap(Map values);

    void onCode(int code);

    HashResult create(int code, String key, String text, int extra);

    void onCode(int code, String key);

    void onEntry(int code, String key, String text, int extra);

    void value();

    void value(List list);
}
