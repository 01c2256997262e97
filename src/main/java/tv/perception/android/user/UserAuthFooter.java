/*
 * Footer view shown on the sign-in screens, with three tappable rows. Two of them open provider
 * pages in WebViewActivity, and the third opens the phone dialer with a support number.
 */
package tv.perception.android.user;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import tv.perception.android.R;
import tv.perception.android.WebViewActivity;

public class UserAuthFooter extends RelativeLayout  implements View.OnClickListener {
    /**
     * Used by onClick both as an Activity for WebViewActivity.start and to launch the dialer, so
     * this view must be built with an Activity context.
     */
    Context context;

    public UserAuthFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        inflate(context, R.layout.user_auth_footer, this);

        findViewById(R.id.lytContactUs).setOnClickListener(this);
        findViewById(R.id.lytFaq).setOnClickListener(this);
        findViewById(R.id.lytPolicy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lytFaq :
                WebViewActivity.start((Activity) context , "https://www.provider.example/faq");
                break;
            case R.id.lytPolicy :
                WebViewActivity.start((Activity) context , "https://www.provider.example/privacy");
                break;
            case R.id.lytContactUs :
                // ACTION_DIAL only fills in the number in a dialer, and the user still has to
                // place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:+15550100"));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // No dialer on this device.
                }
                break;
        }
    }
}
