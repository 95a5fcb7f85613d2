package com.belravel.common.android.loading;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belravel.common.android.ui.ArrayListAdapter;

/**
 * A loading screen whose content is a list: the list uses {@link #getAdapter()}, and a tap on a
 * row comes to {@link #onItemClick}.
 */
public abstract class ListLoadingActivity<T> extends LoadingActivity implements AdapterView.OnItemClickListener {
    protected ListView list;
    protected ArrayListAdapter<T> listAdapter;

    protected abstract ArrayListAdapter<T> getAdapter();

    @Override
    protected void populateViews() {
        list = new ListView(this);
        listAdapter = getAdapter();
        list.setAdapter(listAdapter);
        list.setOnItemClickListener(this);
        setContentView(list);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
