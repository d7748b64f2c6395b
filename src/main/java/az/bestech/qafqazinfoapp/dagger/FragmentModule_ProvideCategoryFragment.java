/*
 * Registers a subcomponent for CategoryFragment and binds its factory into the class-keyed
 * injector map. A dispatching injector can then build a per-fragment subcomponent when handed a
 * CategoryFragment.
 */
package az.bestech.qafqazinfoapp.dagger;

import az.bestech.qafqazinfoapp.ui.main.fragments.category.CategoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideCategoryFragment.CategoryFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideCategoryFragment {

    /**
     * The constructor is private and the single binding is abstract, so the module is only
     * declared and never instantiated.
     */
    private FragmentModule_ProvideCategoryFragment(){}

    @Binds
    @IntoMap
    @ClassKey(CategoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CategoryFragmentSubcomponent.Factory builder);


    @Subcomponent
    public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CategoryFragment>{}
    }


}
