/*
 * Acts as the hub between the other screens. $define builds two buttons and six hidden Images,
 * groups the Images into three rows of two, and gives each row a list of two picture names. A
 * button opens MEP or GAME by name. When that screen closes, OtherScreenClosed checks its name and
 * result through a per-event frame, then either hides each row and refills it by 1-based index, or
 * just hides every row. The three hide procedures share selectors 1 to 3 across their fields,
 * apply1 and match1.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Image;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;

/**
 * The start screen: its buttons open MEP and GAME. When MEP closes set up, each of the three rows
 * of Images shows its two pictures; when GAME closes over, the rows are hidden again.
 */
public class Screen1 extends Form {
    static final SimpleSymbol Lit1 = new SimpleSymbol("list");
    static final SimpleSymbol Lit2 = new SimpleSymbol("any");
    /**
     * Argument type list for the "length of list" primitive: a single list.
     */
    static final LList Lit3 = LList.list1(Lit1);
    static final SimpleSymbol Lit41 = new SimpleSymbol("ligne3");
    static final SimpleSymbol Lit42 = new SimpleSymbol("images_ligne3");
    static final SimpleSymbol Lit58 = new SimpleSymbol("ligne1");
    static final SimpleSymbol Lit59 = new SimpleSymbol("images_ligne1");
    static final SimpleSymbol Lit74 = new SimpleSymbol("Visible");
    static final SimpleSymbol Lit75 = new SimpleSymbol("boolean");
    static final SimpleSymbol Lit81 = new SimpleSymbol("ligne2");
    static final SimpleSymbol Lit82 = new SimpleSymbol("images_ligne2");
    static final SimpleSymbol Lit115 = new SimpleSymbol("item");
    static final SimpleSymbol Lit116 = new SimpleSymbol("Image");
    static final SimpleSymbol Lit118 = new SimpleSymbol("number");
    static final SimpleSymbol Lit120 = new SimpleSymbol("Picture");
    static final SimpleSymbol Lit121 = new SimpleSymbol("tmp_lst");
    static final SimpleSymbol Lit123 = new SimpleSymbol("text");
    static final LList Lit119 = LList.list2(Lit1, Lit118);
    static final LList Lit122 = LList.list2(Lit1, Lit118);
    static final LList Lit124 = LList.list2(Lit1, Lit118);
    static final LList Lit128 = LList.list2(Lit1, Lit118);
    static final LList Lit129 = LList.list2(Lit1, Lit118);
    static final LList Lit130 = LList.list2(Lit1, Lit118);
    static final LList Lit159 = LList.list2(Lit1, Lit118);
    static final LList Lit160 = LList.list2(Lit1, Lit118);
    static final LList Lit161 = LList.list2(Lit1, Lit118);
    static final LList Lit164 = LList.list2(Lit1, Lit118);
    static final LList Lit165 = LList.list2(Lit1, Lit118);
    static final LList Lit166 = LList.list2(Lit1, Lit118);
    static final LList Lit169 = LList.list2(Lit1, Lit118);
    static final LList Lit170 = LList.list2(Lit1, Lit118);
    static final LList Lit171 = LList.list2(Lit1, Lit118);
    static final LList Lit174 = LList.list2(Lit1, Lit118);
    static final LList Lit175 = LList.list2(Lit1, Lit118);
    static final LList Lit176 = LList.list2(Lit1, Lit118);
    static final SimpleSymbol Lit313 = new SimpleSymbol("otherScreenName");
    static final LList Lit314 = LList.list2(Lit2, Lit2);
    static final SimpleSymbol Lit315 = new SimpleSymbol("result");
    /**
     * Used three ways: as the result expected from MEP, as the first index of each row loop and as
     * its step.
     */
    static final Integer Lit316 = 1;
    static final LList Lit317 = LList.list2(Lit2, Lit2);
    static final LList Lit319 = LList.list2(Lit2, Lit2);
    /**
     * The result expected from GAME.
     */
    static final Integer Lit320 = 2;
    static final LList Lit321 = LList.list2(Lit2, Lit2);
    /** Hide every Image of row 1, 2 or 3. */
    final ModuleMethod row1SetItemMethod = new ModuleMethod(this, 1, null, 4097);
    /**
     * Selectors 1, 2 and 3 map in apply1 to the setItemProc of Screen1Frame2, Screen1Frame6 and
     * Screen1Frame8, one frame class per row. 4097 packs exactly one argument.
     */
    final ModuleMethod row2SetItemMethod = new ModuleMethod(this, 2, null, 4097);
    final ModuleMethod row3SetItemMethod = new ModuleMethod(this, 3, null, 4097);

