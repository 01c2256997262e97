package tv.perception.android.aio.ui.main

import androidx.lifecycle.ViewModel
import tv.perception.android.aio.base.BaseFragment

/**
 * The fragment base PackageListFragment extends: a view model of the given class, Hilt injection,
 * coroutineContext and isUserLogin() all come from BaseFragment.
 */
abstract class RootFragment<VM : ViewModel>(clazz: Class<VM>) : BaseFragment<VM>(clazz)
