/*
 * Defines a remote binder interface whose single call sends a string and Bundle along with a
 * callback object of the paired adapter type.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface PrivacyNoticeRequestJsonAdapter extends IInterface {
    void request(String str, Bundle bundle, TermsOfServiceRequestJsonAdapter termsOfServiceRequestJsonAdapter) throws RemoteException;
}
