/*
 * Holds five zero-argument tests that decide whether one component, item, contains the point ($x,
 * $y) of the enclosing GAME$frame6 and has a Lit325 property other than "Cross_heros.png".
 * staticLink gives access to that frame, so each test reads the point when it runs. apply0 maps
 * selectors 7 to 11 onto the tests, and match0 accepts them with no arguments. This lets a caller
 * pass the ModuleMethods unevaluated and run them in order.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class GAME$frame6$1frame7 extends ModuleBody {
    /**
     * Set by findHero before any test runs; a Package value here raises an Unbound Variable error
     * naming Lit89.
     */
    Object item;
    GAME$frame6 staticLink;
    /**
     * A null name and an encoding of 0 declare each test as a procedure with no arguments.
     */
    final ModuleMethod xFromLeftProc = new ModuleMethod(this, 7, null, 0);
    final ModuleMethod xToRightProc = new ModuleMethod(this, 8, null, 0);
    final ModuleMethod yFromTopProc = new ModuleMethod(this, 9, null, 0);
    final ModuleMethod yToBottomProc = new ModuleMethod(this, 10, null, 0);
    final ModuleMethod notCrossHeroProc = new ModuleMethod(this, 11, null, 0);

    /**
     * True when $x is at or beyond item's Lit513 property; using >= makes the left edge itself
     * count.
     */
    Object checkXFromLeft() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(this.staticLink.$x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit512), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$x, runtime.getPropertyAndCheck(this.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable") : this.item, GAME.Lit324, GAME.Lit513)), GAME.Lit514, ">=");
    }

    /**
     * Upper x bound is Lit513 plus Lit515, inclusive: with left edge L and extent w, $x passes
     * both x tests exactly when L ≤ $x ≤ L + w.
     */
    Object checkXToRight() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numLEq, LList.list2(this.staticLink.$x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit512), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$x, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getPropertyAndCheck(this.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable") : this.item, GAME.Lit324, GAME.Lit513), GAME.Lit515), GAME.Lit516, "+")), GAME.Lit517, "<=");
    }

    /**
     * Same pattern as the x test, with $y against item's Lit519 property, edge included.
     */
    Object checkYFromTop() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(this.staticLink.$y instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit518), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$y, runtime.getPropertyAndCheck(this.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable") : this.item, GAME.Lit324, GAME.Lit519)), GAME.Lit520, ">=");
    }

    /**
     * Adds the same extent Lit515 used for x, so the checked region spans equal distances in x and
     * y.
     */
    Object checkYToBottom() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numLEq, LList.list2(this.staticLink.$y instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit518), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$y, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getPropertyAndCheck(this.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable") : this.item, GAME.Lit324, GAME.Lit519), GAME.Lit515), GAME.Lit521, "+")), GAME.Lit522, "<=");
    }

    /**
     * Fails for an item whose Lit325 property is exactly "Cross_heros.png", so a point inside such
     * an item still does not count.
     */
    Object checkNotCrossHero() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.getPropertyAndCheck(this.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable") : this.item, GAME.Lit324, GAME.Lit325), "Cross_heros.png"), GAME.Lit523, "=");
    }

    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 7:
                return checkXFromLeft();
            case 8:
                return checkXToRight();
            case 9:
                return checkYFromTop();
            case 10:
                return checkYToBottom();
            case 11:
                return checkNotCrossHero();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * pc 0 sends the call through apply0; selectors 7 to 11 return 0 for a match, and other
     * selectors fall back to ModuleBody.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
