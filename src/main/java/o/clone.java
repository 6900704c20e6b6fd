/*
 * Runs a setup sequence when the class loads; SuppressLint repeats its last steps. In both,
 * isAPI.value is called only when JSFunctionType.value() is false. During class loading a
 * GeneralSecurityException becomes an ExceptionInInitializerError, while SuppressLint passes it to
 * its caller.
 */
package o;

import java.security.GeneralSecurityException;

public final class clone {
    static {
        new isAPI().SuppressLint();
        toClone.SuppressLint();
        toClone.SuppressLint();
        try {
            getDescription.ServiceStartNotAllowedException();
            if (!JSFunctionType.value()) {
                isAPI.value();
            }
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void SuppressLint() throws GeneralSecurityException {
        getDescription.ServiceStartNotAllowedException();
        if (!JSFunctionType.value()) {
            isAPI.value();
        }
    }
}
