/*
 * Shows the phone-entry screen for either registration or password recovery. The title is chosen
 * from a new-user flag, country codes are offered in a spinner, and a known phone number is
 * prefilled. The number and flag come from the fragment arguments on first creation and from saved
 * state afterwards; onSaveInstanceState writes them back under the same keys. onCreateView binds
 * the views, loads that state and asks for the SMS receive permission, and onViewCreated then
 * fills the widgets from the state already loaded.
 */
package tv.perception.android.aio.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.adapter.CountryCodeAdapter;

/**
 * Fragment for registration screens
 */
public class RegisterFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {

    /**
     * Request code handed to requestPermissions, so the permission result can be matched to this
     * request.
     */
    private static final int MY_PERMISSION_REQUEST = 950;

    @BindView(R.id.et_phone_number)
    EditText phoneNumberEditTxt;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.root)
    View view;
    @BindView(R.id.txt_registration_title)
    TextView txtTitleMsg;

    private Unbinder unbinder;
    private String phoneNumber;
    private boolean newUser;

    @Override
    public void onSetup() throws JSONException, NoSuchAlgorithmException, IllegalAccessException {

    }


    @SuppressWarnings("ConstantConditions")
    private void requestSmsPermission() {
        //permission is automatically granted on sdk<23 upon installation
        if (Build.VERSION.SDK_INT < 23)
            return;

        // The returned value is compared with PERMISSION_GRANTED, and any other value leads to a
        // request.
        if (android.support.v4.b.a_2.a(getActivity(), Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.RECEIVE_SMS)) {
            }

            // Asking through the fragment rather than the activity delivers the result to this
            // fragment.
            requestPermissions(new String[]{Manifest.permission.RECEIVE_SMS}, MY_PERMISSION_REQUEST);
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_register, container, false);
        // The unbinder is kept for onDestroyView, and the bound fields are valid only between
        // these two calls.
        unbinder = ButterKnife.bind(this, v);

        // On first creation getArguments is dereferenced without a check, so the fragment must be
        // created with an arguments bundle. A missing key yields null for phoneNumber and false
        // for newUser.
        if (savedInstanceState == null) {
            phoneNumber = getArguments().getString("phoneNumber");
            newUser = getArguments().getBoolean("isNewUser");
        } else {
            phoneNumber = savedInstanceState.getString("phoneNumber");
            newUser = savedInstanceState.getBoolean("isNewUser");
        }

        // Runs on every view creation, but a request is made only while the permission is not
        // held.
        requestSmsPermission();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_pin_code)
    public void onPinCodeBtnClick() {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones read in onCreateView, so a recreated fragment restores the
        // same number and mode.
        outState.putString("phoneNumber", phoneNumber);
        outState.putBoolean("isNewUser", newUser);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        spinner.setOnItemSelectedListener(this);
        String[] items = getResources().getStringArray(R.array.CountryCodes);
        CountryCodeAdapter adapter = new CountryCodeAdapter(getActivity(), items);
        // Apply the adapter to the spinner
        spinner.setAdapter(adapter);
        // Index 0 of the CountryCodes array is the initial choice.
        spinner.setSelection(0);

        if (newUser) {
            txtTitleMsg.setText(R.string.msg_enter_phone_num_to_register);
        } else {
            txtTitleMsg.setText(R.string.msg_enter_phone_num_to_recover_pass);
        }
        // A null or empty number leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(phoneNumber))
            phoneNumberEditTxt.setText(phoneNumber);

    }
}
