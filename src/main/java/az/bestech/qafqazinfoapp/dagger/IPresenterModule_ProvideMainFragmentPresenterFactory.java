/*
 * Adapts IPresenterModule's main-fragment presenter method to Dagger's Factory interface. The
 * factory holds the module, and each get() goes through the static helper. That helper calls the
 * module and rejects a null result.
 */
package az.bestech.qafqazinfoapp.dagger;

import az.bestech.qafqazinfoapp.ui.main.fragments.main.IMainFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IPresenterModule_ProvideMainFragmentPresenterFactory implements Factory<IMainFragmentPresenter.Presenter> {
  private final IPresenterModule module;

  public IPresenterModule_ProvideMainFragmentPresenterFactory(IPresenterModule module) {
    this.module = module;
  }

  @Override
  public IMainFragmentPresenter.Presenter get() {
    // Nothing is cached here, so every get() calls the module again; whether callers share one
    // presenter depends on the module method.
    return provideMainFragmentPresenter(module);
  }

  public static IPresenterModule_ProvideMainFragmentPresenterFactory create(IPresenterModule module) {
    return new IPresenterModule_ProvideMainFragmentPresenterFactory(module);
  }

  public static IMainFragmentPresenter.Presenter provideMainFragmentPresenter(
      IPresenterModule instance) {
    // Throws a NullPointerException with this message if the module returns null, because the
    // provider method is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideMainFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
