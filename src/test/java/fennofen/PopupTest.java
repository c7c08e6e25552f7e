package fennofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.Test;

public class PopupTest {

    /**
     * Each question answers with the button that was pressed.
     */
    @Test
    public void answersFollowThePressedButton() throws Exception {
        assertEquals(1, (int) answer(() -> Popup.twoOptionsQuestion("?", "Left", "Right"), "Left"));
        assertEquals(2, (int) answer(() -> Popup.twoOptionsQuestion("?", "Left", "Right"), "Right"));
        assertTrue(answer(() -> Popup.yesNoQuestion("?"), "Yes"));
        assertFalse(answer(() -> Popup.yesNoQuestion("?"), "No"));
    }

    /**
     * Shows a dialog, presses one of its buttons and returns the dialog's answer.
     */
    private static <T> T answer(Supplier<T> dialog, String button) throws Exception {
        final CompletableFuture<T> done = CompletableFuture.supplyAsync(dialog);
        Gui.press(button);
        return done.get(10, TimeUnit.SECONDS);
    }
}
