/*
 * Builds the one window of the program and turns each button press into one script job. The button
 * decides the kind of script. crear asks for an image with a modal file chooser, passes its path
 * to DataMan and shows the boolean result in a popup. All of this runs on the event thread, so the
 * window stays blocked while the chooser and any dialog opened by DataMan are showing.
 */
package fennofen;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

import org.jdesktop.application.FrameView;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main window of the application: one button for the pixel script and one for the sign script.
 */
public class FennoFenView extends FrameView {

    /**
     * Builds the panel with its two buttons.
     *
     * @param app The application that shows this view.
     */
    public FennoFenView(SingleFrameApplication app) {
        super(app);
        final JButton pixel = new JButton("Create pixel script");
        pixel.addActionListener(e -> crear(false));
        final JButton sign = new JButton("Create sign script");
        sign.addActionListener(e -> crear(true));

        final JPanel panel = new JPanel();
        panel.add(pixel);
        panel.add(sign);
        setComponent(panel);
    }

    /**
     * Asks for an image, writes the script for it and reports the result. Cancelling the file
     * chooser does nothing.
     *
     * @param sign True for the sign script, false for the pixel script.
     */
    private void crear(boolean sign) {
        final JFileChooser chooser = new JFileChooser();
        // Any answer other than approval, such as cancel or a chooser error, ends here and shows
        // no message.
        if (chooser.showOpenDialog(getFrame()) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        final String path = chooser.getSelectedFile().getPath();
        if (sign ? DataMan.crearSignScript(path) : DataMan.crearScript(path)) {
            Popup.informationMsg("The script has been created.");
        } else {
            Popup.errorMsg("The image could not be read or the script could not be written.");
        }
    }
}
