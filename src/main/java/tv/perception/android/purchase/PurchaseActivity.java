/*
 * Hosts one fragment chosen at launch: onCreate reads the intent extras, builds the class named by
 * the "class" extra through its public no-argument constructor, hands it those same extras as its
 * arguments and places it in content_frame. Back presses go only to that fragment, and only when
 * it is a BasePurchaseFragment. Activity results go to PaymentManager first when payment is
 * enabled.
 */
package tv.perception.android.purchase;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import ir.oblelix.my.payment.PaymentManager;

import java.lang.reflect.InvocationTargetException;

import tv.perception.android.App;
import tv.perception.android.BaseActivity;
import tv.perception.android.BaseFragment;
import tv.perception.android.R;
import tv.perception.android.cast.util.CastLogger;
import tv.perception.android.helper.Logger;
import tv.perception.android.purchase.fragments.base.BasePurchaseFragment;

public class PurchaseActivity extends BaseActivity {
	/**
	 * Holds the fragment built in onCreate; it stays null when reflection fails, which
	 * onBackPressed checks for.
	 */
	protected BaseFragment fragment;

	@Override
	protected boolean isToolbarEnabled() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Bundle arguments = getIntent().getExtras();
		Logger.log("[LIFECYCLE] FrameActivity onCreate bundle:" + arguments);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frame);
		setupToolbar();
		// "lock_rotation" defaults to false, so rotation is pinned only when the caller asks for
		// it.
		if (arguments.getBoolean("lock_rotation", false)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
		}

		fragment = null;
		try {
			// The named class needs a public no-argument constructor; any of the caught reflection
			// failures is logged and leaves fragment null.
			fragment = (BaseFragment) Class.forName(arguments.getString("class")).getConstructor().newInstance();
			fragment.setArguments(arguments);
		} catch (InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException
				| ClassNotFoundException | NoSuchMethodException e) {
			Logger.log(e);
		}

		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		// On a fresh start the fragment is added; after recreation a new instance replaces
		// whatever fragment was restored into content_frame, so only one stays in the container.
		if (savedInstanceState == null) {
			CastLogger.log("PurchaseActivity", "Add fragment");
			fragmentTransaction.add(R.id.content_frame, fragment);
			fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
			fragmentTransaction.commit();
		} else {
			CastLogger.log("PurchaseActivity", "Replace fragment");
			fragmentTransaction.replace(R.id.content_frame, fragment);
			fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
			fragmentTransaction.commit();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results reach super only when payment is enabled and PaymentManager did not consume
		// them; with payment disabled, super is not called at all.
		if (PaymentManager.isEnabled()
				&& !PaymentManager.getInstance(App.getContext()).handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		// Super is not called here, so the back key does not finish the activity by itself; what
		// happens is left to the fragment's handleBackPressed.
		if (fragment != null && fragment instanceof BasePurchaseFragment) {
			((BasePurchaseFragment) fragment).handleBackPressed();
		}
	}

	@Override
	public void onExtraReceived(int extra, Bundle data) {

	}
}
