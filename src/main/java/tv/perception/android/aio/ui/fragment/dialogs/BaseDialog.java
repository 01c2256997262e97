package tv.perception.android.aio.ui.fragment.dialogs;

import android.support.v4.app.DialogFragment;

/**
 * Base of the app's dialogs that inflate their own layout in onCreateView (the window title is
 * removed there by each dialog).
 */
public abstract class BaseDialog extends DialogFragment {
}
