/*
 * Value holder pairing a result with a callback that takes a Throwable, with equality, hashing and
 * toString covering both fields.
 */
package app;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CompletedWithCancellation {
   private Object result;
   public final Function1<Throwable, Unit> onCancellation;

   public CompletedWithCancellation(Object result, Function1<? super Throwable, Unit> onCancellation) {
      this.result = result;
      // The cast only narrows the generic type, which Java erases, so no runtime check happens
      // here.
      this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedWithCancellation)) {
         return false;
      } else {
         CompletedWithCancellation that = (CompletedWithCancellation) other;
         // Result is compared first; the callback is compared only when the results match.
         if (!Checks.areEqual(this.result, that.result)) {
            return false;
         } else {
            return Checks.areEqual(this.onCancellation, that.onCancellation);
         }
      }
   }

   @Override
   public final int hashCode() {
      Object result = this.result;
      int hash;
      if (result == null) {
         hash = 0;
      } else {
         hash = result.hashCode();
      }

      // A null result hashes as 0, while onCancellation is dereferenced directly. Example: result
      // hash 2 and callback hash 5 give 2*31+5 = 67.
      return hash * 31 + this.onCancellation.hashCode();
   }

   @Override
   public final String toString() {
      return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ')';
   }
}
