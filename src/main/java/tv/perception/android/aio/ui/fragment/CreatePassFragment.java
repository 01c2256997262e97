/*
 * Lets a user who has passed phone verification set an account password, either typed twice or
 * generated at random, and then signs them in with it. The phone number, PIN code and dial code
 * come from the factory arguments or the saved state, and every request uses them. A button click
 * sends a set-password request tagged 1140001. EventBus returns its response on the main thread,
 * which chains a login request tagged 1140002 and then a finish request tagged 1140003 that closes
 * the activity. Error events with the same codes dismiss the loading dialog and show a message.
 */
package tv.perception.android.aio.ui.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.lifecycle.requests.FinishEvent;
import com.elvedor.aio.logic.api.login.requests.LoginRequest;
import com.elvedor.aio.logic.api.registration.requests.SetPasswordRequest;
import com.elvedor.aio.logic.util.Logger;
import com.elvedor.aio.webservices.perception.WebServiceException;

import java.security.SecureRandom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.LoginRegisterNewActivity;
import tv.perception.android.aio.ui.fragment.dialogs.LoadingDialog;
import tv.perception.android.aio.ui.listener.DialogActionListener;

public class CreatePassFragment extends BaseFragment {
    @BindView(R.id.frag_createPass_et_password)
    EditText passwordEditTxt;
    @BindView(R.id.frag_createPass_et_repeatPassword)
    EditText passwordConfirmationEditTxt;
    @BindView(R.id.frag_createPass_linlay_root)
    View view;
    @BindView(R.id.rootView)
    View rootView;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * view fields are null between those two calls.
     */
    private Unbinder unbinder;
    private static final String TAG = "CreatePassFragment";
    private static final String KEY_PHONE_NUMBER = "phoneNumber";
    private static final String KEY_PIN_CODE = "pinCode";
    private static final String KEY_DIAL_CODE = "dialCode";
    /**
     * The three identifiers come from the arguments on first creation and from saved state
     * afterwards, and onSaveInstanceState writes them back under the same keys.
     */
    private String phoneNumber;
    private String pinCode;
    private String dialCode;
    /**
     * Keeps the random password so that the login step after a successful set-password response
     * sends the same value.
     */
    private String generatedPassword;
    /**
     * Chooses which password the login request uses. onDoneOperation clears it and
     * onGenerateOperation sets it, so the most recent click decides.
     */
    private boolean usingGeneratedPassword = false;
    private LoadingDialog loadingDialog;

