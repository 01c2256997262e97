package tv.perception.android.aio.ui.event

import androidx.lifecycle.ViewModel
import tv.perception.android.aio.base.BaseActivity

/**
 * The activity base CategoryEventActivity extends: a view model of the given class, Hilt
 * injection, coroutineContext and isUserLogin() all come from BaseActivity.
 */
abstract class AppBaseActivity<VM : ViewModel>(clazz: Class<VM>) : BaseActivity<VM>(clazz)
