package uf;

import androidx.databinding.DataBindingComponent;

/** The default data binding component that BaerApp sets. */
public final class b_2 implements DataBindingComponent {
}
