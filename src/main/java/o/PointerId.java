/*
 * Wraps a long pointer id, and its equality, hash and string form all come from that one value.
 * For example, PointerId(5) prints as PointerId(value=5) and equals any other PointerId holding 5.
 */
package o;

public final class PointerId {
	public final long value;

	public PointerId(long j) {
		this.value = j;
	}

	@Override
	public final boolean equals(Object obj) {
		long j = this.value;
		if (!(obj instanceof PointerId)) {
			return false;
		}
		return j == ((PointerId) obj).value;
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(this.value);
	}

	@Override
	public final String toString() {
		long j = this.value;
		StringBuilder sb = new StringBuilder("PointerId(value=");
		sb.append(j);
		sb.append(')');
		return sb.toString();
	}
}
