/*
 * Checks that the manifest launches Screen1 and that its design comes out as set: the three clan
 * buttons' text, colours and bold style, the labels' text, the percent widths, the hidden action
 * bar and the background colour. launch and assertStorePageStarted are shared with the other test
 * classes.
 */
package com.valberex.clans_for_coc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Label;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /** Screen1 started as the phone starts the app: the manifest's MAIN/LAUNCHER activity. */
    static Screen1 launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher activity is not Screen1.
        assertEquals(Screen1.class.getName(), launch.getComponent().getClassName());
        // setup runs the full start, so $define has built every component by the time this
        // returns.
        return Robolectric.buildActivity(Screen1.class, launch).setup().get();
    }

    @Test
    public void showsItsDesign() {
        Screen1 screen = launch();
        String[] texts = {"ANYONE CAN JOIN", "LVL10+ CLANS", "ACTIVE CLANS"};
        Button[] clans = {screen.allclan, screen.lvl10, screen.activeclan};
        for (int i = 0; i < clans.length; i++) {
            TextView view = (TextView) clans[i].getView();
            assertEquals(texts[i], view.getText().toString());
            // Colours are ARGB ints with full alpha; 0xFFFFFFFF is opaque white.
            assertEquals(0xFFFFFFFF, view.getCurrentTextColor());
            // The Button stub draws its background as a GradientDrawable, so the colour is read
            // back from its colour state list.
            assertEquals(0xFF607D8B, ((GradientDrawable) view.getBackground()).getColor().getDefaultColor());
            assertEquals(Typeface.BOLD, view.getTypeface().getStyle());
        }
        assertEquals("How to use?", text(screen.Label4));
        assertEquals("• Paste on your coc clan search", text(screen.Label6));
        assertEquals("with the help of hackers keyboard", text(screen.Label7));
        int screenWidth = screen.getResources().getDisplayMetrics().widthPixels;
        // A width of p percent gives widthPixels * p / 100 with integer division; 15 percent of
        // 480 is 72.
        assertEquals(screenWidth * 15 / 100, screen.Share.getView().getLayoutParams().width);
        assertEquals(screenWidth * 20 / 100, screen.Label8.getView().getLayoutParams().width);
        assertFalse(screen.getActionBar().isShowing());
        // When the screen scrolls, the content's first child is the ScrollView, and its child is
        // the Form's layout, which holds the background colour.
        ViewGroup scroller = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(0xFF8BC34A, ((ColorDrawable) scroller.getChildAt(0).getBackground()).getColor());
    }

    static void assertStorePageStarted(Screen1 screen) {
        // Reading the next started intent consumes it, so the store-page start must be the next
        // one not yet read.
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.sampledev.clans_for_coc", view.getDataString());
    }

    private static String text(Label label) {
        return ((TextView) label.getView()).getText().toString();
    }
}
