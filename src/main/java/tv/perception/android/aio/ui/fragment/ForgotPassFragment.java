/*
 * Collects a phone number and country code and asks the server, through RequestManager, to text a
 * verification code for a password reset, then moves to PinCodeFragment. The fragment stays
 * subscribed to EventBus from attach to detach. The request is tagged with code 1290001, and both
 * onMessageEvent handlers act only on events with that code. A loading dialog covers the wait;
 * cancelling it sets sendCancelled so a later success no longer navigates.
 */
package tv.perception.android.aio.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvedor.aio.logic.util.PhoneUtils;
import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.registration.requests.SendCodeRequest;
import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.webservices.baran.models.registration.SendVerificationCodeViaSMSArgs;
import com.elvedor.aio.webservices.baran.models.registration.SendVerificationCodeViaSMSModel;

import retrofit2.Call;

import java.security.NoSuchAlgorithmException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.listener.DialogActionListener;
import tv.perception.android.aio.ui.adapter.CountryCodeAdapter;
import tv.perception.android.aio.ui.fragment.dialogs.LoadingDialog;

public class ForgotPassFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.frag_forgotPass_spinner_counryCode)
    Spinner spinner;
    @BindView(R.id.frag_forgotPass_et_phoneNumber)
    EditText phoneNumberEditTxt;
    @BindView(R.id.frag_forgotPass_linlay_root)
    View view;
    @BindView(R.id.rootView)
    View rootView;

    private Unbinder unbinder;
    private Call<SendVerificationCodeViaSMSModel> verificationCall;
    private LoadingDialog loadingDialog;
    /**
     * Never changed, so it stays true; it goes both to the request and to PinCodeFragment.
     */
    private boolean forgotPassword=true;
    /**
     * Set when the user cancels the loading dialog and cleared on each new send; read only when
     * the success event arrives.
     */
    private boolean sendCancelled;

    @Override
    public void loadData() throws JSONException, NoSuchAlgorithmException, IllegalAccessException {

    }
    @Override
    public void onAttach(Context context) {
        // Registering here and unregistering in onDetach keeps results arriving even when the view
        // is recreated.
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The SMS permission is requested as soon as the view is created, before the user sends
        // anything.
        requestSmsPermission();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    private boolean isPhoneNumberEntered(){
        // TextUtils.isEmpty only checks length, so a field holding only spaces counts as entered.
        return TextUtils.isEmpty(phoneNumberEditTxt.getText().toString()) ? false : true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        spinner.setOnItemSelectedListener(this);

        String[] countryCodes = getResources().getStringArray(R.array.CountryCodes);
        CountryCodeAdapter spinnerCountryAdapter = new CountryCodeAdapter(getActivity(), countryCodes);
        spinner.setAdapter(spinnerCountryAdapter);
        // Selecting the first entry gives getSelectedItem a value when the send button is pressed,
        // provided the CountryCodes array is not empty.
        spinner.setSelection(0);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @OnClick(R.id.frag_forgotPass_btn_next)
    public void onPinCodeBtnClick() {
        if (isPhoneNumberEntered()) {
            sendCancelled = false;
            showLoadingDialog();
            // Code 1290001 links this send to the handlers below. The phone is normalized, and the
            // dial code and country code both come from the selected spinner text.
            RequestManager.getInstance(getContext()).execute(new SendCodeRequest(1290001, forgotPassword, PhoneUtils.normalizePhone(phoneNumberEditTxt.getText().toString()), PhoneUtils.getDialCode(spinner.getSelectedItem().toString()), PhoneUtils.getCountryCode(spinner.getSelectedItem().toString()), SendVerificationCodeViaSMSArgs.FORGOT_PASSWORD));
        } else {
            // Empty input shows a message without a retry action, and no request is sent.
            handleError(getContext(), new Throwable(getActivity().getResources().getString(R.string.msg_enter_phone_number)), rootView, null);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (SessionManager.getInstance().getPhoneNumber() != null) {
            // Drops the first two characters of the stored number before prefilling; substring
            // needs at least two characters.
            String phoneNumber =SessionManager.getInstance().getPhoneNumber().substring(2);

            if (phoneNumber != null) {
                phoneNumberEditTxt.setText(phoneNumber);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent messageEvent) {
        // EventBus delivers every ResponseEvent to each registered subscriber, so codes from other
        // requests fall through to default.
        switch (messageEvent.getCode()) {
            case 1290001:
                hideLoadingDialog();
                // The dialog is hidden either way, but navigation is skipped when the user
                // cancelled while waiting.
                if (!sendCancelled) onSmsSent();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent messageEvent) {
        messageEvent.getThrowable().printStackTrace();
        switch (messageEvent.getCode()) {
            case 1290001:
                hideLoadingDialog();
                handleError(getContext(), messageEvent.getThrowable(), rootView, null);
                break;
            default:
                break;
        }
    }



    private void onSmsSent() {
        showPinCodeFragment();
    }



    private void showPinCodeFragment() {
        // Reads the phone and codes again from the widgets, and replaces the login frame without
        // adding a back stack entry.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_login, PinCodeFragment.newInstance(
                forgotPassword,
                PhoneUtils.normalizePhone(phoneNumberEditTxt.getText().toString()),
                "00000",
                PhoneUtils.getDialCode(spinner.getSelectedItem().toString()),
                PhoneUtils.getCountryCode(spinner.getSelectedItem().toString())
        )).commit();
    }

    private void showLoadingDialog() {
        loadingDialog = new LoadingDialog();
        // Cancelling marks the send as cancelled, so the later success event does not open the PIN
        // screen.
        loadingDialog.configure(R.string.title_sending, null, R.string.action_cancel, null, true, new DialogActionListener() {
            @Override
            public void onCancel() {
                sendCancelled = true;
                if (verificationCall != null) verificationCall.cancel();
            }

            @Override
            public void onConfirm() {

            }
        });
        loadingDialog.show(getFragmentManager(), "showLoadingDialog");
    }


    private void hideLoadingDialog() {
        // Only a visible dialog is dismissed, so this does nothing when none was shown.
        if (loadingDialog != null && loadingDialog.isVisible()) {
            loadingDialog.dismiss();
        }
    }

    private void requestSmsPermission() {
        // Runtime permission checks apply from Android 6.0 on; earlier versions grant manifest
        // permissions at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // check permission is granted or not.
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.RECEIVE_SMS)
                    != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.RECEIVE_SMS)) {
                }
                // Request permission.
                requestPermissions(
                        new String[]{Manifest.permission.RECEIVE_SMS},
                        950);
            }
        }
    }

}
