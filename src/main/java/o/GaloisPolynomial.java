package o;

/** A polynomial over a GaloisField, by its coefficients from the highest power down (GaloisField keeps the zero and one polynomials). */
final class GaloisPolynomial {
	final GaloisField field;
	final int[] coefficients;

	GaloisPolynomial(GaloisField field, int[] coefficients) {
		this.field = field;
		this.coefficients = coefficients;
	}
}
