/*
 * Builds and wires the main menu. It loads four sounds, three sizes of one TrueType font and a
 * packed button atlas, then creates eight text buttons with empty labels on
 * NumberGeneratorGame.stage. Every asset and button sits in a public static field that
 * NumberGeneratorGame reads and finally disposes. Each button's listener plays press sounds and
 * calls a NumberGeneratorGame static, which in turn calls the screen navigator. The numberAsName
 * button tears everything down and calls buildMenu again, so the delete button's images follow the
 * mode.
 */
package app.contacts;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class MenuAssets {
    /**
     * These statics are replaced on every buildMenu call. Hold no reference to an old font, atlas,
     * skin, button or sound across a name-mode toggle, because the toggle disposes the previous
     * objects.
     */
    public static BitmapFont smallButtonFont;
    public static BitmapFont largeButtonFont;
    public static BitmapFont tinyLabelFont;
    public static TextureAtlas buttonAtlas;
    public static Skin buttonSkin;
    public static TextButton generateButton;
    public static TextButton startNumberButton;
    public static TextButton doubleRangeButton;
    public static TextButton deleteButton;
    public static TextButton openWhatsAppButton;
    public static TextButton shareButton;
    public static TextButton numberAsNameButton;
    public static TextButton tryoutButton;
    public static Sound clickSound;
    public static Sound firstClickSound;
    public static Sound lastClickSound;
    public static Sound importedSound;

    /**
     * Generates a 45 px black font from Font.ttf, used by the startNumber, doubleRange and delete
     * styles. Disposing the generator frees only the generator, and the returned BitmapFont stays
     * usable until its own dispose.
     */
    public static void loadSmallButtonFont() {
        FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("Font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();
        params.size = 45;
        params.color = Color.BLACK;
        params.borderColor = Color.RED;
        params.borderWidth = 0.0f;
        smallButtonFont = fontGenerator.generateFont(params);
        fontGenerator.dispose();
    }

    /**
     * The 78 px variant, which only the generate button's style uses.
     */
    public static void loadLargeButtonFont() {
        FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("Font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();
        params.size = 78;
        params.color = Color.BLACK;
        largeButtonFont = fontGenerator.generateFont(params);
        fontGenerator.dispose();
    }

    /**
     * The 22 px variant, shared by the openWhatsApp, numberAsName, share and tryout styles.
     */
    public static void loadTinyLabelFont() {
        FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("Font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();
        params.size = 22;
        params.color = Color.BLACK;
        params.borderColor = Color.GREEN;
        params.borderWidth = 0.0f;
        tinyLabelFont = fontGenerator.generateFont(params);
        fontGenerator.dispose();
    }

    /**
     * The fonts must be loaded before the styles below take them as their font. The atlas is handed
     * to buttonSkin before any of the named lookups that follow. Every call creates new sounds,
     * fonts, atlas, skin and buttons, and adds all eight buttons to NumberGeneratorGame.stage. The
     * stage must therefore exist first.
     */
    public static void buildMenu() {
        clickSound = Gdx.audio.newSound(Gdx.files.internal("click.ogg"));
        firstClickSound = Gdx.audio.newSound(Gdx.files.internal("button_click_first.mp3"));
        lastClickSound = Gdx.audio.newSound(Gdx.files.internal("button_click_last.mp3"));
        importedSound = Gdx.audio.newSound(Gdx.files.internal("Imported.ogg"));
        loadSmallButtonFont();
        loadLargeButtonFont();
        loadTinyLabelFont();
        // Buttons.pack is resolved as an internal file, and every region name looked up below,
        // such as gen_button and gen_button_pressed, must exist in it or getDrawable throws.
        buttonAtlas = new TextureAtlas("Buttons.pack");
        buttonSkin = new Skin();
        // addRegions registers each atlas region in the skin under its own name, which is what
        // lets getDrawable find and wrap a region by name.
        MenuAssets.buttonSkin.addRegions(MenuAssets.buttonAtlas);
        TextButton.TextButtonStyle generateStyle = new TextButton.TextButtonStyle();
        generateStyle.up = MenuAssets.buttonSkin.getDrawable("gen_button");
        generateStyle.down = MenuAssets.buttonSkin.getDrawable("gen_button_pressed");
        // The label text is empty, so the drawables give the button its look. A style without a
        // font is still rejected when the TextButton builds its label.
        generateStyle.font = largeButtonFont;
        generateButton = new TextButton("", generateStyle);
        // Positions are in the stage's 1080 by 2340 world units from the bottom left. x 90 plus
        // width 900 ends at 990, leaving a 90-unit margin on both sides, and this button spans y
        // 1440 to 1740.
        generateButton.setPosition(90.0f, 1440.0f);
        generateButton.setHeight(300.0f);
        generateButton.setWidth(900.0f);
        // Only this button plays clickSound, and only once the start-number check passes. The
        // others play firstClickSound on touch down and lastClickSound on touch up.
        generateButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the pointer so that touchUp reaches this listener. With
                // false, the release would never be delivered here.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The default start number means none has been entered yet
                if (NumberGeneratorGame.phoneNumber == 1234567890L) {
                    // The message is stored before the navigator call, so any code that reads
                    // errorMessage during showStartNumberError sees this text.
                    NumberGeneratorGame.errorMessage = "Please enter a Start Number \nbecause the program will need a phone number for algorithm";
                    NumberGeneratorGame.showStartNumberErrorScreen();
                } else {
                    MenuAssets.clickSound.play();
                    // generateVcards runs to completion here, including its per-card sleeps and
                    // the final 500 ms wait, before touchUp returns.
                    NumberGeneratorGame.generateVcards();
                }
            }
        });
        NumberGeneratorGame.stage.addActor(generateButton);
        TextButton.TextButtonStyle startNumberStyle = new TextButton.TextButtonStyle();
        startNumberStyle.up = MenuAssets.buttonSkin.getDrawable("Startnum");
        startNumberStyle.down = MenuAssets.buttonSkin.getDrawable("Startnum_pressed");
        startNumberStyle.font = smallButtonFont;
        startNumberButton = new TextButton("", startNumberStyle);
        // Spans y 1070 to 1245 across the full 90-to-990 column.
        startNumberButton.setPosition(90.0f, 1070.0f);
        startNumberButton.setHeight(175.0f);
        startNumberButton.setWidth(900.0f);
        // InputListener's touchUp runs wherever the pointer is lifted, without checking that it is
        // still over the button, so in this and every listener below, any touch that starts on the
        // button triggers its action.
        startNumberButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // One tap plays two sounds: this one on press and lastClickSound on release.
                MenuAssets.firstClickSound.play();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MenuAssets.lastClickSound.play();
                // The start-number editor is asked for before the ads are reloaded.
                NumberGeneratorGame.editStartNumber();
                NumberGeneratorGame.reloadAds();
            }
        });
        NumberGeneratorGame.stage.addActor(startNumberButton);
        TextButton.TextButtonStyle doubleRangeStyle = new TextButton.TextButtonStyle();
        doubleRangeStyle.up = MenuAssets.buttonSkin.getDrawable("double_range");
        doubleRangeStyle.down = MenuAssets.buttonSkin.getDrawable("double_range_pressed");
        doubleRangeStyle.font = smallButtonFont;
        doubleRangeButton = new TextButton("", doubleRangeStyle);
        // Right half of the column: x 490 plus width 500 ends at 990, and y runs 890 to 1065, just
        // above the delete button.
        doubleRangeButton.setPosition(490.0f, 890.0f);
        doubleRangeButton.setHeight(175.0f);
        doubleRangeButton.setWidth(500.0f);
        doubleRangeButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                MenuAssets.firstClickSound.play();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MenuAssets.lastClickSound.play();
                NumberGeneratorGame.showDoubleRangeScreen();
            }
        });
        NumberGeneratorGame.stage.addActor(doubleRangeButton);
        TextButton.TextButtonStyle deleteStyle = new TextButton.TextButtonStyle();
        // The images are fixed when the style is built: false picks delete_button and true picks
        // delete_num. Changing nameMode later alters nothing on screen until buildMenu runs again.
        if (!NumberGeneratorGame.nameMode) {
            deleteStyle.up = MenuAssets.buttonSkin.getDrawable("delete_button");
            deleteStyle.down = MenuAssets.buttonSkin.getDrawable("delete_button_pressed");
        } else {
            deleteStyle.up = MenuAssets.buttonSkin.getDrawable("delete_num");
            deleteStyle.down = MenuAssets.buttonSkin.getDrawable("delete_num_pressed");
        }
        deleteStyle.font = smallButtonFont;
        deleteButton = new TextButton("", deleteStyle);
        // The tallest of the lower buttons at 225 units, spanning y 660 to 885.
        deleteButton.setPosition(90.0f, 660.0f);
        deleteButton.setHeight(225.0f);
        deleteButton.setWidth(900.0f);
        deleteButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                MenuAssets.firstClickSound.play();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MenuAssets.lastClickSound.play();
                NumberGeneratorGame.showDeleteNumberScreen();
            }
        });
        NumberGeneratorGame.stage.addActor(deleteButton);
        TextButton.TextButtonStyle openWhatsAppStyle = new TextButton.TextButtonStyle();
        openWhatsAppStyle.up = MenuAssets.buttonSkin.getDrawable("openwa");
        openWhatsAppStyle.down = MenuAssets.buttonSkin.getDrawable("openwa_pressed");
        openWhatsAppStyle.font = tinyLabelFont;
        openWhatsAppButton = new TextButton("", openWhatsAppStyle);
        // The bottom row spans y 300 to 475 and divides x among share (90 to 590), tryout (585 to
        // 768) and this button (760 to 990).
        openWhatsAppButton.setPosition(760.0f, 300.0f);
        openWhatsAppButton.setHeight(175.0f);
        openWhatsAppButton.setWidth(230.0f);
        openWhatsAppButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                MenuAssets.firstClickSound.play();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MenuAssets.lastClickSound.play();
                NumberGeneratorGame.openWhatsAppScreen();
            }
        });
        NumberGeneratorGame.stage.addActor(openWhatsAppButton);
        TextButton.TextButtonStyle numberAsNameStyle = new TextButton.TextButtonStyle();
        numberAsNameStyle.up = MenuAssets.buttonSkin.getDrawable("numasname");
        numberAsNameStyle.down = MenuAssets.buttonSkin.getDrawable("numasname_pressed");
        numberAsNameStyle.font = tinyLabelFont;
        numberAsNameButton = new TextButton("", numberAsNameStyle);
        // Spans x 490 to 990 and y 480 to 655, between the delete button and the bottom row.
        numberAsNameButton.setPosition(490.0f, 480.0f);
        numberAsNameButton.setHeight(175.0f);
        numberAsNameButton.setWidth(500.0f);
        numberAsNameButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                MenuAssets.firstClickSound.play();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MenuAssets.lastClickSound.play();
                // The flag is flipped before the rebuild because buildMenu reads nameMode when it
                // picks the delete images.
                NumberGeneratorGame.nameMode = !NumberGeneratorGame.nameMode;
                // Rebuild the buttons so the delete button matches the new mode. buildMenu makes
                // new sounds, fonts, atlas and skin, so the old ones are released first.
                MenuAssets.removeButtons();
                MenuAssets.smallButtonFont.dispose();
                MenuAssets.largeButtonFont.dispose();
                MenuAssets.tinyLabelFont.dispose();
                MenuAssets.buttonAtlas.dispose();
                MenuAssets.buttonSkin.dispose();
                MenuAssets.clickSound.dispose();
                MenuAssets.firstClickSound.dispose();
                MenuAssets.lastClickSound.dispose();
                MenuAssets.importedSound.dispose();
                // Afterwards every MenuAssets field refers to a new object, and the listener
                // running here belongs to a button that is no longer on the stage.
                MenuAssets.buildMenu();
            }
        });
        NumberGeneratorGame.stage.addActor(numberAsNameButton);
        TextButton.TextButtonStyle shareStyle = new TextButton.TextButtonStyle();
        shareStyle.up = MenuAssets.buttonSkin.getDrawable("share");
        shareStyle.down = MenuAssets.buttonSkin.getDrawable("share_pressed");
        shareStyle.font = tinyLabelFont;
        shareButton = new TextButton("", shareStyle);
        shareButton.setPosition(90.0f, 300.0f);
        shareButton.setHeight(175.0f);
        shareButton.setWidth(500.0f);
        shareButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                MenuAssets.firstClickSound.play();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MenuAssets.lastClickSound.play();
                NumberGeneratorGame.shareNumbers();
            }
        });
        NumberGeneratorGame.stage.addActor(shareButton);
        TextButton.TextButtonStyle tryoutStyle = new TextButton.TextButtonStyle();
        tryoutStyle.up = MenuAssets.buttonSkin.getDrawable("tryout");
        tryoutStyle.down = MenuAssets.buttonSkin.getDrawable("tryout_pressed");
        tryoutStyle.font = tinyLabelFont;
        tryoutButton = new TextButton("", tryoutStyle);
        // Added after shareButton and openWhatsAppButton, so where their x ranges meet (585 to 590
        // and 760 to 768) the stage's hit test, which checks the last-added children first, finds
        // this button.
        tryoutButton.setPosition(585.0f, 300.0f);
        tryoutButton.setHeight(175.0f);
        tryoutButton.setWidth(183.0f);
        tryoutButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                MenuAssets.firstClickSound.play();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MenuAssets.lastClickSound.play();
                NumberGeneratorGame.showTryoutScreen();
            }
        });
        NumberGeneratorGame.stage.addActor(tryoutButton);
    }

    /**
     * Removes the eight buttons from the stage. This is only valid after buildMenu. Before that
     * every field is null and the first call throws NullPointerException.
     */
    public static void removeButtons() {
        // remove only detaches each actor from the stage. Listeners and styles stay attached, and
        // nothing is disposed here.
        generateButton.remove();
        startNumberButton.remove();
        doubleRangeButton.remove();
        deleteButton.remove();
        openWhatsAppButton.remove();
        shareButton.remove();
        numberAsNameButton.remove();
        tryoutButton.remove();
    }
}
