/*
 * Hosts the libGDX game view with a top and a bottom banner ad, and carries out actions the game
 * asks for. The game's requests arrive through overrides that post a private run helper to the UI
 * thread with runOnUiThread and drop any exception thrown while posting. Deletion runs from
 * showDeleteNumber to startDeletion to showDeletionDialog, then to a worker thread that removes
 * generated contacts by display name. That worker returns the dialog's dismissal to the main
 * thread through handler. The interstitial and rewarded ads are each loaded only in onCreate and
 * kept in fields that their callbacks overwrite or null. Numbers, names and the storage path come
 * from static fields of NumberGeneratorGame, which this class both reads and writes.
 */
package com.fenletra;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.contacts.NumberGeneratorGame;
import app.contacts.ScreenNavigator;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.io.File;

public class AndroidLauncher extends AndroidApplication implements ScreenNavigator {

    /**
     * Request codes for the storage permission request and the two contact permission requests,
     * one code for each permission.
     */
    static int writeStorageRequestCode = 1;
    static int writeContactsRequestCode = 2;
    static int readContactsRequestCode = 3;
    /**
     * Each stays true until the delayed second banner load scheduled in onCreate has run. Being
     * static, they outlive one activity instance, so a later onCreate in the same process skips
     * the delayed reload.
     */
    public static boolean firstTopBannerPending = true;
    public static boolean firstBottomBannerPending = true;
    /**
     * Delays in milliseconds before that second load: 5 * 1000 = 5000 for the top banner and 5 *
     * 500 = 2500 for the bottom one.
     */
    public static int topBannerDelayMs = 5 * 1000;
    public static int bottomBannerDelayMs = 5 * 500;
    /**
     * Shared builders; every loadAd call, in onCreate and in refreshAds, builds a fresh AdRequest
     * from them.
     */
    static final AdRequest.Builder topAdRequest = new AdRequest.Builder();
    static final AdRequest.Builder bottomAdRequest = new AdRequest.Builder();
    protected AdView topBanner;
    protected AdView bottomBanner;

    private InterstitialAd interstitialAd;
    private RewardedAd rewardedAd;

