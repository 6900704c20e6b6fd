/*
 * Scores a candidate against stored criteria: three strings are checked by the TargetApi helper,
 * each adding its weight on a match or forcing -1 on a mismatch, then 4 is added per required set
 * element when all are available; a second method folds two fields into a bitmask.
 */
package o;

import android.text.TextUtils;

import java.util.Collections;
import java.util.Set;

public final class onDrmKeysLoaded {
   int SuppressLint;
   int TargetApi;
   float getArrayClass;
   String toString = "";
   String equals = "";
   Set<String> hashCode = Collections.emptySet();
   String TypeReference$SpecializedBaseTypeReference = "";
   String ServiceStartNotAllowedException = null;
   boolean containsTypeVariable = false;
   boolean getComponentType = false;
   int getType = -1;
   int MediaParser$InputReader = -1;
   int value = -1;
   int TypeReference = -1;
   int createSpecializedTypeReference = -1;
   int getRawType = -1;
   boolean ForegroundServiceStartNotAllowedException = false;

   // Adds weight when a non-empty expected value matches; -1 marks a mismatch.
   private static int TargetApi(int score, String expected, String actual, int weight) {
      if (!expected.isEmpty() && score != -1) {
         int result;
         if (!expected.equals(actual)) {
            result = -1;
         } else {
            result = score + weight;
         }

         score = result;
      }

      return score;
   }

   public final int value(String primary, String secondary, Set<String> available, String tertiary) {
      if (this.toString.isEmpty() && this.equals.isEmpty() && this.hashCode.isEmpty()
            && this.TypeReference$SpecializedBaseTypeReference.isEmpty()) {
         // With no criteria set, only an empty or null secondary counts as a match.
         return TextUtils.isEmpty(secondary) ? 1 : 0;
      }

      // Example: toString "a" and TypeReference$SpecializedBaseTypeReference "b" both matched,
      // with two required entries present, give 1073741824 + 4 + 8 = 1073741836.
      int score = TargetApi(TargetApi(TargetApi(0, this.toString, primary, 1073741824), this.equals, secondary, 2),
            this.TypeReference$SpecializedBaseTypeReference, tertiary, 4);
      if (score != -1 && available.containsAll(this.hashCode)) {
         return score + (this.hashCode.size() << 2);
      }

      return 0;
   }

   public final int ForegroundServiceStartNotAllowedException() {
      // Example: value 1 and TypeReference 0 give 1, while value -1 and TypeReference 1 give 2.
      return this.value == -1 && this.TypeReference == -1 ? -1 : (this.value == 1 ? 1 : 0) | (this.TypeReference == 1 ? 2 : 0);
   }
}
