/*
 * Takes a list per call and checks its element at Lit355: for "Intrigue" or "Défi" the element at
 * index $i of the global list Lit18 receives the matching image and $i advances. In every case the
 * element that $i then selects is written into the list at Lit364. The call enters through match1
 * and apply1 under selector 6, and $i, kept in this frame, links successive calls. clearSlotProc
 * and showSlotProc are static helpers that hide or reveal one component through Lit325 and Lit354.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

/**
 * Closure frame for a one-argument procedure. $i is a frame field, so it keeps counting across
 * calls of dealCardProc and does not restart for each item.
 */
public class GAME$frame5 extends ModuleBody {
    /**
     * Running index into Lit18, shared by every dealCard call on this frame; it must hold a value
     * before the first call, since a Package value raises an Unbound Variable error naming Lit257.
     */
    Object $i;
    /**
     * Selector 6 ties this procedure to the apply1 and match1 below; 4097 is Kawa's encoding for
     * exactly one argument.
     */
    final ModuleMethod dealCardProc = new ModuleMethod(this, 6, GAME.Lit94, 4097);

    /**
     * Clears Lit325 to the empty string first, then sets Lit354 to false; a Package argument stops
     * the call with an Unbound Variable error naming Lit89.
     */
    public static Object clearSlotProc(Object obj) throws Throwable {
        runtime.setAndCoercePropertyAndCheck$Ex(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable") : obj, GAME.Lit324, GAME.Lit325, "", GAME.Lit93);
        return runtime.setAndCoercePropertyAndCheck$Ex(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable") : obj, GAME.Lit324, GAME.Lit354, Boolean.FALSE, GAME.Lit291);
    }

    /**
     * Reveals the component by setting Lit354 to true, but only if Lit325 is not empty; an empty
     * Lit325 leaves it untouched and Values.empty is returned.
     */
    public static Object showSlotProc(Object obj) throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.getPropertyAndCheck(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable") : obj, GAME.Lit324, GAME.Lit325), ""), GAME.Lit379, "=") != Boolean.FALSE ? runtime.setAndCoercePropertyAndCheck$Ex(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable") : obj, GAME.Lit324, GAME.Lit354, Boolean.TRUE, GAME.Lit291) : Values.empty;
    }

    /**
     * The list passed in is read at Lit355 and written at Lit364. Because "Intrigue" and "Défi"
     * differ, a call passes at most one test, so $i grows by at most one Lit109 step.
     */
    public Object dealCard(Object obj) throws Throwable {
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable") : obj, GAME.Lit355), GAME.Lit369, "select list item"), "Intrigue"), GAME.Lit370, "text=") != Boolean.FALSE) {
            runtime.setAndCoercePropertyAndCheck$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GAME.Lit18, runtime.$Stthe$Mnnull$Mnvalue$St), this.$i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit257), " is not bound in the current context"), "Unbound Variable") : this.$i), GAME.Lit371, "select list item"), GAME.Lit324, GAME.Lit325, "intrigue_mini.png", GAME.Lit93);
            this.$i = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(this.$i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit257), " is not bound in the current context"), "Unbound Variable") : this.$i, GAME.Lit109), GAME.Lit372, "+");
        }
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable") : obj, GAME.Lit355), GAME.Lit373, "select list item"), "Défi"), GAME.Lit374, "text=") != Boolean.FALSE) {
            // Sets the Défi image on the $i-th element of Lit18, after which the next line
            // advances $i.
            runtime.setAndCoercePropertyAndCheck$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GAME.Lit18, runtime.$Stthe$Mnnull$Mnvalue$St), this.$i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit257), " is not bound in the current context"), "Unbound Variable") : this.$i), GAME.Lit375, "select list item"), GAME.Lit324, GAME.Lit325, "defi_mini.png", GAME.Lit93);
            this.$i = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(this.$i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit257), " is not bound in the current context"), "Unbound Variable") : this.$i, GAME.Lit109), GAME.Lit376, "+");
        }
        // Uses $i after any increment, so after a match it stores the element following the one
        // just given an image; without a match it stores the element at the same $i. Returns the
        // replace list item result.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable") : obj, GAME.Lit364, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GAME.Lit18, runtime.$Stthe$Mnnull$Mnvalue$St), this.$i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit257), " is not bound in the current context"), "Unbound Variable") : this.$i), GAME.Lit377, "select list item")), GAME.Lit378, "replace list item");
    }

    /**
     * Selector 6 identifies dealCardProc. Any other selector goes to ModuleBody.
     */
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector != 6) {
            return super.apply1(moduleMethod, obj);
        }
        return dealCard(obj);
    }

    /**
     * Accepts selector 6 by saving the argument in value1; pc 1 makes the call continue through
     * apply1, and 0 means the match succeeded.
     */
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 6) {
            return super.match1(moduleMethod, obj, callContext);
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
