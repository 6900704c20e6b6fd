/*
 * Looks up a named template in the map from
 * NetworkPacketJsonAdapter.ServiceStartNotAllowedException and throws a GeneralSecurityException
 * naming the template when none is registered.
 */
package o;

import java.security.GeneralSecurityException;

public final class CompleteDebugEventEntity {
    public static getCompleteDebugEventData getTemplate(String templateName) throws GeneralSecurityException {
        getCompleteDebugEventData getcompletedebugeventdata = (getCompleteDebugEventData) NetworkPacketJsonAdapter.ServiceStartNotAllowedException().get(templateName);
        if (getcompletedebugeventdata == null) {
            // String.valueOf keeps a null name from failing in concat; the message then ends in
            // null.
            throw new GeneralSecurityException("cannot find key template: ".concat(String.valueOf(templateName)));
        }
        return getcompletedebugeventdata;
    }
}
