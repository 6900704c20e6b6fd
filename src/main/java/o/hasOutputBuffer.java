/*
 * A cache key made of a source key and a signature. Both parts feed one MessageDigest in turn, and
 * equality, the hash and the text form all depend on the pair.
 */
package o;

import java.security.MessageDigest;

final class hasOutputBuffer implements needsRotatedVerticalResolutionWorkaround {
   private final needsRotatedVerticalResolutionWorkaround sourceKey;
   private final needsRotatedVerticalResolutionWorkaround signature;

   hasOutputBuffer(needsRotatedVerticalResolutionWorkaround sourceKey, needsRotatedVerticalResolutionWorkaround signature) {
      this.sourceKey = sourceKey;
      this.signature = signature;
   }

   @Override
   public final void SuppressLint(MessageDigest digest) {
      // The order matters: the source key goes first, so swapping the two parts gives a different
      // digest.
      this.sourceKey.SuppressLint(digest);
      this.signature.SuppressLint(digest);
   }

   @Override
   public final boolean equals(Object other) {
      // The result is true only when other is a hasOutputBuffer and both parts are equal; for
      // null, instanceof gives false.
      boolean matches = other instanceof hasOutputBuffer;
      boolean result = false;
      if (matches) {
         hasOutputBuffer that = (hasOutputBuffer)other;
         matches = result;
         if (this.sourceKey.equals(that.sourceKey)) {
            matches = result;
            if (this.signature.equals(that.signature)) {
               matches = true;
            }
         }

         result = matches;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes with a multiplier of 31; for example, hashes 2 and 5 give 67.
      return this.sourceKey.hashCode() * 31 + this.signature.hashCode();
   }

   @Override
   public final String toString() {
      String source = String.valueOf((Object)this.sourceKey);
      String sign = String.valueOf((Object)this.signature);
      return (new StringBuilder(source.length() + 27 + sign.length())).append("DataCacheKey{sourceKey=").append(source).append(", signature=").append(sign).append('}').toString();
   }
}
