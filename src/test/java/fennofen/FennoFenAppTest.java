/*
 * Drives the whole program from main through its window. Each button press opens the file chooser
 * and a file is chosen. The dialog that follows is identified by its title, Información for
 * success and Error for failure, and then the written file is checked.
 */
package fennofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FennoFenAppTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Starts the program as its main does, and runs both jobs through the window's buttons.
     */
    @Test
    public void startsWithBothJobs() throws Exception {
        final File png = dir.newFile("pic.png");
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        final File text = dir.newFile("x.png");
        Files.writeString(text.toPath(), "not an image");

        FennoFenApp.main(new String[0]);
        // Flushes the event queue once, so the start-up work that main posted has run before the
        // frame is polled.
        SwingUtilities.invokeAndWait(() -> { });
        final JFrame frame = Gui.await(() -> FennoFenApp.getApplication().getMainFrame());
        assertTrue(FennoFenApp.getApplication().getMainView() instanceof FennoFenView);
        assertTrue(frame.isShowing());

        // The click goes through invokeLater because the chooser it opens is modal and blocks the
        // event thread until Gui.choose approves a file.
        SwingUtilities.invokeLater(Gui.button(frame, "Create pixel script")::doClick);
        Gui.choose(png);
        assertEquals("Información", Gui.press("OK"));
        assertTrue(new File(dir.getRoot(), "pic.au3").exists());

        SwingUtilities.invokeLater(Gui.button(frame, "Create sign script")::doClick);
        Gui.choose(png);
        Gui.press("Yes");
        assertEquals("Información", Gui.press("OK"));
        assertTrue(new File(dir.getRoot(), "pic_sign.au3").exists());

        // A non-image fails before any Yes or No question, so the next dialog is already the
        // error.
        SwingUtilities.invokeLater(Gui.button(frame, "Create sign script")::doClick);
        Gui.choose(text);
        assertEquals("Error", Gui.press("OK"));
        assertFalse(new File(dir.getRoot(), "x_sign.au3").exists());
    }
}
