/*
 * Reusable title-less dialog with a text field and up to two buttons, configured by setup() before
 * it is shown. Labels are given as nullable resource ids; a null hides that button or the
 * description. A text watcher enables the left button only while the field is non-empty. The left
 * button reports the text to the listener without closing the dialog, while the right button
 * reports a cancel and then dismisses.
 */
package tv.perception.android.aio.ui.fragment.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.listener.TextDialogListener;

public class EditTextDialog extends BaseDialog {
    
    
    @BindView(R.id.txt_description)
    TextView description;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edit_name)
    EditText editText;
    @BindView(R.id.btn_dialog_left)
    Button btnLeft;
    @BindView(R.id.btn_dialog_right)
    Button btnRight;
    
    /**
     * Nullable resource ids: null hides the button or the description; a null title keeps the
     * layout's text.
     */
    Integer titleRes;
    Integer descriptionRes;
    Integer leftTextRes;
    Integer rightTextRes;
    private TextDialogListener listener;
    private String initialText;
    
    /**
     * Must be called before the view is created; the fields are only read in onCreateView.
     */
    public void setup(Integer titleRes, Integer descriptionRes, Integer leftTextRes, Integer rightTextRes, String initText, TextDialogListener listener) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.leftTextRes = leftTextRes;
        this.rightTextRes = rightTextRes;
        this.listener = listener;
        // A null initText keeps any earlier value, so the field starts empty unless text was given
        // at some point.
        if (initText != null) {
            this.initialText = initText;
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    
        if (getDialog() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_edit_name, container, false);
        
        ButterKnife.bind(this, view);
        // The gray, disabled look here is an initial state; the watcher recomputes it once the
        // initial text is set below.
        if (leftTextRes != null) {
            btnLeft.setText(leftTextRes);
            btnLeft.setTextColor(getResources().getColor(R.color.gray));
            btnLeft.setEnabled(false);
        } else {
            btnLeft.setVisibility(View.GONE);
        }
        
        // The watcher fired by setText below sets the final enabled state.
        btnLeft.setEnabled(true);
        
        if (rightTextRes != null) {
            btnRight.setText(rightTextRes);
        } else {
            btnRight.setVisibility(View.GONE);
        }
    
        if (titleRes != null) {
            title.setText(titleRes);
        }
        
        if (descriptionRes != null) {
            description.setText(descriptionRes);
        } else {
            description.setVisibility(View.GONE);
        }
    
        // The left button is only enabled while some text is entered
        editText.addTextChangedListener(new TextWatcher() {
        
        
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
        
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
        
            @Override
            public void afterTextChanged(Editable s) {
                // Treats null and "" alike; whitespace still counts as text.
                if (TextUtils.isEmpty(s.toString())) {
                    btnLeft.setTextColor(getResources().getColor(R.color.gray));
                    btnLeft.setEnabled(false);
                } else {
                    btnLeft.setTextColor(getResources().getColor(R.color.color_accent));
                    btnLeft.setEnabled(true);
                }
                
            }
        });
        // Placed after the watcher so that setting the text runs afterTextChanged once: a null or
        // empty initialText leaves the left button gray and disabled, anything else colors it with
        // the accent and enables it.
        editText.setText(initialText);
        return view;
    }
    
    /**
     * Does not dismiss; the caller decides when to close, for example after a request succeeds.
     */
    @OnClick(R.id.btn_dialog_left)
    public void onLeftDialogClick() {
        if (listener != null) {
            listener.onConfirm(editText.getText().toString());
        }
    }
    
    /**
     * Notifies before dismissing, so the listener runs while the dialog is still attached.
     */
    @OnClick(R.id.btn_dialog_right)
    public void onRightDialogClick() {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }
}
