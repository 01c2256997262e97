/*
 * On every broadcast received, resets PriceFormatter's format only when Preferences holds no
 * locale; when a locale is stored, the formatter is left as it is.
 */
package tv.perception.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import tv.perception.android.data.Preferences;
import tv.perception.android.helper.PriceFormatter;

public class LocaleChangedReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if(Preferences.getLocale() == null) {
			PriceFormatter.resetFormat();
		}
	}

}