    @Override
    protected void $define() throws Throwable {
        // These names are what dispatchEvent matches.
        new Button(this, "Button_MEP");
        new Button(this, "Button_GAME");
        Image[] images = new Image[6];
        for (int i = 0; i < images.length; i++) {
            images[i] = new Image(this, "Image" + (i + 1));
            // Every Image starts hidden and stays hidden until MEP reports 1.
            runtime.setAndCoercePropertyAndCheck$Ex(images[i], Lit116, Lit74, Boolean.FALSE, Lit75);
        }
        // Rows are Image1-2, Image3-4 and Image5-6.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit58, LList.list2(images[0], images[1]));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit81, LList.list2(images[2], images[3]));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit41, LList.list2(images[4], images[5]));
        // The row loops count over these picture lists, so each list's length sets how many
        // indices a row visits: 2 here.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit59, LList.list2("ligne1_1.png", "ligne1_2.png"));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit82, LList.list2("ligne2_1.png", "ligne2_2.png"));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit42, LList.list2("ligne3_1.png", "ligne3_2.png"));
    }

    public Object Button_MEP$Click() {
        // The name must match a screen class, MEP or GAME.
        return runtime.openAnotherScreen("MEP");
    }

    public Object Button_GAME$Click() {
        return runtime.openAnotherScreen("GAME");
    }

    /** MEP returns Lit316 once set up, GAME returns Lit320 once over; anything else changes nothing. */
    public Object Screen1$OtherScreenClosed(Object otherScreenName, Object result) throws Throwable {
        // The frame keeps the name and the result for the check procedures passed below.
        Screen1Frame12 frame = new Screen1Frame12();
        frame.otherScreenName = otherScreenName;
        frame.result = result;
        // processAndDelayed$V runs the checks in order and returns false at the first one that
        // fails, like App Inventor's "and". A MEP result of 2 therefore fails here.
        if (runtime.processAndDelayed$V(new Object[]{frame.checkOtherScreenMepMethod, frame.checkResultFirstMethod}) != Boolean.FALSE) {
            Screen1Frame2 row1 = new Screen1Frame2();
            runtime.yailForEach(this.row1SetItemMethod, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit58, runtime.$Stthe$Mnnull$Mnvalue$St));
            row1.tmpList = runtime.lookupGlobalVarInCurrentFormEnvironment(Lit59, runtime.$Stthe$Mnnull$Mnvalue$St);
            // After the row is hidden, the loop runs from 1 to the picture list's length in steps
            // of 1. With two names that means i = 1 and i = 2.
            runtime.yailForRange(row1.selectListItemMethod, Lit316, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(row1.tmpList), Lit3, "length of list"), Lit316);
            // Each row gets its own frame, so its tmpList stays separate from the other rows'.
            Screen1Frame6 row2 = new Screen1Frame6();
            runtime.yailForEach(this.row2SetItemMethod, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit81, runtime.$Stthe$Mnnull$Mnvalue$St));
            row2.tmpList = runtime.lookupGlobalVarInCurrentFormEnvironment(Lit82, runtime.$Stthe$Mnnull$Mnvalue$St);
            runtime.yailForRange(row2.selectListItemMethod, Lit316, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(row2.tmpList), Lit3, "length of list"), Lit316);
            Screen1Frame8 row3 = new Screen1Frame8();
            runtime.yailForEach(this.row3SetItemMethod, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit41, runtime.$Stthe$Mnnull$Mnvalue$St));
            row3.tmpList = runtime.lookupGlobalVarInCurrentFormEnvironment(Lit42, runtime.$Stthe$Mnnull$Mnvalue$St);
            // Row 3's loop result is the event's result.
            return runtime.yailForRange(row3.selectListItemMethod, Lit316, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(row3.tmpList), Lit3, "length of list"), Lit316);
        }
        // This is checked only when the MEP check has failed. GAME closing with 2, as Button_Fin
        // does, hides all three rows.
        if (runtime.processAndDelayed$V(new Object[]{frame.checkOtherScreenGameMethod, frame.checkResultSecondMethod}) != Boolean.FALSE) {
            runtime.yailForEach(this.row1SetItemMethod, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit58, runtime.$Stthe$Mnnull$Mnvalue$St));
            runtime.yailForEach(this.row2SetItemMethod, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit81, runtime.$Stthe$Mnnull$Mnvalue$St));
            return runtime.yailForEach(this.row3SetItemMethod, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit41, runtime.$Stthe$Mnnull$Mnvalue$St));
        }
        // Any other screen or result leaves the rows as they are.
        return null;
    }

    @Override
    protected boolean dispatchEvent(String componentName, String eventName, Object[] args) throws Throwable {
        switch (componentName + "." + eventName) {
            case "Button_MEP.Click":
                Button_MEP$Click();
                return true;
            case "Button_GAME.Click":
                Button_GAME$Click();
                return true;
            case "Screen1.OtherScreenClosed":
                Screen1$OtherScreenClosed(args[0], args[1]);
                return true;
            default:
                return false;
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Each selector runs the setItemProc of its row's frame class, with the Image as obj.
        switch (moduleMethod.selector) {
            case 1:
                return Screen1Frame2.setItemProc(obj);
            case 2:
                return Screen1Frame6.setItemProc(obj);
            case 3:
                return Screen1Frame8.setItemProc(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector < 1 || moduleMethod.selector > 3) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // This is a match for selectors 1 to 3. pc 1 sends the call on through apply1.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
