/*
 * Defines a one-argument procedure that takes an index, gets the item at that index from the
 * global list Lit41, and sets that item's Lit120 property to the item at the same index of
 * $tmp_lst. It then sets Lit74 to true on that same item. apply1 and match1 route calls made
 * through selectListItemMethod (selector 14) to selectListItem. $tmp_lst is shared state that must
 * hold a list before the procedure runs. The static setItemProc sets Lit74 to false on whatever
 * object it is given.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame9 extends ModuleBody {
    /**
     * Read by selectListItem as its second list; if it holds a Package instance, an Unbound
     * Variable runtime error is signalled instead.
     */
    Object $tmp_lst;
    final ModuleMethod selectListItemMethod = new ModuleMethod(this, 14, null, 4097);

    /**
     * A Package-valued argument triggers the Unbound Variable error before Lit74 is set to false,
     * checked against component type Lit116.
     */
    public static Object setItemProc(Object number) throws Throwable {
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit115), " is not bound in the current context"), "Unbound Variable");
        }
        return runtime.setAndCoercePropertyAndCheck$Ex(number, Screen1.Lit116, Screen1.Lit74, Boolean.FALSE, Screen1.Lit75);
    }

    Object selectListItem(Object number) throws Throwable {
        // An unbound Lit41 falls back to the runtime's null value before the item lookup.
        Object target = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit41, runtime.$Stthe$Mnnull$Mnvalue$St), number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit118), " is not bound in the current context"), "Unbound Variable") : number), Screen1.Lit174, "select list item");
        // The same index selects from both lists, so index 2 copies the second $tmp_lst item onto
        // the second Lit41 item.
        runtime.setAndCoercePropertyAndCheck$Ex(target, Screen1.Lit116, Screen1.Lit120, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$tmp_lst instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit121), " is not bound in the current context"), "Unbound Variable") : this.$tmp_lst, number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit118), " is not bound in the current context"), "Unbound Variable") : number), Screen1.Lit175, "select list item"), Screen1.Lit123);
        // The item is fetched again rather than reusing target, then Lit74 is set to true.
        return runtime.setAndCoercePropertyAndCheck$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit41, runtime.$Stthe$Mnnull$Mnvalue$St), number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit118), " is not bound in the current context"), "Unbound Variable") : number), Screen1.Lit176, "select list item"), Screen1.Lit116, Screen1.Lit74, Boolean.TRUE, Screen1.Lit75);
    }

    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector == 14) {
            return selectListItem(obj);
        }
        return super.apply1(moduleMethod, obj);
    }

    /**
     * Any single argument matches selector 14; it is stored in callContext and 0 reports the
     * match.
     */
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 14) {
            return super.match1(moduleMethod, obj, callContext);
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
