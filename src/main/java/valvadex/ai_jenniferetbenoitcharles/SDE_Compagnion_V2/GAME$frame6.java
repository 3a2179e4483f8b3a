/*
 * Tests one item per call against the point ($x, $y) and records in $retour an item that contains
 * it and is not the Cross_heros.png image. Each call builds a fresh GAME$frame6$1frame7 linked
 * back here, so the tests read this frame's current $x and $y.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class GAME$frame6 extends ModuleBody {
    /**
     * Written only when every test passes and never cleared, so after several calls it holds the
     * last passing item, or its earlier value if none passed.
     */
    Object $retour;
    Object $x;
    Object $y;
    final ModuleMethod findHeroProc = new ModuleMethod(this, 12, GAME.Lit94, 4097);

    public void findHero(Object obj) throws Throwable {
        GAME$frame6$1frame7 gameBoundsCheck = new GAME$frame6$1frame7();
        gameBoundsCheck.staticLink = this;
        gameBoundsCheck.item = obj;
        // short-circuit "and" over the delayed checks: item contains (x, y) and is not the hero cross
        if (runtime.processAndDelayed$V(new Object[]{gameBoundsCheck.xFromLeftProc, gameBoundsCheck.xToRightProc, gameBoundsCheck.yFromTopProc, gameBoundsCheck.yToBottomProc, gameBoundsCheck.notCrossHeroProc}) != Boolean.FALSE) {
            this.$retour = gameBoundsCheck.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable") : gameBoundsCheck.item;
        }
    }

    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector != 12) {
            return super.apply1(moduleMethod, obj);
        }
        // findHero returns nothing, so Values.empty becomes the procedure's result.
        findHero(obj);
        return Values.empty;
    }

    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 12) {
            return super.match1(moduleMethod, obj, callContext);
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
