/*
 * Handles one loop step per item. It builds an ItemCheckFrame and runs its three checks as a
 * short-circuit "and". If all checks pass, it updates the item, a global and the outer frame, then
 * leaves the loop through breakContinuation. Both fields must be set before processItem runs.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lang.Continuation;
import kawa.lib.strings;

public class ItemLoopFrame extends ModuleBody {
   Continuation breakContinuation;
   MEP$OtherOuterFrame outerFrame;
   /**
    * 4097 encodes exactly one argument in Kawa's arity format, matching match1 and apply1.
    */
   final ModuleMethod processItemMethod = new ModuleMethod(this, 13, MEP.Lit337, 4097);

   // If all three checks hold, clears the item's property, decrements the global counter and breaks out of the loop.
   public Object processItem(Object item) throws Throwable {
      ItemCheckFrame checkFrame = new ItemCheckFrame();
      checkFrame.loopFrame = this;
      checkFrame.item = item;
      // A later check runs only if the earlier ones were not false, and any non-false result
      // counts as a match.
      if (runtime.processAndDelayed$V(new Object[]{checkFrame.itemVisibleMethod, checkFrame.xMatchMethod, checkFrame.yMatchMethod}) != Boolean.FALSE) {
         Object component = checkFrame.item;
         if (component instanceof Package) {
            component = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(MEP.Lit331), " is not bound in the current context"), "Unbound Variable");
         }

         runtime.setAndCoercePropertyAndCheck$Ex(component, MEP.Lit48, MEP.Lit225, Boolean.FALSE, MEP.Lit226);
         // Reads the global with the null value as fallback, subtracts MEP.Lit41 with the "-"
         // primitive and stores the result.
         runtime.addGlobalVarToCurrentFormEnvironment(MEP.Lit412, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(MEP.Lit412, runtime.$Stthe$Mnnull$Mnvalue$St), MEP.Lit41), MEP.Lit422, "-"));
         this.outerFrame.$suite = Boolean.FALSE;
         // Applying the continuation exits the enclosing loop, so no later items are visited.
         return this.breakContinuation.apply1(Boolean.FALSE);
      }

      // Returned when a check is false, so the loop moves on to the next item.
      return Values.empty;
   }

   @Override
   public Object apply1(ModuleMethod method, Object value) throws Throwable {
      return method.selector == 13 ? this.processItem(value) : super.apply1(method, value);
   }

   @Override
   public int match1(ModuleMethod method, Object value, CallContext context) {
      if (method.selector == 13) {
         context.value1 = value;
         context.proc = method;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(method, value, context);
      }
   }
}
