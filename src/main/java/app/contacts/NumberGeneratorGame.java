package app.contacts;

import c1.d_2;
import c1.i_2;

import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

import h1.j_2;
import h1.m_2;

import i1.b_2;

import n1.h_2;

/**
 * Game state is static so MenuAssets and the static helpers can reach it without an instance.
 */
public class NumberGeneratorGame extends d_2 {
    public static h_2 stage;
    public static b_2 titleFont;
    public static b_2 phoneFont;
    public static b_2 statusFont;
    public static b_2 countFont;
    public static b_2 nameFont;
    public static String storagePath;
    public static String titleText = "-- Unique Phone --\nNumber Generator";
    public static String statusText = "";
    public static int titleY;
    static i1.h_2 backBatch;
    static i1.h_2 mainBatch;
    static i1.h_2 numberBatch;
    static m_2 randomBackground;
    static i1.h_2 phoneBatch;
    public static boolean nameMode;
    /**
     * Stays at this value until something sets a start number. MenuAssets refuses to generate
     * while it equals 1234567890.
     */
    public static long phoneNumber = 1234567890L;
    public static String errorMessage = "Error 0x000248";
    /**
     * Sets the size of the vCard array. A negative value makes generateVcards throw
     * NegativeArraySizeException. Each frame f also replaces it with its absolute value.
     */
    public static int numberCount = 500;
    public static boolean soundPending;
    public static d1.b_2 completionSound;
    /**
     * Constructing another instance replaces the navigator for all the static helpers.
     */
    private static ScreenNavigator screenNavigator;
    j_2 camera;

    public NumberGeneratorGame(ScreenNavigator navigator) {
        NumberGeneratorGame.screenNavigator = navigator;
    }

    /**
     * Writes numberCount vCards to UPNG_Number.vcf, one r call each, and leaves phoneNumber one
     * past the last number written. With a count of 0, nothing is appended, but the sounds, reset
     * and result screen still follow.
     */
    public static void generateVcards() {
        if (i_2.e.e("UPNG_Number.vcf").d()) {
            i_2.e.e("UPNG_Number.vcf").b();
        }
        g1.a_2 vcardFile = i_2.e.e("UPNG_Number.vcf");
        String[] vcards = new String[numberCount];
        String contactName;
        // By default every contact is named "UPNG Number" plus a counter from 0. In name mode the
        // name is the number itself, and the counter is not used.
        if (!nameMode) {
            contactName = "UPNG Number";
        } else {
            contactName = "+" + phoneNumber;
        }
        int index = 0;
        int contactNumber = 0;
        // Appends one vCard per number, counting the phone number up each time
        for (int i = 0; i < numberCount; i++) {
            if (!nameMode) {
                vcards[index] = "BEGIN:VCARD\nVERSION:2.1\nN:;" + contactName + " " + contactNumber + ";;;\nFN:" + contactName + " " + contactNumber + "\nTEL;CELL:+" + phoneNumber + "\nX-GROUP:\nEND:VCARD";
            } else {
                contactName = "+" + phoneNumber;
                vcards[index] = "BEGIN:VCARD\nVERSION:2.1\nN:;" + contactName + " ;;;\nFN:" + contactName + " \nTEL;CELL:+" + phoneNumber + "\nX-GROUP:\nEND:VCARD";
            }
            try {
                // Adds at least 3 ms per card, so 500 cards take at least 1.5 s on the calling
                // thread. An interruption is only printed, and the loop carries on.
                Thread.sleep(3L);
            } catch (InterruptedException ee) {
                ee.printStackTrace();
            }

            vcardFile.r(vcards[index] + "\n", true);

            index++;
            contactNumber++;
            phoneNumber += 1L;
        }
        // The order here is: click sound, reset, completion sound, then finishGeneration, which
        // waits 500 ms before the result screen.
        statusText = "";
        MenuAssets.clickSound.D();
        resetNumberScreen();
        completionSound.D();
        finishGeneration();
    }

    /**
     * titleY is 540 minus half of layout.d. For example, a d of 200 gives 440.
     */
    public static void centerTitle() {
        i1.d_2 layout = new i1.d_2();
        layout.g(titleFont, titleText);
        titleY = (int) (540.0f - layout.d / 2.0f);
    }

    public static void showDeleteNumberScreen() {
        screenNavigator.showDeleteNumber();
    }

    public static void startGeneration() {
        screenNavigator.startGeneration();
    }

    public static void showResultScreen() {
        screenNavigator.showResult();
    }

    public static void finishGeneration() {
        try {
             Thread.sleep(500L);
        } catch (InterruptedException ee) {
            ee.printStackTrace();
        }
        showResultScreen();
    }

