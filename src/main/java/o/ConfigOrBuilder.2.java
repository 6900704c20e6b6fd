package o;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares nothing of its own beyond what MessageLiteOrBuilder provides.
 */
public interface ConfigOrBuilder
        extends MessageLiteOrBuilder {
}
