/*
 * Defines a runtime-retained Dagger scope; bindings marked with it get one instance per scoped
 * component.
 */
package az.bestech.qafqazinfoapp.dagger

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class FragmentScope
