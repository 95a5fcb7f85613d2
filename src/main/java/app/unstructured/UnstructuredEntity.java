/*
 * Immutable key and payload pair with value semantics: the key must be non-null, the payload may
 * be null, and equals and hashCode both cover the two fields.
 */
package app.unstructured;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("checkstyle:all")
public final class UnstructuredEntity {
  @NonNull
  public final String kkey;

  @Nullable
  public final String payload;

  public UnstructuredEntity(@NonNull final String kkey, @Nullable final String payload) {
    // A null key throws here, so getKkey never returns null.
    Intrinsics.checkNotNullParameter(kkey, "kkey");
    this.kkey = kkey;
    this.payload = payload;
  }

  @NonNull
  public final String getKkey() {
    return this.kkey;
  }

  @Nullable
  public final String getPayload() {
    return this.payload;
  }

  @Override
  public boolean equals(@Nullable final Object other) {
    if (this == other) {
      return true;
    }
    // Any other type, including null, is unequal.
    if (!(other instanceof UnstructuredEntity)) {
      return false;
    }
    final UnstructuredEntity o = (UnstructuredEntity) other;
    if (!Intrinsics.areEqual(kkey, o.kkey)) {
      return false;
    }
    if (!Intrinsics.areEqual(payload, o.payload)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = kkey.hashCode();
    // Example: a null payload adds 0, so the hash is 31 times the key's hash.
    result = 31 * result + (payload == null ? 0 : payload.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "UnstructuredEntity(kkey=" + kkey + ", payload=" + payload + ")";
  }
}
