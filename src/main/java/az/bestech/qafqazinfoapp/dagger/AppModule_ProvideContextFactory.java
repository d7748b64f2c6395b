/*
 * Exposes AppModule's Context method as a factory bound to one module instance. The static
 * provideContext lets callers reach the module method without building a factory object.
 */
package az.bestech.qafqazinfoapp.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for the Context on every get(); the component wraps it in DoubleCheck.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AppModule_ProvideContextFactory create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // this path never hands out a null Context.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