    public static void loadTitleFont() {
        FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(i_2.e.a("Font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();
        params.size = 99;
        params.color = h1.b_2.x;
        params.borderColor = h1.b_2.i;
        params.borderWidth = 5.0F;
        params.shadowOffsetX = 6;
        titleFont = fontGenerator.generateFont(params);
        fontGenerator.dispose();
    }

    public static void loadNumberFont() {
        FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(i_2.e.a("Font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();
        params.size = 40;
        params.color = h1.b_2.i;
        statusFont = fontGenerator.generateFont(params);
        fontGenerator.dispose();
    }

    public static void loadNameFont() {
        FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(i_2.e.a("Font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();
        params.size = 52;
        params.color = h1.b_2.x;
        params.borderColor = h1.b_2.i;
        params.borderWidth = 0.0F;
        nameFont = fontGenerator.generateFont(params);
        fontGenerator.dispose();
    }

    public static void loadPhoneFont() {
        FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(i_2.e.a("Font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();
        params.size = 88;
        params.color = h1.b_2.i;
        params.borderColor = h1.b_2.e;
        params.borderWidth = 0.0F;
        phoneFont = fontGenerator.generateFont(params);
        fontGenerator.dispose();
    }

    public static void loadCountFont() {
        FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(i_2.e.a("Font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();
        params.size = 52;
        params.color = h1.b_2.x;
        params.borderColor = h1.b_2.i;
        params.borderWidth = 0.0F;
        countFont = fontGenerator.generateFont(params);
        fontGenerator.dispose();
    }

    public static void openWhatsAppScreen() {
        screenNavigator.openWhatsApp();
    }

    public static void showTryoutScreen() {
        screenNavigator.showTryout();
    }

    public static void showSettingsScreen() {
        screenNavigator.showSettings();
    }

    public static void showDoubleRangeScreen() {
        screenNavigator.showDoubleRange();
    }

    public static void showGeneratedScreen() {
        screenNavigator.showGeneratedNumbers();
    }

    public static void shareScreen() {
        screenNavigator.shareNumbers();
    }

    public static void showStartNumberErrorScreen() {
        screenNavigator.showStartNumberError();
    }

    public static void resetNumberScreen() {
        screenNavigator.resetNumbers();
    }

    @Override
    public void a() {
        stage.a();
        titleFont.a();
        phoneFont.a();
        statusFont.a();
        countFont.a();
        backBatch.a();
        mainBatch.a();
        numberBatch.a();
        randomBackground.a();
        phoneBatch.a();
        MenuAssets.smallButtonFont.a();
        MenuAssets.largeButtonFont.a();
        MenuAssets.buttonAtlas.a();
        MenuAssets.buttonSkin.a();
        MenuAssets.clickSound.a();
        MenuAssets.firstClickSound.a();
        MenuAssets.lastClickSound.a();
        MenuAssets.importedSound.a();
        MenuAssets.tinyLabelFont.a();
        nameFont.a();
        completionSound.a();
    }

    @Override
    public void d() {
        // The camera and the stage use the same 1080 by 2340 size, so the batches and buttons
        // share coordinates.
        camera = new j_2();
        camera.d(false, 1080.0F, 2340.0F);
        stage = new h_2(new s1.b_2(1080.0F, 2340.0F));
        i_2.d.a(stage);
        backBatch = new i1.h_2();
        mainBatch = new i1.h_2();
        numberBatch = new i1.h_2();
        randomBackground = new m_2("num_rand.png");
        completionSound = c1.i_2.c.i(c1.i_2.e.a("Imported.ogg"));
        phoneBatch = new i1.h_2();
        // The stage has to exist before this, because buildMenu adds its buttons to it. Only the
        // MenuAssets fonts are needed here, so the game fonts can load afterwards.
        MenuAssets.buildMenu();
        loadTitleFont();
        loadPhoneFont();
        loadNumberFont();
        loadCountFont();
        loadNameFont();
        showSettingsScreen();
        startGeneration();
        storagePath = i_2.e.f();
    }

    @Override
    public void f() {
        i_2.g.glClearColor(0.15F,0.5F, 1.0F, 0.0F);
        // 16384 is GL_COLOR_BUFFER_BIT, so only the colour buffer is cleared.
        i_2.g.glClear(16384);
        mainBatch.H();
        mainBatch.K(camera.f);
        titleFont.i(mainBatch, titleText, titleY, 1990.0F);
        statusFont.i(mainBatch, statusText, 105.0F, 705.0F);
        mainBatch.end();
        // This runs after the title is drawn, so each frame uses titleY from the previous frame.
        // On the first frame titleY is still 0.
        centerTitle();
        numberBatch.H();
        numberBatch.K(camera.f);
        numberBatch.j(randomBackground, 115.0F, 1265, 850.0F, 150.0F);
        countFont.i(numberBatch, "Numbers: " + numberCount, 115.0F, 1000.0F);
        if (!nameMode) {
            nameFont.i(numberBatch, "Name: UPNG", 115.0F, 590.0F);
        } else {
            nameFont.i(numberBatch, "Name: NUMBER", 115.0F, 590.0F);
        }
        numberBatch.end();
        phoneBatch.H();
        phoneBatch.K(camera.f);
        phoneFont.i(phoneBatch, "+" + phoneNumber, 135.0F, 1370);
        phoneBatch.end();
        stage.T();
        // Math.abs leaves Integer.MIN_VALUE negative, so that one value is still rejected by
        // generateVcards.
        numberCount = Math.abs(numberCount);
        // soundPending plays the completion sound once on the next frame and is then cleared.
        if (soundPending) {
            completionSound.D();
            soundPending = false;
        }
    }
}
