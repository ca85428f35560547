/*
 * Checks what Screen1 does with the back key, which shows a close dialog. pressBack presses back
 * and returns the dialog that is showing, and choose clicks one of its buttons and idles the main
 * looper so the click's handler runs. The tests cover each of the three buttons, the runtime error
 * alert that a failing handler raises, and Phone's start run with a set list of taps, with its
 * printed output captured.
 */
package com.valberex.clans_for_coc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.google.appinventor.components.runtime.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class BackButtonTest {
    /**
     * Launched when JUnit builds the instance for each test, so every test starts on a new screen.
     */
    private final Screen1 screen = Screen1Test.launch();

    @Test
    public void backShowsTheCloseDialog() {
        AlertDialog dialog = pressBack();
        assertEquals("Close this app", shadowOf(dialog).getTitle().toString());
        assertEquals("Do you really want to Close this application?", shadowOf(dialog).getMessage().toString());
        assertEquals("Close", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Rate us", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertFalse(this.screen.isFinishing());
    }

    @Test
    public void closeEndsTheApp() {
        choose(pressBack(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(this.screen.isFinishing());
    }

    @Test
    public void rateUsOpensTheStorePage() {
        choose(pressBack(), AlertDialog.BUTTON_NEGATIVE);
        Screen1Test.assertStorePageStarted(this.screen);
        assertFalse(this.screen.isFinishing());
    }

    @Test
    public void cancelDoesNothing() {
        AlertDialog dialog = pressBack();
        choose(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(this.screen).getNextStartedActivity());
        assertFalse(this.screen.isFinishing());
    }

    @Test
    public void aFailingHandlerShowsTheRuntimeErrorAlert() {
        // A Package is the YAIL runtime's mark of an unbound variable.
        assertFalse(EventDispatcher.dispatchEvent(this.screen.Notifier1, "AfterChoosing", String.class.getPackage()));
        // The failing handler's error alert is now the latest dialog.
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unbound Variable", shadowOf(alert).getTitle().toString());
        assertEquals("The variable $choice is not bound in the current context", shadowOf(alert).getMessage().toString());
        assertFalse(this.screen.isFinishing());
        // Clicking the neutral button, End Application, finishes the screen, as the next two
        // checks show.
        choose(alert, AlertDialog.BUTTON_NEUTRAL);
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertTrue(this.screen.isFinishing());

        // An exception that is not a YAIL error gets the general Runtime Error title, with its
        // message as the text.
        this.screen.processException(new IllegalStateException("not a YAIL error"));
        alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals("not a YAIL error", shadowOf(alert).getMessage().toString());
    }

    @Test
    public void inTheStartTheDialogTakesTheTapsWhileItShows() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // The second back goes to the dialog, not the screen, so "Close this app" is printed once;
        // allclan is dropped while the dialog shows, so Screen A never opens; Cancel only
        // dismisses the dialog, so "nothing followed" ends the output.
        System.setProperty("taps", "back,back,allclan,Cancel");
        // Phone's printing lands in printed; the finally block restores System.out and clears taps
        // even if start throws.
        System.setOut(new PrintStream(printed, true));
        try {
            new Phone().start();
        } finally {
            System.setOut(console);
            System.clearProperty("taps");
        }
        String shown = printed.toString();
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of times the title appears: one appearance gives two pieces.
        assertEquals(1, shown.split("dialog \"Close this app\"", -1).length - 1);
        assertFalse(shown.contains("Screen A"));
        assertTrue(shown.endsWith("> tap Cancel\nnothing followed\n"));
    }

    private AlertDialog pressBack() {
        this.screen.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void choose(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Click handlers may post to the main looper, and idling runs them before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
