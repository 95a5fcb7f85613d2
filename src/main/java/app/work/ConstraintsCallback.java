/*
 * Callback that takes a WorkSpec together with the ConstraintsState now reported for it.
 */
package app.work;

import androidx.work.impl.model.WorkSpec;

public interface ConstraintsCallback {
    void onConstraintsChanged(WorkSpec workSpec, ConstraintsState state);
}