    /**
     * Replaced by the dialog that showDeletionDialog opens; handler dismisses whichever instance
     * is current when its message runs.
     */
    ProgressDialog progressDialog;
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there.
     * The deletion worker sends it an empty message because the dialog must be closed from that
     * thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            progressDialog.dismiss();
        }
    };

    /**
     * Must run on the UI thread. It opens the modal progress dialog there, then starts a worker
     * thread that does the deleting and later dismisses the dialog through handler.
     */
    private void showDeletionDialog(String message) {
        progressDialog = ProgressDialog.show(this, "Deleting Numbers", message);
        new Thread(() -> deleteNumbersInBackground()).start();
    }

    private void runStartDeletion() {
        startDeletion();
    }

    private void runOpenVcf() {
        openVcfFile();
    }

    private void runOpenWhatsApp() {
        launchWhatsApp();
    }

    private void runRefreshAds() {
        refreshAds();
    }

    private void runShareVcf() {
        shareVcfFile();
    }

    /**
     * Reward callback for the rewarded ad: whatever amount or type the reward carries, it sets
     * NumberGeneratorGame.numberCount to 1000.
     */
    private static void grantReward(RewardItem result) {
        NumberGeneratorGame.numberCount = 1000;
        Log.d("Contacts", "The user earned the reward.");
        result.getAmount();
        result.getType();
    }

    private void runShowRewardedAd() {
        showRewardedAd();
    }

    private void runOpenNumberEditor() {
        openNumberEditor();
    }

    private void runShowCenteredToast() {
        // The message is read when the UI thread runs this, so it shows whatever the game last
        // stored in NumberGeneratorGame.errorMessage.
        Toast toast = Toast.makeText(getApplicationContext(), NumberGeneratorGame.errorMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private void runShowImportHint() {
        String text = "Click on import, and watch for e.g. in Whatsapp for new Contacts :) OR click on abort an share the Contacts :)";
        Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private void runOpenWebsite() {
        Uri webpage = Uri.parse("http://developer.example/");
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(browserIntent);
    }

    private void runRequestContactPermissions() {
        requestContactPermissions();
    }

    /**
     * Until a load succeeds, this holds the empty placeholder from onCreate, so show() does nothing.
     * After a failed load it is null and only logs.
     */
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise only log.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Runs on the worker thread started by showDeletionDialog. Sleeps alone take about 20 s for
     * 1000 names or 40 s for 2001 numbers, because every name pauses 20 ms and makes
     * deleteContactsNamed rescan all contacts.
     */
    private void deleteNumbersInBackground() {
        // Gives this worker thread a Looper so the Toast at the end can be created off the main
        // thread.
        Looper.prepare();
        long UniqueID = 0;
        // In name mode the range starts 1000 below the game's phoneNumber, and that lowered value
        // is written back, so each run moves the stored number down by 1000. Otherwise the IDs
        // start at 0.
        if (NumberGeneratorGame.nameMode) {
            UniqueID = NumberGeneratorGame.phoneNumber - 1000;
            NumberGeneratorGame.phoneNumber = UniqueID;
        }

        if (!NumberGeneratorGame.nameMode) {
            // Deletes the names UPNG Number 0 through UPNG Number 999: u runs from 0 to 999
            // inclusive, 1000 passes, with UniqueID following u.
            for (int u = 0; u <= 999; u++) {
                String name = "UPNG Number " + UniqueID;
                deleteContactsNamed(getContext(), name);
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                UniqueID = UniqueID + 1;
                // name is a new effectively final local on each pass, so the posted lambda shows
                // the name this pass handled even if the UI thread runs it late.
                runOnUiThread(() -> progressDialog.setMessage(name));
            }
        } else {
            // Makes 2001 passes, covering the original phoneNumber minus 1000 up to plus 1000.
            // With phoneNumber 491700001000 it deletes the contacts named +491700000000 through
            // +491700002000.
            for (int u = 0; u <= 2000; u++) {
                String number = "+" + UniqueID;
                deleteContactsNamed(getContext(), number);
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                UniqueID = UniqueID + 1;
                runOnUiThread(() -> progressDialog.setMessage(number));
            }
        }

        NumberGeneratorGame.soundPending = true;
        Toast toast = Toast.makeText(getContext(), "All Numbers should be deleted", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        showInterstitialOnUiThread();
        // Dismissal goes through handler because this method runs on the worker thread and the
        // dialog belongs to the main thread; the interstitial was posted to that thread just
        // before.
        handler.sendEmptyMessage(0);
    }


    /**
     * Callable from any thread; the ad is shown on the UI thread, and an exception raised while
     * posting is dropped.
     */
    public void showInterstitialOnUiThread() {
        try {
            runOnUiThread(() -> showInterstitial());
        } catch (Exception e) {
        }
    }

    /**
     * Entry point of the deletion path. startDeletion runs on the UI thread because it either
     * requests permissions or opens the dialog.
     */
    @Override
    public void showDeleteNumber() {
        try {
            runOnUiThread(() -> runStartDeletion());
        } catch (Exception e) {
        }
    }

    /**
     * getLaunchIntentForPackage returns null when the package is absent or has no launcher entry,
     * and both cases get the not-installed toast.
     */
    public void launchWhatsApp() {

        Intent whatsappIntent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
        if (whatsappIntent != null) {
            startActivity(whatsappIntent);
        } else {
            Toast toast = Toast.makeText(getApplicationContext(), "WhatsApp not installed",
                    Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * rewardedAd is set only by the load in onCreate and is cleared after the ad is dismissed or
     * fails to show. After one showing, later calls only log until onCreate loads another.
     */
    public void showRewardedAd() {
        if (rewardedAd != null) {
            rewardedAd.show(AndroidLauncher.this, result -> grantReward(result));
        } else {
            Log.d("Contacts", "The rewarded ad wasn't ready yet.");
        }
    }

    /**
     * Starts StartNumber by explicit class name with the EDIT action. Any failure to start it,
     * such as a missing activity entry, is reported in a short toast at the top.
     */
    public void openNumberEditor() {
        String packageName = "com.fenletra";
        String className = "com.fenletra.StartNumber";
        try {
            Intent intent = new Intent("android.intent.action.EDIT");
            intent.setClassName(packageName, className);
            startActivity(intent);
        } catch (Exception e) {
            Toast toast = Toast.makeText(getApplicationContext(), "Error: " + e, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }
    }

    /**
     * Routes to the rewarded ad, whose reward callback grantReward sets numberCount to 1000.
     */
    @Override
    public void showDoubleRange() {
        try {
            runOnUiThread(() -> runShowRewardedAd());
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Deletes every contact whose display name equals delname, ignoring case. It scans every row
     * of the Contacts table and deletes each match through its lookup URI.
     */
    @SuppressLint("Range")
    public void deleteContactsNamed(Context context, String delname) {

        // Below Android M both stay 0, which equals PERMISSION_GRANTED, so older devices go
        // straight to the query.
        int permissionContacts = 0;
        int permissionWrite = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionContacts = checkSelfPermission(Manifest.permission.READ_CONTACTS);
            permissionWrite = checkSelfPermission(Manifest.permission.WRITE_CONTACTS);
        }

        // The request branch runs only when neither permission is granted, and that call deletes
        // nothing. With at least one permission granted, the query runs.
        if (permissionContacts != PackageManager.PERMISSION_GRANTED
                && permissionWrite != PackageManager.PERMISSION_GRANTED) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                        readContactsRequestCode);

                requestPermissions(new String[]{Manifest.permission.WRITE_CONTACTS},
                        writeContactsRequestCode);
            }

        } else {
            // A null projection returns all columns, including DISPLAY_NAME and LOOKUP_KEY read
            // below.
            Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

            try {
                // A null cursor throws here and ends in the catch block. Any exception during the
                // scan skips the remaining rows, and finally still closes a non-null cursor.
                if (cursor.moveToFirst()) {
                    do {
                        String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        // equalsIgnoreCase returns false for a null display name, so such rows are
                        // skipped.
                        if (delname.equalsIgnoreCase(displayName)) {
                            String lookupKey = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
                            // The lookup key identifies the contact for the delete call, while the
                            // cursor keeps walking the rows it already fetched.
                            Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
                            context.getContentResolver().delete(uri, null, null);
                        }
                    } while (cursor.moveToNext());
                }

            } catch (Exception e) {
                System.out.println(e.getStackTrace());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    public void startDeletion() {
        // Without both contact permissions no name can be deleted: ask once, and start no run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED)) {
            requestContactPermissions();
            return;
        }
        // Reached only with both contact permissions granted, or below Android M.
        showDeletionDialog("Try to delete Numbers");
    }

    @Override
    public void openWhatsApp() {
        try {
            runOnUiThread(() -> runOpenWhatsApp());
        } catch (Exception e) {
        }
    }

    @Override
    public void askForContactPermissions() {
        try {
            runOnUiThread(() -> runRequestContactPermissions());
        } catch (Exception e) {
        }
    }

    @Override
    public void showImportHint() {
        try {
            runOnUiThread(() -> runShowImportHint());
        } catch (Exception e) {
        }
    }

    @Override
    public void reloadAds() {
        try {
            runOnUiThread(() -> runRefreshAds());
        } catch (Exception e) {
        }
    }

    @SuppressLint({"WrongConstant", "MissingPermission"})
    @Override
    protected void onCreate(Bundle bundle) {
        // Placeholder dialog so progressDialog is not null before the first deletion replaces it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(null);
        super.onCreate(bundle);
        RelativeLayout layout = new RelativeLayout(this);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // The game is built with this activity. Its view is added first, so the banners added
        // later are drawn above it.
        View gameView = initializeForView(new NumberGeneratorGame(this), config);
        layout.addView(gameView);

        //topBanner
        topBanner = new AdView(this);
        topBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
        topBanner.setAdSize(AdSize.BANNER);
        topBanner.setAdUnitId("YOUR_TOP_BANNER_AD_UNIT_ID");
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // With no layout rule, the top banner sits in the parent's top-left corner.
        layout.addView(topBanner, adParams);
        // Loaded at once here, and again after topBannerDelayMs while firstTopBannerPending is
        // still true.
        topBanner.loadAd(topAdRequest.build());

        if (firstTopBannerPending) {
            // A main-thread Handler schedules the second load. The flag is cleared only when that
            // runs, so another onCreate within those 5000 ms schedules one more.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    topBanner.loadAd(topAdRequest.build());
                    firstTopBannerPending = false;
                }
            }, topBannerDelayMs);
        }

        // Prepare the ad
        interstitialAd = new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                // No need to implement
            }

            @Override
            public void setImmersiveMode(boolean immersive) {
                // No need to implement
            }

            @Override
            public void show(Activity activity) {
                // No need to implement
            }
        };
        // The interstitial is loaded only here, so after a failure the field stays null for this
        // activity and no interstitial is shown.
        InterstitialAd.load(this,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("Contacts", loadAdError.toString());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        AndroidLauncher.this.interstitialAd = ad;
                        Log.i("Contacts", "onAdLoaded");
                    }
                });

        //bottomBanner
        bottomBanner = new AdView(this);
        bottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
        bottomBanner.setAdSize(AdSize.BANNER);
        bottomBanner.setAdUnitId("YOUR_BOTTOM_BANNER_AD_UNIT_ID");
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // ALIGN_PARENT_BOTTOM pins this banner to the bottom edge; horizontally it stays at the
        // left like the top one.
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(bottomBanner, bottomParams);
        bottomBanner.loadAd(bottomAdRequest.build());

        // Same delayed second load as the top banner, after 2500 ms.
        if (firstBottomBannerPending) {
            final Handler bottomHandler = new Handler();
            bottomHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bottomBanner.loadAd(bottomAdRequest.build());
                    firstBottomBannerPending = false;
                }
            }, bottomBannerDelayMs);
        }

        // The layout becomes the content only after both banners are added and their loads
        // started.
        setContentView(layout);

        // On Android M and above, asks for storage write access if it is missing. Nothing here
        // waits for the answer before continuing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionExternal = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionExternal != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        writeStorageRequestCode);
            }
        }
        // On success the callback attaches a full-screen callback, which clears rewardedAd after
        // dismissal or a failed show.
        RewardedAd.load(this,
                "YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("Contacts", loadAdError.toString());
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                        Log.d("Contacts", "Ad was loaded.");
                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d("Contacts", "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                Log.d("Contacts", "Ad dismissed fullscreen content.");
                                rewardedAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.e("Contacts", "Ad failed to show fullscreen content.");
                                rewardedAd = null;
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d("Contacts", "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("Contacts", "Ad showed fullscreen content.");
                            }
                        });
                    }
                });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Routes to openVcfFile, which offers the generated vCard file in a chooser.
     */
    @Override
    public void showResult() {
        try {
            runOnUiThread(() -> runOpenVcf());
        } catch (Exception e) {
        }
    }

    @Override
    public void showTryout() {
        try {
            runOnUiThread(() -> runOpenWebsite());
        } catch (Exception e) {
        }
    }

    /**
     * The toast reads NumberGeneratorGame.errorMessage when the UI thread runs it, not when this
     * is called.
     */
    @Override
    public void showStartNumberError() {
        try {
            runOnUiThread(() -> runShowCenteredToast());
        } catch (Exception e) {
        }
    }

    /**
     * Opens StartNumber, whose buttons may overwrite NumberGeneratorGame.phoneNumber before
     * returning.
     */
    @Override
    public void editStartNumber() {
        try {
            runOnUiThread(() -> runOpenNumberEditor());
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void shareNumbers() {
        try {
            runOnUiThread(() -> runShareVcf());
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Opens storagePath + UPNG_Number.vcf through a chooser as a content URI. The FileProvider
     * authority android.fenletra must match the provider declared for the app, or getUriForFile
     * throws IllegalArgumentException.
     */
    public void openVcfFile() {
        String vcfFile = NumberGeneratorGame.storagePath + "UPNG_Number.vcf";
        File pathInternal = new File(vcfFile);
        Intent vcard = new Intent(Intent.ACTION_VIEW);
        Uri fileUri = FileProvider.getUriForFile(this, "android.fenletra", pathInternal);

        vcard.setDataAndType(fileUri, "text/vcard");
        // NO_HISTORY keeps the viewer off the back stack once the user leaves it.
        vcard.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        vcard.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent shareIntent = Intent.createChooser(vcard, "Open File");
        // The read grant is on the chooser as well as the inner intent, so the app picked in the
        // chooser can open the URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(shareIntent);
            // soundPending is raised only when startActivity returned without throwing.
            NumberGeneratorGame.soundPending = true;
        } catch (ActivityNotFoundException e) {
            // ignore
        }
    }

    /**
     * Checks each contact permission and requests only the missing ones, in two separate calls
     * with their own request codes. Below Android M both values stay 0 (PERMISSION_GRANTED), so
     * nothing is asked.
     */
    public void requestContactPermissions() {
        int permissionContacts = 0;
        int permissionWrite = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionContacts = checkSelfPermission(Manifest.permission.READ_CONTACTS);
            permissionWrite = checkSelfPermission(Manifest.permission.WRITE_CONTACTS);
        }

        if (permissionContacts != PackageManager.PERMISSION_GRANTED) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                        readContactsRequestCode);
            }
        }

        if (permissionWrite != PackageManager.PERMISSION_GRANTED) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_CONTACTS},
                        writeContactsRequestCode);
            }

        }
    }

    /**
     * Runs on the UI thread via reloadAds. It builds new requests for both banners and shows the
     * interstitial at once, because runOnUiThread runs immediately when already on that thread.
     */
    public void refreshAds() {
        bottomBanner.loadAd(bottomAdRequest.build());
        topBanner.loadAd(topAdRequest.build());
        showInterstitialOnUiThread();
    }

    /**
     * Sends the same vCard file with ACTION_SEND, with the content URI as EXTRA_STREAM. Only
     * ActivityNotFoundException, raised when no app accepts the send, leads to the toast below.
     */
    public void shareVcfFile() {
        String vcfFile = NumberGeneratorGame.storagePath + "UPNG_Number.vcf";
        File pathInternal = new File(vcfFile);
        try {
            Uri fileUri = FileProvider.getUriForFile(this, "android.fenletra", pathInternal);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);

            shareIntent.setType("text/vcard");
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);

            startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            Toast toast = Toast.makeText(getApplicationContext(),
                    "No generated Numbers found, please generate some", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
