/*
 * Registers MainActivity with Dagger's Android injector, which generates a subcomponent that
 * injects it.
 */
package az.bestech.qafqazinfoapp.dagger

import az.bestech.qafqazinfoapp.ui.main.MainActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {

    @ContributesAndroidInjector
    abstract fun bindMainActivity(): MainActivity
}
