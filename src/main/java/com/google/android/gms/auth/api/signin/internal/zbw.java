/*
 * Ties a SignInHubActivity to a loader: onCreateLoader hands the activity and every client from
 * GoogleApiClient.getAllClients() to a new zbc. When that loader finishes, the activity's result
 * is set from its static zba and zbb accessors and the activity finishes.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import app.Loader;
import app.LoaderManager;

final class zbw implements LoaderManager.LoaderCallbacks {
    /**
     * Set once in the constructor; every callback reads it to reach the same activity.
     */
    final SignInHubActivity zba;

    zbw(SignInHubActivity activity) {
        this.zba = activity;
    }

    @Override
    public final Loader onCreateLoader(int i, Bundle bundle) {
        SignInHubActivity signInHubActivity = this.zba;
        // The loader id and bundle are ignored, so each call builds a fresh zbc over the current
        // client set.
        return new zbc(signInHubActivity, GoogleApiClient.getAllClients());
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        SignInHubActivity signInHubActivity = this.zba;
        // setResult must come before finish, or the caller of the activity would not receive this
        // result code and data.
        signInHubActivity.setResult(SignInHubActivity.zba(signInHubActivity), SignInHubActivity.zbb(signInHubActivity));
        this.zba.finish();
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
