/*
 * LazyValue variant that passes its storage service and compute function to the parent after
 * null-checking both, and always reports itself as non-empty.
 */
package app.lazy;

import functions.ComputeFunction;

import runtime.Checks;

import storage.StorageService;

public final class NonEmptyLazyValue extends LazyValue {
    public NonEmptyLazyValue(StorageService storageManager, ComputeFunction compute) {
        super(storageManager, compute);
        Checks.checkNotNullParameter(storageManager, "storageManager");
        Checks.checkNotNullParameter(compute, "compute");
    }

    @Override // lazy.LazyValue
    public boolean isEmpty() {
        // Fixed false, whatever the compute function later yields.
        return false;
    }
}
