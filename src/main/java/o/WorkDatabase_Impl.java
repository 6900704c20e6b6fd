/*
 * Runnable that hands its stored Firebase DataSnapshot, Predicate and User to
 * DispatchHelper.dispatch. Both branches make the same call, and counter arithmetic decides
 * whether run returns.
 */
package o;

import com.google.firebase.database.DataSnapshot;

public final class WorkDatabase_Impl implements Runnable {
   private static int nextCounter = 1;
   private static int counter;
   private DataSnapshot snapshot;
   private Predicate predicate;
   private User user;

   public WorkDatabase_Impl(DataSnapshot snapshot, Predicate predicate, User user) {
      this.snapshot = snapshot;
      this.predicate = predicate;
      this.user = user;
   }

   @Override
   public final void run() {
      // Control-flow counter; even step or even check values end in a NullPointerException.
      int base = counter + 96;
      // Adding base | -1 subtracts one, so step is counter + 95, and counter 0 gives 95, which is
      // odd.
      int step = (base & ~0) + (base | 0xffffffff);
      nextCounter = step % 128;
      if (step % 2 != 0) {
         DispatchHelper.dispatch(this.snapshot, this.predicate, this.user);
      } else {
         DispatchHelper.dispatch(this.snapshot, this.predicate, this.user);
         ((Object) null).hashCode();
      }

      int offset = counter + 103 - 1;
      // ~offset + 2·offset equals offset - 1, so check is counter + 101, which is odd for counter
      // 0.
      int check = ~offset + ((offset & ~0) << 1);
      nextCounter = check % 128;
      if (check % 2 != 0) {
         return;
      }

      int length = ((Object[]) null).length;
   }
}
