/*
 * Decides whether a member declared on an interface matches toString with no arguments, equals
 * with a single java.lang.Object parameter, or a no-argument method whose name is decoded at run
 * time. isObjectMethod filters by owner and member kind. matchesObjectMethod dispatches on the
 * name's hash code, and hasSingleObjectParameter inspects the equals signature. The static
 * counters checkState and checkRound are shared by these three methods: each step adds a constant
 * and keeps the result modulo 128, and the parity of the result picks between branches.
 * decodeString and decodeName turn the static tables into strings and into the names of
 * reflectively resolved methods.
 */
package o;

import app.ReflectionCache;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

public final class ComponentChecker {
   /**
    * Byte table read by decodeName; each byte after the first is subtracted from the running value
    * to give the next output byte.
    */
   public static final byte[] keyBytes = {};
   public static final int keySeed;
   /**
    * Counters used only inside decodeString; like the check counters, they are kept in 0..127 by
    * the modulo 128 steps.
    */
   private static int decodeState;
   private static int decodeRound;
   /**
    * Counters advanced by the three check methods. They start at 0 and 1 and every step adds a
    * positive constant before taking modulo 128, so they stay in 0..127.
    */
   private static int checkState;
   private static int checkRound;
   /**
    * Select the encoded source that decodeString reads. The byte source is tested first, so it
    * wins when both flags are set, and the int source is used only when both are false.
    */
   private static boolean useCharSource;
   private static boolean useByteSource;
   /**
    * Seed passed through a reflectively resolved method to get the value subtracted from each
    * decoded character.
    */
   private static int decodeKey;
   /**
    * Characters that decodeString first maps one by one through a reflectively resolved method,
    * then indexes with each encoded element adjusted by the offset.
    */
   private static char[] decodeAlphabet;

   static {
      keySeed = 234;
      decodeState = 0;
      decodeRound = 1;
      checkState = 0;
      checkRound = 1;
      useCharSource = true;
      useByteSource = true;
      decodeKey = 1219306454;
      decodeAlphabet = new char[]{};
   }

   /**
    * Returns true only when the member's owner is an interface, the member is a
    * ParameterizedComponent and matchesObjectMethod accepts it. A non-interface owner skips the
    * whole block and falls through to the final false after one counter step.
    */
   public static final boolean isObjectMethod(MemberElement member) {
      RuntimeChecks.checkNotNull(member, "");
      // 66 marks an interface owner and 65 any other owner.
      int ownerCheck = member.getOwner().isInterface() ? 66 : 65;
      boolean result = true;
      if (ownerCheck == 66) {
         int next = checkState + 19;
         checkRound = next % 128;
         if ((next % 2 == 0 ? 1 : 0) != 0) {
            boolean isComponent = member instanceof ParameterizedComponent;
            try {
               int length = ((Object[]) null).length;
            } catch (Throwable e) {
               throw e;
            }
            if (!isComponent) {
               int step = checkRound + 125;
               checkState = step % 128;
               int parity = step % 2;
               return false;
            }
         } else if (!(member instanceof ParameterizedComponent)) {
            int step = checkRound + 125;
            checkState = step % 128;
            int parity = step % 2;
            return false;
         }
         // The cast holds here because every member that is not a ParameterizedComponent has
         // already returned.
         if (matchesObjectMethod((ParameterizedComponent) member)) {
            return result;
         }
      }
      int next = checkRound + 125;
      checkState = next % 128;
      int parity = next % 2;
      return false;
   }

   /**
    * Dispatches on the hash code of the member's name before comparing the full string, so at most
    * one or two string comparisons are made per member. A name that merely collides with a
    * candidate's hash still fails the equals comparison and ends in false.
    */
   private static final boolean matchesObjectMethod(ParameterizedComponent component) {
      String name = component.getValueHolder().value;
      boolean result = false;
      // reportNull is called for a null name, and the hash is taken right after, so this method
      // expects a non-null name.
      if (name == null) {
         int next = checkState + 33;
         checkRound = next % 128;
         if ((next % 2 == 0 ? 0 : 1) != 1) {
            ValueHolder.reportNull(1);
         } else {
            ValueHolder.reportNull(1);
         }
      }
      int hash = name.hashCode();
      // A hash equal to the first constant leads straight to the "toString" comparison; any other
      // hash goes through the two remaining candidates.
      if ((hash != -1776922004 ? 1 : 0) != 0) {
         int next = checkRound + 101;
         checkState = next % 128;
         equalsCheck: {
            if (next % 2 != 0) {
               int marker;
               try {
                  int zero = 13 / 0;
                  marker = hash != -1295482945 ? 46 : 17;
               } catch (Throwable e) {
                  throw e;
               }
               if (marker != 46) {
                  break equalsCheck;
               }
            } else if (hash == -1295482945) {
               break equalsCheck;
            }
            // Third candidate: the name is compared with a string that decodeString produces from
            // the encoded bytes and an offset taken from the key meta-state mask. A match also
            // needs an empty parameter list.
            if (hash == 147696667) {
               int step = checkState + 105;
               checkRound = step % 128;
               int parity = step % 2;
               byte[] encoded = {};
               int offset = (byte) KeyEvent.getModifierMetaStateMask() + 128;
               Object[] decoded = new Object[1];
               decodeString(encoded, offset, null, null, decoded);
               if (name.equals(((String) decoded[0]).intern())) {
                  return component.getParameters().isEmpty();
               }
            }
            // The hash matched none of the candidates, or the decoded name differed, so the name
            // is not recognised.
            int step = checkState + 117;
            checkRound = step % 128;
            int parity = step % 2;
            return result;
         }
         // Reached only when the hash matched the second constant; a name with that hash that is
         // not "equals" falls through to the final false.
         if (name.equals("equals")) {
            int step = checkRound + 83;
            checkState = step % 128;
            int parity = step % 2;
            return hasSingleObjectParameter(component);
         }
      } else if (name.equals("toString")) {
         // A toString overload that takes arguments is not treated as the inherited method.
         return component.getParameters().isEmpty();
      }
      int next = checkState + 117;
      checkRound = next % 128;
      int parity = next % 2;
      return result;
   }

