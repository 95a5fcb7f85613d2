/*
 * Builds a ListHolder whose list is a mutable copy of the list held by the provider's ListHolder,
 * or an empty list when there is no provider or no list. Both resolve and resolveIndexed pass
 * through resolveInstance. A request for SavedStateHandle is answered from the stored
 * CreationExtras, and every other class falls back to ListHolder's own lookup.
 */
package app.viewmodel;

import app.parameters.ListHolder;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class CreationExtrasList extends ListHolder {
    public final CreationExtras extras;

    public CreationExtrasList(Function0 listProvider, CreationExtras extras) {
        // initialList runs before the extras check, so the provider is invoked even when extras is
        // null and the constructor then throws.
        super(initialList(listProvider), null, 2, null);
        Intrinsics.checkNotNullParameter(extras, "extras");
        this.extras = extras;
    }

    private static final List initialList(Function0 function0) {
        // The provider's result is cast to ListHolder; any other return type fails with
        // ClassCastException.
        ListHolder listHolder = function0 != null ? (ListHolder) function0.invoke() : null;
        List list = listHolder != null ? listHolder.getList() : null;
        if (list != null) {
            // Copying keeps later changes to this holder's list out of the provider's list.
            List mutableList = CollectionsKt.toMutableList((Collection) list);
            if (mutableList != null) {
                return mutableList;
            }
        }
        return new ArrayList();
    }

    @Override
    public Object resolveIndexed(final int index, final KClass clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        return resolveInstance(clazz, new Function0<Object>() {
            public final Object invoke() {
                // Runs only when the requested class is not SavedStateHandle; for a
                // SavedStateHandle request the index is ignored.
                return CreationExtrasList.super.resolveIndexed(index, clazz);
            }
        });
    }

    @Override
    public Object resolve(final KClass clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        return resolveInstance(clazz, new Function0<Object>() {
            public final Object invoke() {
                return CreationExtrasList.super.resolve(clazz);
            }
        });
    }

    // A SavedStateHandle is built from the extras; anything else goes to the fallback
    public final Object resolveInstance(KClass kClass, Function0 function0) {
        // The class comparison is by equality, so only SavedStateHandle itself, not a subclass, is
        // built from the extras.
        return Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(SavedStateHandle.class)) ? SavedStateHandleSupport.createSavedStateHandle(this.extras) : function0.invoke();
    }
}
