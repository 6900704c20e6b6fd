/*
 * Builds exponent and logarithm tables for a binary Galois field with generator 2, so
 * multiplication becomes an addition of logarithms and addition is XOR. Several fields are built
 * when the class loads, and only the QR code field is kept in a static field.
 */
package o;

public final class GaloisField {
	public final int[] expTable;
	final int[] logTable;
	final GaloisPolynomial zero;
	public final int generatorBase;
	private final GaloisPolynomial one;
	final int size;
	private final int primitivePolynomial;

	public static final GaloisField QR_CODE_FIELD_256;

	static {
		new GaloisField(0x1069, 4096, 1);
		new GaloisField(0x0409, 1024, 1);
		new GaloisField(0x0043, 64, 1);
		new GaloisField(0x13, 16, 1);
		QR_CODE_FIELD_256 = new GaloisField(0x011D, 256, 0);
		new GaloisField(0x012D, 256, 1);
	}

	@Override
	public final String toString() {
		return "GF(0x" + Integer.toHexString(primitivePolynomial) + ',' + size + ')';
	}

	private GaloisField(int primitivePolynomial, int size, int generatorBase) {
		this.primitivePolynomial = primitivePolynomial;
		this.size = size;
		this.generatorBase = generatorBase;

		expTable = new int[size];
		logTable = new int[size];
		int x = 1;
		// Each step doubles x, and on passing size it XORs in the primitive polynomial and masks
		// to size-1. For example, in GF(256) with 0x11D, 0x80 doubles to 0x100 and becomes 0x1D.
		for (int i = 0; i < size; i++) {
			expTable[i] = x;
			x <<= 1; // x = x * 2; we're assuming the generator alpha is 2
			if (x >= size) {
				x ^= primitivePolynomial;
				x &= size - 1;
			}
		}
		// The loop stops before size-1 because, for a primitive polynomial, expTable[size-1] is
		// back at 1 and would overwrite logTable[1] with size-1.
		for (int i = 0; i < size - 1; i++) {
			logTable[expTable[i]] = i;
		}
		// logTable[0] == 0 but this should never be used
		int[] zeroWrapper = {0};
		zero = new GaloisPolynomial(this, zeroWrapper);
		int[] oneWrapper = {1};
		one = new GaloisPolynomial(this, oneWrapper);
	}

	final int multiply(int a, int b) {
		if (a == 0 || b == 0) {
			return 0;
		}
		// Exponents wrap modulo size-1, the order of the multiplicative group. Zero has no
		// logarithm, which is why it returns early above.
		return expTable[(logTable[a] + logTable[b]) % (size - 1)];
	}

	static int add(int a, int b) {
		return a ^ b;
	}
}
