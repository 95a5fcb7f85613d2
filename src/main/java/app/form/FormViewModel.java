/*
 * Holds one LiveData, state, which starts as visibilityOf(false) and is read through getState.
 */
package app.form;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ui2.ViewExtensionsKt;

public class FormViewModel extends ViewModel {
    public final MutableLiveData state = new MutableLiveData(ViewExtensionsKt.visibilityOf(false));

    public final MutableLiveData getState() {
        return this.state;
    }
}
