/*
 * Collects a phone number, a country from a spinner and a password, which is either typed twice or
 * generated when the checkbox is ticked, and asks the server to send a registration verification
 * code. The next button validates the input, shows a cancellable loading dialog and sends a
 * SendCodeRequest tagged 1130001. EventBus delivers the response or error on the main thread. On
 * success, unless the user cancelled, PinCodeFragment replaces this one and receives the formatted
 * number, the chosen password and the dial and country codes taken from the spinner item.
 */
package tv.perception.android.aio.ui.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.registration.requests.SendCodeRequest;
import com.elvedor.aio.logic.util.Analytics;
import com.elvedor.aio.logic.util.PhoneUtils;
import com.elvedor.aio.webservices.baran.models.registration.SendVerificationCodeViaSMSArgs;
import com.elvedor.aio.webservices.baran.models.registration.SendVerificationCodeViaSMSModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ProfileBasicMobileModel;

import java.security.SecureRandom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.adapter.CountryCodeAdapter;
import tv.perception.android.aio.ui.fragment.dialogs.LoadingDialog;
import tv.perception.android.aio.ui.listener.DialogActionListener;
import tv.perception.android.aio.ui.listener.UsernameSelectListener;

public class EnrollmentFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, UsernameSelectListener {

    private static final String TAG = "EnrollmentFragment";

    @BindView(R.id.frag_enrollment_spinner_counryCode)
    Spinner spinner;

    @BindView(R.id.frag_enrollment_et_phoneNumber)
    EditText phoneNumberEditTxt;

    @BindView(R.id.frag_enrollment_linlay_root)
    View view;
    @BindView(R.id.rootView)
    View rootView;

    @BindView(R.id.frag_enrollment_et_password)
    EditText passwordEditTxt;

    @BindView(R.id.frag_enrollment_et_repeatPassword)
    EditText repeatPassEditTxt;
    @BindView(R.id.cb_generate_password_enrollment_fragment)
    CheckBox cb_generator;

    /**
     * Never changed in this class, so false is passed to both the request and PinCodeFragment.
     */
    private boolean forgotPassword = false;

    private LoadingDialog loadingDialog;
    private Unbinder unbinder;
    private d.b_2<SendVerificationCodeViaSMSModel> sendCodeCall;
    /**
     * Set when the user cancels the loading dialog and reset each time a new dialog is shown.
     * While it is set, a success response is ignored and no navigation happens.
     */
    private boolean sendCodeCancelled = false;
    /**
     * Stays empty until the checkbox is first ticked. After that it keeps its value, because
     * generatePassword returns the existing value instead of making a new one.
     */
    private String generatedPassword = "";

    /**
     * Selection changes need no handling, because the spinner is read directly whenever a request
     * or the next fragment is built.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onUsernameSelected(ProfileBasicMobileModel user) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onAttach(Context context) {
        // Paired with unregister in onDetach, so events are received for as long as the fragment
        // is attached.
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_enrollment, container, false);
        unbinder = ButterKnife.bind(this, v);
        // The SMS permission is requested as soon as the view is built, and only on API 23 and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestSmsPermission();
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

    @OnClick(R.id.cb_generate_password_enrollment_fragment)
    public void onGeneratorCheckBoxClick() {
        // Ticking disables both password fields and fills generatedPassword. Unticking enables
        // them again but keeps the generated value, which then goes unused because the unticked
        // branches read the typed password.
        if (cb_generator.isChecked()) {
            passwordEditTxt.setEnabled(false);
            repeatPassEditTxt.setEnabled(false);
            generatedPassword = generatePassword();
        } else {
            passwordEditTxt.setEnabled(true);
            repeatPassEditTxt.setEnabled(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent errorEvent) {
        errorEvent.getThrowable().printStackTrace();
        switch (errorEvent.getCode()) {
            // Only the send-code error is handled, and a wrong-number message is shown in place of
            // the server's throwable.
            case 1130001:
                handleError(getContext(), new Throwable(getActivity().getResources().getString(R.string.msg_error_wrong_number)), rootView, null);
                dismissLoadingDialog();

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent responseEvent) {
        switch (responseEvent.getCode()) {
            case 1130001:
                // A cancelled request can still get its response. Breaking here keeps the user on
                // this screen.
                if (sendCodeCancelled)
                    break;
                Analytics.getInstance().trackEvent("User", "RegisterFirstLevel");
                dismissLoadingDialog();
                openPinCodeFragment();
                break;
        }
    }

    @OnClick(R.id.frag_enrollment_btn_next)
    public void onPinCodeBtnClick() {

        // Both branches send the same request. The checkbox matters only inside validateInput and
        // openPinCodeFragment.
        if (cb_generator.isChecked()) {
            if (validateInput()) {
                showLoadingDialog();
                // The spinner item string supplies both the dial code and the country code.
                // openPinCodeFragment repeats the same derivation, so both read whatever is
                // selected at the time they run.
                RequestManager.getInstance(getContext()).send(new SendCodeRequest(1130001, forgotPassword, PhoneUtils.formatPhoneNumber(phoneNumberEditTxt.getText().toString()), PhoneUtils.getDialCode(spinner.getSelectedItem().toString()), PhoneUtils.getCountryCode(spinner.getSelectedItem().toString()), SendVerificationCodeViaSMSArgs.REGISTRATION));
            }
        } else {
            if (validateInput()) {
                showLoadingDialog();
                RequestManager.getInstance(getContext()).send(new SendCodeRequest(1130001, forgotPassword, PhoneUtils.formatPhoneNumber(phoneNumberEditTxt.getText().toString()), PhoneUtils.getDialCode(spinner.getSelectedItem().toString()), PhoneUtils.getCountryCode(spinner.getSelectedItem().toString()), SendVerificationCodeViaSMSArgs.REGISTRATION));
            }
        }
    }

    @Override
    public void retry() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Fills the spinner from the CountryCodes array and selects the first entry, so
        // getSelectedItem returns an item as long as the array is not empty.
        spinner.setOnItemSelectedListener(this);
        String[] countryList = getResources().getStringArray(R.array.CountryCodes);

        CountryCodeAdapter countryCodeAdapter = new CountryCodeAdapter(getActivity(), countryList);
        spinner.setAdapter(countryCodeAdapter);
        spinner.setSelection(0);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestSmsPermission() {
        String permission = Manifest.permission.RECEIVE_SMS;
        int grant = android.support.v4.b.a_2.a(getActivity(), permission);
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
     * Reads the fields again when the response arrives, so edits made while waiting are what
     * PinCodeFragment receives. The checkbox state at that moment decides between the generated
     * and the typed password.
     */
    private void openPinCodeFragment() {
        if (cb_generator.isChecked()) {
            getActivity().e().a().b(R.id.frame_login, PinCodeFragment.newInstance(forgotPassword, PhoneUtils.formatPhoneNumber(phoneNumberEditTxt.getText().toString()), generatedPassword, PhoneUtils.getDialCode(spinner.getSelectedItem().toString()), PhoneUtils.getCountryCode(spinner.getSelectedItem().toString()))).c();
        } else {
            getActivity().e().a().b(R.id.frame_login, PinCodeFragment.newInstance(forgotPassword, PhoneUtils.formatPhoneNumber(phoneNumberEditTxt.getText().toString()), passwordEditTxt.getText().toString(), PhoneUtils.getDialCode(spinner.getSelectedItem().toString()), PhoneUtils.getCountryCode(spinner.getSelectedItem().toString()))).c();
        }
    }

