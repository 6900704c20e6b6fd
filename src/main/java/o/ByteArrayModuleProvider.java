package o;

public final class ByteArrayModuleProvider
implements InstanceSupplier<byte[]>
{
	/**
	 * Single shared instance.
	 */
	private static final ByteArrayModuleProvider INSTANCE = new ByteArrayModuleProvider();
	public static ByteArrayModuleProvider getInstance()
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
