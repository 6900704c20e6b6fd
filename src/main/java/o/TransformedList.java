/*
 * List built on MappedList whose transform maps every item to the same payload, which is also kept
 * in a field.
 */
package o;

import java.util.List;

public final class TransformedList extends MappedList {
	public final Payload payload;

	public TransformedList(List<? extends Item<?>> items, Payload payload) {
		super(items, (Transform) new TransformedList$4(payload));
		Checks.checkNotNull(items, "");
		Checks.checkNotNull(payload, "");
		this.payload = payload;
	}
}
