/*
 * DataLoader bound to a LoadingSupportFragment: it reads the fragment's current context to build
 * its url and, when no wrapper is supplied, routes answers to the fragment by loader type. Refresh
 * loads use the fragment's refresh callbacks only when usesSimpleRefresh is false. Server errors
 * go to the fragment, or are dropped when there is none.
 */
package com.belravel.common.android.fragment;

import android.content.Context;

import com.belravel.common.android.xml.Node;

/**
 * A {@link DataLoader} that belongs to a loading fragment: a load without its own wrapper hands the
 * answer to the fragment (loadWithNode/loadRefreshWithNode and populate/populateRefresh, by this
 * loader's type), and server errors go to the fragment too.
 */
public class DataSupportLoader extends DataLoader {
    private final LoadingSupportFragment fragment;

    public DataSupportLoader(int type, LoadingSupportFragment fragment) {
        // No context is stored; getOwnerContext reads the fragment's each time, and while it has
        // none buildUrl returns null, so no load starts.
        super(type, (Context) null);
        this.fragment = fragment;
    }

    public DataSupportLoader(int type, Context context) {
        super(type, context);
        this.fragment = null;
    }

    @Override
    protected Context getOwnerContext() {
        return fragment != null ? fragment.getContext() : context;
    }

    @Override
    protected LoadFunctionWrapper defaultWrapper(final boolean refresh) {
        if (fragment == null) {
            return null;
        }
        return new LoadFunctionWrapper() {
            @Override
            public void loadCallback(Node node) {
                if (refresh && !usesSimpleRefresh()) {
                    fragment.loadRefreshWithNode(type, node);
                } else {
                    fragment.loadWithNode(type, node);
                }
            }

            @Override
            public void loadJSONCallback(String json) {
                if (refresh && !usesSimpleRefresh()) {
                    fragment.loadRefreshWithJSON(type, json);
                } else {
                    fragment.loadWithJSON(type, json);
                }
            }

            @Override
            public void populateCallback() {
                // This runs later on the main thread; if the fragment has since lost its context,
                // populating is skipped.
                if (fragment.getContext() == null) {
                    return;
                }
                if (refresh && !usesSimpleRefresh()) {
                    fragment.populateRefresh(type);
                } else {
                    fragment.populate(type);
                }
            }
        };
    }

    @Override
    public void dispatchLoad(boolean refresh) {
        // A fresh wrapper is built on every call rather than reusing the last one, so this call's
        // refresh flag picks the fragment callbacks; with no fragment the wrapper is null and
        // nothing loads.
        dispatchLoad(defaultWrapper(refresh), refresh);
    }

    @Override
    protected void serverError(int type, boolean cached, boolean retry) {
        if (fragment != null) {
            fragment.serverError(type, cached, retry);
        }
    }
}
