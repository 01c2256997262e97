/*
 * Runs a subscription purchase screen as a chain of server requests. Each request goes out through
 * RequestManager with a numeric code, and the two onMessageEvent handlers route the response or
 * error event with that code to the next step. Loading starts in reload with an IPG login, or a
 * password prompt when no IPG token is stored. A service-list check follows, then a subscription
 * that returns the invoice amounts and id, then a request whose answer is read as wallet
 * information. The user then pays by bank link, by mobile charge confirmed with a code, or from
 * the wallet, and a success view shows the Silver end date. Invoice id, verification id, prices
 * and the IPG token pass between these steps through fields, so each step relies on earlier ones
 * having filled them.
 */
package tv.perception.android.aio.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.purchase.request.IpgPaymentRequest;
import com.elvedor.aio.logic.api.purchase.request.MobilePaymentRequest;
import com.elvedor.aio.logic.api.purchase.request.RegisterInvoiceRequest;
import com.elvedor.aio.logic.api.purchase.request.SubscribeServiceRequest;
import com.elvedor.aio.logic.api.purchase.request.VerifyAndPayRequest;
import com.elvedor.aio.logic.api.purchase.request.WalletInfoRequest;
import com.elvedor.aio.logic.api.purchase.request.WalletPaymentRequest;
import com.elvedor.aio.logic.api.purchase.response.IpgPaymentResponse;
import com.elvedor.aio.logic.api.purchase.response.RegisterInvoiceResponse;
import com.elvedor.aio.logic.api.purchase.response.ServiceListResponse;
import com.elvedor.aio.logic.api.purchase.response.StartTransactionResponse;
import com.elvedor.aio.logic.api.purchase.response.VerifyAndPayResponse;
import com.elvedor.aio.logic.api.purchase.response.WalletInfoResponse;
import com.elvedor.aio.logic.api.purchase.response.WalletTransactionResponse;
import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.logic.util.DateFormatter;
import com.elvedor.aio.logic.util.FeatureFlags;
import com.elvedor.aio.logic.util.LanguageUtils;
import com.elvedor.aio.logic.util.Logger;
import com.elvedor.aio.webservices.baran.models.buyable.GetServiceListModel;
import com.elvedor.aio.webservices.baran.models.buyable.outputModel.services_getMandatoryServiceList;
import com.elvedor.aio.webservices.baran.models.financial.DCB_startTransactionModel;
import com.elvedor.aio.webservices.baran.models.financial.DCB_verifyAndPayModel;
import com.elvedor.aio.webservices.baran.models.financial.RegisterInvoiceModel;
import com.elvedor.aio.webservices.baran.models.financial.WalletTransactionModel;
import com.elvedor.aio.webservices.baran.models.financial.Wallet_getInformationModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ProfileBasicMobileModel;
import com.b.a.d.aj;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.PurchaseActivity;
import tv.perception.android.aio.ui.fragment.dialogs.InputDialog;
import tv.perception.android.aio.ui.fragment.dialogs.LoadingDialog;
import tv.perception.android.aio.ui.listener.DialogActionListener;
import tv.perception.android.aio.ui.listeners.PaymentListener;
import tv.perception.android.aio.ui.listeners.ProfileListener;
import tv.perception.android.aio.ui.listener.UsernameSelectListener;

/**
 * The InputDialog instances are given this fragment as their target, and the typed code or
 * password comes back through onVerifyCodeEntered and onPasswordEntered.
 */
public class PurchaseFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, UsernameSelectListener, PaymentListener, ProfileListener {

    private String pendingText = null;
    private PurchaseActivity activity;
    private String selectedServiceName = "";
    /**
     * Set from the last active mandatory service found by checkMandatoryServices; compared with
     * silverServiceId to decide whether the user already holds Silver.
     */
    private String selectedServiceId = "";
    /**
     * Id of the service named exactly "Silver"; the comparison is case-sensitive, unlike the one
     * in showSilverEndDate.
     */
    private String silverServiceId = "";
    /**
     * Stays null until a successful invoice registration, and every payment path sends it, so
     * payments made before that carry no invoice.
     */
    private String invoiceId = null;
    /**
     * Returned by the mobile start-transaction step and sent back together with the PIN in
     * VerifyAndPayRequest.
     */
    private String verificationId = "";
    private String pinCode = "";
    /**
     * Invoice amounts from handleRegisterInvoice. itemTotal stays 0 until then, which keeps the
     * price block hidden, and it is the value compared with the wallet balance.
     */
    private float itemPrice = 0;
    private float itemVat = 0;
    private float itemTotal = 0;
    /**
     * Starts as the token stored in the session, is replaced by a typed password in
     * onPasswordEntered, and is written back to the session once an IPG response arrives.
     */
    private String ipgToken = null;

