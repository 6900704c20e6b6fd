package o;

public final class Preconditions
{
	/**
	 * Returns the element unchanged. A null element throws, with its index in the message.
	 */
	public static Object checkElementNotNull(final Object element, final int index) {
		if (element != null) {
			return element;
		}
		throw new NullPointerException(new StringBuilder(20).append("at index ").append(index).toString());
	}
}
