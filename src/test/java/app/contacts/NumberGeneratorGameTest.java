/*
 * Drives the game end to end under Robolectric: each test launches AndroidLauncher, lets the main
 * looper run the game view's first frame, then taps that view where a MenuAssets button sits and
 * checks what follows, such as files written, activities started, toasts, dialogs, permission
 * requests and contacts. The game keeps its state in static NumberGeneratorGame fields, which
 * tests both reset and read directly, along with MenuAssets' static buttons. Most tests call
 * enterStartNumber first, because the one that skips it expects only the error toast.
 */
package app.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract.Contacts;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SpinnerAdapter;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.fenletra.AndroidLauncher;
import com.fenletra.R;
import com.fenletra.StartNumber;
import com.hbb20.CountryCodePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import contacts.ContactsStandIn;

/** The game's jobs, the user's way: launch AndroidLauncher and tap the game view at a button's place. */
@RunWith(RobolectricTestRunner.class)
public class NumberGeneratorGameTest {
    private Application app;
    /**
     * Kept so closingDisposesTheGame can drive the same activity through pause, stop and destroy.
     */
    private ActivityController<AndroidLauncher> controller;
    private AndroidLauncher launcher;

    @Before
    public void launch() {
        app = RuntimeEnvironment.getApplication();
        // These statics outlive each activity and each test, so they are reset before the activity
        // is built and before create can read them.
        NumberGeneratorGame.phoneNumber = 1234567890L;
        NumberGeneratorGame.nameMode = false;
        NumberGeneratorGame.numberCount = 500;
        NumberGeneratorGame.soundPending = false;
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        launcher = controller.get();
        // setup only attaches the game view, and attaching posts the first frame; idle runs that
        // frame, so create has built the stage before any test taps.
        idle();
    }

