/*
 * Lets Dagger's Android injector inject CategoryFragment and MainFragment by generating a
 * subcomponent for each, which can reach every binding of the enclosing component.
 */
package az.bestech.qafqazinfoapp.dagger

import az.bestech.qafqazinfoapp.ui.main.fragments.category.CategoryFragment
import az.bestech.qafqazinfoapp.ui.main.fragments.main.MainFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentModule {

    @ContributesAndroidInjector
    abstract fun provideCategoryFragment(): CategoryFragment

    @ContributesAndroidInjector
    abstract fun provideMainFragment(): MainFragment

}
