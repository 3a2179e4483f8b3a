/*
 * Holds the point ($x, $y) and exposes boundsCheck as a one-argument procedure under selector 19.
 * For a component whose MEP.Lit225 property is not false, boundsCheck tests the point against the
 * component's box. When the point is inside, it copies one property of the component onto another
 * component.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class MEP$BoundsFrame extends ModuleBody {
   final ModuleMethod boundsCheckProc = new ModuleMethod(this, 19, MEP.Lit337, 4097);
   Object $x;
   /**
    * MEP$BoundsCheckFrame reads $x and $y through staticLink at the moment each comparison runs,
    * so their values then decide the result.
    */
   Object $y;

   /**
    * Accepts one-argument calls for selector 19 by storing the argument in value1 and setting pc
    * 1; apply1 then hands that argument to boundsCheck.
    */
   @Override
   public int match1(ModuleMethod method, Object value, CallContext context) {
      if (method.selector == 19) {
         context.value1 = value;
         context.proc = method;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(method, value, context);
      }
   }

   /**
    * A fresh check frame per call keeps each component argument separate. The gate reads
    * MEP.Lit225, the same property itemVisible reads and removeItem sets to false; a false value
    * skips everything and returns Values.empty.
    */
   public Object boundsCheck(Object $IMG_EH) throws Throwable {
      MEP$BoundsCheckFrame frame = new MEP$BoundsCheckFrame();
      frame.staticLink = this;
      frame.$IMG_EH = $IMG_EH;
      if (runtime.getPropertyAndCheck(frame.$IMG_EH instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit601), " is not bound in the current context"),
            "Unbound Variable") : frame.$IMG_EH, MEP.Lit48, MEP.Lit225) != Boolean.FALSE) {
         // all four comparisons must hold, evaluated lazily in order
         if (runtime.processAndDelayed$V(new Object[]{frame.checkXMinMethod, frame.checkXMaxMethod, frame.checkYMinMethod, frame.checkYMaxMethod}) == Boolean.FALSE) {
            return Values.empty;
         }

         // Reached only when all four comparisons hold. Property MEP.Lit49 of $IMG_EH is written
         // into property MEP.Lit49 of MEP.Lit568, coerced with MEP.Lit52, and that call's result
         // is returned.
         return runtime.setAndCoerceProperty$Ex(MEP.Lit568, MEP.Lit49,
               runtime.getPropertyAndCheck(frame.$IMG_EH instanceof Package
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(MEP.Lit601), " is not bound in the current context"),
               "Unbound Variable") : frame.$IMG_EH, MEP.Lit48, MEP.Lit49), MEP.Lit52);
      }

      return Values.empty;
   }

   @Override
   public Object apply1(ModuleMethod method, Object value) throws Throwable {
      return method.selector == 19 ? this.boundsCheck(value) : super.apply1(method, value);
   }
}
