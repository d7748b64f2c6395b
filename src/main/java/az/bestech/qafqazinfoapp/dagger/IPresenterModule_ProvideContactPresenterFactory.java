/*
 * Provides the contact presenter through IPresenterModule.provideContactPresenter. The component
 * stores the result of create behind DoubleCheck, so every ContactActivity injection shares the
 * first presenter returned.
 */
package az.bestech.qafqazinfoapp.dagger;

import az.bestech.qafqazinfoapp.ui.contact.IContactPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IPresenterModule_ProvideContactPresenterFactory implements Factory<IContactPresenter.Presenter> {
  private final IPresenterModule module;

  public IPresenterModule_ProvideContactPresenterFactory(IPresenterModule module) {
    this.module = module;
  }

  @Override
  public IContactPresenter.Presenter get() {
    return provideContactPresenter(module);
  }

  public static IPresenterModule_ProvideContactPresenterFactory create(IPresenterModule module) {
    return new IPresenterModule_ProvideContactPresenterFactory(module);
  }

  public static IContactPresenter.Presenter provideContactPresenter(IPresenterModule instance) {
    // Null results are rejected with NullPointerException and the message shown, so the activity
    // never receives null.
    return Preconditions.checkNotNull(
        instance.provideContactPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
