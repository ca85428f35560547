/*
 * Taps each of Screen1's buttons and checks the intent it starts: the three clan buttons switch to
 * A, B and C, Share offers plain text in a chooser, and Rate us opens the store page. The last
 * test checks that dispatch runs nothing when the component does not match the name, or when the
 * name has no handler.
 */
package com.valberex.clans_for_coc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.appinventor.components.runtime.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TapsTest {
    @Test
    public void clanButtonsOpenScreensABC() {
        Screen1 screen = Screen1Test.launch();
        screen.allclan.getView().performClick();
        // getNextStartedActivity consumes each intent, so each check sees only the start from the
        // tap just before it.
        assertEquals(A.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.lvl10.getView().performClick();
        assertEquals(B.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.activeclan.getView().performClick();
        assertEquals(C.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareOffersTheTextInAChooser() {
        Screen1 screen = Screen1Test.launch();
        screen.Share.getView().performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Share", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateUsOpensTheStorePage() {
        Screen1 screen = Screen1Test.launch();
        screen.Rate_us.getView().performClick();
        Screen1Test.assertStorePageStarted(screen);
    }

    @Test
    public void dispatchRunsNothingForAnotherComponentOrAnUnboundName() {
        Screen1 screen = Screen1Test.launch();
        // An event from lvl10 offered under the name allclan is not handled.
        assertFalse(screen.dispatchEvent(screen.lvl10, "allclan", "Click", new Object[0]));
        // Registering ghost makes EventDispatcher offer Click under that name, but Screen1 handles
        // nothing under it, so dispatch returns false.
        EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
        assertFalse(screen.dispatchEvent(screen.allclan, "ghost", "Click", new Object[0]));
        // Neither call started an activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
