/*
 * Serializes the UserData protobuf for its DataStore file. Reading parses the entire input. An
 * invalid message is logged and raised as a CorruptionException, and every other throwable is
 * rethrown unchanged through sneakyThrow. Writing emits the message bytes directly. The empty
 * default message stands in for a file that has not been written yet.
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

import xyz.bellalor.baer.core_data.domain.generated.UserData;

public final class UserDataSerializer implements Serializer {

    /**
     * The empty UserData message, returned by getDefaultValue on every call.
     */
    public final MessageLite defaultInstance;

    public UserDataSerializer() {
        UserData defaultInstance = UserData.getDefaultInstance();
        this.defaultInstance = defaultInstance;
    }

    @Override // androidx.datastore.core.Serializer
    public MessageLite getDefaultValue() {
        return this.defaultInstance;
    }

    @Override // androidx.datastore.core.Serializer
    public Object readFrom(InputStream it, Continuation continuation) {
        try {
            try {
                UserData userDataParseFrom = UserData.parseFrom(it);
                return userDataParseFrom;
            } catch (InvalidProtocolBufferException exception) {
                Logger.instance.error(exception, "While reading proto...", new Object[0]);
                throw new CorruptionException("Cannot read proto.", exception);
            }
        } catch (Throwable error) {
            // Catches everything, including the CorruptionException just thrown, and rethrows it
            // untouched.
            throw sneakyThrow(error);
        }
    }

    @Override // androidx.datastore.core.Serializer
    public Object writeTo(Object obj, OutputStream outputStream, Continuation continuation) {
        // Unchecked cast: DataStore must hand in a protobuf message, or this throws
        // ClassCastException.
        return writeMessage((MessageLite) obj, outputStream, continuation);
    }

    public Object writeMessage(MessageLite message, OutputStream outputStream, Continuation continuation) {
        try {
            message.writeTo(outputStream);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
        // Kotlin's result for a suspend function that completed at once.
        return Unit.INSTANCE;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
