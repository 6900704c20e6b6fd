/*
 * Four levels, each tied to a two-bit code that differs from its ordinal.
 */
package app;

public
enum Level
{
	L(1),
	M(0),
	Q(3),
	H(2);

	public final
	int bits;

	private
	Level(int bits)
	{
		this.bits = bits;
	}
}