   /**
    * Accepts a single parameter whose type is a ClassifierType naming a ClassElement with the
    * qualified name java.lang.Object. A parameter of some other class, such as String, or a
    * classifier without a qualified name, reaches the final false.
    */
   private static final boolean hasSingleObjectParameter(ParameterizedComponent component) {
      List parameters = component.getParameters();
      RuntimeChecks.checkNotNull(parameters, "");
      int size = parameters.size();
      boolean result = true;
      ClassifierType classifierType = null;
      // A list of any size other than one yields no parameter, which leaves both type and
      // classifierType null.
      ParameterElement parameter = (ParameterElement) ((size == 1 ? 1 : 0) != 1 ? null : parameters.get(0));
      TypeElement type;
      if ((parameter != null ? 4 : 8) != 8) {
         type = parameter.getType();
      } else {
         type = null;
      }
      if ((type instanceof ClassifierType ? 28 : 2) != 2) {
         classifierType = (ClassifierType) type;
      }
      if (classifierType == null) {
         int next = checkState + 67;
         checkRound = next % 128;
         return (next % 2 == 0 ? 96 : 60) != 60;
      }
      Classifier classifier = classifierType.getClassifier();
      if ((classifier instanceof ClassElement ? 11 : 43) == 11) {
         QualifiedName qualifiedName = ((ClassElement) classifier).getQualifiedName();
         if (qualifiedName != null) {
            int next = checkState + 71;
            checkRound = next % 128;
            int parity = next % 2;
            // The comparison uses the full dotted name, so a class that is merely called Object in
            // another package does not match.
            boolean isObject = RuntimeChecks.areEqual(qualifiedName.asString(), "java.lang.Object");
            if (isObject) {
               return result;
            }
         }
      }
      return false;
   }