    /**
     * Stores the three strings in the arguments bundle, which onCreateView reads only when there
     * is no saved state. A missing argument is read back as null.
     */
    public static CreatePassFragment newInstance(String phoneNumber, String pinCode, String dialCode) {

        Bundle bundle = new Bundle();
        bundle.putString(KEY_PHONE_NUMBER, phoneNumber);
        bundle.putString(KEY_PIN_CODE, pinCode);
        bundle.putString(KEY_DIAL_CODE, dialCode);

        CreatePassFragment fragment = new CreatePassFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Paired with unregister in onDetach. The two onMessageEvent overloads are the @Subscribe
        // methods that EventBus needs in order to register this class.
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_create_pass, container, false);
        unbinder = ButterKnife.bind(this, v);
        // A null bundle means a fresh creation, so the factory arguments are used. After
        // recreation the values saved by onSaveInstanceState are used instead.
        if (savedInstanceState == null) {

            phoneNumber = getArguments().getString(KEY_PHONE_NUMBER);
            pinCode = getArguments().getString(KEY_PIN_CODE);
            dialCode = getArguments().getString(KEY_DIAL_CODE);
        } else {
            phoneNumber = savedInstanceState.getString(KEY_PHONE_NUMBER);
            pinCode = savedInstanceState.getString(KEY_PIN_CODE);
            dialCode = savedInstanceState.getString(KEY_DIAL_CODE);
        }
        Logger.log(TAG, "phoneNumber: " + phoneNumber);
        Logger.log(TAG, "dialCode: " + dialCode);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.frag_createPass_btn_record)
    public void onDoneOperation() {
        // Cleared first so that a later success response logs in with the typed password rather
        // than a previously generated one.
        usingGeneratedPassword = false;
        if (validatePasswords()) {
            showLoadingDialog();
            // Sent only when validation passes. Its response or error comes back with code 1140001
            // to the onMessageEvent handlers below.
            RequestManager.getInstance(getContext()).send(new SetPasswordRequest(1140001, pinCode, dialCode, phoneNumber, passwordEditTxt.getText().toString()));
        }
    }

    @OnClick(R.id.frag_forgotPass_btn_generator)
    public void onGenerateOperation() {
        showLoadingDialog();
        generatedPassword = generatePassword();
        usingGeneratedPassword = true;
        // generatePassword appends exactly one character on each of eight loop passes, so this
        // check holds and the request is sent.
        if (generatedPassword.length() == 8) {
            RequestManager.getInstance(getContext()).send(new SetPasswordRequest(1140001, pinCode, dialCode, phoneNumber, generatedPassword));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent errorEvent) {
        // getThrowable must be non-null here, because it is dereferenced before the code is
        // examined.
        errorEvent.getThrowable().printStackTrace();
        switch (errorEvent.getCode()) {
            // Set-password failure: a generic try-again message is shown in place of the server's
            // throwable.
            case 1140001:
                handleError(getContext(), new Throwable(getActivity().getResources().getString(R.string.msg_error_happend_try_again)), rootView, null);
                dismissLoadingDialog();
                break;
            // Login failure: the original throwable is shown together with a click action that
            // calls retry.
            case 1140002:
                handleError(getContext(), errorEvent.getThrowable(), rootView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        retry();
                    }
                });
                dismissLoadingDialog();
                break;
            case 1140003:
                // Finish failure: only a WebServiceException is reported, rebuilt from its code
                // and description. Any other throwable only closes the dialog.
                if (errorEvent.getThrowable() instanceof WebServiceException) {
                    handleError(getContext(), new WebServiceException(((WebServiceException) errorEvent.getThrowable()).getCode(), ((WebServiceException) errorEvent.getThrowable()).getDescription()), rootView, null);
                    dismissLoadingDialog();
                } else {
                    dismissLoadingDialog();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent responseEvent) {

        // Each code is one step of the chain. 1140001 (password accepted) starts the login,
        // 1140002 (logged in) sends the finish request, and 1140003 closes the activity.
        switch (responseEvent.getCode()) {
            case 1140001:
                Logger.log(TAG, "Password Successfully Accepted By Server ! (VerifyAndSetNewPasswordModel)");
                // The login name is the dial code followed by the phone number with no separator.
                // For example, "+1" and "5550100" give "+15550100".
                if (!usingGeneratedPassword) {
                    RequestManager.getInstance(getContext()).send(new LoginRequest(1140002, dialCode + phoneNumber, passwordEditTxt.getText().toString()));

                }else{
                    RequestManager.getInstance(getContext()).send(new LoginRequest(1140002, dialCode + phoneNumber, generatedPassword));

                }
                break;

            case 1140002:
                onLoginSucceeded();
                android.support.v4.b.j.a(getActivity()).a(new Intent(LoginRegisterNewActivity.class.getSimpleName()));
                // The finish step goes through RequestManager like the other requests, so the
                // activity closes only when its 1140003 response arrives.
                RequestManager.getInstance(getContext()).send(new FinishEvent(1140003));
                break;
            case 1140003:
                getActivity().finish();
                break;
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the three identifiers are saved. The typed passwords and generatedPassword are not
        // kept across recreation.
        super.onSaveInstanceState(outState);
        outState.putString(KEY_PHONE_NUMBER, phoneNumber);
        outState.putString(KEY_PIN_CODE, pinCode);
        outState.putString(KEY_DIAL_CODE, dialCode);
    }

    @Override
    public void retry() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // RECEIVE_SMS needs a runtime grant only from API 23 on, which is also why
        // requestSmsPermission carries the TargetApi annotation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestSmsPermission();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestSmsPermission() {
        String permission = Manifest.permission.RECEIVE_SMS;
        int grant = android.support.v4.b.a_2.a(getActivity(), permission);
        // The request is made only when the permission is not already granted, and 950 is the
        // request code that identifies it in the permission result.
        if (grant != PackageManager.PERMISSION_GRANTED) {
            String[] permission_list = new String[1];
            permission_list[0] = permission;
            //This is called if user has denied the permission before
            //In this case I am just asking the permission again
            if (shouldShowRequestPermissionRationale(permission)) {

            }
            requestPermissions(permission_list, 950);
        }


    }

    /**
     * Checks run in order and stop at the first failure, which shows one message: both fields
     * filled, then equal, then 4 to 12 characters inclusive. "abc"/"abc" fails on length,
     * "abcd"/"abce" fails on equality, and "abcd"/"abcd" passes.
     */
    private boolean validatePasswords() {


        String password, confirmation;
        boolean passwordIsValid = false;

        password = passwordEditTxt.getText().toString();
        confirmation = passwordConfirmationEditTxt.getText().toString();

        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmation)) {

            handleError(getContext(), new Throwable(getActivity().getResources().getString(R.string.msg_empty_password)), rootView, null);
        } else if (!password.equals(confirmation)) {
            handleError(getContext(), new Throwable(getActivity().getResources().getString(R.string.msg_password_conf_not_equal)), rootView, null);

        } else if (password.length() < 4 || password.length() > 12) {
            handleError(getContext(), new Throwable(getActivity().getResources().getString(R.string.msg_error_password_lenght)), rootView, null);
        } else {
            passwordIsValid = true;
        }

        return passwordIsValid;
    }

    /**
     * Draws each of eight characters uniformly from 62 digits and letters using SecureRandom,
     * giving 62^8, about 2.2e14, possible passwords.
     */
    private String generatePassword() {
        String password = "";
        String SALTCHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        SecureRandom r = new SecureRandom();
        for (int i = 0; i < 8; i++) {
            password += SALTCHARS.charAt(r.nextInt(SALTCHARS.length()));
        }
        return password;
    }

    private void showLoadingDialog() {
        // Each call replaces the reference, so dismissLoadingDialog can reach only the most
        // recently shown dialog.
        loadingDialog = new LoadingDialog();

        // Both listener methods are empty, so the dialog's buttons trigger no action in this
        // fragment.
        loadingDialog.setup(R.string.title_please_wait, null, null, null, true, new DialogActionListener() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {

            }
        });
        loadingDialog.show(getFragmentManager(), "ShowLoadingDialog");
    }

    private void dismissLoadingDialog() {
        // Does nothing for a dialog that was never created or is no longer visible, so a second
        // call on another path has no effect.
        if (loadingDialog != null && loadingDialog.isVisible()) {
            loadingDialog.dismiss();
        }
    }
}
