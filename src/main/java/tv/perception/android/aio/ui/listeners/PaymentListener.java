package tv.perception.android.aio.ui.listeners;

/**
 * The purchase screen's input dialogs: the verification code of a phone payment and the payment
 * portal password were entered, or their dialogs closed.
 */
public interface PaymentListener {

    void onVerifyCodeEntered(String code);

    void onPasswordEntered(String password);

    void onVerifyCodeDialogClosed();

    void onPasswordDialogClosed();
}
