/*
 * Map key annotation for provider methods: its KClass value becomes the Class key in
 * ViewModelFactory's creators map.
 */
package dev.qualeren.android.app.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
