package uf;

import androidx.databinding.DataBindingComponent;

import components.StreamNameAdapter;

/** The default data binding component that BaerApp sets: it holds the instance binding adapters. */
public final class AppDataBindingComponent implements DataBindingComponent {
    private final StreamNameAdapter streamNameAdapter = new StreamNameAdapter();

    @Override
    public StreamNameAdapter getStreamNameAdapter() {
        return streamNameAdapter;
    }
}
