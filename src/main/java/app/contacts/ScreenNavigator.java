/*
 * Declares the eleven no-argument actions that NumberGeneratorGame's static wrappers forward to
 * the navigator passed to its constructor.
 */
package app.contacts;

public interface ScreenNavigator {
    void showDeleteNumber();

    void showDoubleRange();

    void openWhatsApp();

    void askForContactPermissions();

    void showImportHint();

    void reloadAds();

    void showResult();

    void showTryout();

    void showStartNumberError();

    void editStartNumber();

    void shareNumbers();
}
