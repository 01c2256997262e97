/*
 * Collects a verification PIN, typed or taken from an incoming SMS. For a new user it moves on to
 * CreatePassFragment; otherwise it checks the PIN with BaranApi.verifyAndCreateSubscriber. A
 * successful check sends a LoginRequest tagged 1070002. Its response sends a local broadcast and
 * an AuthRequest tagged 1070003, and that response finishes the activity. Arguments come from
 * newInstance and are restored from saved state on recreation. The SMS receiver lives from
 * onResume to onPause, the EventBus subscription from onAttach to onDetach.
 */
package tv.perception.android.aio.ui.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.SmsMessage;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.login.requests.LoginRequest;
import com.elvedor.aio.logic.network.auth.request.AuthRequest;
import com.elvedor.aio.logic.network.ivr.request.CallRequest;
import com.elvedor.aio.logic.util.Analytics;
import com.elvedor.aio.logic.util.Logger;
import com.elvedor.aio.webservices.baran.BaranApi;
import com.elvedor.aio.webservices.baran.models.registration.VerifyAndCreateSubscriberArgs;
import com.elvedor.aio.webservices.baran.models.registration.VerifyAndCreateSubscriberModel;
import com.elvedor.aio.webservices.perception.WebServiceException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.LoginRegisterNewActivity;
import tv.perception.android.aio.ui.fragment.dialogs.LoadingDialog;
import tv.perception.android.aio.ui.listener.DialogActionListener;

public class PinCodeFragment extends BaseFragment {
    private Unbinder unbinder;
    /**
     * Chooses the path taken in submit and the next button's label; read from the arguments or the
     * saved state in onCreateView.
     */
    private boolean  newUser;
    private String   phoneNumber;
    private String   userPassword;
    private String   dialCode;
    private String   twoCharCode;
    /**
     * Digits taken from the last received SMS; when non-empty it takes precedence over whatever
     * was typed in etPinCode.
     */
    private String   smsPin;

    @BindView(R.id.frag_verification_btn_next_save)
    Button          nextBtn;
    @BindView(R.id.frag_verification_et_pinCode)
    EditText        etPinCode;
    @BindView(R.id.frag_verification_linlay_root)
    View            view;
    @BindView(R.id.rootView)
    View            rootView;
    private LoadingDialog                               loadingDialog;
    /**
     * Kept so the loading dialog's action can cancel the in-flight verification.
     */
    private Call<VerifyAndCreateSubscriberModel>        pendingCall;


    /**
     * These keys must match the ones read back in onCreateView and written in onSaveInstanceState;
     * twoCharCode is stored under "twoChar".
     */
    public static PinCodeFragment newInstance(boolean newUser, String phoneNumber, String userPassword, String dialCode
            , String twoCharCode
    ) {
        Bundle args = new Bundle();
        args.putBoolean("newUser", newUser);
        args.putString("dialCode", dialCode);
        args.putString("phoneNumber", phoneNumber);
        args.putString("userPassword", userPassword);

        args.putString("twoChar", twoCharCode);
        PinCodeFragment fragment = new PinCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

  private void submit() {

        // New users skip verification here: the PIN is passed on to CreatePassFragment with the
        // phone number and dial code.
        if (newUser) openCreatePassword();
        else verifySubscriber();
    }

    private void openCreatePassword() {

        // replace swaps this fragment out of frame_login, so its view is destroyed after the
        // commit runs.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_login,
                CreatePassFragment.newInstance(phoneNumber, getEnteredPin(), dialCode)).commit();
    }



