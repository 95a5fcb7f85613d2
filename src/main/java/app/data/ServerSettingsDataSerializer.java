/*
 * Reads and writes the ServerSettingsData protobuf as the byte format of its DataStore file.
 * parseFrom consumes the whole stream. Only a protobuf parse failure is logged and reported as a
 * CorruptionException, and any other throwable passes through unchanged. A write emits the
 * message's serialized form with no framing. The default value, an empty message, is what readers
 * see before anything has been written.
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

import xyz.bellalor.baer.core_data.domain.generated.ServerSettingsData;

public final class ServerSettingsDataSerializer implements Serializer {

    /**
     * Empty default message, reused for every read of a store whose file does not exist.
     */
    public final MessageLite defaultInstance;

    public ServerSettingsDataSerializer() {
        ServerSettingsData serverSettingsData = ServerSettingsData.getDefaultInstance();
        this.defaultInstance = serverSettingsData;
    }

    @Override // androidx.datastore.core.Serializer
    public MessageLite getDefaultValue() {
        return this.defaultInstance;
    }

    @Override // androidx.datastore.core.Serializer
    public Object readFrom(InputStream it, Continuation continuation) {
        try {
            try {
                ServerSettingsData serverSettingsDataParseFrom = ServerSettingsData.parseFrom(it);
                return serverSettingsDataParseFrom;
            } catch (InvalidProtocolBufferException exception) {
                Logger.instance.error(exception, "While reading proto...", new Object[0]);
                throw new CorruptionException("Cannot read proto.", exception);
            }
        } catch (Throwable error) {
            // Rethrows the CorruptionException from the inner block, or any other failure, without
            // wrapping, so callers see the original type.
            throw sneakyThrow(error);
        }
    }

    @Override // androidx.datastore.core.Serializer
    public Object writeTo(Object obj, OutputStream outputStream, Continuation continuation) {
        // Relies on DataStore passing back only ServerSettingsData values. Any other object type
        // fails the cast.
        return writeMessage((MessageLite) obj, outputStream, continuation);
    }

    public Object writeMessage(MessageLite message, OutputStream outputStream, Continuation continuation) {
        try {
            message.writeTo(outputStream);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
        // Returned as the finished result of the suspend-style call, since the write never
        // suspends.
        return Unit.INSTANCE;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
