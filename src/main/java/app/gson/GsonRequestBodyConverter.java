/*
 * Serializes an outgoing value to UTF-8 JSON for a request body: the Gson adapter writes it
 * through a Gson-configured JsonWriter into an in-memory Okio buffer, whose bytes become a
 * RequestBody.
 */
package app.gson;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;
import com.google.gson.stream.JsonWriter;
import okio.Buffer;

/**
 * A custom {@link Converter} that assists in writing JSON requests.
 *
 */
public final class GsonRequestBodyConverter implements Converter {
    /**
     * The declared UTF-8 charset matches the encoding of the writer in convert, so the receiver
     * decodes exactly the bytes written.
     */
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public final TypeAdapter adapter;
    public final Gson gson;

    public GsonRequestBodyConverter(final Gson gson, final TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(final Object value)
            throws IOException {
        final Buffer buffer = new Buffer();
        final Writer writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
        final JsonWriter jsonWriter = gson.newJsonWriter(writer);

        adapter.write(jsonWriter, value);
        // Closing flushes the writer chain into the buffer; reading the buffer before this could
        // lose characters still held by the writers.
        jsonWriter.close();

        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
