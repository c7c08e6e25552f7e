package telravo;

import java.awt.Window;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

import fennofen.FennoFenView;

/**
 * The main class of the application.
 */
public class TelraVoApp extends SingleFrameApplication
{
    /**
     * At startup create and show the main frame of the application.
     */
    @Override
    protected void startup() {
        show(new FennoFenView(this));
    }

    /**
     * Hook for configuring a window before it is shown; no extra
     * configuration is done here.
     */
    @Override
    protected void configureWindow(Window root) {
    }

    /**
     * A convenient static getter for the application instance.
     * @return the instance of TelraVoApp
     */
    public static TelraVoApp getApplication() {
        // Returns the instance that launch created in main.
        return Application.getInstance(TelraVoApp.class);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {

        // launch creates the single TelraVoApp instance and runs startup on the Swing event
        // dispatch thread, so interface building belongs in startup, not main.
        launch(TelraVoApp.class, args);
    }
}
