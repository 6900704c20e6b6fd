/*
 * Supplies a title as a CharSequence.
 */
package o;

public interface TitleProvider {
    public CharSequence getTitle();
}
