/*
 * Creates ViewModels from a Dagger-built map of class to Provider, used through
 * ViewModelProvider.Factory.
 */
package dev.qualeren.android.app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = null
        for ((key, value) in creators) {
            // This matches when key is modelClass or a subclass of it. If several keys match, map
            // iteration order picks the winner.
            if (modelClass.isAssignableFrom(key)) {
                creator = value
                break
            }
        }

        // Classes with no bound provider fail here rather than being built by reflection.
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        return try {
            creator.get() as T
        } catch (e: Exception) {
            // Any failure inside the provider is rethrown wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
