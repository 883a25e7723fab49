/*
 * Lazy ViewModel delegates for child fragments, scoped to the parent, to the child itself or to
 * the activity, all built with the parent's injected factory. Store and factory are resolved on
 * first access, so the parent must be attached and be a ViewModelFragment by then, or the require
 * call or the cast throws.
 */
package dev.qualeren.android.app.ui

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("unused")
abstract class ViewModelChildFragment : BaseFragment {

    constructor(): super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Uses the parent's store, so the parent and its other children that ask for the same type
     * share one instance.
     */
    inline fun <reified VM : ViewModel> parentViewModel(): Lazy<VM> = createViewModelLazy(
        VM::class,
        { requireParentFragment().viewModelStore },
        { (requireParentFragment() as ViewModelFragment).viewModelFactory }
    )

    inline fun <reified VM : ViewModel> viewModel(): Lazy<VM> = createViewModelLazy(
        VM::class,
        { (this as? ViewModelStoreOwner)?.viewModelStore ?: viewModelStore },
        { (requireParentFragment() as ViewModelFragment).viewModelFactory }
    )

    inline fun <reified VM : ViewModel> activityViewModel(): Lazy<VM> = createViewModelLazy(
        VM::class,
        { requireActivity().viewModelStore },
        { (requireParentFragment() as ViewModelFragment).viewModelFactory }
    )
}
