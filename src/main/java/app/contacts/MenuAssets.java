package app.contacts;

import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

import i1.b_2;
import i1.i_2;

import n1.f_2;
import n1.g_2;

import o1.k_2;
import o1.o_2;

/**
 * Static menu assets and buttons shared with NumberGeneratorGame. Every field stays null until
 * buildMenu runs.
 */
public class MenuAssets {
    public static b_2 smallButtonFont;
    public static b_2 largeButtonFont;
    public static b_2 tinyLabelFont;
    public static i_2 buttonAtlas;
    public static k_2 buttonSkin;
    public static o_2 generateButton;
    public static o_2 startNumberButton;
    public static o_2 doubleRangeButton;
    public static o_2 deleteButton;
    public static o_2 openWhatsAppButton;
    public static o_2 shareButton;
    public static o_2 numberAsNameButton;
    public static o_2 tryoutButton;
    public static d1.b_2 clickSound;
    public static d1.b_2 firstClickSound;
    public static d1.b_2 lastClickSound;
    public static d1.b_2 importedSound;

    /**
     * Each font loader builds its own generator from Font.ttf and disposes of it once the font is
     * generated. Only the generated font is kept.
     */
    public static void loadSmallButtonFont() {
        FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(c1.i_2.e.a("Font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();
        params.size = 45;
        params.color = h1.b_2.i;
        params.borderColor = h1.b_2.E;
        params.borderWidth = 0.0f;
        smallButtonFont = fontGenerator.generateFont(params);
        fontGenerator.dispose();
    }

    public static void loadLargeButtonFont() {
        FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(c1.i_2.e.a("Font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();
        params.size = 78;
        params.color = h1.b_2.i;
        largeButtonFont = fontGenerator.generateFont(params);
        fontGenerator.dispose();
    }

    public static void loadTinyLabelFont() {
        FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(c1.i_2.e.a("Font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();
        params.size = 22;
        params.color = h1.b_2.i;
        params.borderColor = h1.b_2.s;
        params.borderWidth = 0.0f;
        tinyLabelFont = fontGenerator.generateFont(params);
        fontGenerator.dispose();
    }

    /**
     * The fonts must be loaded before the styles below take them as their p. The atlas is handed
     * to buttonSkin before any of the named lookups that follow. Every call creates new sounds,
     * fonts, atlas, skin and buttons, and adds all eight buttons to NumberGeneratorGame.stage. The
     * stage must therefore exist first.
     */
    public static void buildMenu() {
        clickSound = c1.i_2.c.i(c1.i_2.e.a("click.ogg"));
        firstClickSound = c1.i_2.c.i(c1.i_2.e.a("button_click_first.mp3"));
        lastClickSound = c1.i_2.c.i(c1.i_2.e.a("button_click_last.mp3"));
        importedSound = c1.i_2.c.i(c1.i_2.e.a("Imported.ogg"));
        loadSmallButtonFont();
        loadLargeButtonFont();
        loadTinyLabelFont();
        buttonAtlas = new i_2("Buttons.pack");
        buttonSkin = new k_2();
        MenuAssets.buttonSkin.j(MenuAssets.buttonAtlas);
        o_2.a_2 generateStyle = new o_2.a_2();
        generateStyle.a = MenuAssets.buttonSkin.k("gen_button");
        generateStyle.b = MenuAssets.buttonSkin.k("gen_button_pressed");
        generateStyle.p = largeButtonFont;
        generateButton = new o_2("", generateStyle);
        generateButton.P(90.0f, 1440.0f);
        generateButton.N(300.0f);
        generateButton.T(900.0f);
        // Only this button plays clickSound, and only once the start-number check passes. The
        // others play firstClickSound in i and lastClickSound in k.
        generateButton.i(new g_2() {
            @Override
            public boolean i(f_2 event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void k(f_2 event, float x, float y, int pointer, int button) {
                // The default start number means none has been entered yet
                if (NumberGeneratorGame.phoneNumber == 1234567890L) {
                    NumberGeneratorGame.errorMessage = "Please enter a Start Number \nbecause the program will need a phone number for algorithm";
                    NumberGeneratorGame.showStartNumberErrorScreen();
                } else {
                    MenuAssets.clickSound.D();
                    NumberGeneratorGame.generateVcards();
                }
            }
        });
        NumberGeneratorGame.stage.L(generateButton);
        o_2.a_2 startNumberStyle = new o_2.a_2();
        startNumberStyle.a = MenuAssets.buttonSkin.k("Startnum");
        startNumberStyle.b = MenuAssets.buttonSkin.k("Startnum_pressed");
        startNumberStyle.p = smallButtonFont;
        startNumberButton = new o_2("", startNumberStyle);
        startNumberButton.P(90.0f, 1070.0f);
        startNumberButton.N(175.0f);
        startNumberButton.T(900.0f);
        startNumberButton.i(new g_2() {
            @Override
            public boolean i(f_2 event, float x, float y, int pointer, int button) {
                MenuAssets.firstClickSound.D();
                return true;
            }

            @Override
            public void k(f_2 event, float x, float y, int pointer, int button) {
                MenuAssets.lastClickSound.D();
                // The navigator's startGeneration is called before the generated-numbers screen is
                // requested.
                NumberGeneratorGame.startGeneration();
                NumberGeneratorGame.showGeneratedScreen();
            }
        });
        NumberGeneratorGame.stage.L(startNumberButton);
        o_2.a_2 doubleRangeStyle = new o_2.a_2();
        doubleRangeStyle.a = MenuAssets.buttonSkin.k("double_range");
        doubleRangeStyle.b = MenuAssets.buttonSkin.k("double_range_pressed");
        doubleRangeStyle.p = smallButtonFont;
        doubleRangeButton = new o_2("", doubleRangeStyle);
        doubleRangeButton.P(490.0f, 890.0f);
        doubleRangeButton.N(175.0f);
        doubleRangeButton.T(500.0f);
        doubleRangeButton.i(new g_2() {
            @Override
            public boolean i(f_2 event, float x, float y, int pointer, int button) {
                MenuAssets.firstClickSound.D();
                return true;
            }

            @Override
            public void k(f_2 event, float x, float y, int pointer, int button) {
                MenuAssets.lastClickSound.D();
                NumberGeneratorGame.showDoubleRangeScreen();
            }
        });
        NumberGeneratorGame.stage.L(doubleRangeButton);
        o_2.a_2 deleteStyle = new o_2.a_2();
        // The image is fixed when the button is built. It only follows a later nameMode change
        // because the name-mode button rebuilds the menu.
        if (!NumberGeneratorGame.nameMode) {
            deleteStyle.a = MenuAssets.buttonSkin.k("delete_button");
            deleteStyle.b = MenuAssets.buttonSkin.k("delete_button_pressed");
        } else {
            deleteStyle.a = MenuAssets.buttonSkin.k("delete_num");
            deleteStyle.b = MenuAssets.buttonSkin.k("delete_num_pressed");
        }
        deleteStyle.p = smallButtonFont;
        deleteButton = new o_2("", deleteStyle);
        deleteButton.P(90.0f, 660.0f);
        deleteButton.N(225.0f);
        deleteButton.T(900.0f);
        deleteButton.i(new g_2() {
            @Override
            public boolean i(f_2 event, float x, float y, int pointer, int button) {
                MenuAssets.firstClickSound.D();
                return true;
            }

            @Override
            public void k(f_2 event, float x, float y, int pointer, int button) {
                MenuAssets.lastClickSound.D();
                NumberGeneratorGame.showDeleteNumberScreen();
            }
        });
        NumberGeneratorGame.stage.L(deleteButton);
        o_2.a_2 openWhatsAppStyle = new o_2.a_2();
        openWhatsAppStyle.a = MenuAssets.buttonSkin.k("openwa");
        openWhatsAppStyle.b = MenuAssets.buttonSkin.k("openwa_pressed");
        openWhatsAppStyle.p = tinyLabelFont;
        openWhatsAppButton = new o_2("", openWhatsAppStyle);
        openWhatsAppButton.P(760.0f, 300.0f);
        openWhatsAppButton.N(175.0f);
        openWhatsAppButton.T(230.0f);
        openWhatsAppButton.i(new g_2() {
            @Override
            public boolean i(f_2 event, float x, float y, int pointer, int button) {
                MenuAssets.firstClickSound.D();
                return true;
            }

            @Override
            public void k(f_2 event, float x, float y, int pointer, int button) {
                MenuAssets.lastClickSound.D();
                NumberGeneratorGame.openWhatsAppScreen();
            }
        });
        NumberGeneratorGame.stage.L(openWhatsAppButton);
        o_2.a_2 numberAsNameStyle = new o_2.a_2();
        numberAsNameStyle.a = MenuAssets.buttonSkin.k("numasname");
        numberAsNameStyle.b = MenuAssets.buttonSkin.k("numasname_pressed");
        numberAsNameStyle.p = tinyLabelFont;
        numberAsNameButton = new o_2("", numberAsNameStyle);
        numberAsNameButton.P(490.0f, 480.0f);
        numberAsNameButton.N(175.0f);
        numberAsNameButton.T(500.0f);
        numberAsNameButton.i(new g_2() {
            @Override
            public boolean i(f_2 event, float x, float y, int pointer, int button) {
                MenuAssets.firstClickSound.D();
                return true;
            }

            @Override
            public void k(f_2 event, float x, float y, int pointer, int button) {
                MenuAssets.lastClickSound.D();
                // The flip happens before the rebuild, so the delete button built next already
                // uses the new mode's images.
                NumberGeneratorGame.nameMode = !NumberGeneratorGame.nameMode;
                // Rebuild the buttons so the delete button matches the new mode. buildMenu makes
                // new sounds, fonts, atlas and skin, so the old ones are released first.
                MenuAssets.layoutButtons();
                MenuAssets.smallButtonFont.a();
                MenuAssets.largeButtonFont.a();
                MenuAssets.tinyLabelFont.a();
                MenuAssets.buttonAtlas.a();
                MenuAssets.buttonSkin.a();
                MenuAssets.clickSound.a();
                MenuAssets.firstClickSound.a();
                MenuAssets.lastClickSound.a();
                MenuAssets.importedSound.a();
                MenuAssets.buildMenu();
            }
        });
        NumberGeneratorGame.stage.L(numberAsNameButton);
        o_2.a_2 shareStyle = new o_2.a_2();
        shareStyle.a = MenuAssets.buttonSkin.k("share");
        shareStyle.b = MenuAssets.buttonSkin.k("share_pressed");
        shareStyle.p = tinyLabelFont;
        shareButton = new o_2("", shareStyle);
        shareButton.P(90.0f, 300.0f);
        shareButton.N(175.0f);
        shareButton.T(500.0f);
        shareButton.i(new g_2() {
            @Override
            public boolean i(f_2 event, float x, float y, int pointer, int button) {
                MenuAssets.firstClickSound.D();
                return true;
            }

            @Override
            public void k(f_2 event, float x, float y, int pointer, int button) {
                MenuAssets.lastClickSound.D();
                NumberGeneratorGame.shareScreen();
            }
        });
        NumberGeneratorGame.stage.L(shareButton);
        o_2.a_2 tryoutStyle = new o_2.a_2();
        tryoutStyle.a = MenuAssets.buttonSkin.k("tryout");
        tryoutStyle.b = MenuAssets.buttonSkin.k("tryout_pressed");
        tryoutStyle.p = tinyLabelFont;
        tryoutButton = new o_2("", tryoutStyle);
        tryoutButton.P(585.0f, 300.0f);
        tryoutButton.N(175.0f);
        tryoutButton.T(183.0f);
        tryoutButton.i(new g_2() {
            @Override
            public boolean i(f_2 event, float x, float y, int pointer, int button) {
                MenuAssets.firstClickSound.D();
                return true;
            }

            @Override
            public void k(f_2 event, float x, float y, int pointer, int button) {
                MenuAssets.lastClickSound.D();
                NumberGeneratorGame.showTryoutScreen();
            }
        });
        NumberGeneratorGame.stage.L(tryoutButton);
    }

    /**
     * Calls K on each of the eight buttons. This is only valid after buildMenu. Before that every
     * field is null and the first call throws NullPointerException.
     */
    public static void layoutButtons() {
        generateButton.K();
        startNumberButton.K();
        doubleRangeButton.K();
        deleteButton.K();
        openWhatsAppButton.K();
        shareButton.K();
        numberAsNameButton.K();
        tryoutButton.K();
    }
}
