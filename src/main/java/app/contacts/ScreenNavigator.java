package app.contacts;

/**
 * Screen changes the game asks for, supplied by whoever constructs it.
 */
public interface ScreenNavigator {
    void showDeleteNumber();

    void showDoubleRange();

    void openWhatsApp();

    void showSettings();

    void resetNumbers();

    void showGeneratedNumbers();

    void showResult();

    void showTryout();

    void showStartNumberError();

    void startGeneration();

    void shareNumbers();
}
