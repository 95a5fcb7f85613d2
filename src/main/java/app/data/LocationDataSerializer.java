/*
 * Converts the stored LocationData protobuf to and from bytes for DataStore. A read parses the
 * stream to its end. A malformed message is logged and turned into a CorruptionException, while
 * other errors, such as I/O failures, are rethrown unchanged. A write serializes the message
 * straight to the stream. When no file exists yet, DataStore starts from the empty default
 * message.
 */
package app.data;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.InputStream;
import java.io.OutputStream;

import app.logging.Logger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import xyz.bellalor.baer.core_data.domain.generated.LocationData;

public final class LocationDataSerializer implements Serializer {

    /**
     * Shared immutable empty message, returned as the value of a store that has no file yet.
     */
    public final MessageLite defaultInstance;

    public LocationDataSerializer() {
        LocationData locationData = LocationData.getDefaultInstance();
        this.defaultInstance = locationData;
    }

    @Override // androidx.datastore.core.Serializer
    public MessageLite getDefaultValue() {
        return this.defaultInstance;
    }

    @Override // androidx.datastore.core.Serializer
    public Object readFrom(InputStream it, Continuation continuation) {
        try {
            try {
                LocationData locationDataParseFrom = LocationData.parseFrom(it);
                return locationDataParseFrom;
            } catch (InvalidProtocolBufferException exception) {
                Logger.instance.error(exception, "While reading proto...", new Object[0]);
                throw new CorruptionException("Cannot read proto.", exception);
            }
        } catch (Throwable error) {
            // The CorruptionException thrown just above also lands here and is rethrown as is, not
            // wrapped.
            throw sneakyThrow(error);
        }
    }

    @Override // androidx.datastore.core.Serializer
    public Object writeTo(Object obj, OutputStream outputStream, Continuation continuation) {
        // The cast throws ClassCastException if anything other than a protobuf message is passed
        // in.
        return writeMessage((MessageLite) obj, outputStream, continuation);
    }

    public Object writeMessage(MessageLite message, OutputStream outputStream, Continuation continuation) {
        try {
            message.writeTo(outputStream);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
        // Unit tells the Kotlin caller the write finished without suspending.
        return Unit.INSTANCE;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
