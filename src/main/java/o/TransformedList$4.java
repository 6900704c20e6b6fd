/*
 * One-argument transform that checks its element is non-null and always returns the stored
 * payload.
 */
package o;

final class TransformedList$4 extends Lambda implements Transform {
	private Payload payload;

	TransformedList$4(Payload payload) {
		super(1);
		this.payload = payload;
	}

	@Override
	public final Object invoke(Object obj) {
		Checks.checkNotNull((Element) obj, "");
		return payload;
	}
}
