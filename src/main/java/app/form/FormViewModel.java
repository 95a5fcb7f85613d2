package app.form;

import androidx.lifecycle.A_2;
import androidx.lifecycle.V_2;

import app.ui2.ViewExtensionsKt;

public class FormViewModel extends V_2 {
    /**
     * Holds visibilityOf(false) from construction, before any update.
     */
    public final A_2 state = new A_2(ViewExtensionsKt.visibilityOf(false));

    public final A_2 getState() {
        return this.state;
    }
}
