/*
 * Callback run with the User that a repository task produced. It stores that user as the app user,
 * which also ends the working state and reports logged-in. It then starts listening for changes to
 * that user's info.
 */
package com.calmezo.ui.settings.sync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import o.User;

final class SyncPanelFragmentViewModel$3 extends Lambda implements Function1 {
   private SyncPanelFragmentViewModel viewModel;

   @Override
   public final Object invoke(Object it) {
      User user = (User) it;
      SyncPanelFragmentViewModel.setCalmezoUser(viewModel, user);
      SyncPanelFragmentViewModel.setUserChangesListener(viewModel, user);
      return Unit.INSTANCE;
   }

   SyncPanelFragmentViewModel$3(SyncPanelFragmentViewModel model) {
      super(1);
      this.viewModel = model;
   }
}
