/*
 * Lifecycle observer bound to a PermissionResultDelegate: e registers an activity-result launcher
 * on the delegate's fragment and stores it in the delegate, v resets it to null, and each result
 * is routed to one of the delegate's three actions.
 */
package com.lormeria.eratosthenes.feature.geolocation.domain.permission;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import g.c_2;

import permission.PermissionResultDelegate;

import qn.r_2;

public final class PermissionResultDelegate$1 implements DefaultLifecycleObserver {

    final PermissionResultDelegate this$0;

    public PermissionResultDelegate$1(PermissionResultDelegate this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void v(LifecycleOwner owner) {
        r_2.g(owner, "owner");
        // The delegate holds no launcher from here until e runs again.
        PermissionResultDelegate.setLauncher(this$0, null);
    }

    @Override
    public void e(LifecycleOwner owner) {
        r_2.g(owner, "owner");
        final Fragment fragment = PermissionResultDelegate.getFragment(this$0);
        // The launcher registered with the c_2 contract is stored in the delegate; the lambda
        // captures the fragment read above and casts the result to Boolean.
        PermissionResultDelegate.setLauncher(this$0, fragment.registerForActivityResult(new c_2(),
                result -> onResult(this$0, fragment, (Boolean) result)));
    }

    // Runs the granted, rationale or denied action for the permission request result.
    public static final void onResult(PermissionResultDelegate this$0, Fragment this_apply, boolean granted) {
        r_2.g(this$0, "this$0");
        r_2.g(this_apply, "$this_apply");
        // A true result runs the granted action; otherwise the fragment's rationale check chooses
        // between rationale and denied, each receiving the delegate's permission.
        if (granted) {
            PermissionResultDelegate.getGrantedAction(this$0).c(PermissionResultDelegate.getPermission(this$0));
        } else if (this_apply.shouldShowRequestPermissionRationale(PermissionResultDelegate.getPermission(this$0))) {
            PermissionResultDelegate.getRationaleAction(this$0).c(PermissionResultDelegate.getPermission(this$0));
        } else {
            this_apply.shouldShowRequestPermissionRationale(PermissionResultDelegate.getPermission(this$0));
            PermissionResultDelegate.getDeniedAction(this$0).c(PermissionResultDelegate.getPermission(this$0));
        }
    }
}