    private static void idle() {
        // Runs only the main looper tasks that are due now, so the render loop's next frame,
        // posted 16 ms ahead, stays queued unless a test advances the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View gameView() {
        ViewGroup content = launcher.findViewById(android.R.id.content);
        // Assumes the game view is the first child of the content frame's first child; if the
        // launcher's layout changes, every tap misses.
        return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /** Taps the game view at the middle of the button (world 1080 × 2340, y up, stretched over the view). */
    private void tap(TextButton button) {
        View view = gameView();
        // The world is 1080 wide, so a button at x 0 with width 1080 has its middle at 540, which
        // maps to half the view's width.
        float x = (button.x + button.width / 2) / 1080f * view.getWidth();
        // World y grows upward and view y grows downward, hence the 1 minus. A button at y 2240
        // with height 100 has its middle at 2290, which maps to 1 - 2290/2340, about 2% of the
        // height, near the top.
        float y = (1 - (button.y + button.height / 2) / 2340f) * view.getHeight();
        long now = SystemClock.uptimeMillis();
        // Down and up share one time and place, with no move between them; idle then runs whatever
        // the click posted.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Sets the start number through the StartNumber screen that the launcher opened: Germany and digits. */
    private void enterStartNumber(String digits) {
        // Takes the editor intent that startup queued, which startsTheGame shows is the first one
        // started; calling this after another start has been queued would pick up the wrong
        // intent.
        Intent edit = shadowOf(launcher).getNextStartedActivity();
        StartNumber screen = Robolectric.buildActivity(StartNumber.class, edit).setup().get();
        CountryCodePicker ccp = screen.findViewById(R.id.ccp);
        SpinnerAdapter regions = ccp.getAdapter();
        for (int n = 0; n < regions.getCount(); n++) {
            // Matching is by prefix so the label may carry more after the name; if several labels
            // match, the last one stays selected.
            if (regions.getItem(n).toString().startsWith("Germany")) {
                ccp.setSelection(n);
            }
        }
        ((EditText) screen.findViewById(R.id.editTextNumberDecimal)).setText(digits);
        // This click stores the number in NumberGeneratorGame.phoneNumber, as StartNumberTest
        // checks with these same digits.
        screen.findViewById(R.id.button).performClick();
    }

    private String readVcards() throws Exception {
        // Files.readAllBytes throws NoSuchFileException when generate wrote nothing.
        return new String(Files.readAllBytes(new File(app.getFilesDir(), "UPNG_Number.vcf").toPath()),
                StandardCharsets.UTF_8);
    }

    private String readUri(Uri uri) throws Exception {
        // Opening through the content resolver uses read mode, the only mode FileProvider's
        // openFile accepts.
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static int count(String text, String part) {
        // The limit of -1 keeps trailing empty pieces, so n matches always give n + 1 pieces:
        // "ab,ab" split on "ab" gives "", "," and "", a count of 2. part is a regular expression,
        // so it must hold no metacharacters.
        return text.split(part, -1).length - 1;
    }

    @Test
    public void startsTheGame() {
        // Create builds eight buttons, the same count the name-mode test expects after the menu is
        // rebuilt.
        assertEquals(8, NumberGeneratorGame.stage.buttons.size());
        // Startup alone, with no tap, opens the StartNumber editor and requests WRITE_CONTACTS.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals("android.intent.action.EDIT", started.getAction());
        assertEquals(StartNumber.class.getName(), started.getComponent().getClassName());
        assertEquals(Manifest.permission.WRITE_CONTACTS,
                shadowOf(launcher).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void generateWritesTheCardsAndOpensThem() throws Exception {
        enterStartNumber("01701234567");
        tap(MenuAssets.generateButton);

        String cards = readVcards();
        assertEquals(500, count(cards, "BEGIN:VCARD"));
        // Card 0 carries the start number itself, 491701234567 from +49 and 01701234567, and card
        // names run UPNG Number 0, 1, 2 and so on.
        assertTrue(cards.startsWith("BEGIN:VCARD\nVERSION:2.1\nN:;UPNG Number 0;;;\nFN:UPNG Number 0\nTEL;CELL:+491701234567\n"));
        // The last card has index 499, so its number is 491701234567 + 499 = 491701235066.
        assertTrue(cards.contains("FN:UPNG Number 499\nTEL;CELL:+491701235066\n"));
        // The stored number ends one past the last card written: 491701234567 + 500.
        assertEquals(491701235067L, NumberGeneratorGame.phoneNumber);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Click on import"));
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        // The cards are opened through a chooser that wraps the VIEW intent in EXTRA_INTENT.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/vcard", view.getType());
        // The first path segment, files, is the root name from the provider's paths xml, and the
        // rest is the file's path under that root.
        assertEquals("content://android.fenletra/files/UPNG_Number.vcf", view.getData().toString());
        // Reading the URI back shows the provider serves exactly the file that was written.
        assertEquals(cards, readUri(view.getData()));
    }

    @Test
    public void generateWithoutStartNumberShowsTheError() {
        // The number is still the 1234567890 set in launch, so generate shows only the error and
        // writes no file.
        tap(MenuAssets.generateButton);
        assertEquals(NumberGeneratorGame.errorMessage, ShadowToast.getTextOfLatestToast());
        assertFalse(new File(app.getFilesDir(), "UPNG_Number.vcf").exists());
    }

    @Test
    public void startNumberButtonOpensTheEditorAgain() {
        // Drops the startup editor intent, so any intent found next can only come from the tap.
        shadowOf(launcher).getNextStartedActivity();
        tap(MenuAssets.startNumberButton);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals("android.intent.action.EDIT", started.getAction());
        assertEquals(StartNumber.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void doubleRangeGivesAThousandCards() throws Exception {
        enterStartNumber("01701234567");
        tap(MenuAssets.doubleRangeButton);
        // The doubling button changes numberCount from 500 to 1000 before anything is generated.
        assertEquals(1000, NumberGeneratorGame.numberCount);
        tap(MenuAssets.generateButton);
        assertEquals(1000, count(readVcards(), "BEGIN:VCARD"));
    }

    @Test
    public void deleteRemovesTheGeneratedContacts() throws Exception {
        // Registers ContactsStandIn under the contacts authority, so these inserts and the game's
        // query and delete all reach it.
        ContactsStandIn contacts = Robolectric.setupContentProvider(ContactsStandIn.class, Contacts.CONTENT_URI.getAuthority());
        // Of these four names, only the exact "UPNG Number 0" is expected to go; a different name,
        // a lowercase variant and index 1000 must all survive.
        for (String name : new String[]{"UPNG Number 0", "Alice", "upng number 999", "UPNG Number 1000"}) {
            ContentValues values = new ContentValues();
            values.put(Contacts.DISPLAY_NAME, name);
            app.getContentResolver().insert(Contacts.CONTENT_URI, values);
        }
        // Both permissions are granted in advance, so delete goes ahead instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);

        tap(MenuAssets.deleteButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Deletion finishes asynchronously behind the dialog, so this waits in real time, running
        // the looper every 200 ms until the dialog closes or 90 s have passed.
        long end = System.currentTimeMillis() + 90_000;
        while (dialog.isShowing() && System.currentTimeMillis() < end) {
            Thread.sleep(200);
            idle();
        }
        // Fails here if the 90 s ran out while the dialog was still open.
        assertFalse(dialog.isShowing());
        assertEquals("All Numbers should be deleted", ShadowToast.getTextOfLatestToast());
        List<String> names = new ArrayList<>();
        try (Cursor cursor = app.getContentResolver().query(Contacts.CONTENT_URI, null, null, null, null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndex(Contacts.DISPLAY_NAME)));
            }
        }
        assertEquals(List.of("Alice", "UPNG Number 1000"), names);
        // Every cursor that ContactsStandIn handed out must have been closed.
        assertTrue(contacts.cursors.stream().allMatch(Cursor::isClosed));
    }

    @Test
    public void deleteWithoutWritePermissionOnlyAsksForIt() {
        // Only READ_CONTACTS is granted, so the tap must request WRITE_CONTACTS and show no
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        tap(MenuAssets.deleteButton);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Manifest.permission.WRITE_CONTACTS,
                shadowOf(launcher).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void whatsAppOpensOrIsReportedMissing() {
        tap(MenuAssets.openWhatsAppButton);
        // No app for com.whatsapp is known to the package manager yet, so the tap only shows a
        // toast.
        assertEquals("WhatsApp not installed", ShadowToast.getTextOfLatestToast());

        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsApp);
        // A MAIN/LAUNCHER filter lets the package's launch intent resolve to com.whatsapp.Main.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsApp, launcher);
        // The local IntentFilter named launcher hides the field, hence this.launcher; clearing the
        // queue leaves the WhatsApp start as the next one.
        shadowOf(this.launcher).clearNextStartedActivities();
        tap(MenuAssets.openWhatsAppButton);
        assertEquals("com.whatsapp", shadowOf(this.launcher).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void numberAsNameRebuildsTheMenuAndNamesCardsByNumber() throws Exception {
        enterStartNumber("01701234567");
        // Keeps the old button and atlas to prove the toggle discards them instead of reusing
        // them.
        TextButton oldDelete = MenuAssets.deleteButton;
        TextureAtlas oldAtlas = MenuAssets.buttonAtlas;
        tap(MenuAssets.numberAsNameButton);
        // A recycled bitmap on the old atlas page shows the old atlas was disposed.
        assertTrue(oldAtlas.page.bitmap.isRecycled());
        assertTrue(NumberGeneratorGame.nameMode);
        assertEquals(8, NumberGeneratorGame.stage.buttons.size());
        assertFalse(NumberGeneratorGame.stage.buttons.contains(oldDelete));
        assertEquals("delete_num", MenuAssets.deleteButton.style.up.name);

        tap(MenuAssets.generateButton);
        String cards = readVcards();
        // In name mode, both N and FN hold the number followed by a space.
        assertTrue(cards.startsWith("BEGIN:VCARD\nVERSION:2.1\nN:;+491701234567 ;;;\nFN:+491701234567 \nTEL;CELL:+491701234567\n"));
        assertFalse(cards.contains("UPNG"));
    }

    @Test
    public void shareSendsTheReadableCards() throws Exception {
        enterStartNumber("01701234567");
        tap(MenuAssets.generateButton);
        // Drops the chooser that generate started, so the next start is the share.
        shadowOf(launcher).clearNextStartedActivities();
        tap(MenuAssets.shareButton);
        Intent send = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/vcard", send.getType());
        // The streamed URI must read back to exactly the text of the written file.
        assertEquals(readVcards(), readUri(send.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void tryoutOpensTheWebsite() {
        // Drops the startup editor intent, so the next start is the browser intent.
        shadowOf(launcher).clearNextStartedActivities();
        tap(MenuAssets.tryoutButton);
        Intent view = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://developer.example/", view.getDataString());
    }

    @Test
    public void eachFrameDrawsTheStateAndPlaysAPendingSound() {
        // A negative count and a pending sound let one frame show what render does with each.
        NumberGeneratorGame.numberCount = -7;
        NumberGeneratorGame.soundPending = true;
        // Advancing 16 ms makes the already queued next frame due, so one render runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        // The drawn text shows -7 while the field ends at 7, so this frame drew the count before
        // setting it to 7.
        assertEquals(7, NumberGeneratorGame.numberCount);
        assertFalse(NumberGeneratorGame.soundPending);
        assertTrue(NumberGeneratorGame.mainBatch.texts.contains(NumberGeneratorGame.titleText));
        assertEquals(List.of("Numbers: -7", "Name: UPNG"), NumberGeneratorGame.numberBatch.texts);
        assertEquals(List.of("+1234567890"), NumberGeneratorGame.phoneBatch.texts);
        // The title's x must fall strictly inside the left half of the 1080-wide world.
        assertTrue(NumberGeneratorGame.titleX > 0 && NumberGeneratorGame.titleX < 540);
    }

    @Test
    public void closingDisposesTheGame() {
        // Destroy makes AndroidApplication's onDestroy call dispose, because create already ran in
        // launch; dispose leaves the stage empty.
        controller.pause().stop().destroy();
        assertTrue(NumberGeneratorGame.stage.buttons.isEmpty());
    }
}
