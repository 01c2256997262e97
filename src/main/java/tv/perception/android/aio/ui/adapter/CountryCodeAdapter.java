package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elvedor.aio.logic.util.PhoneUtils;

/**
 * Country choices of the sign-in screens. The items stay as given ("dialCode,countryCode", e.g.
 * "98,IR"), since the screens read the selected item back; rows show them as "IR +98".
 */
public class CountryCodeAdapter extends ArrayAdapter<String> {

    public CountryCodeAdapter(Context context, String[] countries) {
        super(context, android.R.layout.simple_spinner_item, countries);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    private String label(int position) {
        String entry = getItem(position);
        return PhoneUtils.getCountryCode(entry) + " +" + PhoneUtils.getDialCode(entry);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ((TextView) view).setText(label(position));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        ((TextView) view).setText(label(position));
        return view;
    }
}
