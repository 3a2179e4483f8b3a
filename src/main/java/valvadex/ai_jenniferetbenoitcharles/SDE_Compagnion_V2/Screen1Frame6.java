/*
 * Sets a component property from a list index. selectListItem reads the element at the given index
 * from the global named by Screen1.Lit81 and from the tmpList field. It copies the tmpList element
 * into a property of the global element, then sets that element's Lit74 property to true. The
 * static setItemProc sets that same property to false on one component passed to it. Selector 11
 * connects selectListItemMethod to match1 and apply1.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1Frame6 extends ModuleBody {
    Object tmpList;
    /**
     * Selector 11 must stay equal to the values tested in apply1 and match1.
     */
    final ModuleMethod selectListItemMethod = new ModuleMethod(this, 11, null, 4097);

    // A Package value marks a variable that is not bound.
    public static Object setItemProc(Object obj) throws Throwable {
        // The argument's Package check comes first, so an unbound value raises "Unbound Variable"
        // before any property write.
        return runtime.setAndCoercePropertyAndCheck$Ex(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit115), " is not bound in the current context"), "Unbound Variable") : obj, Screen1.Lit116, Screen1.Lit74, Boolean.FALSE, Screen1.Lit75);
    }

    Object selectListItem(Object obj) throws Throwable {
        // An unbound global yields the runtime's null value instead of raising an error during the
        // lookup.
        Object target = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit81, runtime.$Stthe$Mnnull$Mnvalue$St), obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit118), " is not bound in the current context"), "Unbound Variable") : obj), Screen1.Lit159, "select list item");
        // tmpList is read at the same index, so with obj 1 the first global element receives the
        // first tmpList element; the lists must align by position.
        runtime.setAndCoercePropertyAndCheck$Ex(target, Screen1.Lit116, Screen1.Lit120, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.tmpList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit121), " is not bound in the current context"), "Unbound Variable") : this.tmpList, obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit118), " is not bound in the current context"), "Unbound Variable") : obj), Screen1.Lit160, "select list item"), Screen1.Lit123);
        // Looks the element up again with the same global and index, then sets its Lit74 property
        // to true, the opposite of setItemProc.
        return runtime.setAndCoercePropertyAndCheck$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit81, runtime.$Stthe$Mnnull$Mnvalue$St), obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit118), " is not bound in the current context"), "Unbound Variable") : obj), Screen1.Lit161, "select list item"), Screen1.Lit116, Screen1.Lit74, Boolean.TRUE, Screen1.Lit75);
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        return moduleMethod.selector == 11 ? selectListItem(obj) : super.apply1(moduleMethod, obj);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 11) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Keeping the argument in value1 with pc 1 lets the call continue as a one-argument apply1
        // call; the 0 return signals a match.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
