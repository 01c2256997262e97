/*
 * Header view for the sign-in screens that inflates user_auth_header into itself when built from
 * XML, and adds no behaviour of its own.
 */
package tv.perception.android.user;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import tv.perception.android.R;

public class UserAuthHeader extends RelativeLayout {
    public UserAuthHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.user_auth_header, this);
    }
}
