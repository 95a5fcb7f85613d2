package proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by the Video message and its builder.
 */
public interface VideoOrBuilder extends MessageLiteOrBuilder {
}
