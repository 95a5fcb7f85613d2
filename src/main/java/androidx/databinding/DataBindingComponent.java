package androidx.databinding;

/**
 * The program's data binding component: it hands out the one binding adapter that is an instance,
 * the active audio view's stream name adapter.
 */
public interface DataBindingComponent {
    components.StreamNameAdapter getStreamNameAdapter();
}
