/*
 * Pairs an optional Tag with a non-null list of tags; the no-argument form gives a null tag and
 * Empties.LIST.
 */
package o;

import java.util.List;

public final class PresetValues {
	final List<Tag> tags;
	final Tag tag;

	/**
	 * The byte argument is not read; it only tells this constructor apart from the public
	 * no-argument one.
	 */
	private PresetValues(byte marker) {
		this(null, (List) Empties.LIST);
	}

	public PresetValues(Tag tag, List<Tag> list) {
		Checks.requireNonNull(list, "");
		this.tag = tag;
		this.tags = list;
	}

	public PresetValues() {
		this((byte) 0);
	}
}
