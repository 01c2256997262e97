package tv.perception.android;

import android.support.v4.app.Fragment;

/**
 * Base of the fragments that FrameActivity and PurchaseActivity host: they are built by class name
 * with a public no-argument constructor and get the activity's extras as arguments.
 */
public class BaseFragment extends Fragment {
}
