/*
 * Three zero-argument tests for one item, created per call by MEP$RemoveItemFrame.removeItem. One
 * tests whether the item's MEP.Lit225 property is set. The other two test whether its MEP.Lit324
 * and MEP.Lit327 properties equal the outer $x and $y. The point comes from two links up, through
 * MEP$RemoveItemFrame to its MEP$OuterFrame. match0 and apply0 map selectors 5 to 7 to these
 * methods.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class MEP$RemoveItemCheckFrame extends ModuleBody {
   final ModuleMethod itemVisibleMethod = new ModuleMethod(this, 5, null, 0);
   /**
    * Its own staticLink reaches the MEP$OuterFrame that owns $x and $y, so both links must be set
    * before a test runs.
    */
   MEP$RemoveItemFrame staticLink;
   final ModuleMethod itemXEqualsMethod = new ModuleMethod(this, 6, null, 0);
   final ModuleMethod itemYEqualsMethod = new ModuleMethod(this, 7, null, 0);
   Object $item;

   @Override
   public int match0(ModuleMethod method, CallContext context) {
      switch(method.selector) {
      case 5:
      case 6:
      case 7:
         context.proc = method;
         context.pc = 0;
         return 0;
      default:
         return super.match0(method, context);
      }
   }

   Object itemVisible() throws Throwable {
      Object item = this.$item;
      return runtime.getPropertyAndCheck(item instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit331), " is not bound in the current context"),
            "Unbound Variable") : item, MEP.Lit48, MEP.Lit225);
   }

   /**
    * Case numbers must match the selectors given to the three ModuleMethod fields.
    */
   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      switch(method.selector) {
      case 5:
         return this.itemVisible();
      case 6:
         return this.itemXEquals();
      case 7:
         return this.itemYEquals();
      default:
         return super.apply0(method);
      }
   }

   /**
    * Exact equality through yail-equal? rather than a range. A property of 40 matches x 40 but not
    * x 41, unlike the inclusive ranges in MEP$ItemCheckFrame.
    */
   Object itemXEquals() throws Throwable {
      Object item = this.$item;
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.getPropertyAndCheck(item instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit331), " is not bound in the current context"),
            "Unbound Variable") : item, MEP.Lit48, MEP.Lit324),
            this.staticLink.staticLink.$x instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit325), " is not bound in the current context"),
            "Unbound Variable") : this.staticLink.staticLink.$x), MEP.Lit414, "=");
   }

   /**
    * The same equality test on the y axis, against the outer $y.
    */
   Object itemYEquals() throws Throwable {
      Object item = this.$item;
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.getPropertyAndCheck(item instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit331), " is not bound in the current context"),
            "Unbound Variable") : item, MEP.Lit48, MEP.Lit327),
            this.staticLink.staticLink.$y instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit328), " is not bound in the current context"),
            "Unbound Variable") : this.staticLink.staticLink.$y), MEP.Lit415, "=");
   }
}
