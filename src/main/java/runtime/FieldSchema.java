/*
 * Declares the operations a schema must supply for extension data: getting or finding the
 * ExtensionSet of a message, sizing and writing map entries, writing fields against a
 * RegistryHolder from either an InputReader or a ByteSource, and parsing fields or unknown data.
 */
package runtime;

import java.io.IOException;
import java.util.Map;

/**
 * 字段 schema 类.
 */
abstract class FieldSchema<T extends ExtensionSet.Descriptor<T>> {

	abstract ExtensionSet<T> getExtension(Object dataForMap);

	abstract int entrySize(Map.Entry<?, ?> fieldEntry);

	abstract void writeField(InputReader dataWriter, Object id, RegistryHolder registry, ExtensionSet<T> extensions) throws IOException;

	abstract void writeField(ByteSource dataWriter, Object id, RegistryHolder registry, ExtensionSet<T> extensions) throws IOException;

	abstract void writeValue(Object value);

	abstract <UT, UB> UB parseMessage(Object unknownData) throws IOException;

	abstract boolean isSupported(ProtoMessage dataReader);


	abstract Object parseField(RegistryHolder registryHolder, ProtoMessage dataReader, int i);

	abstract ExtensionSet<T> findExtension(Object message);

	abstract void writeEntry(OutputWriter writer, Map.Entry<?, ?> fieldEntry) throws IOException;

}
