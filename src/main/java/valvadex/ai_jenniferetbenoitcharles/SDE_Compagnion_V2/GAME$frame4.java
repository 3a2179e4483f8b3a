/*
 * Reads a text from a given list and, when it is "Intrigue" or "Défi", sets the matching image on
 * the element at index $i of the global list Lit18, advances $i, then writes the element $i now
 * selects into the given list. dealCardProc reaches dealCard through match1 and apply1 under
 * selector 5. $i lives in this frame and carries the position between calls. The static
 * clearSlotProc and showSlotProc act on one component through its Lit325 and Lit354 properties.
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
 * Closure frame for a one-argument procedure. $i lives in the frame, not in the call, so its value
 * carries over from one call of dealCardProc to the next instead of restarting for each item.
 */
public class GAME$frame4 extends ModuleBody {
    /**
     * Index into Lit18 that must hold a value before the first dealCard call; a Package value here
     * raises an Unbound Variable error naming Lit257.
     */
    Object $i;
    /**
     * Selector 5 routes calls to dealCard through match1 and apply1; in Kawa's encoding 4097 means
     * at least one and at most one argument.
     */
    final ModuleMethod dealCardProc = new ModuleMethod(this, 5, GAME.Lit94, 4097);

    /**
     * Writes the empty string to Lit325, then false to Lit354. Each use of obj first rejects a
     * Package value with an Unbound Variable error naming Lit89.
     */
    public static Object clearSlotProc(Object obj) throws Throwable {
        runtime.setAndCoercePropertyAndCheck$Ex(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable") : obj, GAME.Lit324, GAME.Lit325, "", GAME.Lit93);
        return runtime.setAndCoercePropertyAndCheck$Ex(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable") : obj, GAME.Lit324, GAME.Lit354, Boolean.FALSE, GAME.Lit291);
    }

    /**
     * Sets Lit354 to true only when Lit325 differs from the empty string; otherwise nothing
     * changes and Values.empty is returned, so a slot cleared by clearSlotProc stays hidden.
     */
    public static Object showSlotProc(Object obj) throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.getPropertyAndCheck(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable") : obj, GAME.Lit324, GAME.Lit325), ""), GAME.Lit367, "=") != Boolean.FALSE ? runtime.setAndCoercePropertyAndCheck$Ex(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable") : obj, GAME.Lit324, GAME.Lit354, Boolean.TRUE, GAME.Lit291) : Values.empty;
    }

    /**
     * obj must be a list: its element at Lit355 is compared as text and its element at Lit364 is
     * overwritten. The two tests use different literals, so at most one matches and $i advances by
     * at most one step of Lit109 per call.
     */
    public Object dealCard(Object obj) throws Throwable {
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable") : obj, GAME.Lit355), GAME.Lit356, "select list item"), "Intrigue"), GAME.Lit357, "text=") != Boolean.FALSE) {
            // Sets the Intrigue image on the $i-th element of Lit18 before $i moves on.
            runtime.setAndCoercePropertyAndCheck$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GAME.Lit18, runtime.$Stthe$Mnnull$Mnvalue$St), this.$i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit257), " is not bound in the current context"), "Unbound Variable") : this.$i), GAME.Lit358, "select list item"), GAME.Lit324, GAME.Lit325, "intrigue_mini.png", GAME.Lit93);
            this.$i = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(this.$i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit257), " is not bound in the current context"), "Unbound Variable") : this.$i, GAME.Lit109), GAME.Lit359, "+");
        }
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable") : obj, GAME.Lit355), GAME.Lit360, "select list item"), "Défi"), GAME.Lit361, "text=") != Boolean.FALSE) {
            runtime.setAndCoercePropertyAndCheck$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GAME.Lit18, runtime.$Stthe$Mnnull$Mnvalue$St), this.$i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit257), " is not bound in the current context"), "Unbound Variable") : this.$i), GAME.Lit362, "select list item"), GAME.Lit324, GAME.Lit325, "defi_mini.png", GAME.Lit93);
            this.$i = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(this.$i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit257), " is not bound in the current context"), "Unbound Variable") : this.$i, GAME.Lit109), GAME.Lit363, "+");
        }
        // Runs whether or not a test matched and reads $i after any increment, so on a match the
        // stored element is the one after the element that just got an image; with no match it is
        // the element at the unchanged $i.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable") : obj, GAME.Lit364, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GAME.Lit18, runtime.$Stthe$Mnnull$Mnvalue$St), this.$i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit257), " is not bound in the current context"), "Unbound Variable") : this.$i), GAME.Lit365, "select list item")), GAME.Lit366, "replace list item");
    }

    /**
     * Selector 5 belongs to dealCardProc. Any other selector is handed to ModuleBody.
     */
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector != 5) {
            return super.apply1(moduleMethod, obj);
        }
        return dealCard(obj);
    }

    /**
     * Stores the single argument in value1; pc 1 sends the later call through apply1, and
     * returning 0 reports a successful match.
     */
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 5) {
            return super.match1(moduleMethod, obj, callContext);
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
