/*
 * A value source that also hands out a Result from get.
 */
package o;

public interface ResultProvider extends ValueSource {

    Result get();

}
