package tv.perception.android.purchase.fragments.base;

import android.support.v4.app.FragmentManager;

import tv.perception.android.BaseFragment;

/**
 * Base of the steps of the purchase flow shown in PurchaseActivity, which hands them the back key:
 * back returns to the previous step, and from the first step it leaves the flow.
 */
public class BasePurchaseFragment extends BaseFragment {

    public void handleBackPressed() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
