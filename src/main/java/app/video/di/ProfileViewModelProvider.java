package app.video.di;

import associations.detail.AssociationDetailViewModel;

import jb.p_2;

import kb.K_2;
import kb.r_2;
import kb.t_2;

import usecase.AssociationUseCase;

public final class ProfileViewModelProvider extends t_2 implements p_2 {
    public static final ProfileViewModelProvider INSTANCE = new ProfileViewModelProvider();

    public ProfileViewModelProvider() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    public final AssociationDetailViewModel create(Hd.a_2 $this$viewModel, Ed.a_2 it) {
        r_2.g($this$viewModel, "$this$viewModel");
        r_2.g(it, "it");
        // AssociationUseCase comes from RepositoryModule, looked up without a qualifier.
        return new AssociationDetailViewModel(
                (AssociationUseCase) $this$viewModel.b(K_2.b(AssociationUseCase.class), null, null)
        );
    }
}
