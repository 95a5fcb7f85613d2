/*
 * A form container that runs a set of validators over a model and reports whether all of them
 * passed. Subclasses supply createValidators and getModelBaseForm. validate rebuilds the validator
 * list on every call, checks each validator against the model, lets each show its own result, and
 * then combines the results.
 */
package app.form;

import Xa.s_2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kb.Intrinsics;

public abstract class ValidatingFormView extends FrameLayout {

    public Object model = null;
    public List validators;

    public ValidatingFormView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        Intrinsics.g(context, "context");
    }

    public abstract List createValidators();


    public boolean validate() {
        Object modelBaseForm = getModelBaseForm();
        // Validators are rebuilt on each call, and the list stored here is what getValidators
        // returns afterwards.
        setValidators(createValidators());
        Iterable<Validator> iterable = getValidators();
        ArrayList arrayList = new ArrayList(s_2.x(iterable, 10));
        // Every validator runs and shows its result even after one fails, so all invalid fields
        // are marked at once.
        for (Validator validator : iterable) {
            boolean isValid = validator.isValid(modelBaseForm);
            validator.showResult(isValid);
            arrayList.add(isValid);
        }
        // The result starts at true, so an empty validator list counts as valid. For example, the
        // results true, false, true combine to false.
        boolean allValid = true;
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Object next2 = iterator.next();
            @SuppressWarnings("unchecked")
            boolean isValidResult = (boolean) next2;
            allValid = allValid && isValidResult;
        }

        return allValid;
    }

    public Object getModel() {
        return this.model;
    }

    public abstract Object getModelBaseForm();

    public List<Validator> getValidators() {
        List<?> list = this.validators;
        if (list != null) {
            return (List<Validator>) list;
        }
        Intrinsics.t("validators");
        return null;
    }

    public void setModel(Object obj) {
        this.model = obj;
    }

    public void setValidators(List<? extends Validator> list) {
        Intrinsics.g(list, "<set-?>");
        this.validators = list;
    }
}
