/*
 * Sets a component property from a list index. selectListItem takes an index and reads the element
 * at that index from the global named by Screen1.Lit58 and from the tmpList field. It copies the
 * tmpList element into a property of the global element, then sets that element's Lit74 property
 * to true. The static setItemProc writes false to the same Lit74 property on one given component,
 * so it undoes the final step. Selector 3 ties selectListItemMethod to match1 and apply1.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1Frame2 extends ModuleBody {
    Object tmpList;
    /**
     * Selector 3 must stay equal to the values tested in apply1 and match1.
     */
    final ModuleMethod selectListItemMethod = new ModuleMethod(this, 3, null, 4097);

    // A Package value marks a variable that is not bound.
    public static Object setItemProc(Object obj) throws Throwable {
        // The unbound check on obj runs before the property write, so a Package argument raises
        // "Unbound Variable" and nothing is set.
        return runtime.setAndCoercePropertyAndCheck$Ex(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit115), " is not bound in the current context"), "Unbound Variable") : obj, Screen1.Lit116, Screen1.Lit74, Boolean.FALSE, Screen1.Lit75);
    }

    Object selectListItem(Object obj) throws Throwable {
        // If the global is not bound, the lookup returns the runtime's null value instead of
        // failing at this point.
        Object target = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit58, runtime.$Stthe$Mnnull$Mnvalue$St), obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit118), " is not bound in the current context"), "Unbound Variable") : obj), Screen1.Lit119, "select list item");
        // The same index is used for tmpList. With obj 2, the second element of the global list
        // receives the second element of tmpList, so the two lists must line up by position.
        runtime.setAndCoercePropertyAndCheck$Ex(target, Screen1.Lit116, Screen1.Lit120, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.tmpList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit121), " is not bound in the current context"), "Unbound Variable") : this.tmpList, obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit118), " is not bound in the current context"), "Unbound Variable") : obj), Screen1.Lit122, "select list item"), Screen1.Lit123);
        // Looks up the same element again with the same global and index, then sets its Lit74
        // property to true, the opposite of setItemProc.
        return runtime.setAndCoercePropertyAndCheck$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit58, runtime.$Stthe$Mnnull$Mnvalue$St), obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit118), " is not bound in the current context"), "Unbound Variable") : obj), Screen1.Lit124, "select list item"), Screen1.Lit116, Screen1.Lit74, Boolean.TRUE, Screen1.Lit75);
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        return moduleMethod.selector == 3 ? selectListItem(obj) : super.apply1(moduleMethod, obj);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 3) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Stores the argument in value1 and sets pc 1, so the call continues as a one-argument
        // apply1 call; returning 0 reports a match.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
