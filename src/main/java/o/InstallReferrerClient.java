/*
 * Callback for an install-request reply. After the base handling, a nonzero bundle status fails
 * settings.completion with an InstallException carrying that status.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.install.InstallException;

final class InstallReferrerClient extends BaseInstallCallback
{
    private UpdateServiceClient builder;
    private final String label;
    
    InstallReferrerClient(final UpdateServiceClient builder, final Settings settings, final String label) {
        super(builder, new VerifyPurchasesRequest("OnRequestInstallCallback"), settings);
        this.builder = builder;
        this.label = label;
    }
    
    @Override
    public final void onRequestInstall(final Bundle bundle) throws RemoteException {
        super.onRequestInstall(bundle);
        if (UpdateServiceClient.access$30800(bundle) != 0) {
            settings.completion.setException(new InstallException(UpdateServiceClient.access$30800(bundle)));
            return;
        }
        // On status zero the result comes from UpdateServiceClient.access$32400, given the stored
        // client, the bundle and the label passed at construction.
        settings.completion.setResult(UpdateServiceClient.access$32400(this.builder, bundle, this.label));
    }
}
