package app.gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import com.google.gson.reflect.TypeToken;

/**
 * A {@link Converter.Factory} which uses an instance of {@link Gson} to parse JSON bodies.
 *
 */
public final class GsonConverterFactory extends Converter.Factory {
    /**
     * @param gson The instance of {@link Gson}.
     * @return The {@link GsonConverterFactory}, not <code>null</code>.
     * @throws NullPointerException if <code>gson</code> is null.
     */
    public static GsonConverterFactory create(final Gson gson) {
        // Rejects null up front. The public constructor stores gson unchecked, so a null would
        // otherwise fail only when the first converter is requested.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }

        return new GsonConverterFactory(gson);
    }

    public final Gson gson;

    public GsonConverterFactory(final Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Converter requestBodyConverter(
            final Type type,
            final Annotation[] parameterAnnotations,
            final Annotation[] methodAnnotations,
            final Retrofit retrofit
    ) {
        // The adapter is looked up once per declared type and kept by the converter, so every body
        // of that type reuses it.
        final TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public Converter responseBodyConverter(
            final Type type,
            final Annotation[] annotations,
            final Retrofit retrofit
    ) {
        final TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter(gson, adapter);
    }
}
