package o;

public final class ByteArrayProvider
implements InstanceSupplier<byte[]>
{
	/**
	 * Single shared instance.
	 */
	private static final ByteArrayProvider INSTANCE = new ByteArrayProvider();
	public static ByteArrayProvider getInstance()
	{
		return INSTANCE;
	}
	@Override
	public Object provide()
	{
		byte[] bytes = ByteArrayModule.instance.provideBytes();
		if (bytes == null)
		{
			// Never returns null. A null from the module fails here with a message.
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return bytes;
	}
}
