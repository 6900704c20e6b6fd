/*
 * Runs when a reload of the Firebase user finishes and posts to the view model's
 * emailVerifiedLiveData whether the e-mail counts as verified. The result starts as true. It
 * changes only when the currently signed-in user has a "password" provider. With no auth instance,
 * no current user or no password provider, true is posted.
 */
package com.calmezo.ui.settings.sync;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

import o.FirebaseHelper;
import o.Ref;

final class SyncPanelFragmentViewModel$2<TResult> implements OnCompleteListener<Void> {
   private Ref.ObjectRef user;
   private SyncPanelFragmentViewModel viewModel;
   private Activity activity;

   @Override
   public final void onComplete(Task<Void> task) {
      FirebaseAuth auth = FirebaseHelper.getAuth();
      boolean verified = true;
      if (auth != null) {
         FirebaseUser currentUser = auth.getCurrentUser();
         if (currentUser != null) {
            for (UserInfo info : currentUser.getProviderData()) {
               if ("password".equals(info.getProviderId())) {
                  // The flag comes from the user held in the shared reference, which
                  // checkIfEmailVerified filled before calling reload. The provider check above
                  // uses the auth's current user instead.
                  verified = ((FirebaseUser) this.user.element).isEmailVerified();
               }
            }
         }
      }
      this.viewModel.emailVerifiedLiveData.postValue(verified);
   }

   SyncPanelFragmentViewModel$2(Ref.ObjectRef user, SyncPanelFragmentViewModel viewModel, Activity activity) {
      this.user = user;
      this.viewModel = viewModel;
      this.activity = activity;
   }
}
