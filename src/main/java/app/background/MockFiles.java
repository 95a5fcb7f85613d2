/*
 * Holds shared observable state for a mock-server mode and loads mock responses from the app's
 * assets. readMockFile passes the requested name to resolveFileName, which reads a per-name
 * counter from the shared cache to choose a numbered variant under mockServer/. It then reads the
 * chosen asset as UTF-8 text. fileExists checks for an asset by opening it and closing it again.
 */
package app.background;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import app.logging.Logger;

import id.IoUtils;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class MockFiles {
   public static final MutableLiveData enabled = new MutableLiveData(false);
   public static final MutableLiveData serverUrl = new MutableLiveData("");
   public static final MutableLiveData ready = new MutableLiveData(false);
   public static MutableLiveData error = new MutableLiveData(null);
   public static final MutableLiveData result = new MutableLiveData(null);
   public static final MutableLiveData lastFile = new MutableLiveData(null);
   /**
    * Maps each name, as passed to resolveFileName, to how many times a numbered variant was found
    * for it.
    */
   public static final Map cache = new LinkedHashMap();
   public static final MutableLiveData counter = new MutableLiveData(0);
   public static final MutableLiveData visible = new MutableLiveData(false);
   public static final MutableLiveData loading = new MutableLiveData(false);

   public static final MutableLiveData getEnabled() {
      return enabled;
   }

   public static final MutableLiveData getReady() {
      return ready;
   }

   public static final MutableLiveData getError() {
      return error;
   }

   public static final MutableLiveData getResult() {
      return result;
   }

   public static final MutableLiveData getLastFile() {
      return lastFile;
   }

   public static final MutableLiveData getCounter() {
      return counter;
   }

   public static final MutableLiveData getVisible() {
      return visible;
   }

   public static final MutableLiveData getLoading() {
      return loading;
   }

   public static final String readMockFile(Context context, String filename) {
      Intrinsics.checkNotNullParameter(context, "context");
      // A null name is passed on as an empty name because resolveFileName rejects null.
      String fullFilename = resolveFileName(context, filename != null ? filename : "");
      String result = null;

      try {
         // Gives null when the asset cannot be opened or read; the failure is logged, not thrown.
         result = IoUtils.readToString(context.getAssets().open(fullFilename), "utf-8");
      } catch (Exception e) {
         Logger.Companion.error("Cannot find file " + fullFilename);
      }

      return result;
   }

   public static final String resolveFileName(Context context, String filename) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(filename, "filename");
      Map iterators = cache;
      Integer iterator = (Integer) iterators.get(filename);
      int i = iterator != null ? iterator : 0;
      List parts = StringsKt.split(filename, new String[]{"."}, false, 0);
      // Splits at the last dot, so "user.list.json" gives prefix "user.list" and suffix "json"; a
      // name with no dot gives an empty prefix and the whole name as suffix.
      Pair filenameParts = TuplesKt.to(CollectionsKt.joinToString(parts.subList(0, parts.size() - 1), ".", "", "", -1, "...", null), CollectionsKt.last(parts));
      String prefix = (String)filenameParts.component1();
      String suffix = (String)filenameParts.component2();

      // Look for numbered variants "name.N.ext", starting at the current count and going down to 0
      for (int index = i; -1 < index; --index) {
         String candidate = "mockServer/" + prefix + "." + index + "." + suffix;
         if (fileExists(context, candidate)) {
            // The counter grows from i, not from the index found. With a.0.json and a.1.json
            // present, calls return a.0, a.1, a.1, and so on, while the count rises to 1, 2, 3.
            i++;
            iterators.put(filename, i);
            return candidate;
         }
      }

      // When no variant exists, the plain name is used and the counter is left unchanged.
      return "mockServer/" + filename;
   }

   public static final boolean fileExists(Context context, String fullFilename) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(fullFilename, "fullFilename");
      boolean exists = false;
      try {
         // Any exception from opening counts as the asset not existing.
         context.getAssets().open(fullFilename).close();
         exists = true;
      } catch (Exception e) {
      }

      return exists;
   }

   public static final MutableLiveData getServerUrl() {
      return serverUrl;
   }

   public static final Map getCache() {
      return cache;
   }
}
