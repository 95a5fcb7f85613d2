package app.syvanor;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface for protobuf message types.
 */
public interface ProtoMessageMarker extends MessageLiteOrBuilder {
}
