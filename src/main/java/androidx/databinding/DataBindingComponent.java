package androidx.databinding;

/**
 * The program's data binding component: the binding layouts use only static binding adapters, so
 * it hands out no adapter instances.
 */
public interface DataBindingComponent {
}
