package tv.perception.android.aio.ui.listeners;

import tv.perception.android.aio.ui.listener.TextDialogListener;

/**
 * An EditTextDialog listener that receives the confirmed text as onSubmit.
 */
public abstract class EditTextDialogListener extends TextDialogListener {

    public abstract void onSubmit(String text);

    @Override
    public void onTextEntered(String text) {
        onSubmit(text);
    }
}
