/*
 * Lets the user set the game's base number in NumberGeneratorGame.phoneNumber: typed after a
 * country code, read from the device's own line, or left unchanged. A successful choice closes the
 * screen through onBackPressed, and button colours signal each outcome. Reading the device number
 * needs three permissions. When they are missing, the click requests them with code 100 and
 * onRequestPermissionsResult completes the read.
 */
package com.fenletra;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.hbb20.CountryCodePicker;

import app.contacts.NumberGeneratorGame;

public class StartNumber extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.enternumber);
        final EditText myEditText = findViewById(R.id.editTextNumberDecimal);
        final Button myButton = findViewById(R.id.button);
        final Button myButtonNoNumber = findViewById(R.id.button_without_number);
        final Button myPhonenumberButton = findViewById(R.id.button_own_number);

        myButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset to white on each click, so the green or red set below reflects only this
                // attempt.
                myButton.setBackgroundColor(Color.WHITE);
                CountryCodePicker ccp;
                ccp = findViewById(R.id.ccp);
                String countryCode = ccp.getSelectedCountryCode();
                CharSequence text = myEditText.getText();
                if (!(text.length() == 0)) {
                    try {
                        long val1 = Long.parseLong(countryCode);
                        long val2 = Long.parseLong(text.toString());
                        // Concatenates the digits: code 49 and input 01701234567 parse to 49 and
                        // 1701234567, giving 491701234567. The first parse drops any leading zeros
                        // of the input.
                        long central = Long.parseLong(String.valueOf(val1) + String.valueOf(val2));
                        NumberGeneratorGame.phoneNumber = central;
                        myButton.setBackgroundColor(Color.rgb(144, 237, 197));
                        // For a plain Activity, onBackPressed finishes it and returns to the game.
                        onBackPressed();
                    } catch (NumberFormatException e) {
                        // A decimal point or too many digits: refused like an empty field.
                        Toast toast = Toast.makeText(getApplicationContext(), "Please enter a valid Phone Number", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        myButton.setBackgroundColor(Color.rgb(255, 79, 79));
                    }
                } else {
                    String errorMessage = "Please enter a valid Phone Number";
                    Toast toast = Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    myButton.setBackgroundColor(Color.rgb(255, 79, 79));
                }
            }
        });

        myButtonNoNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves phoneNumber as it was and returns.
                myButtonNoNumber.setBackgroundColor(Color.RED);
                onBackPressed();
            }
        });

        myPhonenumberButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // All three permissions must be granted before getLine1Number is read.
                    if (ContextCompat.checkSelfPermission(StartNumber.this, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(StartNumber.this, Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(StartNumber.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        // A null or empty line number makes Long.valueOf throw
                        // NumberFormatException, and the catch turns it into the toast. A leading
                        // plus is accepted, so +491701234567 becomes 491701234567.
                        String phoneNumber = telephonyManager.getLine1Number();
                        myPhonenumberButton.setBackgroundColor(Color.RED);
                        NumberGeneratorGame.phoneNumber = Long.valueOf(phoneNumber);
                        onBackPressed();
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{
                                Manifest.permission.READ_SMS,
                                Manifest.permission.READ_PHONE_NUMBERS,
                                Manifest.permission.READ_PHONE_STATE
                        }, 100);
                    }
                } catch (Exception e) {
                    String errorMessage = "Could not get a Phone Number, does your Device have a Phone Number ?";
                    Toast toast = Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Re-checks the permissions itself instead of reading grantResults.
        switch (requestCode) {
            case 100:
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                // The negated condition passes when at least one of the three permissions is now
                // granted. It then reads the line number as the click handler does.
                if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)) {
                    try {
                        NumberGeneratorGame.phoneNumber = Long.valueOf(telephonyManager.getLine1Number());
                        onBackPressed();
                    } catch (Exception e) {
                        String errorMessage = "Could not get a Phone Number, does your Device have a Phone Number ?";
                        Toast toast = Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
                return;
            // Any request code other than 100 throws IllegalStateException.
            default:
                throw new IllegalStateException("Unexpected value: " + requestCode);
        }
    }
}
