/*
 * Builds a KeyedPrimitive from a SymmetricKey message's raw key bytes; any other message type
 * fails the cast.
 */
package o;

import java.security.GeneralSecurityException;

final class KeyHandleConverter extends KeyPrimitiveFactory
{
	KeyHandleConverter(final Class primitiveClass) {
		super(primitiveClass);
	}
	
	@Override
	public final Object createPrimitive(final KeyMessage keyMessage) throws GeneralSecurityException {
		return new KeyedPrimitive(((SymmetricKey)keyMessage).keyValue_.toByteArray());
	}
}
