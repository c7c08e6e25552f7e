package fennofen;

import java.awt.Window;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

public class FennoFenApp extends SingleFrameApplication {

    /**
     * At startup create and show the main frame of the application.
     */
    @Override protected void startup() {
        // The view receives this application instance, and show() displays it as the single main
        // frame.
        show(new FennoFenView(this));
    }

    /**
     * Intentionally does nothing: no additional configuration is applied to the window.
     */
    @Override protected void configureWindow(Window root) {
    }

    /**
     * A convenient static getter for the application instance.
     * @return the instance of FennoFenApp
     */
    public static FennoFenApp getApplication() {
        // This only returns an instance after launch() in main has created it.
        return Application.getInstance(FennoFenApp.class);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
        launch(FennoFenApp.class, args);
    }
}
