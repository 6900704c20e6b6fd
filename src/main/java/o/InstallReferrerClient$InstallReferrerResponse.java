/*
 * Callback for an update-completion reply. After the base handling, a nonzero status read from the
 * bundle fails settings.completion with an InstallException carrying that status, and a zero
 * status completes it with null.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.install.InstallException;

final class InstallReferrerClient$InstallReferrerResponse extends BaseInstallCallback
{
    InstallReferrerClient$InstallReferrerResponse(final UpdateServiceClient builder, final Settings settings) {
        super(builder, new VerifyPurchasesRequest("OnCompleteUpdateCallback"), settings);
    }
    
    @Override
    public final void onCompleteUpdate(final Bundle bundle) throws RemoteException {
        super.onCompleteUpdate(bundle);
        if (UpdateServiceClient.access$30800(bundle) != 0) {
            settings.completion.setException(new InstallException(UpdateServiceClient.access$30800(bundle)));
            return;
        }
        settings.completion.setResult((Object) null);
    }
}
