package az.bestech.qafqazinfoapp.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for the preference file name on every get(). The module method is internal, so
 * Kotlin exposes it under the module-mangled name.
 */
public final class AppModule_ProvideprefFileName$app_releaseFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideprefFileName$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideprefFileName$app_release(module);
  }

  public static AppModule_ProvideprefFileName$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideprefFileName$app_releaseFactory(module);
  }

  public static String provideprefFileName$app_release(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideprefFileName$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
