/*
 * Gives the onboarding screen typed access to its show list and subscribe button, and holds the
 * OnboardingViewModel it is bound to. Subclasses store the model in mViewModel through
 * setViewModel and bind from it. inflate builds the binding from R.layout.onboarding with the
 * default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeria.bardeen.feature.podcastv2.ui.onboarding.OnboardingViewModel;

import xyz.bellalor.baer.R;

/** Binding of the podcast onboarding screen (layout onboarding): its list of shows and its subscribe button. */
public abstract class OnboardingBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Button subscribeButton;
    /**
     * Protected so the implementing subclass can read it while binding. getViewModel returns null
     * until setViewModel runs.
     */
    protected OnboardingViewModel mViewModel;

    protected OnboardingBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, Button subscribeButton) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.subscribeButton = subscribeButton;
    }

    public OnboardingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);

    public static OnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.onboarding, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
