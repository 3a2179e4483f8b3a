/*
 * Sets a component property from a list index. selectListItem uses the index to read one element
 * from the global named by Screen1.Lit58 and one from the tmpList field. It copies the tmpList
 * element into a property of the global element and then sets that element's Lit74 property to
 * true. The static setItemProc writes false to the same Lit74 property on a single component.
 * Selector 4 links selectListItemMethod to match1 and apply1.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1Frame3 extends ModuleBody {
    Object tmpList;
    /**
     * Selector 4 must stay equal to the values tested in apply1 and match1.
     */
    final ModuleMethod selectListItemMethod = new ModuleMethod(this, 4, null, 4097);

    // A Package value marks a variable that is not bound.
    public static Object setItemProc(Object obj) throws Throwable {
        // obj is checked for a Package value before the write, so an unbound argument fails with
        // "Unbound Variable" and no property changes.
        return runtime.setAndCoercePropertyAndCheck$Ex(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit115), " is not bound in the current context"), "Unbound Variable") : obj, Screen1.Lit116, Screen1.Lit74, Boolean.FALSE, Screen1.Lit75);
    }

    Object selectListItem(Object obj) throws Throwable {
        // A missing global falls back to the runtime's null value instead of failing during the
        // lookup.
        Object target = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit58, runtime.$Stthe$Mnnull$Mnvalue$St), obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit118), " is not bound in the current context"), "Unbound Variable") : obj), Screen1.Lit128, "select list item");
        // Indexes tmpList with the same obj. For example, obj 3 copies the third tmpList element
        // into the third global element, so the lists correspond by position.
        runtime.setAndCoercePropertyAndCheck$Ex(target, Screen1.Lit116, Screen1.Lit120, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.tmpList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit121), " is not bound in the current context"), "Unbound Variable") : this.tmpList, obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit118), " is not bound in the current context"), "Unbound Variable") : obj), Screen1.Lit129, "select list item"), Screen1.Lit123);
        // Fetches the same element again by global and index and sets its Lit74 property to true,
        // the opposite of setItemProc.
        return runtime.setAndCoercePropertyAndCheck$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit58, runtime.$Stthe$Mnnull$Mnvalue$St), obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit118), " is not bound in the current context"), "Unbound Variable") : obj), Screen1.Lit130, "select list item"), Screen1.Lit116, Screen1.Lit74, Boolean.TRUE, Screen1.Lit75);
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        return moduleMethod.selector == 4 ? selectListItem(obj) : super.apply1(moduleMethod, obj);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 4) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // value1 carries the argument and pc 1 marks a one-argument call, so the call proceeds to
        // apply1; 0 means the match succeeded.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
