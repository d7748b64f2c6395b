/*
 * Declares the MainFragment subcomponent, whose injector sets the fragment's presenter, and gives
 * the dispatcher its factory through the multibound map.
 */
package az.bestech.qafqazinfoapp.dagger;

import az.bestech.qafqazinfoapp.ui.main.fragments.main.MainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideMainFragment.MainFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideMainFragment {
    private FragmentModule_ProvideMainFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(MainFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MainFragmentSubcomponent.Factory builder);


    @Subcomponent
    public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainFragment> {
        }
    }
}
