package tv.perception.android.aio.ui.auth.login

import androidx.lifecycle.ViewModel
import tv.perception.android.aio.base.BaseDialogFragment

/**
 * The base ActiveSessionDialogFragment extends: a dialog, shown with show(), that works through a
 * view model of the given class. Hilt injection and coroutineContext come from BaseDialogFragment.
 */
abstract class ProfileBaseFragment<VM : ViewModel>(clazz: Class<VM>) : BaseDialogFragment<VM>(clazz)
