/*
 * Hosts a single fragment whose class name comes from the "class" extra of the launching intent.
 * The fragment is built by reflection and given the whole extras bundle as its arguments. Results
 * from child activities with known request codes are passed back to this activity's caller, which
 * then finishes. When a ContentFragment is hosted, back presses navigate inside it first.
 */
package tv.perception.android;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import java.lang.reflect.InvocationTargetException;

import tv.perception.android.fragments.ContentFragment;
import tv.perception.android.helper.Logger;

public class FrameActivity extends BaseActivity {
    /**
     * Set only when a "class" extra is present. It stays null if creating the fragment by
     * reflection fails.
     */
    protected BaseFragment fragment;

    @Override
    protected boolean isToolbarEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate and used without a null check below, so every launch must
        // carry extras.
        Bundle bundle = getIntent().getExtras();
        Logger.log("[LIFECYCLE] FrameActivity onCreate bundle:" + bundle);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);

        setupToolbar();
        // Setting "lock_rotation" to true pins the orientation so it no longer follows the device
        // sensor.
        if (bundle.getBoolean("lock_rotation", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }

        if (bundle.getString("class") != null) {
            fragment = null;
            try {
                // The named class must be a BaseFragment subclass with a public no-arg
                // constructor. The reflection failures listed in the catch are only logged.
                fragment = (BaseFragment) Class.forName(bundle.getString("class")).getConstructor().newInstance();
                // The fragment gets the same bundle the activity received, so it reads the same
                // keys the launcher set.
                fragment.setArguments(bundle);
            } catch (InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | ClassNotFoundException | NoSuchMethodException e) {
                Logger.logException(e);
            }

            FragmentTransaction transaction = getSupportFragmentManager().a();
            // The branch is chosen by whether "replace_fragment_tag" equals
            // "replace_fragment_value". Both branches do nothing when savedInstanceState is not
            // null, because after recreation the framework restores the fragment and adding it
            // again would duplicate it.
            if (bundle != null && (bundle.get("replace_fragment_tag") != null) && bundle.get("replace_fragment_tag").equals("replace_fragment_value")) {
                if (savedInstanceState == null) {
                    transaction.b(R.id.content_frame, fragment);
                    transaction.a(FragmentTransaction.TRANSIT_NONE);
                    transaction.d();
                }
            } else {
                if (savedInstanceState == null) {
                    transaction.a(R.id.content_frame, fragment);
                    transaction.a(FragmentTransaction.TRANSIT_NONE);
                    transaction.c();
                }
            }


        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.log("[LIFECYCLE] FrameActivity onActivityResult requestCode:" + requestCode + " resultCode:" + resultCode);
        if (data != null) {
            Logger.log("[LIFECYCLE] FrameActivity onActivityResult intentExtras:" + data.getExtras() + " getData:" + data.getData());
        }
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled. For example, request 305 returns a new intent whose only
        // extra is requestCode=305, and the child's data is dropped. Requests 101 and 202 forward
        // the child's data unchanged. Any other code leaves this activity open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 305) {
                Intent intent = new Intent();
                intent.putExtra("requestCode", 305);
                setResult(RESULT_OK, intent);
                finish();
            } else if (requestCode == 101 || requestCode == 202) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    public void onLoaderReset(int id, Bundle bundle) {
    }

    @Override
    public void onBackPressed() {
        // Back is handled inside the fragment while canNavigateBack() is true. The activity
        // handles back only when the hosted class is not ContentFragment or the fragment has no
        // step left to go back.
        if (ContentFragment.class.getName().equals(getIntent().getExtras().getString("class"))) {
            ContentFragment contentFragment = (ContentFragment) getSupportFragmentManager().a(R.id.content_frame);
            if (contentFragment.canNavigateBack()) {
                contentFragment.navigateBack(null, 0);
                return;
            } else {
                super.onBackPressed();
                return;
            }
        }
        super.onBackPressed();
    }
}
