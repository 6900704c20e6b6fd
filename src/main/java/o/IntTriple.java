/*
 * Holds three ints set once by the constructor; only third is publicly readable.
 */
package o;

public final class IntTriple {

   private int first;
   private int second;
   public final int third;

   public IntTriple(int first, int second, int third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
