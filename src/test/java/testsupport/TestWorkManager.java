package testsupport;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;

/**
 * Robolectric makes a new Application for each test in the same process, while WorkManager may be
 * initialized once a process: tests that need it forget the last test's instance, then initialize it. Robolectric
 * leaves the application's process name empty once the manifest's application holds meta-data, so the default
 * process is named here, or WorkManager would take the test for a secondary process and run nothing.
 */
public final class TestWorkManager {
    private TestWorkManager() {
    }

    public static WorkManager initialize(Context context) throws ReflectiveOperationException {
        forget();
        WorkManager.initialize(context, new Configuration.Builder().setDefaultProcessName(context.getPackageName()).build());
        return WorkManager.getInstance(context);
    }

    /** Forgets the instance an earlier test initialized, so that the next application may initialize its own. */
    public static void forget() throws ReflectiveOperationException {
        for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
