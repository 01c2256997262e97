package tv.perception.android.aio.ui.auth.login

import androidx.lifecycle.ViewModel
import tv.perception.android.aio.base.BaseFragment

/**
 * The fragment base LoginFragment extends: a view model of the given class, Hilt injection,
 * coroutineContext and isUserLogin() all come from BaseFragment.
 */
abstract class BaseBindingFragment<VM : ViewModel>(clazz: Class<VM>) : BaseFragment<VM>(clazz)
