/*
 * Stores the given strategy in the settings' urlStrategy field, updating two private static
 * counters modulo 128 around the assignment.
 */
package app;

public final class UrlStrategyUtil {
   private static int stateA = 0;
   private static int counter = 1;

   public static void assign(UrlSettings settings, UrlStrategy strategy) {
      int first = counter + 59;
      stateA = first % 128;
      settings.urlStrategy = strategy;
      int second = stateA + 43;
      counter = second % 128;
   }
}
