/*
 * Pairs two objects into one value for use as a map or set key, with equality and hashing taken
 * from both parts.
 */
package app;

public final class JoinedKey {
   private final Object left;
   private final Object right;

   public JoinedKey(Object left, Object right) {
      this.left = left;
      this.right = right;
   }

   // Enums hash by ordinal so the value stays stable between runs.
   private static int hashOf(Object value) {
      return value instanceof Enum ? ((Enum) value).ordinal() : value != null ? value.hashCode() : 0;
   }

   @Override
   public final int hashCode() {
      // For example, left as an enum with ordinal 2 and right as null gives 2 * 31 + 0 = 62.
      return hashOf(this.left) * 31 + hashOf(this.right);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof JoinedKey)) {
         return false;
      }

      JoinedKey key = (JoinedKey) other;
      if(!Checks.areEqual(this.left, key.left)) {
         return false;
      }

      if(!Checks.areEqual(this.right, key.right)) {
         return false;
      }

      return true;
   }

   @Override
   public final String toString() {
      return "JoinedKey(left=" + this.left + ", right=" + this.right + ')';
   }
}
