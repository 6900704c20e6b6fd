/*
 * Holds two byte arrays together as one pair of final references.
 */
package o;

final class BytePair {
	final byte[] first;
	final byte[] second;

	BytePair(byte[] first, byte[] second) {
		this.first = first;
		this.second = second;
	}
}
