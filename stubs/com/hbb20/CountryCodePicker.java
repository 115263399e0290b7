package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Replacement for com.hbb20:ccp's country code picker (served only as an AAR whose androidx
 * dependencies can't be had): a Spinner of the regions libphonenumber knows, named in the device's
 * language with their calling code; the device locale's region is selected first.
 */
public class CountryCodePicker extends Spinner {
    private final List<String> regions = new ArrayList<>(PhoneNumberUtil.getInstance().getSupportedRegions());

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        regions.sort(null);
        List<String> names = new ArrayList<>();
        for (String region : regions) {
            names.add(new Locale("", region).getDisplayCountry() + " (+" + callingCode(region) + ")");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
        setSelection(Math.max(0, regions.indexOf(Locale.getDefault().getCountry())));
    }

    private static String callingCode(String region) {
        return String.valueOf(PhoneNumberUtil.getInstance().getCountryCodeForRegion(region));
    }

    public String getSelectedCountryCode() {
        return callingCode(regions.get(getSelectedItemPosition()));
    }
}
