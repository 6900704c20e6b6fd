/*
 * Keeps four shared SystemCursorIcon instances built from fixed type codes and returns them
 * through getters. createType1008 instead builds a new instance on each call, using the same code
 * as getType1008.
 */
package o;

public final class PauseTypes {
	private static final CursorIcon TYPE_1000 = new SystemCursorIcon(1000);
	private static final CursorIcon TYPE_1008 = new SystemCursorIcon(1008);
	private static final CursorIcon TYPE_1007 = new SystemCursorIcon(1007);
	private static final CursorIcon TYPE_1002 = new SystemCursorIcon(1002);

	public static final CursorIcon getType1000() {
		return TYPE_1000;
	}

	public static final CursorIcon getType1007() {
		return TYPE_1007;
	}

	public static final CursorIcon getType1008() {
		return TYPE_1008;
	}

	public static final CursorIcon getType1002() {
		return TYPE_1002;
	}

	public static final CursorIcon createType1008() {
		return new SystemCursorIcon(1008);
	}
}
