package tv.perception.android.aio.ui.listener;

/**
 * Buttons of an EditTextDialog: confirm hands over the entered text (onConfirm, which goes on to
 * onTextEntered for listeners using that name), cancel calls onCancel().
 */
public abstract class TextDialogListener {

    public void onConfirm(String text) {
        onTextEntered(text);
    }

    public void onTextEntered(String text) {
    }

    public void onCancel() {
    }
}
