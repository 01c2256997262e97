package tv.perception.android.aio.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import tv.perception.android.aio.common.BaseActivityWithoutViewModel;

/**
 * Base of the activities that work through one view model of the given class. The view model is
 * created on first use from this activity's store, so it survives configuration changes, and
 * through Hilt's factory, so its @Inject constructor gets its repository.
 */
public abstract class BaseActivity<VM extends ViewModel> extends BaseActivityWithoutViewModel {
  private final Class<VM> clazz;

  private VM viewModel;

  public BaseActivity(Class<VM> clazz) {
    super();
    this.clazz = clazz;
  }

  public VM getViewModel() {
    if (viewModel == null) {
      viewModel = new ViewModelProvider(this).get(clazz);
    }
    return viewModel;
  }
}
