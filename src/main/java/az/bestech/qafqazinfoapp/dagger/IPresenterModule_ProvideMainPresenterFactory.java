/*
 * Wraps IPresenterModule.provideMainPresenter as a Dagger Factory: get() forwards the stored
 * module to the static helper, which calls it and null-checks the result.
 */
package az.bestech.qafqazinfoapp.dagger;

import az.bestech.qafqazinfoapp.ui.main.IMainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IPresenterModule_ProvideMainPresenterFactory implements Factory<IMainPresenter.Presenter> {
  private final IPresenterModule module;

  public IPresenterModule_ProvideMainPresenterFactory(IPresenterModule module) {
    this.module = module;
  }

  @Override
  public IMainPresenter.Presenter get() {
    // Each call invokes the module method anew; no instance is kept in this factory.
    return provideMainPresenter(module);
  }

  public static IPresenterModule_ProvideMainPresenterFactory create(IPresenterModule module) {
    return new IPresenterModule_ProvideMainPresenterFactory(module);
  }

  public static IMainPresenter.Presenter provideMainPresenter(IPresenterModule instance) {
    // A null presenter from the module fails here with a NullPointerException instead of reaching
    // the injection site.
    return Preconditions.checkNotNull(instance.provideMainPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
