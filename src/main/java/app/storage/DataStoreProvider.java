/*
 * Supplies two protobuf-backed DataStores, one per file, each created through the androidx
 * dataStore property delegate with its own IO coroutine scope. The getters resolve a delegate with
 * a context and the matching KProperty from STORE_PROPERTIES. The two nested serializers parse and
 * write the protobuf messages. They turn parse failures into CorruptionException and rethrow other
 * errors unchanged.
 */
package app.storage;

import androidx.datastore.DataStoreDelegateKt;
import androidx.datastore.core.DataStore;

import androidx.datastore.core.Serializer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import kotlin.coroutines.Continuation;

import android.content.Context;

import androidx.datastore.core.CorruptionException;

import com.lormeria.fourier.domain.generated.FourierStreamPlayerStateData;

import com.lormeria.fourier.domain.generated.VideosContinueWatchingData;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.MessageLite;

import java.io.InputStream;

import java.io.OutputStream;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;

public class DataStoreProvider extends ContextAware {

    public final static int STORE_VERSION = 8;
    private static final String STORE_SUFFIX_PB = ".pb";
    /**
     * File names given to the dataStore delegate; each store reads and writes its own file.
     */
    private static final String FILE_NAME_VIDEO_CONTINUE_WATCHING = "videosContinueWatchingDataStore" + STORE_SUFFIX_PB;
    private static final String FILE_NAME_FOURIER_PLAYER_STATE = "fourierStreamPlayerStateData" + STORE_SUFFIX_PB;

    public final ReadOnlyProperty videosContinueWatchingDataDelegate;
    public final ReadOnlyProperty fourierStreamPlayerStateDataDelegate;
    /**
     * Property references that ReadOnlyProperty.getValue requires; index 0 belongs to the videos
     * store and index 1 to the player-state store, so each getter must use its own index.
     */
    public static final KProperty[] STORE_PROPERTIES;

    static {
        KProperty[] properties = new KProperty[2];
        properties[0] = Reflection.property1(new PropertyReference1Impl(DataStoreProvider.class, "videosContinueWatchingData", "getVideosContinueWatchingData(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0));
        properties[1] = Reflection.property1(new PropertyReference1Impl(DataStoreProvider.class, "fourierStreamPlayerStateData", "getFourierStreamPlayerStateData(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0));
        STORE_PROPERTIES = properties;
    }

    public DataStoreProvider(Context context) {
        super(context);
        // Arguments are file name, serializer, no corruption handler, a migrations producer
        // returning an empty list, and a scope on the IO dispatcher whose SupervisorJob keeps one
        // failed child from cancelling the scope.
        this.videosContinueWatchingDataDelegate = DataStoreDelegateKt.dataStore(FILE_NAME_VIDEO_CONTINUE_WATCHING, new VideosContinueWatchingSerializer(), null,
                ignored -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
        this.fourierStreamPlayerStateDataDelegate = DataStoreDelegateKt.dataStore(FILE_NAME_FOURIER_PLAYER_STATE, new FourierStreamPlayerStateSerializer(), null,
                ignored -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public final DataStore getVideosContinueWatchingData(Context context) {
        // The delegate creates the DataStore on first access and returns that same instance
        // afterwards for this provider.
        return (DataStore) videosContinueWatchingDataDelegate.getValue(context, STORE_PROPERTIES[0]);
    }

    public final DataStore getVideosContinueWatchingStore() {
        // Uses the stored application context rather than a caller-supplied one.
        Context it = getApplicationContext();
        return (DataStore) videosContinueWatchingDataDelegate.getValue(it, STORE_PROPERTIES[0]);
    }

    public final DataStore getFourierStreamPlayerStateData(Context context) {
        return (DataStore) fourierStreamPlayerStateDataDelegate.getValue(context, STORE_PROPERTIES[1]);
    }

    public final DataStore getFourierStateStore() {
        Context it = getApplicationContext();
        return (DataStore) fourierStreamPlayerStateDataDelegate.getValue(it, STORE_PROPERTIES[1]);
    }


    public static final class VideosContinueWatchingSerializer implements Serializer {
        /**
         * Returned by getDefaultValue, which DataStore uses when the file does not exist yet.
         */
        public final MessageLite defaultInstance = VideosContinueWatchingData.getDefaultInstance();

        @Override
        public MessageLite getDefaultValue() {
            return defaultInstance;
        }

        @Override
        public Object writeTo(Object t, OutputStream outputStream, Continuation continuation) {
            // The continuation is unused; the write completes synchronously and Unit signals
            // success.
            return writeData((MessageLite) t, outputStream, continuation);
        }

        @Override
        public Object readFrom(InputStream inputStream, Continuation continuation) {
            try {
                // The inner catch turns a malformed proto into CorruptionException; with no
                // corruption handler, DataStore passes it on to readers.
                try {
                    return VideosContinueWatchingData.parseFrom(inputStream);
                } catch (InvalidProtocolBufferException e) {
                    throw new CorruptionException("Cannot read proto.", e);
                }
            } catch (Throwable thrown) {
                // Any other throwable, such as an IOException from the stream, is rethrown
                // unchanged.
                throw rethrowUnchecked(thrown);
            }
        }

        public Object writeData(MessageLite p, OutputStream outputStream, Continuation continuation) {
            try {
                // writeTo may throw a checked IOException, which is rethrown as is.
                p.writeTo(outputStream);
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
            return Unit.INSTANCE;
        }

        // Passes checked exceptions through the Kotlin interface unchanged.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original throwable is thrown; callers
            // write throw before the call so the compiler treats the statement as never
            // completing.
            throw (T) thrown;
        }
    }

    public static final class FourierStreamPlayerStateSerializer implements Serializer {
        /**
         * Empty message used when the player-state file does not exist yet.
         */
        public final MessageLite defaultInstance = FourierStreamPlayerStateData.getDefaultInstance();

        @Override
        public MessageLite getDefaultValue() {
            return defaultInstance;
        }

        @Override
        public Object writeTo(Object t, OutputStream outputStream, Continuation continuation) {
            return writeData((MessageLite) t, outputStream, continuation);
        }

        @Override
        public Object readFrom(InputStream inputStream, Continuation continuation) {
            try {
                try {
                    // Same scheme as the videos serializer: only a protobuf parse failure is
                    // converted to CorruptionException.
                    return FourierStreamPlayerStateData.parseFrom(inputStream);
                } catch (InvalidProtocolBufferException e) {
                    throw new CorruptionException("Cannot read proto.", e);
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        public Object writeData(MessageLite p, OutputStream outputStream, Continuation continuation) {
            try {
                // Writes the whole message and rethrows any stream failure unchanged.
                p.writeTo(outputStream);
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
            return Unit.INSTANCE;
        }

        // Passes checked exceptions through the Kotlin interface unchanged.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // Rethrows the original throwable as is, relying on the erased cast.
            throw (T) thrown;
        }
    }
}
