/*
 * Drives the app in Robolectric as a phone would. start() opens the launcher activity through
 * open, then for each tap in the taps property it calls tap, idles the main looper and calls
 * report. The screens deque holds the controllers of opened activities, with the front one on top:
 * open pushes a new screen and stops the one below, and report pops a finishing screen and resumes
 * the one beneath. dialogShown lets report print each dialog once, and tap sends taps to a showing
 * dialog before the screen. print finds the component for a view by matching the activity's public
 * fields against that view.
 */
package com.valberex.clans_for_coc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start: the phone's part, played by Robolectric. It launches the app's MAIN/LAUNCHER activity,
 * prints its screen, then performs the taps given in -Dtaps (comma-separated: a component's name,
 * "back", or a dialog button's text) and prints what each led to.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
    /**
     * Order in which tap tries the buttons and report lists them: positive, negative, neutral.
     */
    private static final int[] DIALOG_BUTTONS = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL};

    /**
     * Controllers of opened screens, front one first (peek); when it is empty, the remaining taps
     * are skipped.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * The dialog that report printed last; the same dialog object, still showing, does not count
     * as new.
     */
    private AlertDialog dialogShown;

    @Test
    public void start() throws Exception {
        // The launch intent comes from the manifest's MAIN/LAUNCHER entry, and its component names
        // the first Form.
        open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // An unset property gives "", and splitting that yields one blank item, which is skipped;
        // "back, allclan" gives "back" and " allclan", which is trimmed before tapping.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isBlank() || this.screens.isEmpty()) {
                continue;
            }
            System.out.println("> tap " + tap);
            // Each tap goes to whichever screen is in front at that moment.
            Activity screen = this.screens.peek().get();
            tap(screen, tap.trim());
            // Runs what the tap posted to the main looper, such as a dialog's click handler,
            // before report looks for results.
            shadowOf(screen.getMainLooper()).idle();
            report(screen);
        }
    }

    private void open(Intent intent) throws Exception {
        // buildActivity needs the class, so the component's class name is loaded; an intent
        // without a component would throw here, which is why report opens only explicit intents.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!this.screens.isEmpty()) {
            // The screen behind leaves the foreground, so only the new screen is resumed.
            this.screens.peek().pause().stop();
        }
        // setup() takes the activity through create, start and resume, so Form.onCreate has built
        // the components before printing.
        this.screens.push(Robolectric.buildActivity(screen, intent).setup());
        Activity activity = this.screens.peek().get();
        System.out.println("Screen " + screen.getSimpleName());
        // Printing starts at the content root's first child, which is the Form's layout or its
        // scroller.
        print(activity, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "  ");
    }

    /** Each component shown, in order, with its name, kind and text; arrangements hold theirs indented. */
    private void print(Activity activity, View view, String indent) throws IllegalAccessException {
        // Name and kind of the component that owns this view, or null when no component owns it;
        // in that case the children keep the same indent.
        String shown = null;
        // getFields lists only public fields, inherited ones included; a component held in any
        // other way is not named, and only its children are printed.
        for (Field field : activity.getClass().getFields()) {
            Object value = field.get(activity);
            if (value instanceof AndroidViewComponent && ((AndroidViewComponent) value).getView() == view) {
                shown = field.getName() + " (" + value.getClass().getSimpleName() + ")";
                // Buttons are TextViews too, so their text is printed, e.g. allclan (Button):
                // "ANYONE CAN JOIN".
                System.out.println(indent + shown + (view instanceof TextView ? ": \"" + ((TextView) view).getText() + "\"" : ""));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(activity, ((ViewGroup) view).getChildAt(i), shown == null ? indent : indent + "  ");
            }
        }
    }

    private void tap(Activity screen, String tap) throws Exception {
        // The latest dialog may already be dismissed, so each branch checks isShowing.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Back with no dialog showing goes to the screen, where Form raises BackPressed.
        if (tap.equals("back") && (dialog == null || !dialog.isShowing())) {
            screen.onBackPressed();
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            for (int which : DIALOG_BUTTONS) {
                // A tap matches a button only by its exact text, e.g. "Cancel".
                if (dialog.getButton(which).getText().toString().equals(tap)) {
                    dialog.getButton(which).performClick();
                    return;
                }
            }
            // A dialog in front takes every tap: back goes to it, and the screen behind gets none.
            if (tap.equals("back")) {
                dialog.onBackPressed();
            }
            // Any other tap made while a dialog shows is dropped.
            return;
        }
        ((AndroidViewComponent) screen.getClass().getField(tap).get(screen)).getView().performClick();
    }

    /** What followed a tap: an activity started, a dialog shown, or the screen finishing. */
    private void report(Activity screen) throws Exception {
        // Reading the next started intent consumes it, so each start is reported once.
        Intent started = shadowOf(screen).getNextStartedActivity();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        boolean dialogNew = dialog != null && dialog.isShowing() && dialog != this.dialogShown;
        // "nothing followed" is printed only when no screen was started, no new dialog showed and
        // the screen is not finishing.
        if (started == null && !dialogNew && !screen.isFinishing()) {
            System.out.println("nothing followed");
        }
        // An explicit intent, such as switchForm makes, opens that screen on the stack; an
        // implicit one is only described, and for a chooser the wrapped EXTRA_INTENT is shown.
        if (started != null && started.getComponent() != null) {
            open(started);
        } else if (started != null) {
            Intent offered = started.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println(offered != null ? "chooser offers: " + describe(offered) : "started: " + describe(started));
        }
        if (dialogNew) {
            this.dialogShown = dialog;
            System.out.println("dialog \"" + shadowOf(dialog).getTitle() + "\": " + shadowOf(dialog).getMessage());
            for (int which : DIALOG_BUTTONS) {
                // Only buttons that are visible are listed, in DIALOG_BUTTONS order.
                if (dialog.getButton(which).getVisibility() == View.VISIBLE) {
                    System.out.println("  [" + dialog.getButton(which).getText() + "]");
                }
            }
        }
        if (screen.isFinishing()) {
            System.out.println("Screen " + screen.getClass().getSimpleName() + " finished");
            // The finished screen is torn down, and the one beneath, if any, is restarted and
            // resumed; for a Form, resuming makes it the active form again.
            this.screens.pop().pause().stop().destroy();
            if (!this.screens.isEmpty()) {
                this.screens.peek().restart().resume();
            }
        }
    }

    private static String describe(Intent intent) {
        // A share, for example, gives: android.intent.action.SEND (text/plain) text "Share".
        return intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "")
                + (intent.getType() != null ? " (" + intent.getType() + ")" : "")
                + (intent.hasExtra(Intent.EXTRA_TEXT) ? " text \"" + intent.getStringExtra(Intent.EXTRA_TEXT) + "\"" : "");
    }
}
