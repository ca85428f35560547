/*
 * Builds and runs an App Inventor main screen: labels, three buttons that each open another
 * screen, Share and Rate us buttons, and a back-button choice dialog. The constructor wraps each
 * callable method in a ModuleMethod whose selector the inner frame maps back to a method here.
 * run(CallContext) applies components and properties at once in REPL mode. Otherwise it records
 * them, with event names and handler bindings, in per-form lists. $define runs run, then replays
 * those lists in order: events, globals, deferred thunks, component creation, properties,
 * initialization. dispatchEvent later finds each handler by its full event name in the form
 * environment and applies it.
 */
package com.valberex.clans_for_coc;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Form subclass that is both the screen and its own Kawa module. Runnable.run executes the screen
 * body, and the ModuleMethod fields expose its methods to the YAIL runtime by name and selector.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static handle to the live screen. run sets it to null, and $define sets it to this only
     * after run has finished, so it stays null while the body is still being evaluated.
     */
    public static Screen1 Screen1;

    /**
     * Zero-argument thunks, all created by the constructor and overwritten by every new Screen1.
     * The plain variants go to addComponentWithinRepl in REPL mode, and the Else variants are
     * recorded through addToComponents for $define. nullValueThunk backs *the-null-value*, and
     * screenPropertiesThunk is wrapped in a Promise.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod screenPropertiesThunk = null;
    static ModuleMethod allclanPropertiesThunk = null;
    static ModuleMethod allclanPropertiesThunkElse = null;
    static ModuleMethod lvl10PropertiesThunk = null;
    static ModuleMethod lvl10PropertiesThunkElse = null;
    static ModuleMethod activeclanPropertiesThunk = null;
    static ModuleMethod activeclanPropertiesThunkElse = null;
    static ModuleMethod horizontalArrangementThunk = null;
    static ModuleMethod horizontalArrangementThunkElse = null;
    static ModuleMethod shareThunk = null;
    static ModuleMethod shareThunkElse = null;
    static ModuleMethod label8Thunk = null;
    static ModuleMethod label8ThunkElse = null;
    static ModuleMethod rateUsThunk = null;
    static ModuleMethod rateUsThunkElse = null;
    static ModuleMethod label4Thunk = null;
    static ModuleMethod label4ThunkElse = null;
    static ModuleMethod label5Thunk = null;
    static ModuleMethod label5ThunkElse = null;
    static ModuleMethod label6Thunk = null;
    static ModuleMethod label6ThunkElse = null;
    static ModuleMethod label7Thunk = null;
    static ModuleMethod label7ThunkElse = null;

    /**
     * Interned symbols naming the form, its components, properties, events and handler keys. Also
     * holds the type symbols text, number, boolean and any, which setAndCoerceProperty$Ex and
     * callYailPrimitive use to coerce values. All are assigned once in the static initializer.
     */
    static final SimpleSymbol SYM_SCREEN1;
    static final SimpleSymbol SYM_GET_MESSAGE;
    static final SimpleSymbol SYM_THE_NULL_VALUE;
    static final SimpleSymbol SYM_APP_NAME;
    static final SimpleSymbol TYPE_TEXT;
    static final SimpleSymbol SYM_BACKGROUND_COLOR;
    /**
     * Colors are IntNum values built from two little-endian words, so a negative low word paired
     * with a zero high word still yields a positive number.
     */
    static final IntNum SCREEN_BACKGROUND_COLOR;
    static final SimpleSymbol TYPE_NUMBER;
    static final SimpleSymbol SYM_ICON;
    static final SimpleSymbol SYM_SCROLLABLE;
    static final SimpleSymbol TYPE_BOOLEAN;
    static final SimpleSymbol SYM_SIZING;
    static final SimpleSymbol SYM_TITLE;
    static final SimpleSymbol SYM_TITLE_VISIBLE;
    static final SimpleSymbol SYM_VERSION_CODE;
    static final IntNum VERSION_CODE;
    static final SimpleSymbol SYM_VERSION_NAME;
    static final SimpleSymbol SYM_NOTIFIER1;
    static final SimpleSymbol SYM_SHOW_CHOOSE_DIALOG;
    /**
     * Five parameter types, text four times and then boolean, one per argument that
     * Screen1$BackPressed passes to ShowChooseDialog.
     */
    static final PairWithPosition CHOOSE_DIALOG_ARG_TYPES;
    static final SimpleSymbol SYM_SCREEN1_BACK_PRESSED;
    static final SimpleSymbol SYM_BACK_PRESSED;
    /**
     * The REPL and non-REPL type strings hold the same class name. The _REPL copy goes to
     * addComponentWithinRepl, and the other goes into the components list that $define later
     * instantiates with Invoke.make.
     */
    static final FString LABEL1_TYPE_REPL;
    static final SimpleSymbol SYM_LABEL1;
    static final FString LABEL1_TYPE;
    static final FString LABEL2_TYPE_REPL;
    static final SimpleSymbol SYM_LABEL2;
    static final FString LABEL2_TYPE;
    static final FString ALLCLAN_TYPE_REPL;
    static final SimpleSymbol SYM_ALLCLAN;
    static final IntNum ALLCLAN_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_FONT_BOLD;
    static final SimpleSymbol SYM_FONT_SIZE;
    static final IntNum ALLCLAN_FONT_SIZE;
    static final SimpleSymbol SYM_FONT_TYPEFACE;
    static final IntNum BUTTON_FONT_TYPEFACE;
    static final SimpleSymbol SYM_WIDTH;
    /**
     * Width value -2, shared by allclan, lvl10, activeclan and Horizontal_Arrangement2.
     */
    static final IntNum FILL_PARENT;
    static final SimpleSymbol SYM_SHAPE;
    static final IntNum SHAPE_ROUNDED;
    static final SimpleSymbol SYM_TEXT;
    static final SimpleSymbol SYM_TEXT_COLOR;
    static final IntNum ALLCLAN_TEXT_COLOR;
    static final FString ALLCLAN_TYPE;
    /**
     * One text parameter type for the screen-name argument that allclan$Click passes to
     * open-another-screen. LVL10_CLICK_ARG_TYPES and ACTIVECLAN_CLICK_ARG_TYPES have the same
     * shape.
     */
    static final PairWithPosition ALLCLAN_CLICK_ARG_TYPES;
    static final SimpleSymbol SYM_ALLCLAN_CLICK;
    static final SimpleSymbol SYM_CLICK;
    static final FString LABEL9_TYPE_REPL;
    static final SimpleSymbol SYM_LABEL9;
    static final FString LABEL9_TYPE;
    static final FString LVL10_TYPE_REPL;
    static final SimpleSymbol SYM_LVL10;
    static final IntNum LVL10_BACKGROUND_COLOR;
    static final IntNum CLAN_BUTTON_FONT_SIZE;
    static final IntNum LVL10_TEXT_COLOR;
    static final FString LVL10_TYPE;
    static final PairWithPosition LVL10_CLICK_ARG_TYPES;
    static final SimpleSymbol SYM_LVL10_CLICK;
    static final FString LABEL3_TYPE_REPL;
    static final SimpleSymbol SYM_LABEL3;
    static final FString LABEL3_TYPE;
    static final FString ACTIVECLAN_TYPE_REPL;
    static final SimpleSymbol SYM_ACTIVECLAN;
    static final IntNum ACTIVECLAN_BACKGROUND_COLOR;
    static final IntNum ACTIVECLAN_TEXT_COLOR;
    static final FString ACTIVECLAN_TYPE;
    static final PairWithPosition ACTIVECLAN_CLICK_ARG_TYPES;
    static final SimpleSymbol SYM_ACTIVECLAN_CLICK;
    static final FString ARRANGEMENT_TYPE_REPL;
    static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT2;
    static final FString ARRANGEMENT_TYPE;
    static final FString SHARE_TYPE_REPL;
    static final SimpleSymbol SYM_SHARE;
    /**
     * SHARE_WIDTH and RATE_US_WIDTH are both -1015, while LABEL8_WIDTH is -1020. These negative
     * codes go unchanged to the Width property of the three components inside
     * Horizontal_Arrangement2.
     */
    static final IntNum SHARE_WIDTH;
    static final SimpleSymbol SYM_IMAGE;
    static final SimpleSymbol SYM_TEXT_ALIGNMENT;
    static final IntNum ALIGN_LEFT;
    static final FString SHARE_TYPE;
    static final SimpleSymbol SYM_SHARING1;
    static final SimpleSymbol SYM_SHARE_MESSAGE;
    static final PairWithPosition SHARE_MESSAGE_ARG_TYPES;
    static final SimpleSymbol SYM_SHARE_CLICK;
    static final FString LABEL8_TYPE_REPL;
    static final SimpleSymbol SYM_LABEL8;
    static final IntNum LABEL8_WIDTH;
    static final FString LABEL8_TYPE;
    static final FString RATE_US_TYPE_REPL;
    static final SimpleSymbol SYM_RATE_US;
    static final IntNum RATE_US_WIDTH;
    static final IntNum ALIGN_RIGHT;
    static final FString RATE_US_TYPE;
    static final SimpleSymbol SYM_ACTIVITY_STARTER1;
    static final SimpleSymbol SYM_ACTION;
    static final SimpleSymbol SYM_DATA_URI;
    static final SimpleSymbol SYM_START_ACTIVITY;
    static final SimpleSymbol SYM_RATE_US_CLICK;
    static final FString LABEL4_TYPE_REPL;
    static final SimpleSymbol SYM_LABEL4;
    static final IntNum LABEL_FONT_SIZE;
    static final FString LABEL4_TYPE;
    static final FString LABEL5_TYPE_REPL;
    static final SimpleSymbol SYM_LABEL5;
    static final FString LABEL5_TYPE;
    static final FString LABEL6_TYPE_REPL;
    static final SimpleSymbol SYM_LABEL6;
    static final FString LABEL6_TYPE;
    static final FString LABEL7_TYPE_REPL;
    static final SimpleSymbol SYM_LABEL7;
    static final IntNum LABEL7_FONT_SIZE;
    static final FString LABEL7_TYPE;
    static final FString ACTIVITY_STARTER_TYPE_REPL;
    static final FString ACTIVITY_STARTER_TYPE;
    static final FString NOTIFIER_TYPE_REPL;
    static final FString NOTIFIER_TYPE;
    static final SimpleSymbol SYM_CHOICE;
    /**
     * Two any-typed parameters for the = comparison of the dialog choice against "Close".
     * RATE_US_COMPARE_ARG_TYPES has the same shape for the "Rate us" test.
     */
    static final PairWithPosition CLOSE_COMPARE_ARG_TYPES;
    static final PairWithPosition RATE_US_COMPARE_ARG_TYPES;
    static final SimpleSymbol SYM_NOTIFIER1_AFTER_CHOOSING;
    static final SimpleSymbol SYM_AFTER_CHOOSING;
    static final FString SHARING_TYPE_REPL;
    static final FString SHARING_TYPE;
    static final SimpleSymbol SYM_ANDROID_LOG_FORM;
    static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol SYM_ADD_TO_EVENTS;
    static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SYM_SEND_ERROR;
    static final SimpleSymbol SYM_DISPATCH_EVENT;
    static final SimpleSymbol SYM_LOOKUP_HANDLER;
    static final SimpleSymbol TYPE_ANY;

    /**
     * Per-form state that run resets: the debug flag, the symbol naming the form, the environment
     * of components and handlers, and the environment of global variables. The four lists below
     * are filled by the add-to methods and consumed by $define.
     */
    public Boolean $Stdebug$Mnform$St;
    public Symbol form$Mnname$Mnsymbol;
    public Environment form$Mnenvironment;
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Pairs of (component . event), pushed on the front, so the newest entry comes first.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Four-element lists of (container type name thunk), newest first; $define reverses this list
     * before use.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Two-element lists of (variable value-thunk), newest first.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Promises or thunks to force once after creation, newest first.
     */
    public LList form$Mndo$Mnafter$Mncreation;

    /**
     * Component fields stay null until $define sets each one reflectively through SlotSet, using
     * the component's name symbol. Each field name must therefore match that symbol exactly, for
     * example Activity_Starter1.
     */
    public ActivityStarter Activity_Starter1;

    public HorizontalArrangement Horizontal_Arrangement2;

    public Label Label1;

    public Label Label2;

    public Label Label3;

    public Label Label4;

    public Label Label5;

    public Label Label6;

    public Label Label7;

    public Label Label8;

    public Label Label9;

    public Notifier Notifier1;

    public Button Rate_us;

    public Button Share;

    public Sharing Sharing1;

    public Button activeclan;

    public Button allclan;

    public Button lvl10;

    /**
     * Callable handles for the YAIL runtime. Each holds the frame and a selector number that the
     * frame's match and apply methods switch on, so a selector change here needs the same change
     * there.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    /**
     * The handler handles are bound in the form environment under names such as
     * Screen1$BackPressed, which is the key lookupHandler builds to find them.
     */
    public final ModuleMethod Screen1$BackPressed;
    public final ModuleMethod allclan$Click;
    public final ModuleMethod lvl10$Click;
    public final ModuleMethod activeclan$Click;
    public final ModuleMethod Share$Click;
    public final ModuleMethod Rate_us$Click;
    public final ModuleMethod Notifier1$AfterChoosing;

    static {
        // Checked exceptions from symbol and list construction are rethrown unchecked through
        // rethrow, so the initializer needs no throws clause.
        try {
            // readResolve returns the interned symbol of this name, so these constants are the
            // same objects as symbols interned elsewhere with that name, such as those from
            // misc.string$To$Symbol.
            TYPE_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            SHARING_TYPE = new FString("com.google.appinventor.components.runtime.Sharing");
            SHARING_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Sharing");
            SYM_AFTER_CHOOSING = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
            SYM_NOTIFIER1_AFTER_CHOOSING = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
            // A list of two any types built with PairWithPosition, which stores a source file name
            // and a position in each pair alongside the list contents.
            RATE_US_COMPARE_ARG_TYPES = PairWithPosition.make(TYPE_ANY,
                    PairWithPosition.make(TYPE_ANY, LList.Empty,
                    "/tmp/1521770706757_0.892830705006797-0/youngandroidproject/../src/com/sampledev/clans_for_coc/Screen1.yail",
                    815416),
                    "/tmp/1521770706757_0.892830705006797-0/youngandroidproject/../src/com/sampledev/clans_for_coc/Screen1.yail",
                    815411);
            CLOSE_COMPARE_ARG_TYPES = PairWithPosition.make(TYPE_ANY,
                    PairWithPosition.make(TYPE_ANY, LList.Empty,
                    "/tmp/1521770706757_0.892830705006797-0/youngandroidproject/../src/com/sampledev/clans_for_coc/Screen1.yail",
                    815205),
                    "/tmp/1521770706757_0.892830705006797-0/youngandroidproject/../src/com/sampledev/clans_for_coc/Screen1.yail",
                    815200);
            // $choice is used only to name the variable in the unbound-variable error text of
            // Notifier1$AfterChoosing.
            SYM_CHOICE = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
            NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
            NOTIFIER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
            ACTIVITY_STARTER_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            ACTIVITY_STARTER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            LABEL7_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            // Label7 text size is 20. LABEL_FONT_SIZE, set to 22 below, serves Label4, Label5 and
            // Label6.
            LABEL7_FONT_SIZE = IntNum.make(20);
            SYM_LABEL7 = (SimpleSymbol) new SimpleSymbol("Label7").readResolve();
            LABEL7_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            LABEL6_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            SYM_LABEL6 = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
            LABEL6_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            LABEL5_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            SYM_LABEL5 = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
            LABEL5_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            LABEL4_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL_FONT_SIZE = IntNum.make(22);
            SYM_LABEL4 = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
            LABEL4_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            SYM_RATE_US_CLICK = (SimpleSymbol) new SimpleSymbol("Rate_us$Click").readResolve();
            SYM_START_ACTIVITY = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            SYM_DATA_URI = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            SYM_ACTION = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            SYM_ACTIVITY_STARTER1 = (SimpleSymbol) new SimpleSymbol("Activity_Starter1").readResolve();
            RATE_US_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            ALIGN_RIGHT = IntNum.make(2);
            RATE_US_WIDTH = IntNum.make(-1015);
            SYM_RATE_US = (SimpleSymbol) new SimpleSymbol("Rate_us").readResolve();
            RATE_US_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL8_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL8_WIDTH = IntNum.make(-1020);
            SYM_LABEL8 = (SimpleSymbol) new SimpleSymbol("Label8").readResolve();
            LABEL8_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            SYM_SHARE_CLICK = (SimpleSymbol) new SimpleSymbol("Share$Click").readResolve();
            TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // One text parameter for the message passed to Sharing1.ShareMessage in Share$Click.
            SHARE_MESSAGE_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
                    "/tmp/1521770706757_0.892830705006797-0/youngandroidproject/../src/com/sampledev/clans_for_coc/Screen1.yail",
                    528466);
            SYM_SHARE_MESSAGE = (SimpleSymbol) new SimpleSymbol("ShareMessage").readResolve();
            SYM_SHARING1 = (SimpleSymbol) new SimpleSymbol("Sharing1").readResolve();
            SHARE_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            ALIGN_LEFT = IntNum.make(0);
            SYM_TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            SYM_IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            SHARE_WIDTH = IntNum.make(-1015);
            SYM_SHARE = (SimpleSymbol) new SimpleSymbol("Share").readResolve();
            SHARE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement2").readResolve();
            ARRANGEMENT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_ACTIVECLAN_CLICK = (SimpleSymbol) new SimpleSymbol("activeclan$Click").readResolve();
            ACTIVECLAN_CLICK_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
                    "/tmp/1521770706757_0.892830705006797-0/youngandroidproject/../src/com/sampledev/clans_for_coc/Screen1.yail",
                    446536);
            ACTIVECLAN_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            // Words are given low word first. A low word of -1 read as unsigned, with a high word
            // of 0, gives 4294967295, so the text color is that positive value rather than -1.
            ACTIVECLAN_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
            ACTIVECLAN_BACKGROUND_COLOR = IntNum.make(new int[] {-10453621, 0});
            SYM_ACTIVECLAN = (SimpleSymbol) new SimpleSymbol("activeclan").readResolve();
            ACTIVECLAN_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL3_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            SYM_LABEL3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
            LABEL3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            SYM_LVL10_CLICK = (SimpleSymbol) new SimpleSymbol("lvl10$Click").readResolve();
            LVL10_CLICK_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
                    "/tmp/1521770706757_0.892830705006797-0/youngandroidproject/../src/com/sampledev/clans_for_coc/Screen1.yail",
                    340040);
            LVL10_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            LVL10_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
            // Font size 35 for lvl10 and activeclan; allclan uses ALLCLAN_FONT_SIZE, which is 30.
            CLAN_BUTTON_FONT_SIZE = IntNum.make(35);
            LVL10_BACKGROUND_COLOR = IntNum.make(new int[] {-10453621, 0});
            SYM_LVL10 = (SimpleSymbol) new SimpleSymbol("lvl10").readResolve();
            LVL10_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL9_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            SYM_LABEL9 = (SimpleSymbol) new SimpleSymbol("Label9").readResolve();
            LABEL9_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            SYM_ALLCLAN_CLICK = (SimpleSymbol) new SimpleSymbol("allclan$Click").readResolve();
            ALLCLAN_CLICK_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
                    "/tmp/1521770706757_0.892830705006797-0/youngandroidproject/../src/com/sampledev/clans_for_coc/Screen1.yail",
                    225352);
            ALLCLAN_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            ALLCLAN_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
            SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            SYM_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            // Value 1 for the Shape property of the three clan buttons.
            SHAPE_ROUNDED = IntNum.make(1);
            SYM_SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            FILL_PARENT = IntNum.make(-2);
            SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            // Value 4 for FontTypeface on allclan and lvl10; activeclan does not set this
            // property.
            BUTTON_FONT_TYPEFACE = IntNum.make(4);
            SYM_FONT_TYPEFACE = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
            ALLCLAN_FONT_SIZE = IntNum.make(30);
            SYM_FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            SYM_FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            ALLCLAN_BACKGROUND_COLOR = IntNum.make(new int[] {-10453621, 0});
            SYM_ALLCLAN = (SimpleSymbol) new SimpleSymbol("allclan").readResolve();
            ALLCLAN_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL2_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            SYM_LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            LABEL2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            LABEL1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SYM_SCREEN1_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
            TYPE_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            // The nested make calls build the list from its tail. The innermost pair holds boolean
            // and LList.Empty, and each outer call adds one text in front, giving (text text text
            // text boolean).
            CHOOSE_DIALOG_ARG_TYPES = PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_BOOLEAN, LList.Empty,
                    "/tmp/1521770706757_0.892830705006797-0/youngandroidproject/../src/com/sampledev/clans_for_coc/Screen1.yail",
                    90302),
                    "/tmp/1521770706757_0.892830705006797-0/youngandroidproject/../src/com/sampledev/clans_for_coc/Screen1.yail",
                    90297),
                    "/tmp/1521770706757_0.892830705006797-0/youngandroidproject/../src/com/sampledev/clans_for_coc/Screen1.yail",
                    90292),
                    "/tmp/1521770706757_0.892830705006797-0/youngandroidproject/../src/com/sampledev/clans_for_coc/Screen1.yail",
                    90287),
                    "/tmp/1521770706757_0.892830705006797-0/youngandroidproject/../src/com/sampledev/clans_for_coc/Screen1.yail",
                    90281);
            SYM_SHOW_CHOOSE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
            SYM_NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            SYM_VERSION_NAME = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
            // VersionCode 3, set alongside VersionName "1.3" among the screen properties.
            VERSION_CODE = IntNum.make(3);
            SYM_VERSION_CODE = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
            SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SYM_SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SYM_SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            SYM_ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            TYPE_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Screen background color, in the same two-word form as the button colors.
            SCREEN_BACKGROUND_COLOR = IntNum.make(new int[] {-7617718, 0});
            SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SYM_SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /* Dispatches calls on this form's ModuleMethods to the matching form method by selector. */
    public class frame extends ModuleBody {
        /**
         * Back-reference to the form, set by the constructor right after it creates the frame.
         * Instance handlers and helpers are reached through it, while the static property thunks
         * are called directly.
         */
        Screen1 main;

        /**
         * Accepts zero-argument calls for selectors 15 through 45. It stores the method in the
         * context, sets pc to the argument count and returns 0 to signal a match. Any other
         * selector goes to ModuleBody, which reports a mismatch.
         */
        @Override
        public int match0(ModuleMethod moduleMethod, CallContext callContext) {
            switch (moduleMethod.selector) {
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                default:
                    return super.match0(moduleMethod, callContext);
            }
        }

        /**
         * One-argument selectors. Selector 3 also appears in match2 because
         * lookup-in-form-environment takes one or two arguments; with one, the default is
         * Boolean.FALSE.
         */
        @Override
        public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
            switch (moduleMethod.selector) {
                case 1:
                case 3:
                case 5:
                case 10:
                case 11:
                case 12:
                case 46:
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                default:
                    return super.match1(moduleMethod, arg1, callContext);
            }
        }

        /**
         * Two-argument selectors; selector 3 here is the lookup with an explicit default.
         */
        @Override
        public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
            switch (moduleMethod.selector) {
                case 2:
                case 3:
                case 6:
                case 7:
                case 9:
                case 14:
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                default:
                    return super.match2(moduleMethod, arg1, arg2, callContext);
            }
        }

        /**
         * Four-argument selectors: 8 records a component and 13 dispatches an event.
         */
        @Override
        public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
            switch (moduleMethod.selector) {
                case 8:
                case 13:
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.value3 = arg3;
                    callContext.value4 = arg4;
                    callContext.proc = moduleMethod;
                    callContext.pc = 4;
                    return 0;
                default:
                    return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
            }
        }

        /**
         * Maps each zero-argument selector to its method. From 19 on, each component's REPL and
         * Else property thunks have adjacent selectors, interleaved with the click handlers 21,
         * 24, 27, 32 and 37.
         */
        @Override
        public Object apply0(ModuleMethod moduleMethod) throws Throwable {
            switch (moduleMethod.selector) {
                case 15:
                    return nullValue();
                case 16:
                    // $define returns nothing, so the empty multiple-values object is returned as
                    // the call's result.
                    this.main.$define();
                    return Values.empty;
                case 17:
                    return setScreenProperties();
                case 18:
                    return this.main.Screen1$BackPressed();
                case 19:
                    return setAllclanPropertiesRepl();
                case 20:
                    return setAllclanPropertiesElse();
                case 21:
                    return this.main.allclan$Click();
                case 22:
                    return setLvl10PropertiesRepl();
                case 23:
                    return setLvl10PropertiesElse();
                case 24:
                    return this.main.lvl10$Click();
                case 25:
                    return setActiveclanPropertiesRepl();
                case 26:
                    return setActiveclanPropertiesElse();
                case 27:
                    return this.main.activeclan$Click();
                case 28:
                    return setHorizontalArrangementRepl();
                case 29:
                    return setHorizontalArrangementElse();
                case 30:
                    return setShareRepl();
                case 31:
                    return setShareElse();
                case 32:
                    return this.main.Share$Click();
                case 33:
                    return setLabel8Repl();
                case 34:
                    return setLabel8Else();
                case 35:
                    return setRateUsRepl();
                case 36:
                    return setRateUsElse();
                case 37:
                    return this.main.Rate_us$Click();
                case 38:
                    return setLabel4Repl();
                case 39:
                    return setLabel4Else();
                case 40:
                    return setLabel5Repl();
                case 41:
                    return setLabel5Else();
                case 42:
                    return setLabel6Repl();
                case 43:
                    return setLabel6Else();
                case 44:
                    return setLabel7Repl();
                case 45:
                    return setLabel7Else();
                default:
                    return super.apply0(moduleMethod);
            }
        }

        /**
         * Void methods answer Values.empty, and isBoundInFormEnvironment's boolean is boxed as
         * Boolean.TRUE or Boolean.FALSE.
         */
        @Override
        public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
            switch (moduleMethod.selector) {
                case 1:
                    this.main.androidLogForm(arg1);
                    return Values.empty;
                case 3:
                    return this.main.lookupInFormEnvironment((Symbol) arg1);
                case 5:
                    return this.main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
                case 10:
                    this.main.addToFormDoAfterCreation(arg1);
                    return Values.empty;
                case 11:
                    this.main.sendError(arg1);
                    return Values.empty;
                case 12:
                    this.main.processException(arg1);
                    return Values.empty;
                case 46:
                    return this.main.Notifier1$AfterChoosing(arg1);
                default:
                    return super.apply1(moduleMethod, arg1);
            }
        }

        @Override
        public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
            switch (moduleMethod.selector) {
                case 2:
                    this.main.addToFormEnvironment((Symbol) arg1, arg2);
                    return Values.empty;
                // A ClassCastException from the Symbol cast becomes a WrongType naming
                // lookup-in-form-environment and argument position 1.
                case 3:
                    try {
                        return this.main.lookupInFormEnvironment((Symbol) arg1, arg2);
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                case 6:
                    this.main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                    return Values.empty;
                case 7:
                    this.main.addToEvents(arg1, arg2);
                    return Values.empty;
                case 9:
                    this.main.addToGlobalVars(arg1, arg2);
                    return Values.empty;
                case 14:
                    return this.main.lookupHandler(arg1, arg2);
                default:
                    return super.apply2(moduleMethod, arg1, arg2);
            }
        }

        @Override
        public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
            switch (moduleMethod.selector) {
                case 8:
                    this.main.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
                case 13:
                    // Component and event names arrive as objects and are turned into strings,
                    // with null kept as null. The fourth argument must already be an Object[] or
                    // the cast fails.
                    return this.main.dispatchEvent((Component) arg1, arg2 == null ? null : arg2.toString(),
                            arg3 == null ? null : arg3.toString(), (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
                default:
                    return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
            }
        }
    }

    /**
     * Empty body, so every log call does nothing. Callers still build their messages first, such
     * as the Format string in addToFormEnvironment.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Environment.put binds the name and replaces any earlier binding. Components, handlers and
     * the form itself are all stored here by name.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name, Object anyDefault) {
        // Falls back to the default while the form environment has not been created yet.
        return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) ? this.form$Mnenvironment.get(name) : anyDefault;
    }

    /**
     * Unbound names yield Boolean.FALSE rather than null; dispatchEvent calls this only after
     * confirming the name is bound.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Requires run to have created the form environment first.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Works like addToFormEnvironment but targets the global-variable environment, which $define
     * fills from the recorded value thunks.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Pushes (component . event) on the front, and $define walks this list without reversing it.
     * Events are therefore registered in reverse of recording order: after Screen1/BackPressed and
     * then allclan/Click, the list is ((allclan . Click) (Screen1 . BackPressed)).
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Pushes a four-element list on the front. $define reverses the list, so components are
     * created in recording order. That keeps each container ahead of its children, e.g.
     * Horizontal_Arrangement2 before Share, Label8 and Rate_us.
     */
    public void addToComponents(Object container_name, Object component_type, Object component_name, Object init_thunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container_name, component_type, component_name, init_thunk), this.components$Mnto$Mncreate);
    }

    /**
     * Records (var thunk). $define reverses the list, applies each thunk and binds the result.
     */
    public void addToGlobalVars(Object var, Object value_thunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, value_thunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Pushes a thunk or Promise, which $define forces in recording order.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Forwards the error text to RetValManager, passing null for a null error rather than the
     * string "null".
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Reads the message by looking up getMessage as a named part of the exception and applying it.
     * The dialog title is the YailRuntimeError's own error type, or "Runtime Error" for any other
     * exception, and the dialog has an "End Application" button. Any Throwable raised here is
     * rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        // Names are interned, so the symbol matches the one run bound for this component;
        // "allclan" gives SYM_ALLCLAN.
        SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        // A name that is not bound is unregistered at once, so later events for that component and
        // event stop being routed to this form.
        if (isBoundInFormEnvironment(registeredSymbol)) {
            // Identity test: if the bound object is a different instance from the one firing, the
            // event is refused and false is returned.
            if (lookupInFormEnvironment(registeredSymbol) != componentObject) {
                return false;
            }
            // The handler key joins component and event into a full event name. For example,
            // allclan and Click give allclan$Click, the key run binds to the allclan$Click
            // ModuleMethod.
            Object handler = lookupHandler(registeredComponentName, eventName);
            try {
                // The args array becomes a Scheme list starting at index 0, and the handler is
                // applied to it. true is returned only when the handler completes.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                return true;
            } catch (Throwable e) {
                androidLogForm(e.getMessage());
                e.printStackTrace();
                processException(e);
                return false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            return false;
        }
    }

    /**
     * Returns Boolean.FALSE when no handler is bound under the full event name, through
     * lookupInFormEnvironment's default.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    @Override
    public void $define() {
        try {
            // The Scheme language must be the default before run evaluates any Scheme procedure.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // Only now does the static handle point at this form; run had set it to null.
            Screen1 = this;
            // Binding the form under Screen1 lets the creation loop below find it as the container
            // of top-level components.
            addToFormEnvironment(SYM_SCREEN1, this);
            LList events = this.events$Mnto$Mnregister;
            // Walks the list newest first and registers each (component . event) pair with the
            // dispatcher, so those events reach dispatchEvent.
            for (Object rest = events; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                Object eventInfo = ((Pair) rest).getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
                        eventName == null ? null : eventName.toString());
            }
            try {
                // Adds *the-null-value* with a thunk that returns null. run records no other
                // globals, so this is the only variable created here.
                addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
                LList varValuePairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                for (Object rest = varValuePairs; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object varValue = ((Pair) rest).getCar();
                    Object var = lists.car.apply1(varValue);
                    Object valueThunk = lists.cadr.apply1(varValue);
                    // The variable must be a Symbol. Each value thunk is applied and its result
                    // bound in the global-variable environment.
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valueThunk));
                }
                // These are forced before any component exists. Outside REPL mode this applies the
                // screen's own properties through the Promise that run recorded.
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    misc.force(((Pair) rest).getCar());
                }
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                // Create every component inside its container and bind it to its field.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    // The container is found by name. The list is in recording order and Screen1
                    // was bound above, so a container is bound before its children are reached.
                    Object componentContainer = lookupInFormEnvironment((Symbol) containerName);
                    // Invoke.make constructs the class named by the type string, passing the
                    // container as the constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Sets the Java field whose name matches the component symbol. The same object
                    // is then bound in the form environment for event and property lookup.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    addToFormEnvironment((Symbol) componentName, componentObject);
                }
                // Apply the designer properties of each component.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Boolean.FALSE marks a component with no property thunk, such as Label1,
                    // Notifier1 or Sharing1, which keep their defaults.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                // Initialization runs only after every component has been created and given its
                // properties. Each component is read back from its field.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Collects the names in reverse while walking the array, then reverses them in place before
     * string-append, so order is kept: allclan and $Click give the symbol allclan$Click. An
     * element that is not a Symbol raises WrongType for argument 1 of symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] symbolList) throws Throwable {
        LList symbols = LList.makeList(symbolList, 0);
        LList names = LList.Empty;
        for (Object rest = symbols; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            Object symbol = ((Pair) rest).getCar();
            try {
                names = Pair.make(misc.symbol$To$String((Symbol) symbol), names);
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, symbol);
            }
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        return misc.string$To$Symbol((CharSequence) joined);
    }

    /**
     * Body of nullValueThunk, selector 15. Its null result is the value bound to *the-null-value*.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Body of screenPropertiesThunk, selector 17, which run wraps in a Promise outside REPL mode.
     * It sets the same nine values that run sets directly in REPL mode and returns the result of
     * the last one.
     */
    static Object setScreenProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "clans_for_coc", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ICON, "20180307_153233.jpg", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCROLLABLE, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SIZING, "Responsive", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "Screen1", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_CODE, VERSION_CODE, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_NAME, "1.3", TYPE_TEXT);
    }

    /**
     * Handles the back button. setThisForm makes this screen the runtime's current form before the
     * component call.
     */
    public Object Screen1$BackPressed() throws Throwable {
        runtime.setThisForm();
        // chain4 appends four items after the message, giving five: message, title, first button
        // Close, second button Rate us, and TRUE for a cancelable dialog. The count and order must
        // match the five types in CHOOSE_DIALOG_ARG_TYPES.
        Pair arguments = LList.list1("Do you really want to Close this application?");
        LList.chain4(arguments, "Close this app", "Close", "Rate us", Boolean.TRUE);
        // The chosen button text is delivered later to Notifier1$AfterChoosing; it is not returned
        // here.
        return runtime.callComponentMethod(SYM_NOTIFIER1, SYM_SHOW_CHOOSE_DIALOG, arguments, CHOOSE_DIALOG_ARG_TYPES);
    }

    /**
     * Passed to addComponentWithinRepl in REPL mode. setAllclanPropertiesElse sets the same eight
     * properties on the $define path, so a change to one needs the same change to the other.
     */
    static Object setAllclanPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ALLCLAN, SYM_BACKGROUND_COLOR, ALLCLAN_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ALLCLAN, SYM_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_ALLCLAN, SYM_FONT_SIZE, ALLCLAN_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ALLCLAN, SYM_FONT_TYPEFACE, BUTTON_FONT_TYPEFACE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ALLCLAN, SYM_WIDTH, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ALLCLAN, SYM_SHAPE, SHAPE_ROUNDED, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ALLCLAN, SYM_TEXT, "ANYONE CAN JOIN", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_ALLCLAN, SYM_TEXT_COLOR, ALLCLAN_TEXT_COLOR, TYPE_NUMBER);
    }

    /**
     * Property thunk for allclan on the $define path, recorded through addToComponents.
     */
    static Object setAllclanPropertiesElse() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ALLCLAN, SYM_BACKGROUND_COLOR, ALLCLAN_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ALLCLAN, SYM_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_ALLCLAN, SYM_FONT_SIZE, ALLCLAN_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ALLCLAN, SYM_FONT_TYPEFACE, BUTTON_FONT_TYPEFACE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ALLCLAN, SYM_WIDTH, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ALLCLAN, SYM_SHAPE, SHAPE_ROUNDED, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ALLCLAN, SYM_TEXT, "ANYONE CAN JOIN", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_ALLCLAN, SYM_TEXT_COLOR, ALLCLAN_TEXT_COLOR, TYPE_NUMBER);
    }

    /**
     * Opens the screen named A. The single string argument matches the one text type in
     * ALLCLAN_CLICK_ARG_TYPES.
     */
    public Object allclan$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("A"), ALLCLAN_CLICK_ARG_TYPES, "open another screen");
    }

    /**
     * REPL property thunk for lvl10; it differs from allclan only in font size 35 and its text.
     * setLvl10PropertiesElse keeps the same values.
     */
    static Object setLvl10PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LVL10, SYM_BACKGROUND_COLOR, LVL10_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LVL10, SYM_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LVL10, SYM_FONT_SIZE, CLAN_BUTTON_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LVL10, SYM_FONT_TYPEFACE, BUTTON_FONT_TYPEFACE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LVL10, SYM_WIDTH, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LVL10, SYM_SHAPE, SHAPE_ROUNDED, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LVL10, SYM_TEXT, "LVL10+ CLANS", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_LVL10, SYM_TEXT_COLOR, LVL10_TEXT_COLOR, TYPE_NUMBER);
    }

    static Object setLvl10PropertiesElse() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LVL10, SYM_BACKGROUND_COLOR, LVL10_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LVL10, SYM_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LVL10, SYM_FONT_SIZE, CLAN_BUTTON_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LVL10, SYM_FONT_TYPEFACE, BUTTON_FONT_TYPEFACE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LVL10, SYM_WIDTH, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LVL10, SYM_SHAPE, SHAPE_ROUNDED, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LVL10, SYM_TEXT, "LVL10+ CLANS", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_LVL10, SYM_TEXT_COLOR, LVL10_TEXT_COLOR, TYPE_NUMBER);
    }

    /**
     * Opens the screen named B, the same way allclan$Click opens A.
     */
    public Object lvl10$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("B"), LVL10_CLICK_ARG_TYPES, "open another screen");
    }

    /**
     * Sets seven properties and leaves out FontTypeface, unlike allclan and lvl10. Its Else twin
     * sets the same values.
     */
    static Object setActiveclanPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVECLAN, SYM_BACKGROUND_COLOR, ACTIVECLAN_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVECLAN, SYM_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVECLAN, SYM_FONT_SIZE, CLAN_BUTTON_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVECLAN, SYM_WIDTH, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVECLAN, SYM_SHAPE, SHAPE_ROUNDED, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVECLAN, SYM_TEXT, "ACTIVE CLANS", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_ACTIVECLAN, SYM_TEXT_COLOR, ACTIVECLAN_TEXT_COLOR, TYPE_NUMBER);
    }

    static Object setActiveclanPropertiesElse() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVECLAN, SYM_BACKGROUND_COLOR, ACTIVECLAN_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVECLAN, SYM_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVECLAN, SYM_FONT_SIZE, CLAN_BUTTON_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVECLAN, SYM_WIDTH, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVECLAN, SYM_SHAPE, SHAPE_ROUNDED, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVECLAN, SYM_TEXT, "ACTIVE CLANS", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_ACTIVECLAN, SYM_TEXT_COLOR, ACTIVECLAN_TEXT_COLOR, TYPE_NUMBER);
    }

    /**
     * Opens the screen named C.
     */
    public Object activeclan$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("C"), ACTIVECLAN_CLICK_ARG_TYPES, "open another screen");
    }

    /**
     * Only the arrangement's width is set. Its children Share, Label8 and Rate_us are created
     * inside it by $define.
     */
    static Object setHorizontalArrangementRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    static Object setHorizontalArrangementElse() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    /**
     * Sets Share's width, image file name and left text alignment (0). setShareElse repeats these
     * for the $define path.
     */
    static Object setShareRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SHARE, SYM_WIDTH, SHARE_WIDTH, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SHARE, SYM_IMAGE, "if_129_ArrowRight_183254.png", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_SHARE, SYM_TEXT_ALIGNMENT, ALIGN_LEFT, TYPE_NUMBER);
    }

    static Object setShareElse() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SHARE, SYM_WIDTH, SHARE_WIDTH, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SHARE, SYM_IMAGE, "if_129_ArrowRight_183254.png", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_SHARE, SYM_TEXT_ALIGNMENT, ALIGN_LEFT, TYPE_NUMBER);
    }

    /**
     * Calls ShareMessage on Sharing1 with the text "Share", typed by SHARE_MESSAGE_ARG_TYPES.
     */
    public Object Share$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(SYM_SHARING1, SYM_SHARE_MESSAGE, LList.list1("Share"), SHARE_MESSAGE_ARG_TYPES);
    }

    /**
     * Label8 sets only its width, -1020; it sits between Share and Rate_us in the arrangement.
     */
    static Object setLabel8Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL8, SYM_WIDTH, LABEL8_WIDTH, TYPE_NUMBER);
    }

    static Object setLabel8Else() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL8, SYM_WIDTH, LABEL8_WIDTH, TYPE_NUMBER);
    }

    /**
     * Mirrors the Share thunk but uses its own image and right alignment (2).
     */
    static Object setRateUsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_RATE_US, SYM_WIDTH, RATE_US_WIDTH, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_RATE_US, SYM_IMAGE, "if_rating_309081.png", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_RATE_US, SYM_TEXT_ALIGNMENT, ALIGN_RIGHT, TYPE_NUMBER);
    }

    static Object setRateUsElse() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_RATE_US, SYM_WIDTH, RATE_US_WIDTH, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_RATE_US, SYM_IMAGE, "if_rating_309081.png", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_RATE_US, SYM_TEXT_ALIGNMENT, ALIGN_RIGHT, TYPE_NUMBER);
    }

    /**
     * Action and DataUri are set before StartActivity, because StartActivity reads
     * Activity_Starter1's current properties. StartActivity takes no arguments, so both the
     * argument list and the type list are empty.
     */
    public Object Rate_us$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_ACTION, "android.intent.action.VIEW", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_DATA_URI, "https://play.google.com/store/apps/details?id=com.sampledev.clans_for_coc", TYPE_TEXT);
        return runtime.callComponentMethod(SYM_ACTIVITY_STARTER1, SYM_START_ACTIVITY, LList.Empty, LList.Empty);
    }

    /**
     * Label4 is the only label set to bold.
     */
    static Object setLabel4Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_FONT_SIZE, LABEL_FONT_SIZE, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_TEXT, "How to use?", TYPE_TEXT);
    }

    static Object setLabel4Else() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_FONT_SIZE, LABEL_FONT_SIZE, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_TEXT, "How to use?", TYPE_TEXT);
    }

    /**
     * The label text keeps its trailing spaces exactly as written.
     */
    static Object setLabel5Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_FONT_SIZE, LABEL_FONT_SIZE, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_TEXT, "\u2022 Click on the copy button                                 ", TYPE_TEXT);
    }

    static Object setLabel5Else() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_FONT_SIZE, LABEL_FONT_SIZE, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_TEXT, "\u2022 Click on the copy button                                 ", TYPE_TEXT);
    }

    /**
     * Label6 uses the same font size, 22, as Label4 and Label5.
     */
    static Object setLabel6Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL6, SYM_FONT_SIZE, LABEL_FONT_SIZE, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL6, SYM_TEXT, "\u2022 Paste on your coc clan search", TYPE_TEXT);
    }

    static Object setLabel6Else() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL6, SYM_FONT_SIZE, LABEL_FONT_SIZE, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL6, SYM_TEXT, "\u2022 Paste on your coc clan search", TYPE_TEXT);
    }

    /**
     * Label7 uses LABEL7_FONT_SIZE, 20, which is smaller than the 22 used for Labels 4 to 6.
     */
    static Object setLabel7Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_FONT_SIZE, LABEL7_FONT_SIZE, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_TEXT, "with the help of hackers keyboard", TYPE_TEXT);
    }

    static Object setLabel7Else() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_FONT_SIZE, LABEL7_FONT_SIZE, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_TEXT, "with the help of hackers keyboard", TYPE_TEXT);
    }

    /**
     * Receives the button text from the choice dialog opened by Screen1$BackPressed.
     */
    public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
        // sanitizeComponentData converts the event value into a runtime value before it is
        // compared.
        Object sanitizedChoice = runtime.sanitizeComponentData(choice);
        runtime.setThisForm();
        // A Package value marks an unbound variable in the YAIL runtime.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(sanitizedChoice instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(SYM_CHOICE), " is not bound in the current context"), "Unbound Variable")
                : sanitizedChoice, "Close"), CLOSE_COMPARE_ARG_TYPES, "=") != Boolean.FALSE) {
            // A choice equal to "Close" ends the app through close-application, and nothing after
            // this runs.
            return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
        }
        // Repeats the unbound-variable check from the first comparison before the "Rate us" test.
        if (sanitizedChoice instanceof Package) {
            sanitizedChoice = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(SYM_CHOICE), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Any choice that is neither "Close" nor "Rate us" returns Values.empty and does nothing.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedChoice, "Rate us"), RATE_US_COMPARE_ARG_TYPES, "=") == Boolean.FALSE) {
            return Values.empty;
        }
        // Same steps as Rate_us$Click: set Action, then DataUri, then start the activity.
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_ACTION, "android.intent.action.VIEW", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_DATA_URI, "https://play.google.com/store/apps/details?id=com.sampledev.clans_for_coc", TYPE_TEXT);
        return runtime.callComponentMethod(SYM_ACTIVITY_STARTER1, SYM_START_ACTIVITY, LList.Empty, LList.Empty);
    }

    /**
     * Creates the module frame and one ModuleMethod per selector. The last argument packs the
     * arity as the maximum count shifted left 12 bits plus the minimum count. For example, 8193 is
     * 2 times 4096 plus 1, so lookup-in-form-environment takes one or two arguments, matching
     * selector 3 in both match1 and match2.
     */
    public Screen1() {
        // ModuleInfo.register records this instance as a loaded Kawa module.
        ModuleInfo.register(this);
        frame moduleFrame = new frame();
        moduleFrame.main = this;
        this.android$Mnlog$Mnform = new ModuleMethod(moduleFrame, 1, SYM_ANDROID_LOG_FORM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(moduleFrame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(moduleFrame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(moduleFrame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(moduleFrame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(moduleFrame, 7, SYM_ADD_TO_EVENTS, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(moduleFrame, 8, SYM_ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(moduleFrame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(moduleFrame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.send$Mnerror = new ModuleMethod(moduleFrame, 11, SYM_SEND_ERROR, 4097);
        this.process$Mnexception = new ModuleMethod(moduleFrame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(moduleFrame, 13, SYM_DISPATCH_EVENT, 16388);
        this.lookup$Mnhandler = new ModuleMethod(moduleFrame, 14, SYM_LOOKUP_HANDLER, 8194);
        // Static thunks are reassigned on each construction, so they always point at the latest
        // frame.
        nullValueThunk = new ModuleMethod(moduleFrame, 15, null, 0);
        // Attaches a source-location property to the thunk.
        nullValueThunk.setProperty("source-location", "/tmp/runtime1793259864021875336.scm:552");
        this.$define = new ModuleMethod(moduleFrame, 16, "$define", 0);
        screenPropertiesThunk = new ModuleMethod(moduleFrame, 17, null, 0);
        this.Screen1$BackPressed = new ModuleMethod(moduleFrame, 18, SYM_SCREEN1_BACK_PRESSED, 0);
        allclanPropertiesThunk = new ModuleMethod(moduleFrame, 19, null, 0);
        allclanPropertiesThunkElse = new ModuleMethod(moduleFrame, 20, null, 0);
        this.allclan$Click = new ModuleMethod(moduleFrame, 21, SYM_ALLCLAN_CLICK, 0);
        lvl10PropertiesThunk = new ModuleMethod(moduleFrame, 22, null, 0);
        lvl10PropertiesThunkElse = new ModuleMethod(moduleFrame, 23, null, 0);
        this.lvl10$Click = new ModuleMethod(moduleFrame, 24, SYM_LVL10_CLICK, 0);
        activeclanPropertiesThunk = new ModuleMethod(moduleFrame, 25, null, 0);
        activeclanPropertiesThunkElse = new ModuleMethod(moduleFrame, 26, null, 0);
        this.activeclan$Click = new ModuleMethod(moduleFrame, 27, SYM_ACTIVECLAN_CLICK, 0);
        horizontalArrangementThunk = new ModuleMethod(moduleFrame, 28, null, 0);
        horizontalArrangementThunkElse = new ModuleMethod(moduleFrame, 29, null, 0);
        shareThunk = new ModuleMethod(moduleFrame, 30, null, 0);
        shareThunkElse = new ModuleMethod(moduleFrame, 31, null, 0);
        this.Share$Click = new ModuleMethod(moduleFrame, 32, SYM_SHARE_CLICK, 0);
        label8Thunk = new ModuleMethod(moduleFrame, 33, null, 0);
        label8ThunkElse = new ModuleMethod(moduleFrame, 34, null, 0);
        rateUsThunk = new ModuleMethod(moduleFrame, 35, null, 0);
        rateUsThunkElse = new ModuleMethod(moduleFrame, 36, null, 0);
        this.Rate_us$Click = new ModuleMethod(moduleFrame, 37, SYM_RATE_US_CLICK, 0);
        label4Thunk = new ModuleMethod(moduleFrame, 38, null, 0);
        label4ThunkElse = new ModuleMethod(moduleFrame, 39, null, 0);
        label5Thunk = new ModuleMethod(moduleFrame, 40, null, 0);
        label5ThunkElse = new ModuleMethod(moduleFrame, 41, null, 0);
        label6Thunk = new ModuleMethod(moduleFrame, 42, null, 0);
        label6ThunkElse = new ModuleMethod(moduleFrame, 43, null, 0);
        label7Thunk = new ModuleMethod(moduleFrame, 44, null, 0);
        label7ThunkElse = new ModuleMethod(moduleFrame, 45, null, 0);
        this.Notifier1$AfterChoosing = new ModuleMethod(moduleFrame, 46, SYM_NOTIFIER1_AFTER_CHOOSING, 4097);
    }

    /**
     * The screen body. Everything it binds or records lands in state that $define reads
     * afterwards; in REPL mode it acts on the runtime's current form directly.
     */
    public final void run(CallContext $ctx) throws Throwable {
        // REPL-mode results are written to this consumer. run() sets it to VoidConsumer, so those
        // results are discarded.
        Consumer $result = $ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Two fresh environments, named Screen1 and Screen1-global-vars, replace any earlier ones.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN1));
        this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(SYM_SCREEN1), "-global-vars").toString());
        // Cleared here and set again by $define once run is done.
        Screen1 = null;
        this.form$Mnname$Mnsymbol = SYM_SCREEN1;
        // The lists start empty, so running the body again does not keep entries from an earlier
        // run.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // In REPL mode the screen properties are set now and the results written out. Otherwise
        // the property thunk is wrapped in a Promise and forced later by $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "clans_for_coc", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, TYPE_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ICON, "20180307_153233.jpg", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCROLLABLE, Boolean.TRUE, TYPE_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SIZING, "Responsive", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "Screen1", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_CODE, VERSION_CODE, TYPE_NUMBER);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_NAME, "1.3", TYPE_TEXT), $result);
        } else {
            addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // REPL mode binds the handler in the runtime's current form. Otherwise it goes into
            // this form's environment, where lookupHandler finds it.
            runtime.addToCurrentFormEnvironment(SYM_SCREEN1_BACK_PRESSED, this.Screen1$BackPressed);
        } else {
            addToFormEnvironment(SYM_SCREEN1_BACK_PRESSED, this.Screen1$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // REPL mode registers the event with the current form at once. Otherwise the event is
            // recorded and $define registers it.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "BackPressed");
        } else {
            addToEvents(SYM_SCREEN1, SYM_BACK_PRESSED);
        }
        // Each component field is cleared before its component is created or recorded; $define
        // fills it in later.
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, LABEL1_TYPE_REPL, SYM_LABEL1, Boolean.FALSE), $result);
        } else {
            // Boolean.FALSE in the thunk slot means no properties are applied to Label1.
            addToComponents(SYM_SCREEN1, LABEL1_TYPE, SYM_LABEL1, Boolean.FALSE);
        }
        this.Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, LABEL2_TYPE_REPL, SYM_LABEL2, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_SCREEN1, LABEL2_TYPE, SYM_LABEL2, Boolean.FALSE);
        }
        this.allclan = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL path takes the plain property thunk and the other path takes the Else
            // thunk; both set the same values.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, ALLCLAN_TYPE_REPL, SYM_ALLCLAN, allclanPropertiesThunk), $result);
        } else {
            addToComponents(SYM_SCREEN1, ALLCLAN_TYPE, SYM_ALLCLAN, allclanPropertiesThunkElse);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_ALLCLAN_CLICK, this.allclan$Click);
        } else {
            addToFormEnvironment(SYM_ALLCLAN_CLICK, this.allclan$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "allclan", "Click");
        } else {
            addToEvents(SYM_ALLCLAN, SYM_CLICK);
        }
        this.Label9 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, LABEL9_TYPE_REPL, SYM_LABEL9, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_SCREEN1, LABEL9_TYPE, SYM_LABEL9, Boolean.FALSE);
        }
        this.lvl10 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, LVL10_TYPE_REPL, SYM_LVL10, lvl10PropertiesThunk), $result);
        } else {
            addToComponents(SYM_SCREEN1, LVL10_TYPE, SYM_LVL10, lvl10PropertiesThunkElse);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_LVL10_CLICK, this.lvl10$Click);
        } else {
            addToFormEnvironment(SYM_LVL10_CLICK, this.lvl10$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "lvl10", "Click");
        } else {
            addToEvents(SYM_LVL10, SYM_CLICK);
        }
        this.Label3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, LABEL3_TYPE_REPL, SYM_LABEL3, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_SCREEN1, LABEL3_TYPE, SYM_LABEL3, Boolean.FALSE);
        }
        this.activeclan = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, ACTIVECLAN_TYPE_REPL, SYM_ACTIVECLAN, activeclanPropertiesThunk), $result);
        } else {
            addToComponents(SYM_SCREEN1, ACTIVECLAN_TYPE, SYM_ACTIVECLAN, activeclanPropertiesThunkElse);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_ACTIVECLAN_CLICK, this.activeclan$Click);
        } else {
            addToFormEnvironment(SYM_ACTIVECLAN_CLICK, this.activeclan$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "activeclan", "Click");
        } else {
            addToEvents(SYM_ACTIVECLAN, SYM_CLICK);
        }
        this.Horizontal_Arrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, ARRANGEMENT_TYPE_REPL, SYM_HORIZONTAL_ARRANGEMENT2, horizontalArrangementThunk), $result);
        } else {
            addToComponents(SYM_SCREEN1, ARRANGEMENT_TYPE, SYM_HORIZONTAL_ARRANGEMENT2, horizontalArrangementThunkElse);
        }
        this.Share = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Share is recorded with Horizontal_Arrangement2 as its container, after the
            // arrangement itself, so $define finds the container already bound.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT2, SHARE_TYPE_REPL, SYM_SHARE, shareThunk), $result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT2, SHARE_TYPE, SYM_SHARE, shareThunkElse);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_SHARE_CLICK, this.Share$Click);
        } else {
            addToFormEnvironment(SYM_SHARE_CLICK, this.Share$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Share", "Click");
        } else {
            addToEvents(SYM_SHARE, SYM_CLICK);
        }
        this.Label8 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT2, LABEL8_TYPE_REPL, SYM_LABEL8, label8Thunk), $result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT2, LABEL8_TYPE, SYM_LABEL8, label8ThunkElse);
        }
        this.Rate_us = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT2, RATE_US_TYPE_REPL, SYM_RATE_US, rateUsThunk), $result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT2, RATE_US_TYPE, SYM_RATE_US, rateUsThunkElse);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_RATE_US_CLICK, this.Rate_us$Click);
        } else {
            addToFormEnvironment(SYM_RATE_US_CLICK, this.Rate_us$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Rate_us", "Click");
        } else {
            addToEvents(SYM_RATE_US, SYM_CLICK);
        }
        this.Label4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, LABEL4_TYPE_REPL, SYM_LABEL4, label4Thunk), $result);
        } else {
            addToComponents(SYM_SCREEN1, LABEL4_TYPE, SYM_LABEL4, label4ThunkElse);
        }
        this.Label5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, LABEL5_TYPE_REPL, SYM_LABEL5, label5Thunk), $result);
        } else {
            addToComponents(SYM_SCREEN1, LABEL5_TYPE, SYM_LABEL5, label5ThunkElse);
        }
        this.Label6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, LABEL6_TYPE_REPL, SYM_LABEL6, label6Thunk), $result);
        } else {
            addToComponents(SYM_SCREEN1, LABEL6_TYPE, SYM_LABEL6, label6ThunkElse);
        }
        this.Label7 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, LABEL7_TYPE_REPL, SYM_LABEL7, label7Thunk), $result);
        } else {
            addToComponents(SYM_SCREEN1, LABEL7_TYPE, SYM_LABEL7, label7ThunkElse);
        }
        this.Activity_Starter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Activity_Starter1 is used by Rate_us$Click and Notifier1$AfterChoosing, which set
            // its properties at click time rather than here.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, ACTIVITY_STARTER_TYPE_REPL, SYM_ACTIVITY_STARTER1, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_SCREEN1, ACTIVITY_STARTER_TYPE, SYM_ACTIVITY_STARTER1, Boolean.FALSE);
        }
        this.Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, NOTIFIER_TYPE_REPL, SYM_NOTIFIER1, Boolean.FALSE), $result);
        } else {
            // Notifier1 is recorded before its AfterChoosing handler is bound and its event is
            // recorded.
            addToComponents(SYM_SCREEN1, NOTIFIER_TYPE, SYM_NOTIFIER1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_NOTIFIER1_AFTER_CHOOSING, this.Notifier1$AfterChoosing);
        } else {
            addToFormEnvironment(SYM_NOTIFIER1_AFTER_CHOOSING, this.Notifier1$AfterChoosing);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
        } else {
            addToEvents(SYM_NOTIFIER1, SYM_AFTER_CHOOSING);
        }
        this.Sharing1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, SHARING_TYPE_REPL, SYM_SHARING1, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_SCREEN1, SHARING_TYPE, SYM_SHARING1, Boolean.FALSE);
        }
        // initRuntime is called last, after every component, handler and event has been recorded.
        runtime.initRuntime();
    }

    /**
     * Casting to the unchecked type variable lets a checked Throwable escape without a throws
     * clause. It never returns, and its RuntimeException return type lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Entry point used by $define. Runs the body with output sent to VoidConsumer and catches any
     * Throwable. It hands that Throwable to runCleanup, which restores the saved consumer and
     * raises it again, so $define's catch sees failures from run.
     */
    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer saveConsumer = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable mainException = null;
        try {
            run($ctx);
        } catch (Throwable ex) {
            mainException = ex;
        }
        ModuleBody.runCleanup($ctx, mainException, saveConsumer);
    }
}
