/*
 * Exposes the module's search presenter through Dagger's Factory interface: the module passed at
 * construction is handed to a static helper on every get(), and that helper rejects a null result.
 */
package az.bestech.qafqazinfoapp.dagger;

import az.bestech.qafqazinfoapp.ui.search.ISearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IPresenterModule_ProvideSearchPresenterFactory implements Factory<ISearchPresenter.Presenter> {
  private final IPresenterModule module;

  public IPresenterModule_ProvideSearchPresenterFactory(IPresenterModule module) {
    this.module = module;
  }

  @Override
  public ISearchPresenter.Presenter get() {
    // No memoisation happens here, so repeated get() calls each ask the module for a presenter.
    return provideSearchPresenter(module);
  }

  public static IPresenterModule_ProvideSearchPresenterFactory create(IPresenterModule module) {
    return new IPresenterModule_ProvideSearchPresenterFactory(module);
  }

  public static ISearchPresenter.Presenter provideSearchPresenter(IPresenterModule instance) {
    // checkNotNull raises a NullPointerException carrying this message when provideSearchPresenter
    // returns null.
    return Preconditions.checkNotNull(instance.provideSearchPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
