/*
 * Stores and restores the UserProfileData protobuf as raw bytes for its DataStore. A read parses
 * all bytes in the stream. If the message cannot be parsed, the error is logged and a
 * CorruptionException is thrown, while any other failure is passed on unchanged. A write
 * serializes the message onto the stream as is. The empty default instance is the value seen
 * before the first write.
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

import xyz.bellalor.baer.core_data.domain.generated.UserProfileData;

public final class UserProfileDataSerializer implements Serializer {

    /**
     * Empty UserProfileData message, shared by every read that finds no file.
     */
    public final MessageLite defaultInstance;

    public UserProfileDataSerializer() {
        UserProfileData userProfileData = UserProfileData.getDefaultInstance();
        this.defaultInstance = userProfileData;
    }

    @Override // androidx.datastore.core.Serializer
    public MessageLite getDefaultValue() {
        return this.defaultInstance;
    }

    @Override // androidx.datastore.core.Serializer
    public Object readFrom(InputStream it, Continuation continuation) {
        try {
            try {
                UserProfileData userProfileDataParseFrom = UserProfileData.parseFrom(it);
                return userProfileDataParseFrom;
            } catch (InvalidProtocolBufferException exception) {
                Logger.instance.error(exception, "While reading proto...", new Object[0]);
                throw new CorruptionException("Cannot read proto.", exception);
            }
        } catch (Throwable error) {
            // Both the new CorruptionException and any other throwable leave here with their own
            // type.
            throw sneakyThrow(error);
        }
    }

    @Override // androidx.datastore.core.Serializer
    public Object writeTo(Object obj, OutputStream outputStream, Continuation continuation) {
        // The object must be a protobuf message, otherwise the cast throws before anything is
        // written.
        return writeMessage((MessageLite) obj, outputStream, continuation);
    }

    public Object writeMessage(MessageLite message, OutputStream outputStream, Continuation continuation) {
        try {
            message.writeTo(outputStream);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
        // Signals to the Kotlin caller that the write completed without suspending.
        return Unit.INSTANCE;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
