/*
 * Runs the board-setup screen. $define places two character sprites and three token sprites and
 * registers them as globals, along with a token count of 3 and two procedures: the two-argument
 * token removal and the no-argument end check. A Canvas1 touch walks the characters first and the
 * tokens second, each walk with its own frame holding the point, and the frame classes do the box
 * tests. Kawa routes calls to the two procedures back here by selector, 1 through apply2 and
 * match2 and 2 through apply0 and match0.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;

import kawa.lang.Continuation;

/**
 * Setting up the board: touching a character shows its picture in the preview Image, touching a
 * token takes it off the board; when the last token is gone, MEP closes with 1.
 */
public class MEP extends Form {
    static final SimpleSymbol Lit1 = new SimpleSymbol("any");
    static final SimpleSymbol Lit2 = new SimpleSymbol("number");
    static final SimpleSymbol Lit3 = new SimpleSymbol("personnages");
    static final SimpleSymbol Lit4 = new SimpleSymbol("jetons");
    /**
     * verifierFin closes the screen when the token count reaches this value.
     */
    static final Integer Lit5 = 0;
    static final LList Lit6 = LList.list2(Lit1, Lit1);
    /**
     * Start value of nb_jetons, matching the three Jeton sprites built in $define.
     */
    static final Integer Lit7 = 3;
    /**
     * MEP closes with this value, and Screen1 shows its rows only when MEP reports 1.
     */
    static final Integer Lit41 = 1;
    static final SimpleSymbol Lit48 = new SimpleSymbol("ImageSprite");
    static final SimpleSymbol Lit49 = new SimpleSymbol("Picture");
    static final SimpleSymbol Lit52 = new SimpleSymbol("text");
    static final SimpleSymbol Lit225 = new SimpleSymbol("Visible");
    static final SimpleSymbol Lit226 = new SimpleSymbol("boolean");
    static final SimpleSymbol Lit319 = new SimpleSymbol("Height");
    static final Integer Lit320 = 40;
    static final SimpleSymbol Lit322 = new SimpleSymbol("Width");
    static final SimpleSymbol Lit324 = new SimpleSymbol("X");
    static final SimpleSymbol Lit325 = new SimpleSymbol("x");
    static final SimpleSymbol Lit327 = new SimpleSymbol("Y");
    static final SimpleSymbol Lit328 = new SimpleSymbol("y");
    static final SimpleSymbol Lit331 = new SimpleSymbol("item");
    static final SimpleSymbol Lit337 = new SimpleSymbol("proc");
    static final SimpleSymbol Lit356 = new SimpleSymbol("verifier_fin");
    static final SimpleSymbol Lit412 = new SimpleSymbol("nb_jetons");
    static final SimpleSymbol Lit413 = new SimpleSymbol("retirer_jeton");
    static final LList Lit414 = LList.list2(Lit1, Lit1);
    static final LList Lit415 = LList.list2(Lit1, Lit1);
    static final LList Lit416 = LList.list2(Lit2, Lit2);
    static final LList Lit420 = LList.list2(Lit1, Lit1);
    static final LList Lit421 = LList.list2(Lit1, Lit1);
    static final LList Lit422 = LList.list2(Lit2, Lit2);
    static final SimpleSymbol Lit568 = new SimpleSymbol("Image_apercu");
    static final SimpleSymbol Lit601 = new SimpleSymbol("IMG_EH");
    static final LList Lit602 = LList.list2(Lit2, Lit2);
    static final LList Lit603 = LList.list2(Lit2, Lit2);
    static final LList Lit604 = LList.list2(Lit2, Lit2);
    static final LList Lit605 = LList.list2(Lit2, Lit2);
    static final LList Lit606 = LList.list2(Lit2, Lit2);
    static final LList Lit607 = LList.list2(Lit2, Lit2);
    static final SimpleSymbol Lit670 = new SimpleSymbol("continue");
    static final LList Lit671 = LList.list2(Lit2, Lit2);
    static final LList Lit672 = LList.list2(Lit2, Lit2);
    static final LList Lit673 = LList.list2(Lit2, Lit2);
    static final LList Lit674 = LList.list2(Lit2, Lit2);
    static final LList Lit675 = LList.list2(Lit2, Lit2);
    static final LList Lit676 = LList.list2(Lit2, Lit2);
    /** The procedures Lit413 (x y) and Lit356 (). */
    final ModuleMethod retirerJetonMethod = new ModuleMethod(this, 1, Lit413, 8194);
    final ModuleMethod verifierFinMethod = new ModuleMethod(this, 2, Lit356, 0);

