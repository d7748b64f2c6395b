/*
 * Bridges IPresenterModule.provideSettingsPresenter to Dagger's Factory interface. The stored
 * module is passed to a static helper on each get(), and the helper turns a null return into an
 * immediate failure.
 */
package az.bestech.qafqazinfoapp.dagger;

import az.bestech.qafqazinfoapp.ui.preference.ISettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IPresenterModule_ProvideSettingsPresenterFactory implements Factory<ISettingsPresenter.Presenter> {
  private final IPresenterModule module;

  public IPresenterModule_ProvideSettingsPresenterFactory(IPresenterModule module) {
    this.module = module;
  }

  @Override
  public ISettingsPresenter.Presenter get() {
    // The result is not cached, so the module decides whether the settings presenter is new on
    // every call.
    return provideSettingsPresenter(module);
  }

  public static IPresenterModule_ProvideSettingsPresenterFactory create(IPresenterModule module) {
    return new IPresenterModule_ProvideSettingsPresenterFactory(module);
  }

  public static ISettingsPresenter.Presenter provideSettingsPresenter(IPresenterModule instance) {
    // Fails fast with a NullPointerException if the module yields null, since the method is not
    // declared @Nullable.
    return Preconditions.checkNotNull(instance.provideSettingsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
