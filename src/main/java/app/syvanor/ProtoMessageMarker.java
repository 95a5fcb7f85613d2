package app.syvanor;

import com.google.protobuf.Q_2;

/**
 * Marker interface for protobuf message types.
 */
public interface ProtoMessageMarker extends Q_2 {
}
