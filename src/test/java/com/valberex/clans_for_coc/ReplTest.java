/*
 * Exercises Screen1's REPL paths and its Scheme procedures. The first test sets the YAIL runtime's
 * REPL flag, runs a second Screen1 and checks that the launched screen's allclan is replaced by a
 * new button in the same parent, which takes over the click. The second test calls the
 * form-environment procedures, lookup-handler, dispatchEvent and send-error through apply1, apply2
 * and apply4. The third checks symbolAppend.
 */
package com.valberex.clans_for_coc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.youngandroid.runtime;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReplTest {
    private final Screen1 screen = Screen1Test.launch();

    @Test
    public void theCompanionsRunDeclaresEverythingOnTheCurrentForm() {
        Button oldButton = this.screen.allclan;
        // The flag is global, so the finally block sets it back to FALSE for other tests.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            // This Screen1 is never launched; with the flag set, its run redefines the components
            // on the launched screen.
            new Screen1().run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        Button newButton = this.screen.allclan;
        assertNotSame(oldButton, newButton);
        assertEquals("ANYONE CAN JOIN", ((TextView) newButton.getView()).getText().toString());
        assertSame(oldButton.getView().getParent(), newButton.getView().getParent());
        assertSame(this.screen.Horizontal_Arrangement2.getView(), this.screen.Rate_us.getView().getParent());

        // After the redefinition, the old button's click starts nothing, and only the new button
        // opens A.
        oldButton.getView().performClick();
        assertNull(shadowOf(this.screen).getNextStartedActivity());
        newButton.getView().performClick();
        assertEquals(A.class.getName(), shadowOf(this.screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFormsProceduresAnswerSchemeCalls() throws Throwable {
        SimpleSymbol unbound = misc.string$To$Symbol("unbound");
        // With one argument an unbound name gives #f; with two, the second argument is returned as
        // the default.
        assertSame(Boolean.FALSE, this.screen.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
        assertEquals("default", this.screen.lookup$Mnin$Mnform$Mnenvironment.apply2(unbound, "default"));
        try {
            this.screen.lookup$Mnin$Mnform$Mnenvironment.apply2("not a symbol", "default");
            fail();
        } catch (WrongType e) {
            // WrongType names the position of the bad argument (#1) and the procedure.
            assertTrue(e.getMessage().contains("#1") && e.getMessage().contains("'lookup-in-form-environment'"));
        }

        this.screen.add$Mnto$Mnform$Mnenvironment.apply2(unbound, "bound now");
        assertSame(Boolean.TRUE, this.screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(unbound));
        assertEquals("bound now", this.screen.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
        // Looking up the handler by component and event name gives the same procedure object as
        // allclan$Click.
        assertSame(this.screen.allclan$Click, this.screen.lookup$Mnhandler.apply2("allclan", "Click"));

        // apply4 with the component, its name, the event and no arguments runs lvl10's Click,
        // which opens B.
        assertSame(Boolean.TRUE, this.screen.dispatchEvent.apply4(this.screen.lvl10, "lvl10", "Click", new Object[0]));
        assertEquals(B.class.getName(), shadowOf(this.screen).getNextStartedActivity().getComponent().getClassName());

        this.screen.send$Mnerror.apply1("companion lost");
        // send-error logs its message under RetValManager's tag, with "error: " in front.
        assertEquals("error: companion lost", ShadowLog.getLogsForTag(RetValManager.LOG_TAG).get(0).msg);
    }

    @Test
    public void symbolAppendJoinsNamesInOrder() throws Throwable {
        // Symbols are interned, so the joined "ab" is the same object as the symbol made from the
        // string "ab".
        assertSame(misc.string$To$Symbol("ab"), Screen1.symbolAppend(new Object[] {misc.string$To$Symbol("a"), misc.string$To$Symbol("b")}));
        try {
            // A string where a symbol is expected fails inside symbol->string.
            Screen1.symbolAppend(new Object[] {misc.string$To$Symbol("a"), "b"});
            fail();
        } catch (WrongType e) {
            assertTrue(e.getMessage().contains("'symbol->string'"));
        }
    }
}
