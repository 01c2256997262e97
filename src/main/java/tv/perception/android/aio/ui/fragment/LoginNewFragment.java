/*
 * Signs a user in with a phone number and password and closes the login activity on success.
 * loadData sends a LoginRequest tagged 1170001 through RequestManager while a loading dialog
 * shows. The fragment is subscribed to EventBus from attach to detach and receives the result
 * there. On success it tracks the login, sends a local broadcast and sends a FinishEvent tagged
 * 1170002, whose response finishes the activity. The register and forgot-password buttons swap
 * this fragment for another in the login frame.
 */
package tv.perception.android.aio.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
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

import com.elvedor.aio.logic.util.Analytics;
import com.elvedor.aio.logic.util.PhoneUtils;
import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.login.requests.LoginRequest;
import com.elvedor.aio.logic.api.lifecycle.requests.FinishEvent;
import com.elvedor.aio.webservices.perception.PerceptionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.listener.DialogActionListener;
import tv.perception.android.aio.ui.activity.LoginRegisterNewActivity;
import tv.perception.android.aio.ui.adapter.CountryCodeAdapter;
import tv.perception.android.aio.ui.fragment.dialogs.LoadingDialog;

public class LoginNewFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.frag_login_spinner_counryCode)
    Spinner spinner;
    @BindView(R.id.frag_login_et_phoneNumber)
    EditText phoneNumberEditTxt;
    @BindView(R.id.frag_login_et_password)
    EditText passwordEditTxt;
    @BindView(R.id.frag_login_linlay_root)
    View view;
    @BindView(R.id.rootView)
    View rootView;

    private Unbinder unbinder;
    private Subscription subscription;
    private LoadingDialog loadingDialog;
    /**
     * Hold the last values sent by loadData; the username is the full number built from the
     * spinner and the phone field.
     */
    private String username = "";
    private String password = "";

    @Override
    public void onAttach(Context context) {
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_login, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Any subscription is released when the view goes away, before the bound views are
        // cleared.
        if (subscription != null) subscription.unsubscribe();
        unbinder.unbind();
    }

    private boolean isInputValid() {
        // Both fields must be non-empty; only length is checked, so spaces pass.
        return TextUtils.isEmpty(phoneNumberEditTxt.getText()) || TextUtils.isEmpty(passwordEditTxt.getText()) ? false : true;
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
        // Selecting the first country gives loadData a non-null spinner selection, provided the
        // CountryCodes array is not empty.
        spinner.setSelection(0);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @OnClick(R.id.frag_login_btn_login)
    public void onLoginClick() {
        if (isInputValid()) {
            loadData();
        } else {
            // No request is sent, and the message has no retry action.
            handleError(getContext(), new Throwable(getContext().getResources().getString(R.string.msg_empty_user_pass)), rootView, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent messageEvent) {
        // Every ResponseEvent reaches each subscriber, so codes from other requests fall through
        // to default.
        switch (messageEvent.getCode()) {
            case 1170001:
                Analytics.getInstance().trackEvent("User", "SuccessLogin");
                onLoginSuccess();
                // The broadcast action is the simple name of LoginRegisterNewActivity, so only
                // receivers registered for that string get it.
                LocalBroadcastManager.getInstance(getActivity())
                        .sendBroadcast(new Intent(
                                LoginRegisterNewActivity.class.getSimpleName())
                        );
                // Finishing goes through a second request, so its answer arrives below as code
                // 1170002.
                RequestManager.getInstance(getContext()).execute(new FinishEvent(1170002));
                break;
            case 1170002:
                // Reached only after the FinishEvent sent above has completed.
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent messageEvent) {
        messageEvent.getThrowable().printStackTrace();
        switch (messageEvent.getCode()) {
            case 1170001:
                // The retry action repeats loadData, which shows a new dialog and reads the fields
                // again.
                handleError(getContext(), messageEvent.getThrowable(), rootView, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LoginNewFragment.this.loadData();
                    }
                });
                hideLoadingDialog();
                break;
            case 1170002:
                // In the PerceptionException case the error is shown with its code and
                // description. Both branches hide the loading dialog.
                if (messageEvent.getThrowable() instanceof PerceptionException) {
                    PerceptionException perceptionException = (PerceptionException) messageEvent.getThrowable();
                    handleError(getContext(), new PerceptionException(perceptionException.getCode(), perceptionException.getDescription()), rootView, null);
                    hideLoadingDialog();
                } else {
                    hideLoadingDialog();
                }
                break;
            default:
                break;
        }
    }



    private void showLoadingDialog() {
        this.loadingDialog = new LoadingDialog();
        loadingDialog.configure(R.string.title_please_wait, null, null, null, true, new DialogActionListener() {
            @Override
            public void onCancel() {
                if (subscription != null) subscription.unsubscribe();
            }

            @Override
            public void onConfirm() {

            }
        });
        this.loadingDialog.show(getFragmentManager(), "ShowLoadingDialog");
    }


    private void hideLoadingDialog() {
        // Dismisses only a visible dialog, so repeated calls from the error branches do nothing
        // extra.
        if (loadingDialog != null && loadingDialog.isVisible()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void loadData() {
        showLoadingDialog();
        // toFullNumber combines the selected country entry with the typed number to form the login
        // username.
        username = PhoneUtils.toFullNumber(spinner.getSelectedItem().toString(), phoneNumberEditTxt.getText().toString());
        password = passwordEditTxt.getText().toString();
        // Code 1170001 ties this request to the success and error handlers above.
        RequestManager.getInstance(getContext()).execute(new LoginRequest(1170001, username, password));
    }


    @OnClick(R.id.frag_login_btn_register)
    public void onRegisterClick() {
        // The fragment is replaced without addToBackStack, so Back does not return to the login
        // form.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_login, new EnrollmentFragment()).commit();
    }
    @OnClick(R.id.frag_login_btn_forget)
    public void onForgetClick() {
        // Tracks the event before swapping to the password reset screen, also without a back stack
        // entry.
        Analytics.getInstance().trackEvent("User", "ForgetPassword");
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_login, new ForgotPassFragment()).commit();
    }
}
