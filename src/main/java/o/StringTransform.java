/*
 * Declares a string transform with forward, reverse and keyed forms, each taking options.
 */
package o;

public interface StringTransform
{
    String apply(String input, Options options);

    String reverse(String output, Options options);

    String keyed(String keyed, Options options);
}
