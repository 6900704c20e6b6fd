/*
 * Converts a getAdapter message to and from a streamed object form with four fields: two strings
 * and two protobuf messages, CommunicationMessage and CalmezoRemoteMessage. When writing,
 * applier.TargetApi is called with a number before each field. The nested messages go to adapters
 * found through getV8RuntimeCount and registry. When reading, delegate turns each field name into
 * a number, which picks the target field. Unknown fields are skipped, so extra input does not
 * break parsing.
 */
package o;

import com.calmezo.protobuf.remote.message.CalmezoRemoteMessageOuterClass;

import java.io.IOException;

public final class MessageTypeAdapter extends moduleGetCachedData implements V8Host$V8InstanceHolder {
    private mapSetBoolean registry;
    private getV8Native delegate;
    private StringApplier applier;

    public MessageTypeAdapter(mapSetBoolean registry, getV8Native delegate, StringApplier applier) {
        this.registry = registry;
        this.delegate = delegate;
        this.applier = applier;
    }

    @Override
    public final void value(objectSetPrivateProperty writer, Object object) throws IOException {
        // A null message becomes a single null token, not an empty object.
        if (object == null) {
            writer.TargetApi();
            return;
        }
        getAdapter message = (getAdapter) object;
        mapSetBoolean registry = this.registry;
        StringApplier applier = this.applier;
        // Opens the object; the writer.ServiceStartNotAllowedException call at the end closes it,
        // so the two calls must stay paired.
        writer.value();
        if (message != message.SuppressLint) {
            // The number passed here is the one used for this field on write; the numbers that
            // reading matches against differ, so they must not be swapped between the methods.
            applier.TargetApi(writer, 28);
            writer.ServiceStartNotAllowedException(message.SuppressLint);
        }
        if (message != message.ForegroundServiceStartNotAllowedException) {
            applier.TargetApi(writer, 27);
            Class<com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage> communicationClass = com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.class;
            com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage communicationMessage = message.ForegroundServiceStartNotAllowedException;
            getV8RuntimeCount.SuppressLint(registry, communicationClass, communicationMessage).value(writer, communicationMessage);
        }
        if (message != message.ServiceStartNotAllowedException) {
            applier.TargetApi(writer, 61);
            Class<CalmezoRemoteMessageOuterClass.CalmezoRemoteMessage> remoteClass = CalmezoRemoteMessageOuterClass.CalmezoRemoteMessage.class;
            CalmezoRemoteMessageOuterClass.CalmezoRemoteMessage remoteMessage = message.ServiceStartNotAllowedException;
            getV8RuntimeCount.SuppressLint(registry, remoteClass, remoteMessage).value(writer, remoteMessage);
        }
        if (message != message.value) {
            applier.TargetApi(writer, 13);
            writer.ServiceStartNotAllowedException(message.value);
        }
        writer.ServiceStartNotAllowedException();
    }

    @Override
    public final Object ForegroundServiceStartNotAllowedException(objectSetUndefined reader) throws IOException {
        boolean present;
        // Peeks at the next token without consuming it, so a top-level null can be consumed by the
        // skip call and returned as null.
        objectSetPrototype token = reader.TypeReference_IA_2();
        if (token == objectSetPrototype.NULL) {
            reader.TypeReference$SpecializedTypeReference();
            return null;
        }
        getAdapter message = new getAdapter();
        mapSetBoolean registry = this.registry;
        getV8Native delegate = this.delegate;
        reader.ForegroundServiceStartNotAllowedException();
        // Loops while the current object has more members, then closes the object at the end.
        while (reader.getComponentType()) {
            // Reads the member name and maps it to a number; 3, 11, 16 and 60 are the members this
            // adapter knows.
            int field = delegate.SuppressLint(reader);
            // A second peek, after the name, tells whether this member's value is null before any
            // typed read is tried.
            if (reader.TypeReference_IA_2() != objectSetPrototype.NULL) {
                present = true;
            } else {
                present = false;
            }
            if (field != 3) {
                if (field != 11) {
                    if (field != 16) {
                        if (field != 60) {
                            // Unknown member numbers have their value skipped, and the loop goes
                            // on with the next member.
                            reader.TypeReference$SpecializedTypeReference();
                            continue;
                        } else if (present) {
                            // A non-null value is read by the adapter that registry returns for
                            // the CommunicationMessage type token.
                            message.ForegroundServiceStartNotAllowedException = (com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage) registry.ForegroundServiceStartNotAllowedException(new objectSetString(com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.class)).ForegroundServiceStartNotAllowedException(reader);
                            continue;
                        } else {
                            message.ForegroundServiceStartNotAllowedException = null;
                        }
                    } else if (present) {
                        message.ServiceStartNotAllowedException = (CalmezoRemoteMessageOuterClass.CalmezoRemoteMessage) registry.ForegroundServiceStartNotAllowedException(new objectSetString(CalmezoRemoteMessageOuterClass.CalmezoRemoteMessage.class)).ForegroundServiceStartNotAllowedException(reader);
                        continue;
                    } else {
                        message.ServiceStartNotAllowedException = null;
                    }
                } else if (present) {
                    // A boolean token is accepted for this string field and turned into text, so
                    // true arrives as "true"; any other token is read as a string.
                    message.SuppressLint = reader.TypeReference_IA_2() != objectSetPrototype.BOOLEAN ? reader.AudioTrack$StreamEventCallback() : Boolean.toString(reader.TypeReference());
                    continue;
                } else {
                    // A null value clears the field, and control falls through to the getType call
                    // below.
                    message.SuppressLint = null;
                }
            } else if (present) {
                message.value = reader.TypeReference_IA_2() != objectSetPrototype.BOOLEAN ? reader.AudioTrack$StreamEventCallback() : Boolean.toString(reader.TypeReference());
                continue;
            } else {
                message.value = null;
            }
            // Consumes the null value of the field.
            reader.getType();
        }
        reader.ServiceStartNotAllowedException();
        return message;
    }
}
