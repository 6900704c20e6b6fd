/*
 * Null and argument checks that return their input so calls can be chained. Most delegate to
 * Kotlin's Intrinsics; requireNonNull and verifyPositive throw plain Java exceptions themselves.
 */
package o;

public final class Preconditions
{
	/**
	 * Returns the element unchanged, or throws a NullPointerException naming its position, e.g.
	 * "at index 3".
	 */
	public static Object checkElementNotNull(final Object element, final int index) {
		if (element != null) {
			return element;
		}
		throw new NullPointerException(new StringBuilder(20).append("at index ").append(index).toString());
	}

	// kotlin.jvm.internal.Intrinsics' null checks and areEqual, under the names callers use.
	public static <T> T checkNotNull(final T value) {
		kotlin.jvm.internal.Intrinsics.checkNotNull(value);
		return value;
	}

	public static <T> T checkNotNull(final T value, final String message) {
		kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
		return value;
	}

	/**
	 * Alias of the one-argument checkNotNull.
	 */
	public static <T> T check(final T value) {
		return checkNotNull(value);
	}

	public static <T> T checkParameterNotNull(final T value, final String name) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
		return value;
	}

	/**
	 * Alias of checkParameterNotNull, so the name passed in is reported as a parameter name.
	 */
	public static <T> T check(final T value, final String name) {
		return checkParameterNotNull(value, name);
	}

	public static <T> T checkNotNullValue(final T value, final String expression) {
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
		return value;
	}

	/**
	 * Both this and checkValidString only forward to checkNotNullValue; neither inspects string
	 * content.
	 */
	public static <T> T checkExpressionNotNull(final T value, final String expression) {
		return checkNotNullValue(value, expression);
	}

	public static <T> T checkValidString(final T value, final String expression) {
		return checkNotNullValue(value, expression);
	}

	/**
	 * Throws a NullPointerException carrying the given message, without going through Kotlin.
	 */
	public static <T> T requireNonNull(final T value, final String message) {
		if (value == null) {
			throw new NullPointerException(message);
		}
		return value;
	}

	/**
	 * Zero counts as invalid: verifyPositive(0, "count") throws "count > 0 required but it was 0";
	 * 1 and above are returned.
	 */
	public static int verifyPositive(final int value, final String name) {
		if (value <= 0) {
			throw new IllegalArgumentException(name + " > 0 required but it was " + value);
		}
		return value;
	}

	/**
	 * Two nulls are equal; otherwise the first argument's equals decides.
	 */
	public static boolean areEqual(final Object first, final Object second) {
		return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
	}

	public static boolean checkEquals(final Object first, final Object second) {
		return areEqual(first, second);
	}
}
