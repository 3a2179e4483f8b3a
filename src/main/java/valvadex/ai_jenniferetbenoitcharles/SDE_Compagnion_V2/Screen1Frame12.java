/*
 * Provides four zero-argument Kawa procedures, and each one tests a single equality with the YAIL
 * yail-equal? primitive. Two of them compare the literal strings "MEP" and "GAME" with the
 * otherScreenName field. The other two compare the result field with the Screen1 literals Lit316
 * and Lit320. Callers reach them through the ModuleMethod fields: match0 accepts selectors 21 to
 * 24, and apply0 sends each selector to its check method. A field is read only when its check
 * runs, so the check sees whatever value the field holds at that moment.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1Frame12 extends ModuleBody {
    /**
     * Read by checkOtherScreenMep and checkOtherScreenGame; a Package value makes either one fail
     * with an error that names Screen1.Lit313.
     */
    Object otherScreenName;
    /**
     * Read by checkResultFirst and checkResultSecond; a Package value makes either one fail with
     * an error that names Screen1.Lit315.
     */
    Object result;
    /**
     * Selectors 21 to 24 are the keys that both apply0 and match0 switch on, so changing one here
     * means changing it in both switches.
     */
    final ModuleMethod checkOtherScreenMepMethod = new ModuleMethod(this, 21, null, 0);
    final ModuleMethod checkResultFirstMethod = new ModuleMethod(this, 22, null, 0);
    final ModuleMethod checkOtherScreenGameMethod = new ModuleMethod(this, 23, null, 0);
    final ModuleMethod checkResultSecondMethod = new ModuleMethod(this, 24, null, 0);

    // A Package value marks a variable that is not bound.
    Object checkOtherScreenMep() throws Throwable {
        // The Package test runs while the argument list is built, so an unbound field raises
        // "Unbound Variable" before yail-equal? is ever reached.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2("MEP", this.otherScreenName instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit313), " is not bound in the current context"), "Unbound Variable") : this.otherScreenName), Screen1.Lit314, "=");
    }

    Object checkResultFirst() throws Throwable {
        // Here the field comes first and the literal second, the reverse of the two screen-name
        // checks.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.result instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit315), " is not bound in the current context"), "Unbound Variable") : this.result, Screen1.Lit316), Screen1.Lit317, "=");
    }

    Object checkOtherScreenGame() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2("GAME", this.otherScreenName instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit313), " is not bound in the current context"), "Unbound Variable") : this.otherScreenName), Screen1.Lit319, "=");
    }

    Object checkResultSecond() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.result instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit315), " is not bound in the current context"), "Unbound Variable") : this.result, Screen1.Lit320), Screen1.Lit321, "=");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Selectors 21 and 23 test otherScreenName; selectors 22 and 24 test result.
        switch (moduleMethod.selector) {
            case 21:
                return checkOtherScreenMep();
            case 22:
                return checkResultFirst();
            case 23:
                return checkOtherScreenGame();
            case 24:
                return checkResultSecond();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Matches only the four zero-argument selectors. It records the procedure with pc 0 and
        // returns 0, so the call goes on to apply0 with no arguments.
        switch (moduleMethod.selector) {
            case 21:
            case 22:
            case 23:
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
