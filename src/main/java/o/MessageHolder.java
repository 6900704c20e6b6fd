/*
 * Wraps one of two protobuf message types with a type label and renders the holder itself as JSON
 * in toString: a mapper's options are copied onto a string-backed stream writer, the adapter for
 * the runtime class writes this object, and the collected text is returned.
 */
package o;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.remote.message.CalmezoRemoteMessageOuterClass;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public class MessageHolder {

	// static counters updated on every toString call; odd values reach the null and division-by-zero branches
	private static int state = 0;
	private static int counter = 1;
	public CommunicationMessageOuterClass.CommunicationMessage communicationMessage;
	public CalmezoRemoteMessageOuterClass.CalmezoRemoteMessage calmezoRemoteMessage;
	public MessageHolder() {
	}
	public MessageHolder(CommunicationMessageOuterClass.CommunicationMessage cm)
	{
		// The label records which constructor ran; the no-argument constructor leaves it and both
		// message fields null.
		typeName = "CommunicationMessage";
		this.communicationMessage = cm;
	}

	public MessageHolder(CalmezoRemoteMessageOuterClass.CalmezoRemoteMessage m)
	{
		typeName = "calmezoRemoteMessageCommand";
		calmezoRemoteMessage = m;
	}
	String typeName;
	String value;

	@Override
	public String toString() {
		JsonMapper gsonMapKeyText = new JsonMapper();
		Class<?> classOfT = getClass();
		Writer writer = new StringWriter();

		try {
			int i = counter + 33;
			state = i % 128;
			if (i % 2 != 0) {
				int quotient = 64 / 0;
			}
			int i2 = counter + 109;
			state = i2 % 128;
			if (i2 % 2 != 0) {
				Object obj = null;
				obj.hashCode();
			}
			int i3 = counter + 57;
			state = i3 % 128;
			if (i3 % 2 != 0) {
				int quotient = 55 / 0;
			}
			if (gsonMapKeyText.nonExecutablePrefix) {
				// This prefix goes into the buffer before any JSON, so it leads the returned
				// string.
				writer.write(")]}'\n");
				state = (counter + 29) % 128;
			}
			JsonStreamWriter gsonJsonWriter = new JsonStreamWriter(writer);
			counter = (state + 117) % 128;
			if (gsonMapKeyText.prettyPrinting) {
				int i4 = state + 91;
				counter = i4 % 128;
				if (i4 % 2 == 0) {
					Object[] array = null;
					int length = array.length;
				}
				// Pretty output uses a two-space indent and a colon followed by one space between
				// names and values.
				gsonJsonWriter.indent = "  ";
				gsonJsonWriter.separator = ": ";
				counter = (state + 75) % 128;
			}
			gsonJsonWriter.htmlSafe = gsonMapKeyText.htmlSafe;
			boolean lenient = gsonMapKeyText.lenient;
			state = (counter + 65) % 128;
			gsonJsonWriter.lenient = lenient;
			gsonJsonWriter.serializeNulls = gsonMapKeyText.serializeNulls;
			TypeDescriptor typeDescriptor = new TypeDescriptor<>(classOfT);
			state = (counter + 89) % 128;
			ValueAdapter adapter = gsonMapKeyText.adapterFor(typeDescriptor);
			// The writer's current flags are saved and then forced: lenient is always set true for
			// the write, so the mapper's lenient option copied above does not apply during it.
			boolean z2 = gsonJsonWriter.lenient;
			gsonJsonWriter.lenient = true;
			boolean z3 = gsonJsonWriter.htmlSafe;
			int i5 = counter + 71;
			state = i5 % 128;
			gsonJsonWriter.htmlSafe = gsonMapKeyText.htmlSafe;
			boolean z4 = gsonJsonWriter.serializeNulls;
			if (i5 % 2 != 0) {
				int quotient = 61 / 0;
			}
			gsonJsonWriter.serializeNulls = gsonMapKeyText.serializeNulls;
			try {
				try {
					// An IOException is wrapped as JsonIOException; an AssertionError is rethrown
					// with a prefixed message and the original as its cause.
					adapter.write(gsonJsonWriter, this);
				} catch (IOException e) {
					throw new JsonIOException(e);
				} catch (AssertionError e2) {
					AssertionError assertionError = new AssertionError("AssertionError (GSON 2.9.0): " + e2.getMessage());
					assertionError.initCause(e2);
					throw assertionError;
				}
			} catch (Throwable th) {
				// restore the writer's flags before rethrowing
				gsonJsonWriter.lenient = z2;
				counter = (state + 19) % 128;
				gsonJsonWriter.htmlSafe = z3;
				gsonJsonWriter.serializeNulls = z4;
				throw th;
			}
			counter = (state + 125) % 128;
			// On success the saved flags are put back in the same way as on failure.
			gsonJsonWriter.lenient = z2;
			gsonJsonWriter.htmlSafe = z3;
			int i6 = state + 67;
			counter = i6 % 128;
			gsonJsonWriter.serializeNulls = z4;
			if (i6 % 2 == 0) {
				Object obj = null;
				obj.hashCode();
			}
			state = (counter + 35) % 128;
			// The StringWriter holds the prefix, if any, plus the written JSON.
			String json = writer.toString();
			int i7 = counter + 69;
			state = i7 % 128;
			if (i7 % 2 != 0) {
				int quotient = 96 / 0;
			}
			return json;
		} catch (IOException e3) {
			throw new JsonIOException((Throwable) e3);
		}
	}
}
