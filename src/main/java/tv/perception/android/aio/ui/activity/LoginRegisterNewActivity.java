/*
 * Hosts either the forgot-password fragment or the login fragment in one frame, chosen from an
 * intent extra. Back presses and toolbar-home presses go through the fragment back stack. The flag
 * that onSaveInstanceState writes tells readArguments whether a fragment is already present, so a
 * fragment is added only on a first start.
 */
package tv.perception.android.aio.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import butterknife.ButterKnife;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.fragment.ForgotPassFragment;
import tv.perception.android.aio.ui.fragment.LoginNewFragment;

public class LoginRegisterNewActivity extends BaseActivity {
    private boolean isInit;

    @Override
    public void retry() {
    }

    @Override
    public void onBackPressed() {
        // While fragments remain on the back stack, a back press pops one; the activity closes
        // only when the stack is empty.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0)
            super.onBackPressed();
        else
            getSupportFragmentManager().popBackStack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_register);
        ButterKnife.bind(this);

        super.setupToolbar();
        this.setTitle(R.string.nav_login);

        readArguments(savedInstanceState);
    }

    private void readArguments(Bundle savedInstanceState) {
        boolean isForget = false;
        if (savedInstanceState == null) {

            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                isInit = false;
            } else {
                // Missing keys read as false, so extras without either flag still add the login
                // fragment; passing KEY_IS_INIT true adds no fragment at all.
                isForget = getIntent().getExtras().getBoolean("is_forget");
                isInit = getIntent().getExtras().getBoolean("KEY_IS_INIT");
            }
        } else {
            // is_forget is read again from the intent, which a recreated activity keeps. isInit
            // comes back true here, because onSaveInstanceState always stores true.
            isForget = getIntent().getBooleanExtra("is_forget", false);
            isInit = (Boolean) savedInstanceState.getSerializable("KEY_IS_INIT");
        }

        // A restored activity already holds its fragment
        if (!isInit) {
            showLoginFragment(isForget);
        }
    }

    private void showLoginFragment(boolean isForget) {
        if (isForget)
            getSupportFragmentManager().beginTransaction()
                    .a(R.id.frame_login, new ForgotPassFragment())
                    .c();
        else
            getSupportFragmentManager().beginTransaction()
                    .a(R.id.frame_login, new LoginNewFragment())
                    .c();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow behaves exactly like the back button, popping a fragment
                // before leaving.
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Always true, so any restore skips adding a fragment in readArguments and none is stacked
        // twice in frame_login.
        outState.putBoolean("KEY_IS_INIT", true);
    }
}
