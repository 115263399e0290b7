/*
 * Runs the libGDX application. create sets up a 1080 by 2340 camera and stage, loads textures,
 * fonts and sounds, builds the menu through MenuAssets, then asks the navigator for contact
 * permissions and a start number. Each frame, render draws the title, count, phone number and mode
 * label with separate sprite batches, then the stage's buttons on top. Generation state lives in
 * public statics shared with MenuAssets' listeners, and generateVcards writes it out as a vCard
 * file. Platform actions go through static wrappers to the ScreenNavigator passed to the
 * constructor.
 */
package app.contacts;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class NumberGeneratorGame extends ApplicationAdapter {
    public static Stage stage;
    public static BitmapFont titleFont;
    public static BitmapFont phoneFont;
    public static BitmapFont statusFont;
    public static BitmapFont countFont;
    public static BitmapFont nameFont;
    public static String storagePath;
    public static String titleText = "-- Unique Phone --\nNumber Generator";
    public static String statusText = "";
    public static int titleX;
    static SpriteBatch backBatch;
    static SpriteBatch mainBatch;
    static SpriteBatch numberBatch;
    static Texture randomBackground;
    static SpriteBatch phoneBatch;
    public static boolean nameMode;
    /**
     * 1234567890 doubles as the "not yet entered" marker checked by the generate button, and it is
     * the number render shows until phoneNumber is changed.
     */
    public static long phoneNumber = 1234567890L;
    public static String errorMessage = "Error 0x000248";
    /**
     * Sets the size of the vCard array. A negative value makes generateVcards throw
     * NegativeArraySizeException. Each render also replaces it with its absolute value.
     */
    public static int numberCount = 500;
    public static boolean soundPending;
    public static Sound completionSound;
    /**
     * Because this field is static, every wrapper below uses the navigator of the most recently
     * constructed instance. Until a constructor has run, each wrapper throws NullPointerException.
     */
    private static ScreenNavigator screenNavigator;
    OrthographicCamera camera;

    public NumberGeneratorGame(ScreenNavigator navigator) {
        NumberGeneratorGame.screenNavigator = navigator;
    }

    /**
     * Writes numberCount vCards to UPNG_Number.vcf, one writeString call each, and leaves
     * phoneNumber one past the last number written. With a count of 0, nothing is appended, but the
     * sounds, import hint and result screen still follow.
     */
    public static void generateVcards() {
        // An earlier file is deleted first because every card below is appended, so the file ends
        // up holding only this run's cards.
        if (Gdx.files.local("UPNG_Number.vcf").exists()) {
            Gdx.files.local("UPNG_Number.vcf").delete();
        }
        FileHandle vcardFile = Gdx.files.local("UPNG_Number.vcf");
        String[] vcards = new String[numberCount];
        String contactName;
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
                // For example, with phoneNumber 100 and numberCount 3, this writes the names UPNG
                // Number 0, 1 and 2 with TEL +100, +101 and +102, and phoneNumber ends at 103.
                vcards[index] = "BEGIN:VCARD\nVERSION:2.1\nN:;" + contactName + " " + contactNumber + ";;;\nFN:" + contactName + " " + contactNumber + "\nTEL;CELL:+" + phoneNumber + "\nX-GROUP:\nEND:VCARD";
            } else {
                // In name mode the name is rebuilt on every pass, so each card is named after its
                // own number, for example +101 for TEL +101.
                contactName = "+" + phoneNumber;
                vcards[index] = "BEGIN:VCARD\nVERSION:2.1\nN:;" + contactName + " ;;;\nFN:" + contactName + " \nTEL;CELL:+" + phoneNumber + "\nX-GROUP:\nEND:VCARD";
            }
            try {
                // The 3 ms pause makes the loop take at least numberCount times 3 ms, 1.5 s for
                // the default 500. An interrupt only prints the trace, and the loop carries on.
                Thread.sleep(3L);
            } catch (InterruptedException ee) {
                ee.printStackTrace();
            }

            // writeString with append true opens, appends to and closes the file on each call, so
            // cards already written stay on disk if a later write fails.
            vcardFile.writeString(vcards[index] + "\n", true);

            index++;
            contactNumber++;
            phoneNumber += 1L;
        }
        // The order here is: click sound, import hint, completion sound, then finishGeneration, which
        // waits 500 ms before the result screen.
        statusText = "";
        MenuAssets.clickSound.play();
        showImportHint();
        completionSound.play();
        finishGeneration();
    }

    /**
     * titleX is 540 minus half of the title's layout width, so the title is centred. For example,
     * a width of 200 gives 440.
     */
    public static void centerTitle() {
        GlyphLayout layout = new GlyphLayout();
        // For a multi-line string such as the default title, width is that of its widest line.
        layout.setText(titleFont, titleText);
        titleX = (int) (540.0f - layout.width / 2.0f);
    }

    public static void showDeleteNumberScreen() {
        screenNavigator.showDeleteNumber();
    }

    public static void editStartNumber() {
        screenNavigator.editStartNumber();
    }

    public static void showResultScreen() {
        screenNavigator.showResult();
    }

    public static void finishGeneration() {
        try {
             // Blocks the calling thread for 500 ms. If interrupted, it prints the trace and still
             // shows the result screen.
             Thread.sleep(500L);
        } catch (InterruptedException ee) {
            ee.printStackTrace();
        }
        showResultScreen();
    }

    public static void loadTitleFont() {
        // 99 px yellow with a 5 px black border and shadows shifted 6 px right, used for
        // titleText.
        FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("Font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();
        params.size = 99;
        params.color = Color.YELLOW;
        params.borderColor = Color.BLACK;
        params.borderWidth = 5.0F;
        params.shadowOffsetX = 6;
        titleFont = fontGenerator.generateFont(params);
        fontGenerator.dispose();
    }

    public static void loadStatusFont() {
        FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("Font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();
        params.size = 40;
        params.color = Color.BLACK;
        statusFont = fontGenerator.generateFont(params);
        fontGenerator.dispose();
    }

    public static void loadNameFont() {
        FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("Font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();
        params.size = 52;
        params.color = Color.YELLOW;
        params.borderColor = Color.BLACK;
        params.borderWidth = 0.0F;
        nameFont = fontGenerator.generateFont(params);
        fontGenerator.dispose();
    }

    public static void loadPhoneFont() {
        FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("Font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();
        params.size = 88;
        params.color = Color.BLACK;
        params.borderColor = Color.WHITE;
        params.borderWidth = 0.0F;
        phoneFont = fontGenerator.generateFont(params);
        fontGenerator.dispose();
    }

    /**
     * Same settings as loadNameFont, but a separate BitmapFont that dispose releases on its own.
     */
    public static void loadCountFont() {
        FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("Font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();
        params.size = 52;
        params.color = Color.YELLOW;
        params.borderColor = Color.BLACK;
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

    public static void askForContactPermissions() {
        screenNavigator.askForContactPermissions();
    }

    public static void showDoubleRangeScreen() {
        screenNavigator.showDoubleRange();
    }

    public static void reloadAds() {
        screenNavigator.reloadAds();
    }

    public static void shareNumbers() {
        screenNavigator.shareNumbers();
    }

    public static void showStartNumberErrorScreen() {
        screenNavigator.showStartNumberError();
    }

    public static void showImportHint() {
        screenNavigator.showImportHint();
    }

    @Override
    public void dispose() {
        // Releases each resource create allocated, plus the current MenuAssets fonts, atlas, skin
        // and sounds. After a name-mode rebuild these are the newest objects, since the fields
        // were reassigned.
        stage.dispose();
        titleFont.dispose();
        phoneFont.dispose();
        statusFont.dispose();
        countFont.dispose();
        backBatch.dispose();
        mainBatch.dispose();
        numberBatch.dispose();
        randomBackground.dispose();
        phoneBatch.dispose();
        MenuAssets.smallButtonFont.dispose();
        MenuAssets.largeButtonFont.dispose();
        MenuAssets.buttonAtlas.dispose();
        MenuAssets.buttonSkin.dispose();
        MenuAssets.clickSound.dispose();
        MenuAssets.firstClickSound.dispose();
        MenuAssets.lastClickSound.dispose();
        MenuAssets.importedSound.dispose();
        MenuAssets.tinyLabelFont.dispose();
        nameFont.dispose();
        completionSound.dispose();
    }

    @Override
    public void create() {
        camera = new OrthographicCamera();
        // The camera and the stage share one 1080 by 2340 world, so text drawn through
        // camera.combined lines up with the buttons. StretchViewport scales that world to the
        // screen without keeping the aspect ratio.
        camera.setToOrtho(false, 1080.0F, 2340.0F);
        stage = new Stage(new StretchViewport(1080.0F, 2340.0F));
        // Routing input to the stage is what delivers touches to the MenuAssets listeners.
        Gdx.input.setInputProcessor(stage);
        backBatch = new SpriteBatch();
        mainBatch = new SpriteBatch();
        numberBatch = new SpriteBatch();
        randomBackground = new Texture("num_rand.png");
        completionSound = Gdx.audio.newSound(Gdx.files.internal("Imported.ogg"));
        phoneBatch = new SpriteBatch();
        // The fonts loaded after buildMenu are still ready before the first frame, because render
        // only starts after create returns.
        MenuAssets.buildMenu();
        loadTitleFont();
        loadPhoneFont();
        loadStatusFont();
        loadCountFont();
        loadNameFont();
        // Both navigator calls come after every asset exists, and storagePath is read only once
        // they return.
        askForContactPermissions();
        editStartNumber();
        storagePath = Gdx.files.getLocalStoragePath();
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0.15F,0.5F, 1.0F, 0.0F);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        mainBatch.begin();
        mainBatch.setProjectionMatrix(camera.combined);
        titleFont.draw(mainBatch, titleText, titleX, 1990.0F);
        statusFont.draw(mainBatch, statusText, 105.0F, 705.0F);
        mainBatch.end();
        // This runs after the title is drawn, so each frame uses titleX from the previous frame.
        // On the first frame titleX is still 0.
        centerTitle();
        numberBatch.begin();
        numberBatch.setProjectionMatrix(camera.combined);
        // The image spans x 115 to 965 and y 1265 to 1415. phoneBatch draws after this batch, so
        // the phone number at y 1370 appears over the image.
        numberBatch.draw(randomBackground, 115.0F, 1265, 850.0F, 150.0F);
        countFont.draw(numberBatch, "Numbers: " + numberCount, 115.0F, 1000.0F);
        if (!nameMode) {
            nameFont.draw(numberBatch, "Name: UPNG", 115.0F, 590.0F);
        } else {
            nameFont.draw(numberBatch, "Name: NUMBER", 115.0F, 590.0F);
        }
        numberBatch.end();
        phoneBatch.begin();
        phoneBatch.setProjectionMatrix(camera.combined);
        phoneFont.draw(phoneBatch, "+" + phoneNumber, 135.0F, 1370);
        phoneBatch.end();
        // Drawn last, so the buttons cover any text or image underneath them.
        stage.draw();
        // Math.abs leaves Integer.MIN_VALUE negative, so that one value survives this step.
        numberCount = Math.abs(numberCount);
        // A request made by setting soundPending plays completionSound once and is cleared in the
        // same frame.
        if (soundPending) {
            completionSound.play();
            soundPending = false;
        }
    }
}
