/*
 * Lets tests work real Swing windows from the test thread. await polls a lookup on the event
 * thread until it gives a non-null value, and find walks a component tree depth first. press,
 * choose and answer build on these to click dialog buttons, approve the file chooser and collect
 * what a blocking dialog returns.
 */
package fennofen;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * Test helper: finds components in the showing windows and works them as a user does.
 */
public final class Gui {

    /**
     * Waits up to ten seconds for the supplier, run on the event thread, to give a value.
     */
    public static <T> T await(Supplier<T> what) throws Exception {
        final AtomicReference<T> found = new AtomicReference<>();
        // At most 100 tries with 100 ms sleeps, about ten seconds. Null always means not found
        // yet, so a supplier that can only give null ends in the AssertionError below.
        for (int i = 0; i < 100 && found.get() == null; i++) {
            // Running the supplier on the event thread means Swing components are read on the
            // thread that owns them.
            SwingUtilities.invokeAndWait(() -> found.set(what.get()));
            if (found.get() == null) {
                Thread.sleep(100);
            }
        }
        if (found.get() == null) {
            throw new AssertionError("Nothing found in time");
        }
        return found.get();
    }

    /**
     * Returns the first component under root, root included, that matches, or null.
     */
    public static Component find(Component root, Predicate<Component> match) {
        // Pre-order: a parent is tested before its children, and the children in their container
        // order.
        if (match.test(root)) {
            return root;
        }
        if (root instanceof Container) {
            for (Component c : ((Container) root).getComponents()) {
                final Component found = find(c, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the button with this text under root, or null.
     */
    public static AbstractButton button(Component root, String text) {
        return (AbstractButton) find(root, c -> c instanceof AbstractButton
            && text.equals(((AbstractButton) c).getText()));
    }

    /**
     * Waits for a component that matches in a showing window and returns it.
     */
    public static Component inWindow(Predicate<Component> match) throws Exception {
        return await(() -> {
            for (Window w : Window.getWindows()) {
                // Window.getWindows also returns hidden windows, such as dialogs closed by earlier
                // steps, so only showing ones are searched.
                final Component found = w.isShowing() ? find(w, match) : null;
                if (found != null) {
                    return found;
                }
            }
            return null;
        });
    }

    /**
     * Presses the button with this text in a showing dialog.
     *
     * @return The title of that dialog.
     */
    public static String press(String text) throws Exception {
        final Dialog dialog = (Dialog) inWindow(c -> c instanceof Dialog && button(c, text) != null);
        // invokeLater lets press return at once, since the click may close a modal dialog and wake
        // code that is still blocked in it.
        SwingUtilities.invokeLater(button(dialog, text)::doClick);
        return dialog.getTitle();
    }

    /**
     * Chooses this file in the showing file chooser.
     */
    public static void choose(File file) throws Exception {
        final JFileChooser chooser = (JFileChooser) inWindow(c -> c instanceof JFileChooser);
        // invokeAndWait makes sure the chooser has been approved before the next step looks for a
        // dialog.
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
    }

    /**
     * Shows a dialog off the event thread, presses one of its buttons and returns the dialog's answer.
     */
    public static <T> T answer(Supplier<T> dialog, String button) throws Exception {
        // supplyAsync runs the dialog call on a pool thread, so it can block waiting for an answer
        // while this thread presses the button. get fails with a TimeoutException after ten
        // seconds.
        final CompletableFuture<T> done = CompletableFuture.supplyAsync(dialog);
        press(button);
        return done.get(10, TimeUnit.SECONDS);
    }
}