    private void verifySubscriber() {


        VerifyAndCreateSubscriberArgs args;
        showLoading();
        args = buildVerifyArgs();

        // enqueue runs the request off the main thread, and on Android Retrofit delivers the
        // callbacks on the main thread, so they may touch views.
        pendingCall = BaranApi.getInstance().verifyAndCreateSubscriber(args);
        pendingCall.enqueue(new Callback<VerifyAndCreateSubscriberModel>() {
            @Override
            public void onResponse(Call<VerifyAndCreateSubscriberModel> call, Response<VerifyAndCreateSubscriberModel> response) {
                hideLoading();

                // Only a body with isSuccess true counts; an HTTP error, an empty body or a false
                // flag all show msg_error_pin_code.
                if (response != null && response.body() != null && response.body().isSuccess()) {
                    Logger.log("PinCodeFragment", "New Subscriber Successfully Accepted By " + "Server ! (VerifyAndCreateSubscriberModel)");
                    // Verification succeeded, so log in with the full number (dial code followed
                    // by phone number) and the password.
                    registerSecondLevel();

                } else {
                    handleError(getContext(), new Throwable(getActivity().getResources().getString(R.string.msg_error_pin_code)), rootView, null);
                }
            }

            @Override
            public void onFailure(Call<VerifyAndCreateSubscriberModel> call, Throwable t) {
                handleError(getContext(), t, rootView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
                hideLoading();
            }
        });
    }

    private VerifyAndCreateSubscriberArgs buildVerifyArgs() {
        return new VerifyAndCreateSubscriberArgs(getEnteredPin(), dialCode, phoneNumber, userPassword, twoCharCode);
    }

    private String getEnteredPin() {
        // Example: with smsPin empty and "1234" typed, the result is "1234"; with smsPin "5678",
        // the result is "5678" whatever is typed.
        return TextUtils.isEmpty(smsPin) ? etPinCode.getText().toString() : smsPin;
    }

    private void requestSmsPermission() {

        // Runtime permissions exist only from API 23; earlier versions grant RECEIVE_SMS at
        // install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // check permission is granted or not
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECEIVE_SMS)
                    != PackageManager.PERMISSION_GRANTED) {
                //permission not granted, request it.
                if (shouldShowRequestPermissionRationale(Manifest.permission.RECEIVE_SMS)) {
                }
                // 950 identifies this request in the permission result callback.
                requestPermissions(new String[]{Manifest.permission.RECEIVE_SMS}, 950);
            }

        }
    }

    /**
     * Rebuilds the PIN from an incoming SMS and submits it straight away through btnSend.
     */
    private BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
                Bundle bundle = intent.getExtras();           //---get the SMS message passed in---
                SmsMessage[] msgs = null;
                // Reset so text from an earlier message does not carry into this one, even when
                // the intent has no pdus.
                smsPin = "";
                Object[] pdus = bundle != null ? (Object[]) bundle.get("pdus") : null;
                if (pdus != null) {
                    //---retrieve the SMS message received---
                    msgs = new SmsMessage[pdus.length];
                    // A long message can arrive split across several PDUs; the bodies are joined
                    // in order before the digits are extracted.
                    for (int i = 0; i < msgs.length; i++) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            String format = bundle.getString("format");
                            // From API 23 the "format" extra tells createFromPdu whether the PDU
                            // is 3GPP or 3GPP2.
                            msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i], format);
                        } else {
                            msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                        }
                        smsPin += msgs[i].getMessageBody();
                    }
                }
                // keep only the digits of the received text as the pin
                smsPin = smsPin.replaceAll("\\D+", "");
                // If no digits were found, smsPin is empty and hasPinCode falls back to the typed
                // text, so an empty field shows the enter-PIN error.
                btnSend();

            }
        }
    };

    private void showLoading() {
        // A new dialog is made per call; the field lets hideLoading dismiss the latest one.
        loadingDialog = new LoadingDialog();
        // The onConfirm action cancels the pending verification call, and Retrofit then reports
        // the cancellation through onFailure.
        loadingDialog.setup(R.string.title_sending, null, R.string.action_cancel, null, true, new DialogActionListener() {
            @Override
            public void onConfirm() {
                if (pendingCall != null) pendingCall.cancel();
            }

            @Override
            public void onCancel() {
            }
        });
        loadingDialog.show(getFragmentManager(), "showLoadingDialog");
    }


    private void hideLoading() {
        // The isVisible check skips dismissing a dialog that is not showing, e.g. when a response
        // arrives after the dialog was closed.
        if (loadingDialog != null && loadingDialog.isVisible()) loadingDialog.dismiss();
    }

    @Override
    public void loadData() {

    }


    @OnClick(R.id.frag_verification_btn_next_save)
    public void btnSend() {
        if (hasPinCode()) {
            submit();
        } else
            handleError(getContext(), new Throwable(getActivity().getResources().getString(R.string.msg_enter_pin_code)), rootView, null);
    }

    public boolean hasPinCode() {
        // True when either source holds text; e.g. an empty field with smsPin "1234" passes.
        return (!TextUtils.isEmpty(etPinCode.getText().toString()) || !TextUtils.isEmpty(smsPin));
    }

    public void registerSecondLevel() {
        Analytics.getInstance().track("User", "RegisterSecondLevel");
        // The code 1070002 links this request to the matching ResponseEvent and ErrorEvent cases
        // below.
        RequestManager.getInstance(getContext()).send(new LoginRequest(1070002,
                dialCode + phoneNumber, userPassword));
    }

    @Override
    public void onAttach(Context context) {
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }

    @OnClick(R.id.frag_verification_btn_IVR)
    public void onCallClick() {
        // Sends a CallRequest tagged 1070001; its failure shows a generic try-again message.
        RequestManager.getInstance(getContext()).send(new CallRequest(1070001));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_new_verfication, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A fresh start reads the newInstance arguments; after recreation the same keys come from
        // the state written in onSaveInstanceState.
        if (savedInstanceState == null) {
            newUser = getArguments().getBoolean("newUser");
            phoneNumber = getArguments().getString("phoneNumber");
            userPassword = getArguments().getString("userPassword");
            dialCode = getArguments().getString("dialCode");
            twoCharCode = getArguments().getString("twoChar");

        } else {
            newUser = savedInstanceState.getBoolean("newUser");
            phoneNumber = savedInstanceState.getString("phoneNumber");
            userPassword = savedInstanceState.getString("userPassword");
            dialCode = savedInstanceState.getString("dialCode");
            twoCharCode = savedInstanceState.getString("twoChar");
        }


        return view;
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {
        event.getThrowable().printStackTrace();
        // Each case matches the code of a request this fragment sent; events with other codes are
        // ignored.
        switch (event.getCode()) {
            case 1070001: {
                handleError(getContext(), new Throwable(getActivity().getResources().getString
                        (R.string.msg_error_happend_try_again)), rootView, null);
                break;
            }
            case 1070002: {
                handleError(getContext(), event.getThrowable(), rootView, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadData();
                    }
                });
                hideLoading();
                break;
            }
            case 1070003: {
                // For a WebServiceException a new one with the same code and description is shown;
                // for any other throwable the loading dialog is only hidden.
                if (event.getThrowable() instanceof WebServiceException)
                    handleError(getContext(), new WebServiceException(((WebServiceException) event.getThrowable()).getCode(), ((WebServiceException) event.getThrowable()).getDescription()), rootView, null);
                else {
                    hideLoading();
                }
                break;
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {
        switch (event.getCode()) {
            case 1070002: {
                hideLoading();
                // Tells local receivers listening for LoginRegisterNewActivity's simple class name
                // that login succeeded, then starts the auth step tagged 1070003.
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(LoginRegisterNewActivity.class.getSimpleName()));
                RequestManager.getInstance(getContext()).send(new AuthRequest(1070003));
                break;
            }
            case 1070003: {
                // Last step of the chain: once auth succeeds the hosting activity closes.
                getActivity().finish();
                break;
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Requiring BROADCAST_SMS from the sender limits delivery to broadcasters that hold that
        // permission.
        getActivity().registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"),
                Manifest.permission.BROADCAST_SMS, null);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume so the receiver is active only while the screen is in the
        // foreground.
        getActivity().unregisterReceiver(smsReceiver);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The same keys as newInstance, so onCreateView can read either bundle the same way.
        outState.putString("dialCode", dialCode);
        outState.putString("phoneNumber", phoneNumber);
        outState.putBoolean("newUser", newUser);
        outState.putString("userPassword", userPassword);
        outState.putString("twoChar", twoCharCode);


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Asks for RECEIVE_SMS each time the view is created if it is not yet granted; typing the
        // PIN still works without it.
        requestSmsPermission();
        if (newUser)
            nextBtn.setText(getActivity().getResources().getString(R.string.action_next));
        else
            nextBtn.setText(getActivity().getResources().getString(R.string.nav_register));

    }

}
