/*
 * Shows each question dialog off the test thread and checks the value it returns for the button
 * pressed.
 */
package fennofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PopupTest {

    /**
     * Each question answers with the button that was pressed.
     */
    @Test
    public void answersFollowThePressedButton() throws Exception {
        // twoOptionsQuestion gives 1 for the first button text and 2 for the second.
        assertEquals(1, (int) Gui.answer(() -> Popup.twoOptionsQuestion("?", "Left", "Right"), "Left"));
        assertEquals(2, (int) Gui.answer(() -> Popup.twoOptionsQuestion("?", "Left", "Right"), "Right"));
        assertTrue(Gui.answer(() -> Popup.yesNoQuestion("?"), "Yes"));
        assertFalse(Gui.answer(() -> Popup.yesNoQuestion("?"), "No"));
    }
}
