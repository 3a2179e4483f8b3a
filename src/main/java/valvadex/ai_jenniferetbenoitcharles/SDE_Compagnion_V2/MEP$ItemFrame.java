/*
 * Holds the point ($x, $y) and provides checkItem as a one-argument procedure under selector 26.
 * checkItem tests whether the point falls on a visible item. On a hit, it passes the item's
 * MEP.Lit324 and MEP.Lit327 properties to one global procedure and then calls another. Each call
 * builds a fresh MEP$ItemCheckFrame linked back here for the point.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class MEP$ItemFrame extends ModuleBody {
   final ModuleMethod checkItemProc = new ModuleMethod(this, 26, MEP.Lit337, 4097);
   Object $x;
   Object $y;

   public Object checkItem(Object $item) throws Throwable {
      MEP$ItemCheckFrame frame = new MEP$ItemCheckFrame();
      frame.staticLink = this;
      frame.$item = $item;
      // $continue starts TRUE on every call, so the first and-chain passes whenever the item's
      // MEP.Lit225 property is not false.
      frame.$continue = Boolean.TRUE;
      if (runtime.processAndDelayed$V(new Object[]{frame.itemVisibleMethod, frame.readContinueMethod}) != Boolean.FALSE) {
         // Any failing comparison returns Values.empty without calling either global procedure.
         if (runtime.processAndDelayed$V(new Object[]{frame.xAtLeastItemXMethod, frame.xEndWithinBoundsMethod, frame.yAtLeastItemYMethod, frame.yEndWithinBoundsMethod}) == Boolean.FALSE) {
            return Values.empty;
         }

         // Cleared before the global calls; nothing in this call reads it afterwards.
         frame.$continue = Boolean.FALSE;
         // hand the item's coordinates to the global procedure, then call the follow-up procedure
         Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(MEP.Lit413,
               runtime.$Stthe$Mnnull$Mnvalue$St),
               runtime.getPropertyAndCheck(frame.$item instanceof Package
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(MEP.Lit331), " is not bound in the current context"),
               "Unbound Variable") : frame.$item, MEP.Lit48, MEP.Lit324),
               runtime.getPropertyAndCheck(frame.$item instanceof Package
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(MEP.Lit331), " is not bound in the current context"),
               "Unbound Variable") : frame.$item, MEP.Lit48, MEP.Lit327));
         // Both globals are looked up by name at call time, with the-null-value as the fallback;
         // the second call's result becomes checkItem's result.
         return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(MEP.Lit356,
               runtime.$Stthe$Mnnull$Mnvalue$St));
      }

      return Values.empty;
   }

   /**
    * Stores the single argument in value1 with pc 1 for selector 26, so apply1 can pass it to
    * checkItem.
    */
   @Override
   public int match1(ModuleMethod method, Object value, CallContext context) {
      if (method.selector == 26) {
         context.value1 = value;
         context.proc = method;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(method, value, context);
      }
   }

   @Override
   public Object apply1(ModuleMethod method, Object value) throws Throwable {
      return method.selector == 26 ? this.checkItem(value) : super.apply1(method, value);
   }
}
