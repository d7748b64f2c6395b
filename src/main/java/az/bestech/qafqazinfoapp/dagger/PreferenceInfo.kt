/*
 * Qualifier that separates an injected String, such as the preferences file name, from others.
 */
package az.bestech.qafqazinfoapp.dagger

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PreferenceInfo
