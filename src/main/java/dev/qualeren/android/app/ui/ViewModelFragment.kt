/*
 * Lazy ViewModel delegates scoped to this fragment or to its activity, both created with the
 * factory injected into viewModelFactory.
 */
package dev.qualeren.android.app.ui

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject

@Suppress("unused")
abstract class ViewModelFragment : BaseFragment {

    constructor(): super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Must be injected before any delegate is first read; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    inline fun <reified VM : ViewModel> viewModel(): Lazy<VM> = createViewModelLazy(
        VM::class,
        { (this as? ViewModelStoreOwner)?.viewModelStore ?: viewModelStore },
        { viewModelFactory }
    )

    /**
     * Uses the activity's store, so fragments of the same activity asking for the same type share
     * one instance.
     */
    inline fun <reified VM : ViewModel> activityViewModel(): Lazy<VM> = createViewModelLazy(
        VM::class,
        { requireActivity().viewModelStore },
        { viewModelFactory }
    )
}