    /**
     * With the generator ticked, only the phone number and a non-empty generated password are
     * required, so the eight-character generated value never goes through validatePasswords.
     * Otherwise all three fields must be filled before validatePasswords applies its rules.
     */
    private boolean validateInput() {
        boolean inputIsValid = false;

        if (cb_generator.isChecked()) {
            if (TextUtils.isEmpty(phoneNumberEditTxt.getText().toString()) || TextUtils.isEmpty(generatedPassword)) {
                handleError(getContext(), new Throwable(getActivity().getResources().getString(R.string.msg_empty_username)), rootView, null);
            } else {
                inputIsValid = true;
            }
        } else {
            if (TextUtils.isEmpty(phoneNumberEditTxt.getText().toString()) || TextUtils.isEmpty(passwordEditTxt.getText().toString()) || TextUtils.isEmpty(repeatPassEditTxt.getText().toString())) {
                handleError(getContext(), new Throwable(getActivity().getResources().getString(R.string.msg_empty_user_pass)), rootView, null);
            } else {
                inputIsValid = validatePasswords();
            }
        }

        return inputIsValid;
    }

    /**
     * Same order as in the set-password screen: both filled, then equal, then 4 to 12 characters.
     * For example, "abcdefghijklm" entered twice has 13 characters and fails on length.
     */
    private boolean validatePasswords() {


        String password, confirmation;
        boolean passwordIsValid = false;

        password = passwordEditTxt.getText().toString();
        confirmation = repeatPassEditTxt.getText().toString();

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

    private void showLoadingDialog() {
        loadingDialog = new LoadingDialog();
        // Reset before the new dialog is shown so that a cancel from an earlier attempt does not
        // suppress this request's response.
        sendCodeCancelled = false;

        // The button labelled with action_cancel calls onPositive. It marks the request as
        // cancelled and also cancels sendCodeCall when it has been set.
        loadingDialog.setup(R.string.title_sending, null, R.string.action_cancel, null, true, new DialogActionListener() {
            @Override
            public void onPositive() {
                sendCodeCancelled = true;
                if (sendCodeCall != null)
                    sendCodeCall.c();
            }

            @Override
            public void onNegative() {

            }
        });
        loadingDialog.show(getFragmentManager(), "showLoadingDialog");
    }

    /**
     * When generatedPassword is empty, builds eight characters drawn by SecureRandom from 62
     * digits and letters. Otherwise it returns the stored value unchanged.
     */
    private String generatePassword() {
        String password = "";
        // An already generated password is reused
        if (generatedPassword.equalsIgnoreCase("") || generatedPassword == null) {
            String SALTCHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
            SecureRandom r = new SecureRandom();
            for (int i = 0; i < 8; i++) {
                password += SALTCHARS.charAt(r.nextInt(SALTCHARS.length()));
            }
            return password;
        } else {
            return generatedPassword;
        }
    }

    private void dismissLoadingDialog() {
        // Does nothing when no dialog exists or it is already hidden, so a second call has no
        // effect.
        if (loadingDialog != null && loadingDialog.isVisible()) {
            loadingDialog.dismiss();
        }
    }
}