    @Override
    protected void $define() throws Throwable {
        new Canvas(this, "Canvas1");
        // SimpleSymbol.toString gives the symbol's name, so this component answers to
        // Image_apercu.
        new Image(this, Lit568.toString());
        ImageSprite perso1 = new ImageSprite(this, "Perso1");
        // Perso1 sits at (10, 100) and is 50 wide by 40 high. Perso2 below has the same size at
        // (100, 100).
        runtime.setAndCoercePropertyAndCheck$Ex(perso1, Lit48, Lit324, 10, Lit2);
        runtime.setAndCoercePropertyAndCheck$Ex(perso1, Lit48, Lit327, 100, Lit2);
        runtime.setAndCoercePropertyAndCheck$Ex(perso1, Lit48, Lit322, 50, Lit2);
        runtime.setAndCoercePropertyAndCheck$Ex(perso1, Lit48, Lit319, 40, Lit2);
        runtime.setAndCoercePropertyAndCheck$Ex(perso1, Lit48, Lit49, "perso1.png", Lit52);
        ImageSprite perso2 = new ImageSprite(this, "Perso2");
        runtime.setAndCoercePropertyAndCheck$Ex(perso2, Lit48, Lit324, 100, Lit2);
        runtime.setAndCoercePropertyAndCheck$Ex(perso2, Lit48, Lit327, 100, Lit2);
        runtime.setAndCoercePropertyAndCheck$Ex(perso2, Lit48, Lit322, 50, Lit2);
        runtime.setAndCoercePropertyAndCheck$Ex(perso2, Lit48, Lit319, 40, Lit2);
        runtime.setAndCoercePropertyAndCheck$Ex(perso2, Lit48, Lit49, "perso2.png", Lit52);
        ImageSprite[] jetons = new ImageSprite[3];
        for (int i = 0; i < jetons.length; i++) {
            jetons[i] = new ImageSprite(this, "Jeton" + (i + 1));
            // Tokens sit at y 200, 60 apart, at X = 10, 70 and 130. No size is set here.
            runtime.setAndCoercePropertyAndCheck$Ex(jetons[i], Lit48, Lit324, 10 + 60 * i, Lit2);
            runtime.setAndCoercePropertyAndCheck$Ex(jetons[i], Lit48, Lit327, 200, Lit2);
            runtime.setAndCoercePropertyAndCheck$Ex(jetons[i], Lit48, Lit49, "jeton.png", Lit52);
        }
        // The order of these lists is the order in which a touch tests characters and tokens.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit3, LList.list2(perso1, perso2));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit4, LList.list3(jetons[0], jetons[1], jetons[2]));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit412, Lit7);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit413, this.retirerJetonMethod);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit356, this.verifierFinMethod);
    }

    /** Takes the visible token at (x, y) off the board; suite turns false when one was taken. */
    public Object retirerJeton(Object x, Object y) throws Throwable {
        MEP$OuterFrame frame = new MEP$OuterFrame();
        frame.$x = x;
        frame.$y = y;
        // suite stays TRUE when no visible token holds the point.
        frame.$suite = Boolean.TRUE;
        MEP$RemoveItemFrame loop = new MEP$RemoveItemFrame();
        // The loop frame reaches x, y and suite through its link to the outer frame. A new
        // Continuation per call serves as this walk's break target.
        loop.staticLink = frame;
        loop.$Styail$Mnbreak$St = new Continuation();
        try {
            // A break out of the walk leaves the loop by throwing through this Continuation.
            runtime.yailForEach(loop.removeItemProc, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St));
        } catch (Throwable th) {
            // handleException absorbs only the throw that belongs to this Continuation and
            // rethrows anything else, so real errors still escape.
            Continuation.handleException(th, loop.$Styail$Mnbreak$St);
        }
        // FALSE here tells the caller that a token was taken.
        return frame.$suite;
    }

    /** Closes MEP with Lit41 once no token is left. */
    public Object verifierFin() throws Throwable {
        // yail-equal is App Inventor's numeric "=". With 2 tokens left it gives false and the
        // method yields Values.empty, Kawa's no-value result.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit412, runtime.$Stthe$Mnnull$Mnvalue$St), Lit5), Lit6, "=") != Boolean.FALSE ? runtime.closeScreenWithValue(Lit41) : Values.empty;
    }

    public Object Canvas1$Touched(Object x, Object y, Object touchedAnySprite) throws Throwable {
        MEP$BoundsFrame bounds = new MEP$BoundsFrame();
        bounds.$x = x;
        bounds.$y = y;
        // Characters are tested before tokens, on every touch.
        runtime.yailForEach(bounds.boundsCheckProc, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St));
        MEP$ItemFrame items = new MEP$ItemFrame();
        items.$x = x;
        items.$y = y;
        // The token walk's result is the event's result.
        return runtime.yailForEach(items.checkItemProc, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    @Override
    protected boolean dispatchEvent(String componentName, String eventName, Object[] args) throws Throwable {
        // Canvas1.Touched is the one event MEP handles. Anything else is reported as unhandled.
        if (!(componentName + "." + eventName).equals("Canvas1.Touched")) {
            return false;
        }
        Canvas1$Touched(args[0], args[1], args[2]);
        return true;
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Selector 2 is the no-argument end check. Any other selector goes to Form.
        return moduleMethod.selector == 2 ? verifierFin() : super.apply0(moduleMethod);
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        if (moduleMethod.selector != 2) {
            return super.match0(moduleMethod, callContext);
        }
        // This is a match for selector 2 with no arguments. pc 0 sends the call on through apply0.
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object x, Object y) throws Throwable {
        // Selector 1 is the two-argument token removal.
        return moduleMethod.selector == 1 ? retirerJeton(x, y) : super.apply2(moduleMethod, x, y);
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object x, Object y, CallContext callContext) {
        if (moduleMethod.selector != 1) {
            return super.match2(moduleMethod, x, y, callContext);
        }
        // The same match steps, storing both coordinates, with pc 2.
        callContext.value1 = x;
        callContext.value2 = y;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
    }
}
