/*
 * Interface with one method returning a long, whose meaning implementers define.
 */
package o;

interface hasAvailableFor {
    long longValue();
}