    @BindView(R.id.buy_section)
    ScrollView buySection;
    @BindView(R.id.success_notification)
    LinearLayout successNorification;
    @BindView(R.id.success_logo)
    ImageView successLogo;
    @BindView(R.id.success_buy_end_time)
    TextView successBuyEndTime;
    @BindView(R.id.title_wallet_amount)
    TextView title_wallet_amount;
    @BindView(R.id.wallet_amount)
    TextView wallet_amount;
    @BindView(R.id.wallet_amount_error)
    TextView wallet_amount_error;
    @BindView(R.id.wallet_amount_rial)
    TextView wallet_amount_rial;
    @BindView(R.id.row_peyment_method_item2)
    LinearLayout row_peyment_method_item2;
    @BindView(R.id.row_peyment_method_item3)
    LinearLayout row_peyment_method_item3;
    @BindView(R.id.tv_item_price)
    TextView tv_item_price;
    @BindView(R.id.tv_item_vat)
    TextView tv_item_vat;
    @BindView(R.id.tv_item_total)
    TextView tv_item_total;
    @BindView(R.id.tv_arrow1)
    TextView tv_arrow1;
    @BindView(R.id.tv_arrow2)
    TextView tv_arrow2;
    @BindView(R.id.tv_arrow3)
    TextView tv_arrow3;
    @BindView(R.id.view_root)
    View view_root;

    View rootView;
    private Unbinder unbinder;

    private LoadingDialog loadingDialog;
    private InputDialog verifyCodeDialog;
    private InputDialog passwordDialog;

    /**
     * Both read from the fragment arguments; only when both are true does an IPG response switch
     * straight to the success view.
     */
    private boolean isIpg;
    private boolean isIpgSuccess;


    @OnClick(R.id.row_peyment_method_item1)
    public void onBankPaymentClick() {
        // The bank link needs both the session token and a registered invoice. Without either, it
        // shows the failure message instead of opening a browser.
        if (!TextUtils.isEmpty(SessionManager.getInstance().getToken()) && !TextUtils.isEmpty(invoiceId)) {
            String link = buildIpgUrl(SessionManager.getInstance().getToken(), invoiceId);
            Logger.log("PurchaseFragment", "Link for invoice: " + invoiceId);

            // Opens the payment page in an external handler through ACTION_VIEW; the result
            // returns through the app link built in buildIpgUrl, not through this fragment.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } else {
            handleError(
                    getContext(),
                    new Throwable(getActivity().getResources().getString(R.string.msg_payment_unsuccessfull)),
                    rootView,
                    null
            );
        }
    }


    @OnClick(R.id.row_peyment_method_item2)
    public void onMobilePaymentClick() {
        showLoadingDialog();
        // Drops the first two characters of the stored mobile number; a number shorter than two
        // characters makes substring throw. The answer comes back under 1080004 and reaches
        // handleStartTransaction.
        RequestManager.getInstance(getContext()).send(new MobilePaymentRequest(
                1080004,
                SessionManager.getInstance().getToken(),
                invoiceId,
                SessionManager.getInstance().getMobileNumber().substring(2)));
    }

    @OnClick(R.id.row_peyment_method_item3)
    public void onWalletPaymentClick() {
        showLoadingDialog();
        // The answer comes back under 1080007 and reaches handleWalletTransaction. The wallet row
        // can be made unclickable by handleWalletInformation when the balance is too low.
        RequestManager.getInstance(getContext()).send(new WalletPaymentRequest(
                1080007, invoiceId, SessionManager.getInstance().getToken()));
    }

