/*
 * ValueHolder subclass that passes null to its parent and returns the PrecomputedTextValue given
 * at construction from getValue instead.
 */
package app;

final
class PrecomputedTextHolder extends ValueHolder
{
	private final
	PrecomputedTextValue precomputedText;


	public
	PrecomputedTextHolder(PrecomputedTextValue text)
	{
		super(null);

		precomputedText = text;
	}

	@Override // app.ValueHolder
	public final
	PrecomputedTextValue getValue()
	{
		return precomputedText;
	}
}
