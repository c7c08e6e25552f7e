/*
 * Wraps the system clipboard so that a string can be copied into it.
 */
package fennofen;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

/**
 * Gives access to the system clipboard.
 */
public class PortaPapeles {

    /**
     * Puts a text in the system clipboard.
     *
     * @param text Text to put in the clipboard.
     */
    public void setText(String text) {
        final StringSelection sel = new StringSelection(text);
        // The selection also serves as its own clipboard owner, so losing ownership later needs no
        // handler.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(sel, sel);
    }
}
