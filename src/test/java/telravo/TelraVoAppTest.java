/*
 * Starts the program through TelraVoApp's main and checks that it shows the same FennoFenView
 * window, with its sign button, as FennoFenApp does.
 */
package telravo;

import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

import fennofen.FennoFenView;
import fennofen.Gui;

public class TelraVoAppTest {

    /**
     * Starts the program under its other name and finds the same main window.
     */
    @Test
    public void startsWithTheSameView() throws Exception {
        TelraVoApp.main(new String[0]);
        // Lets the start-up work queued by main run before the frame is polled.
        SwingUtilities.invokeAndWait(() -> { });
        final JFrame frame = Gui.await(() -> TelraVoApp.getApplication().getMainFrame());
        assertTrue(TelraVoApp.getApplication().getMainView() instanceof FennoFenView);
        assertTrue(frame.isShowing());
        assertTrue(Gui.button(frame, "Create sign script") != null);
    }
}