   // Decodes an obfuscated string from one of the three sources into out[0].
   private static void decodeString(byte[] encodedBytes, int offset, char[] encodedChars, int[] encodedInts, Object[] out) {
      // Every failure inside, including exceptions unwrapped from reflective calls, is rethrown
      // unchanged through rethrow, so the method declares no checked exceptions.
      try {
         DecodeCursor cursor = new DecodeCursor();
         char[] alphabet = decodeAlphabet;
         // A null alphabet is used as it stands. Otherwise each character is replaced by the
         // result of a reflectively invoked int-to-Character method, written into a new array so
         // that the static decodeAlphabet is left unchanged.
         if ((alphabet != null ? 10 : 87) == 10) {
            int length = alphabet.length;
            char[] mapped = new char[length];
            for (int i = 0; i < length; i++) {
               int next = decodeRound + 39;
               decodeState = next % 128;
               int parity = next % 2;
               char c = alphabet[i];
               char mappedChar;
               try {
                  Object[] args = {(int) c};
                  // The Method is looked up in ReflectionCache.cache under a fixed key, and it is
                  // resolved and stored there only when absent.
                  Object method = ReflectionCache.cache.get(-213036589);
                  if (method == null) {
                     int classId = Color.rgb(0, 0, 0) + 16777219;
                     double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                     Class target = (Class) ReflectionCache.loadClass(classId,
                           (char) (degrees > 0.0 ? 1
                           : degrees == 0.0 ? 0 : -1),
                           (android.os.Process.myPid() >> 22) + 1089);
                     byte first = (byte) -1;
                     byte second = (byte) -first;
                     Object[] nameOut = new Object[1];
                     decodeName(first, second, (byte) (second - 1), nameOut);
                     method = target.getMethod((String) nameOut[0], int.class);
                     ReflectionCache.cache.put(-213036589, method);
                  }
                  mappedChar = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  // Reflective invoke wraps the target's exceptions. Throwing the cause instead
                  // lets callers see the original exception, and a throwable without a cause is
                  // rethrown as it is.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               mapped[i] = mappedChar;
            }
            alphabet = mapped;
         }
         // keyValue comes from passing decodeKey through another cached reflective method,
         // resolved the same way as the alphabet mapper.
         int key = decodeKey;
         int keyValue;
         try {
            Object[] args = {key};
            Object method = ReflectionCache.cache.get(-1754715013);
            if (method == null) {
               Class target = (Class) ReflectionCache.loadClass(23 - Color.blue(0),
                     (char) (TextUtils.indexOf("", '0', 0) + 1), TextUtils.getOffsetBefore("", 0) + 922);
               byte first = (byte) -1;
               byte second = (byte) (first + 1);
               Object[] nameOut = new Object[1];
               decodeName(first, second, (byte) second, nameOut);
               method = target.getMethod((String) nameOut[0], int.class);
               ReflectionCache.cache.put(-1754715013, method);
            }
            keyValue = (Integer) ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (useByteSource) {
            int next = decodeRound + 1;
            decodeState = next % 128;
            if (next % 2 != 0) {}
            // Byte source: output position i reads encodedBytes[length - 1 - i], so the string
            // comes out reversed. For length 3, position 0 takes element 2 and position 2 takes
            // element 0. The element plus the offset indexes the mapped alphabet, and keyValue is
            // then subtracted.
            cursor.length = encodedBytes.length;
            char[] result = new char[cursor.length];
            cursor.index = 0;
            // The loop body never increments cursor.index itself; the index advances only through
            // the reflective call that receives the cursor as both arguments.
            while (cursor.index < cursor.length) {
               result[cursor.index] = (char) (alphabet[encodedBytes[cursor.length - 1
                     - cursor.index] + offset] - keyValue);
               try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.cache.get(-1625291487);
                  if (method == null) {
                     int classId = (android.os.Process.myPid() >> 22) + 11;
                     float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                     method = ((Class) ReflectionCache.loadClass(classId,
                           (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                           TextUtils.indexOf("", '0', 0) + 1142)).getMethod("", Object.class, Object.class);
                     ReflectionCache.cache.put(-1625291487, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
            out[0] = new String(result);
            return;
         }
         if (useCharSource) {
            // Char source: the even-counter branch reads elements in reverse, subtracts the offset
            // before indexing the alphabet, and then subtracts keyValue.
            cursor.length = encodedChars.length;
            char[] result = new char[cursor.length];
            cursor.index = 0;
            while (true) {
               if ((cursor.index < cursor.length ? 1 : 0) != 1) {
                  out[0] = new String(result);
                  return;
               }
               int next = decodeRound + 111;
               decodeState = next % 128;
               if ((next % 2 != 0 ? 1 : 0) != 0) {
                  result[cursor.index] = (char) (alphabet[encodedChars[cursor.length
                        / 0 / cursor.index] - offset] + keyValue);
                  try {
                     Object[] args = new Object[2];
                     args[1] = cursor;
                     args[0] = cursor;
                     Object method = ReflectionCache.cache.get(-1625291487);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                              "") + 11, (char) View.MeasureSpec.getMode(0),
                              1141 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                              .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-1625291487, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               } else {
                  result[cursor.index] = (char) (alphabet[encodedChars[cursor.length - 1
                        - cursor.index] - offset] - keyValue);
                  try {
                     Object[] args = new Object[2];
                     args[1] = cursor;
                     args[0] = cursor;
                     Object method = ReflectionCache.cache.get(-1625291487);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                              '0', 0) + 12, (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                              1141 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                              .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-1625291487, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               }
            }
         }
         // Int source, used only when both source flags are false. It keeps the same reverse order
         // and offset subtraction as the char source, but advances the cursor directly rather than
         // through reflection.
         cursor.length = encodedInts.length;
         char[] result = new char[cursor.length];
         cursor.index = 0;
         int next = decodeState + 37;
         decodeRound = next % 128;
         int parity = next % 2;
         while (cursor.index < cursor.length) {
            result[cursor.index] = (char) (alphabet[encodedInts[cursor.length - 1
                  - cursor.index] - offset] - keyValue);
            cursor.index++;
         }
         out[0] = new String(result);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Builds a method name from keyBytes into out[0].
   private static void decodeName(short start, int seed, int count, Object[] out) {
      int length = count * 3 + 1;
      int current = seed + 104;
      int position = start + 4;
      byte[] table = keyBytes;
      byte[] result = new byte[length];
      int index;
      if (table == null) {
         index = 0;
         current = position + -current;
      } else {
         index = 0;
      }
      while (true) {
         int nextIndex = index + 1;
         result[index] = (byte) current;
         position++;
         if (nextIndex == length) {
            // This String constructor sets each char's high byte to 0, so each byte maps to the
            // char with the same low eight bits.
            out[0] = new String(result, 0);
            return;
         }
         byte delta = table[position];
         index = nextIndex;
         current += -delta;
      }
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