    @OnClick(R.id.returnBackButton)
    public void onReturnBackButton() {
        getActivity().finish();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Second step of mobile payment: closes the loading dialog opened by onMobilePaymentClick,
     * keeps the verification id and asks the user for the code sent to them.
     */
    private void handleStartTransaction(DCB_startTransactionModel startParams) {
        dismissLoadingDialog();
        if (startParams != null && startParams.isSuccess()) {
            verificationId = startParams.data1.get_verificationId();
            Logger.log("PurchaseFragment", "verificationId : " + verificationId);
            showVerifyCodeDialog();
        } else {
            handleError(
                    getContext(),
                    new Throwable(getActivity().getResources().getString(R.string.msg_payment_unsuccessfull)),
                    rootView,
                    null
            );
        }
    }

    /**
     * Final step of mobile payment. On success it shows the mobile success view and asks, under
     * 1080009, for the data that showSilverEndDate uses. On failure it reports the error and
     * closes the activity.
     */
    private void handleVerifyAndPay(DCB_verifyAndPayModel verifyAndPay) {

        if (verifyAndPay != null && verifyAndPay.isSuccess()) {
            Logger.log("PurchaseFragment", "isSimCharged : " + verifyAndPay.data1.get_isSimCharged());
            Logger.log("PurchaseFragment", "isTrnPerformedOnCRM : " + verifyAndPay.data1.get_isTrnPerformedOnCRM());
            Logger.log("PurchaseFragment", "transactionCode : " + verifyAndPay.data1.get_transactionCode());
            buySection.setVisibility(View.GONE);
            successNorification.setVisibility(View.VISIBLE);
            successLogo.setImageResource(R.drawable.success_mobile);

            // showLoadingDialog replaces the field with a new dialog, so the one opened in
            // onVerifyCodeEntered is no longer reachable through dismissLoadingDialog.
            showLoadingDialog();
            RequestManager.getInstance(getContext()).send(new WalletInfoRequest(
                    1080009, SessionManager.getInstance().getToken()));
        } else {
            dismissVerifyCodeDialog();
            handleError(
                    getContext(),
                    new Throwable(getActivity().getResources().getString(R.string.msg_payment_unsuccessfull)),
                    rootView,
                    null
            );
            // finish runs right after handleError queues its message, so the message may not be
            // seen for long before the screen closes.
            getActivity().finish();
        }
    }
    /**
     * Fills the invoice fields from the subscription response, then sends the request under
     * 1080006 whose answer goes to handleWalletInformation.
     */
    private void handleRegisterInvoice(RegisterInvoiceModel register) {

        if (register != null && register.isSuccess()) {
            itemPrice = register.data1.get_amount();
            Logger.log("PurchaseFragment", "item_price : " + itemPrice);

            itemVat = register.data1.get_vatAmount();
            Logger.log("PurchaseFragment", "item_vat : " + itemVat);

            itemTotal = register.data1.get_toBePaidAmount();
            Logger.log("PurchaseFragment", "item_total : " + itemTotal);

            invoiceId = register.data1.get_invoiceId();
            Logger.log("PurchaseFragment", "item_invoiceID : " + invoiceId);

            // Sent only on success, so a failed registration stops the chain here with itemTotal
            // still 0.
            RequestManager.getInstance(getContext()).send(new RegisterInvoiceRequest(
                    1080006, SessionManager.getInstance().getToken()));

        }
        // Runs on success and failure alike; with itemTotal at 0 it leaves the price block hidden.
        updatePriceViews();
        dismissLoadingDialog();
    }
    /**
     * Wallet payment result. On success it shows the wallet success view and requests the 1080009
     * data; the loading dialog from onWalletPaymentClick stays open until showSilverEndDate
     * dismisses it.
     */
    private void handleWalletTransaction(WalletTransactionModel walletTransaction) {
        if (walletTransaction != null && walletTransaction.isSuccess()) {
            Logger.log("PurchaseFragment", "isSuccess : " + walletTransaction.isSuccess());
            buySection.setVisibility(View.GONE);
            successNorification.setVisibility(View.VISIBLE);
            successLogo.setImageResource(R.drawable.success_wallet);

            RequestManager.getInstance(getContext()).send(new WalletInfoRequest(
                    1080009, SessionManager.getInstance().getToken()));
        } else {
            dismissVerifyCodeDialog();
            handleError(
                    getContext(),
                    new Throwable(getActivity().getResources().getString(R.string.msg_payment_unsuccessfull)),
                    rootView,
                    null
            );
            getActivity().finish();
        }
    }


    /**
     * Shows the balance and enables or disables the wallet row by comparing it with the invoice
     * total.
     */
    private void handleWalletInformation(Wallet_getInformationModel walletInformationModel) {
        if (walletInformationModel!=null && walletInformationModel.isSuccess()){
            // intValue keeps only the integer part within int range before widening to long; for
            // example, a balance of 15000.7 becomes 15000.
            long totalBalance=walletInformationModel.getData().getTotalBalance().intValue();
            Logger.log("PurchaseFragment", "totalBalance : " + totalBalance);
            // Formatted with the current app locale so the digits match the chosen language.
            aj Format = aj.a(LanguageUtils.getLocale());
            wallet_amount.setText(Format.a(totalBalance));

            // Wallet payment is only possible when the balance covers the total
            if (itemTotal>totalBalance){
                wallet_amount_error.setVisibility(View.VISIBLE);
                wallet_amount.setTextColor(wallet_amount_error.getTextColors());
                wallet_amount_rial.setTextColor(wallet_amount_error.getTextColors());
                // Example: total 12000 and balance 10000 give 12000 > 10000, so the error text
                // shows, the amounts take the error colour and the wallet row stops taking clicks.
                row_peyment_method_item3.setClickable(false);
            }else {
                wallet_amount_error.setVisibility(View.GONE);
                // Borrows the colours of the total text view so the balance returns to normal
                // styling when it is sufficient.
                wallet_amount.setTextColor(tv_item_total.getTextColors());
                wallet_amount_rial.setTextColor(tv_item_total.getTextColors());
                row_peyment_method_item3.setClickable(true);
            }
        }else {
            dismissVerifyCodeDialog();
            // The retry action repeats the 1080006 request directly instead of restarting the
            // whole chain through reload.
            handleError(
                    getContext(),
                    new Throwable(getActivity().getResources().getString(R.string.msg_wallet_get_information_unsuccessfull)),
                    rootView,
                    new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissVerifyCodeDialog();
                    RequestManager.getInstance(getContext()).send(new RegisterInvoiceRequest(
                            1080006, SessionManager.getInstance().getToken()));
                }
            });
        }
    }

    /**
     * Closes the last loading dialog, then shows the end date of any service whose name matches
     * "silver" ignoring case; with several matches, the last one's date stays.
     */
    private void showSilverEndDate(GetServiceListModel serviceList) {
        dismissLoadingDialog();
        for (services_getMandatoryServiceList service : serviceList.getMandatoryServices()) {
            if (service.name.equalsIgnoreCase("silver")) {
                successBuyEndTime.setText(String.format(getString(R.string.pl_success_buy_end_time),
                        DateFormatter.formatDate(service.toDate)));
                successBuyEndTime.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * getArguments must not be null here; a missing key reads as false.
     */
    private void readArguments() {
        isIpg = getArguments().getBoolean("isIPG", false);
        isIpgSuccess = getArguments().getBoolean("isIPGIsSuccess", false);

    }

    private void showVerifyCodeDialog() {
        verifyCodeDialog = new InputDialog();
        // Makes this fragment the dialog's target, so the entered code is delivered to
        // onVerifyCodeEntered.
        verifyCodeDialog.setTargetFragment(this, 0);
        verifyCodeDialog.setContent(true,
                getActivity().getResources().getString(R.string.title_dialog_verfy_code),
                getActivity().getResources().getString(R.string.msg_dialog_plz_insert_verify_code),
                getActivity().getResources().getString(R.string.hint_dialog_pincode));
        verifyCodeDialog.show(getFragmentManager(), "VerifyCodeDialog");
    }

    private void showPasswordDialog() {
        passwordDialog = new InputDialog();
        // Same dialog class as the verify prompt, but its answer arrives in onPasswordEntered.
        passwordDialog.setTargetFragment(this, 0);
        passwordDialog.setContent(false,
                activity.getResources().getString(R.string.title_pass_dialog_title),
                activity.getResources().getString(R.string.title_pass_dialog_mess),
                activity.getResources().getString(R.string.title_pass_dialog_title));
        passwordDialog.show(getFragmentManager(), "PasswordDialog");
    }

    private void updatePriceViews() {

        // A zero total means no invoice has been registered yet, so the block set to GONE in
        // onCreateView stays hidden.
        if (itemTotal != 0) {
            view_root.setVisibility(View.VISIBLE);

            aj Format = aj.a(LanguageUtils.getLocale());
            // Method c of the formatter is used for prices, while the wallet balance uses method
            // a.
            tv_item_price.setText(Format.c(itemPrice));
            tv_item_vat.setText(Format.c(itemVat));
            tv_item_total.setText(Format.c(itemTotal));
        }
    }

    private void showLoadingDialog() {
        // Each call builds a new dialog and overwrites the field, so only the most recently shown
        // one can be closed by dismissLoadingDialog.
        loadingDialog = new LoadingDialog();
        loadingDialog.setup(R.string.title_please_wait, null, null, null, true, new DialogActionListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });
        loadingDialog.show(getFragmentManager(), "ShowLoadingDialog");
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // Hides the mobile payment row when its feature flag is off; the row is still bound and
        // its click handler stays in place.
        if (!FeatureFlags.getInstance().isMobilePaymentEnabled()) {
            row_peyment_method_item2.setVisibility(View.GONE);
        }
        // Starts the request chain only after the views are created, because every handler writes
        // to bound views.
        reload();
    }

    private void dismissLoadingDialog() {
        // Dismissing only when visible keeps repeated calls harmless, for example when an error
        // arrives after the dialog has already closed.
        if (loadingDialog != null && loadingDialog.isVisible()) {
            loadingDialog.dismiss();
        }
    }

    private void dismissVerifyCodeDialog() {
        if (verifyCodeDialog != null && verifyCodeDialog.isVisible()) {
            verifyCodeDialog.dismiss();
        }
    }

    private void dismissPasswordDialog() {
        if (passwordDialog != null && passwordDialog.isVisible()) {
            passwordDialog.dismiss();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Nothing beyond the base state is saved, so invoice, verification and price fields are empty
     * again after the fragment is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_purchase, container,
                false);
        // Binding must come before the arrow and visibility calls below, which use the bound
        // views.
        unbinder = ButterKnife.bind(this, rootView);
        // The cast requires the host to be a PurchaseActivity; reload relies on this reference for
        // hideLoading.
        activity = (PurchaseActivity) getActivity();
        String currentLang =
                LanguageUtils.getLanguage(getActivity());

        // Persian layouts get a leading left arrow and English layouts a trailing right arrow; any
        // other language keeps the layout's default.
        if (currentLang.equals("fa")) {

            tv_arrow1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_payment_arrow_left, 0, 0, 0);
            tv_arrow2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_payment_arrow_left, 0, 0, 0);
            tv_arrow3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_payment_arrow_left, 0, 0, 0);

        } else if (currentLang.equals("en")) {
            tv_arrow1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_payment_arrow_right, 0);
            tv_arrow2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_payment_arrow_right, 0);
            tv_arrow3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_payment_arrow_right, 0);
        }
        // Price block stays hidden until updatePriceViews sees a non-zero total or an IPG success
        // shows it.
        view_root.setVisibility(View.GONE);
        // Read here, before onViewCreated calls reload, which uses it to choose between the login
        // request and the password prompt.
        ipgToken = SessionManager.getInstance().getIpgToken();
        readArguments();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        // Registered in onAttach and removed in onDetach, so events are received even while the
        // view is destroyed and bound views are unbound.
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Error counterpart to the response handler. Both dialogs are closed first, then the request
     * code selects the recovery; most codes offer a retry that restarts the chain through reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent error) {

        error.getError().printStackTrace();
        dismissVerifyCodeDialog();
        dismissLoadingDialog();

        switch (error.getCode()) {
            case 1080001:
                handleError(
                        getContext(),
                        error.getError(),
                        rootView,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reload();
                            }
                        }
                );
                break;

            case 1080002:
                handleError(
                        getContext(),
                        error.getError(),
                        rootView,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reload();
                            }
                        }
                );

                // For a failed subscription, the activity closes 3000 ms after the message, which
                // gives the retry action little time to be used.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().finish();
                    }
                }, 3000);
                break;

            case 1080003:
                dismissVerifyCodeDialog();
                handleError(
                        getContext(),
                        error.getError(),
                        rootView,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reload();
                            }
                        }
                );
                // A failed verification closes the activity right away, so the retry action queued
                // just above cannot be used.
                getActivity().finish();
                break;

            case 1080004:
                handleError(
                        getContext(),
                        error.getError(),
                        rootView,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reload();
                            }
                        }
                );
                break;

            case 1080005:

                handleError(
                        getContext(),
                        error.getError(),
                        rootView,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reload();
                            }
                        }
                );
                break;

            case 1080006:

                handleError(
                        getContext(),
                        error.getError(),
                        rootView,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reload();
                            }
                        }
                );
                break;

            case 1080007:

                handleError(
                        getContext(),
                        error.getError(),
                        rootView,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reload();
                            }
                        }
                );
                break;
            case 1080008:
                // Error 1080008 comes from the password login and is shown inside the open
                // password dialog instead of as a general error.
                passwordDialog.showInputError();
                break;
            case 1080009:
                // No retry is offered here, because the payment has already succeeded before this
                // request is made.
                handleError(
                        getContext(),
                        error.getError(),
                        rootView,
                        null
                );
                break;
        }
    }

    /**
     * Routes each response to its step by the request code; every branch casts the event to the
     * response type expected for that code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {
        switch (event.getCode()) {

            case 1080001:
                checkMandatoryServices(((ServiceListResponse) event).getResult());
                break;

            case 1080002:
                handleRegisterInvoice(((RegisterInvoiceResponse) event).getResult());
                break;

            case 1080003:
                handleVerifyAndPay(((VerifyAndPayResponse) event).getResult());
                break;

            case 1080004:
                handleStartTransaction(((StartTransactionResponse) event).getResult());
                break;

            // After a typed password succeeds, the password dialog closes and handling continues
            // exactly as for the stored-token login under 1080005.
            case 1080008:
                dismissPasswordDialog();
                // falls through
            case 1080005:
                String usernameOfIPG = ((IpgPaymentResponse) event).getResult();
                // Stores the token that just worked, so the next reload skips the password prompt.
                SessionManager.getInstance().setIpgToken(ipgToken);
                SessionManager.getInstance().setUsername(usernameOfIPG);

                // When the screen was opened after a successful IPG payment, it goes straight to
                // the success view and to the 1080009 data for the end date.
                if (isIpg && isIpgSuccess) {
                    buySection.setVisibility(View.GONE);
                    successNorification.setVisibility(View.VISIBLE);
                    successLogo.setImageResource(R.drawable.success_ipg);

                    view_root.setVisibility(View.VISIBLE);
                    RequestManager.getInstance(getContext()).send(new WalletInfoRequest(
                            1080009, SessionManager.getInstance().getToken()));
                } else{
                    // Otherwise the chain goes on under 1080001, whose response is read as a
                    // service list and passed to checkMandatoryServices.
                    RequestManager.getInstance(getContext()).send(new WalletInfoRequest(
                            1080001, SessionManager.getInstance().getToken()));
                }
                break;
            case 1080006:
                // Reached from handleRegisterInvoice and from the retry in
                // handleWalletInformation.
                handleWalletInformation(((WalletInfoResponse) event).getResult());
                break;
            case 1080007:
                handleWalletTransaction(((WalletTransactionResponse) event).getResult());
                break;
            case 1080009:
                // The response for 1080009 is read as a service list, which is what
                // showSilverEndDate needs.
                showSilverEndDate(((ServiceListResponse) event).getResult());
                break;
        }
    }

    @Override
    public void onProfileLoaded(ProfileBasicMobileModel profile) {

    }

    @Override
    public void reload() {
        // The host's loading view is hidden before this fragment shows its own dialogs.
        activity.hideLoading();

        // With no stored token the user must type the password; its answer returns under 1080008
        // rather than 1080005.
        if (ipgToken == null || ipgToken.equals("")) {
            showPasswordDialog();

        } else {

            showLoadingDialog();
            // The mobile number is split after its second character; for example, 12345 is sent as
            // 12 and 345.
            RequestManager.getInstance(getContext()).send(new IpgPaymentRequest(
                    1080005,
                    SessionManager.getInstance().getMobileNumber().substring(0, 2),
                    SessionManager.getInstance().getMobileNumber().substring(2),
                    SessionManager.getInstance().getIpgToken()));
        }
    }

    @Override
    public void onVerifyCodeEntered(String pass) {
        // Stored with verificationId and invoiceId, which must already hold values from the
        // start-transaction and invoice steps.
        pinCode = pass;

        RequestManager.getInstance(getContext()).send(new VerifyAndPayRequest(
                1080003,
                pinCode,
                verificationId,
                invoiceId,
                SessionManager.getInstance().getToken()));

        // The verify dialog is closed before the loading dialog opens; the answer arrives under
        // 1080003 in handleVerifyAndPay.
        dismissVerifyCodeDialog();
        showLoadingDialog();
    }

    @Override
    public void onPasswordEntered(String password) {
        // Kept in the field right away, but written to the session only when the login response
        // arrives.
        ipgToken = password;
        RequestManager.getInstance(getContext()).send(new IpgPaymentRequest(
                1080008,
                SessionManager.getInstance().getMobileNumber().substring(0, 2),
                SessionManager.getInstance().getMobileNumber().substring(2),
                ipgToken));
    }

    @Override
    public void onVerifyCodeDialogClosed() {
        dismissVerifyCodeDialog();
    }

    @Override
    public void onPasswordDialogClosed() {
        dismissPasswordDialog();
    }

    /**
     * Decides whether a purchase is needed. The last active service becomes the selected one, and
     * if it is Silver the user is told they already hold it and the activity closes on OK. If
     * neither an active service nor Silver is found, both ids stay empty and compare equal, which
     * leads to the same message.
     */
    public void checkMandatoryServices(GetServiceListModel serviceList) {

        for (int i = 0; i < serviceList.getMandatoryServices().size(); i++) {
            Logger.log("PurchaseFragment", "No" + i + " : " + serviceList.getMandatoryServices().get(i).name + " " + serviceList.getMandatoryServices().get(i).isActive);

            if (serviceList.getMandatoryServices().get(i).isActive) {
                selectedServiceName = serviceList.getMandatoryServices().get(i).name;
                selectedServiceId = serviceList.getMandatoryServices().get(i).id;
            }

            if (serviceList.getMandatoryServices().get(i).name.equals("Silver")) {
                silverServiceId = serviceList.getMandatoryServices().get(i).id;
            }
        }
        // Equal ids mean the active service is already Silver, so nothing is bought.
        if (silverServiceId.equals(selectedServiceId)) {
            dismissLoadingDialog();
            Snackbar snackbar = Snackbar.make(rootView, getContext().getResources().getString(R.string.already_subscribed), Snackbar.LENGTH_INDEFINITE)
                    .setAction(getContext().getResources().getString(R.string.mdtp_ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getActivity().finish();
                        }
                    });

            snackbar.setActionTextColor(getContext().getResources().getColor(R.color.color_primary));
            TextView snackbar_text = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            // The Snackbar's own text view is looked up by its id so its colour can be set to
            // white.
            snackbar_text.setTextColor(Color.WHITE);
            snackbar.show();
        } else {

            // Requests a change from the current service to Silver; its response under 1080002
            // registers the invoice in handleRegisterInvoice.
            RequestManager.getInstance(getContext()).send(new SubscribeServiceRequest(
                    1080002,
                    SessionManager.getInstance().getToken(),
                    silverServiceId,
                    selectedServiceId));
        }
    }

    /**
     * Builds the bank payment page link with the invoice, the session token and an encoded
     * redirect link that points back into the app.
     */
    private String buildIpgUrl(String token, String invoiceUid) {
        // Redirect link leads back into the app through its own URL scheme
        String siteRoot = "https://my.payportal.example";
        // Turns the web root into the app's own URL scheme, so the payment page returns to the app
        // rather than to a browser page.
        siteRoot = siteRoot.replace("https", "payportal");
        siteRoot += "/#/ipg";

        try {
            // Encoded so that the redirect link's slashes, colon and hash travel as a single query
            // value; UTF-8 is always supported, so the catch is not expected to run.
            siteRoot = URLEncoder.encode(siteRoot, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The invoice id and token are appended as given, and the redirect link goes last.
        return "https://my.payportal.example" +
                "/#/ipg_payment_pep?invoice_id=" +
                invoiceUid + "&token=" + token + "&redirect_link=" + siteRoot;
    }
}
