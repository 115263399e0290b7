/*
 * Checks the StartNumber screen by itself. A country chosen in the picker plus typed digits, or
 * the device's own line number, becomes NumberGeneratorGame.phoneNumber and finishes the screen,
 * while refused input leaves both the number and the screen as they were. Line numbers come from
 * Robolectric's TelephonyManager shadow, and permissions are granted on the application's shadow.
 */
package com.fenletra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.SpinnerAdapter;

import com.hbb20.CountryCodePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.contacts.NumberGeneratorGame;

@RunWith(RobolectricTestRunner.class)
public class StartNumberTest {
    /**
     * The order matters: one test compares the requested permissions element by element against
     * this array.
     */
    private static final String[] PHONE_PERMISSIONS = {Manifest.permission.READ_SMS,
            Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE};
    private static final String NO_NUMBER = "Could not get a Phone Number, does your Device have a Phone Number ?";
    private StartNumber screen;

    @Before
    public void open() {
        // The static outlives the activity, so it is set before each test; refusal tests then
        // check that it stays 1234567890.
        NumberGeneratorGame.phoneNumber = 1234567890L;
        screen = Robolectric.buildActivity(StartNumber.class).setup().get();
    }

    private void setLineNumber(String number) {
        shadowOf((TelephonyManager) screen.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(number);
    }

    @Test
    public void countryAndDigitsMakeTheStartNumber() {
        CountryCodePicker ccp = screen.findViewById(R.id.ccp);
        SpinnerAdapter regions = ccp.getAdapter();
        for (int n = 0; n < regions.getCount(); n++) {
            // This test matches the whole label exactly, unlike the prefix match in the game test.
            if (regions.getItem(n).toString().equals("Germany (+49)")) {
                ccp.setSelection(n);
            }
        }
        ((EditText) screen.findViewById(R.id.editTextNumberDecimal)).setText("01701234567");
        screen.findViewById(R.id.button).performClick();
        // +49 followed by 01701234567 gives 491701234567, because the leading 0 of the typed
        // digits is dropped after the country code.
        assertEquals(491701234567L, NumberGeneratorGame.phoneNumber);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyOrMalformedNumberIsRefused() {
        // An empty field and one holding a decimal point must both be refused.
        for (String digits : new String[]{"", "0170.5"}) {
            // Resetting each round keeps the second check from passing on the first round's toast.
            ShadowToast.reset();
            ((EditText) screen.findViewById(R.id.editTextNumberDecimal)).setText(digits);
            screen.findViewById(R.id.button).performClick();
            assertEquals("Please enter a valid Phone Number", ShadowToast.getTextOfLatestToast());
            // A refusal also turns the button's background this red.
            assertEquals(Color.rgb(255, 79, 79), ((ColorDrawable) screen.findViewById(R.id.button).getBackground()).getColor());
            assertEquals(1234567890L, NumberGeneratorGame.phoneNumber);
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void goesOnWithoutANumber() {
        // Going on without a number still finishes the screen and leaves the stored number
        // untouched.
        screen.findViewById(R.id.button_without_number).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(1234567890L, NumberGeneratorGame.phoneNumber);
    }

    @Test
    public void ownNumberIsReadWhenPermitted() {
        // With all three permissions already granted, the number is read at once and no request is
        // made.
        shadowOf(screen.getApplication()).grantPermissions(PHONE_PERMISSIONS);
        setLineNumber("+491701234567");
        screen.findViewById(R.id.button_own_number).performClick();
        assertEquals(491701234567L, NumberGeneratorGame.phoneNumber);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void ownNumberAsksForPermissionsThenReadsIt() {
        setLineNumber("+441234567890");
        screen.findViewById(R.id.button_own_number).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Request code 100 is the code that onRequestPermissionsResult is called with below.
        assertEquals(100, request.requestCode);
        assertArrayEquals(PHONE_PERMISSIONS, request.requestedPermissions);

        // Granted on the shadow as well as in the result array, so a fresh permission check also
        // passes.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The results -1, -1 and 0 mean only READ_PHONE_STATE was granted, and that alone is
        // enough: +441234567890 is stored as 441234567890.
        screen.onRequestPermissionsResult(100, PHONE_PERMISSIONS, new int[]{-1, -1, 0});
        assertEquals(441234567890L, NumberGeneratorGame.phoneNumber);
    }

    @Test
    public void missingOwnNumberIsReported() {
        shadowOf(screen.getApplication()).grantPermissions(PHONE_PERMISSIONS);
        // A null line number makes the own-number button report that there is none.
        setLineNumber(null);
        screen.findViewById(R.id.button_own_number).performClick();
        assertEquals(NO_NUMBER, ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // The permission callback with all three granted reaches the same missing number, shows
        // the same toast and keeps the screen open.
        screen.onRequestPermissionsResult(100, PHONE_PERMISSIONS, new int[]{0, 0, 0});
        assertEquals(NO_NUMBER, ShadowToast.getTextOfLatestToast());
        assertEquals(1234567890L, NumberGeneratorGame.phoneNumber);
        assertFalse(screen.isFinishing());
    }
}
