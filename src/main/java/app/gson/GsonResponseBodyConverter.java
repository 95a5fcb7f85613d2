/*
 * Turns a response body into an object: convert casts its input to ResponseBody and passes it to
 * read, which parses with the factory's adapter and rejects any content left after the value. The
 * body is closed in every case, whether parsing succeeds or throws.
 */
package app.gson;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import com.google.gson.JsonIOException;

/**
 * A custom {@link Converter} that assists in parsing JSON responses.
 *
 */
public final class GsonResponseBodyConverter implements Converter {
    public final TypeAdapter adapter;
    public final Gson gson;

    public GsonResponseBodyConverter(final Gson gson, final TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(final Object value)
            throws IOException {
        return read((ResponseBody) value);
    }

    public Object read(final ResponseBody body) throws IOException {
        final JsonReader jsonReader = gson.newJsonReader(body.charStream());

        try {
            final Object value = adapter.read(jsonReader);
            // Trailing data, for example a second object after the first, makes peek either return
            // another token or throw, so the call fails instead of returning the first value.
            final JsonToken token = jsonReader.peek();
            if (token != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return value;
        } finally {
            body.close();
        }
    }
}
