/*
 * Declares a single setEnabled(boolean) method for switching an implementing object on or off.
 */
package adjust;

public interface PostProcessToggle {
    void setEnabled(boolean enabled);
}
