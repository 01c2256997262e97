package tv.perception.android.aio.ui.listener;

/**
 * Buttons of a LoadingDialog. The dialog calls onPositiveClick() for its positive button and
 * onNegativeClick() for the negative one or when it is cancelled. The screens name these actions
 * differently, so each name hands on to the next one: positive goes to onConfirm(), onPositive()
 * and onLaunch(); negative to onCancel(), onNegative(), onAbort() and onExit(). A listener
 * overrides the one name it uses.
 */
public abstract class DialogActionListener {

    public void onPositiveClick() {
        onConfirm();
    }

    public void onConfirm() {
        onPositive();
    }

    public void onPositive() {
        onLaunch();
    }

    public void onLaunch() {
    }

    public void onNegativeClick() {
        onCancel();
    }

    public void onCancel() {
        onNegative();
    }

    public void onNegative() {
        onAbort();
    }

    public void onAbort() {
        onExit();
    }

    public void onExit() {
    }
}
