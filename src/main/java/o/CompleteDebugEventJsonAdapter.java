/*
 * Contract that reports whether a type URL is known and fetches a key template by name.
 */
package o;

import java.security.GeneralSecurityException;

public interface CompleteDebugEventJsonAdapter {
    boolean hasKey(String typeUrl);

    _$$Nest$mclearId getKeyTemplate(String templateName) throws GeneralSecurityException;
}
