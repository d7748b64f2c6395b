/*
 * Provides the details presenter from IPresenterModule.provideDetailPresenter. DaggerAppComponent
 * skips the factory object and calls the static method on each DetailsActivity injection, so
 * nothing is cached between injections.
 */
package az.bestech.qafqazinfoapp.dagger;

import az.bestech.qafqazinfoapp.ui.details.IDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IPresenterModule_ProvideDetailPresenterFactory implements Factory<IDetailsPresenter.Presenter> {
  private final IPresenterModule module;

  public IPresenterModule_ProvideDetailPresenterFactory(IPresenterModule module) {
    this.module = module;
  }

  @Override
  public IDetailsPresenter.Presenter get() {
    return provideDetailPresenter(module);
  }

  public static IPresenterModule_ProvideDetailPresenterFactory create(IPresenterModule module) {
    return new IPresenterModule_ProvideDetailPresenterFactory(module);
  }

  public static IDetailsPresenter.Presenter provideDetailPresenter(IPresenterModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
