/*
 * Hosts PurchaseFragment under a toolbar titled for purchase and passes it two flags, "isIPG" and
 * "isIPGIsSuccess". Callers build the launch intent with createIntent; onCreate reads those extras
 * and then copies them into the fragment's arguments under the same keys. A progress bar stays
 * visible until hideLoading is called from outside.
 */
package tv.perception.android.aio.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.fragment.PurchaseFragment;

public class PurchaseActivity extends BaseActivity {

    /**
     * The keys written here must match the ones readExtras reads.
     */
    public static Intent createIntent(Context ctx, boolean isIPG, boolean isSuccess) {
        Intent intent = new Intent(ctx, PurchaseActivity.class);
        intent.putExtra("isIPG", isIPG);
        intent.putExtra("isIPGIsSuccess", isSuccess);
        return intent;
    }

    @BindView(R.id.activity_purchase_progressbar_loading) ProgressBar loading;

    private boolean isIpg;
    private boolean isIpgSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);

        ButterKnife.bind(this);

        super.setupToolbar();
        setTitle(R.string.title_purchase);

        // readExtras must run before showFragment, or the fragment would receive the false
        // defaults.
        readExtras();

        showFragment();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    private void readExtras() {
        // Missing extras default to false, so a plain intent without createIntent behaves like a
        // non-IPG, unsuccessful launch.
        isIpg = getIntent().getBooleanExtra("isIPG", false);
        isIpgSuccess = getIntent().getBooleanExtra("isIPGIsSuccess", false);
    }

    private void showFragment() {

        // The flags are repeated under the same key names, so the fragment can read them from its
        // arguments.
        Bundle extras = new Bundle();
        extras.putBoolean("isIPG", isIpg);
        extras.putBoolean("isIPGIsSuccess", isIpgSuccess);

        final PurchaseFragment fragment = new PurchaseFragment();
        fragment.setArguments(extras);

        e().a().a(R.id.frame_purchase, fragment).c();
    }

    @Override public void retry() {
        // Not implemented
    }

    public void hideLoading() {
        // The null check covers calls made before binding or after the view fields were cleared on
        // unbind.
        if (loading != null)
            loading.setVisibility(View.GONE);
    }

    @Override public void onBackPressed() {
        // The default back handling runs only when e().d() returns 0; otherwise e().b() is called
        // and the activity stays open.
        if (e().d() == 0) {
            super.onBackPressed();
        }
        else {
            e().b();
        }
    }
}
