/*
 * Provides the category presenter from IPresenterModule.provideCategoryPresenter. The component
 * calls the static method directly for each CategoryFragment injection, so the module method runs
 * again every time instead of being cached.
 */
package az.bestech.qafqazinfoapp.dagger;

import az.bestech.qafqazinfoapp.ui.main.fragments.category.ICategoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IPresenterModule_ProvideCategoryPresenterFactory implements Factory<ICategoryPresenter.Presenter> {
  private final IPresenterModule module;

  public IPresenterModule_ProvideCategoryPresenterFactory(IPresenterModule module) {
    this.module = module;
  }

  @Override
  public ICategoryPresenter.Presenter get() {
    return provideCategoryPresenter(module);
  }

  public static IPresenterModule_ProvideCategoryPresenterFactory create(IPresenterModule module) {
    return new IPresenterModule_ProvideCategoryPresenterFactory(module);
  }

  public static ICategoryPresenter.Presenter provideCategoryPresenter(IPresenterModule instance) {
    // A null from the module throws NullPointerException here and never reaches the fragment.
    return Preconditions.checkNotNull(
        instance.provideCategoryPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
