/*
 * Zero-argument tests for one item, built per call by MEP$ItemFrame.checkItem and passed as
 * delayed procedures. One test reads the item's MEP.Lit225 property, one reads the $continue flag,
 * and four compare the outer point ($x, $y) against a region. That region starts at the item's
 * MEP.Lit324 and MEP.Lit327 properties and extends by the fixed MEP.Lit320 on both axes.
 * staticLink supplies the point, while checkItem sets $item and $continue before any test runs.
 * match0 and apply0 map selectors 20 to 25 to these methods.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.NumberCompare;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class MEP$ItemCheckFrame extends ModuleBody {
   final ModuleMethod xEndWithinBoundsMethod = new ModuleMethod(this, 23, null, 0);
   final ModuleMethod itemVisibleMethod = new ModuleMethod(this, 20, null, 0);
   /**
    * Set to TRUE by checkItem before the tests and to FALSE after a hit; readContinue returns it.
    */
   Object $continue;
   final ModuleMethod readContinueMethod = new ModuleMethod(this, 21, null, 0);
   MEP$ItemFrame staticLink;
   final ModuleMethod xAtLeastItemXMethod = new ModuleMethod(this, 22, null, 0);
   final ModuleMethod yAtLeastItemYMethod = new ModuleMethod(this, 24, null, 0);
   final ModuleMethod yEndWithinBoundsMethod = new ModuleMethod(this, 25, null, 0);
   Object $item;

   /**
    * Returns the raw MEP.Lit225 property, so any value other than Boolean.FALSE counts as true in
    * the and-chain.
    */
   Object itemVisible() throws Throwable {
      Object item = this.$item;
      return runtime.getPropertyAndCheck(item instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit331), " is not bound in the current context"),
            "Unbound Variable") : item, MEP.Lit48, MEP.Lit225);
   }

   /**
    * A Package value is reported as unbound; otherwise the flag is returned unchanged.
    */
   Object readContinue() throws Throwable {
      Object value = this.$continue;
      return value instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit670), " is not bound in the current context"),
            "Unbound Variable") : value;
   }

   /**
    * Each case number must equal the selector given to the matching ModuleMethod field.
    */
   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      switch(method.selector) {
      case 20:
         return this.itemVisible();
      case 21:
         return this.readContinue();
      case 22:
         return this.xAtLeastItemX();
      case 23:
         return this.xEndWithinBounds();
      case 24:
         return this.yAtLeastItemY();
      case 25:
         return this.yEndWithinBounds();
      default:
         return super.apply0(method);
      }
   }

   /**
    * x >= the item's MEP.Lit324 property. With that property at 100, x 100 passes and x 99 fails,
    * so the left edge is inclusive.
    */
   Object xAtLeastItemX() throws Throwable {
      NumberCompare compare = Scheme.numGEq;
      Object x = this.staticLink.$x instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit325), " is not bound in the current context"),
            "Unbound Variable") : this.staticLink.$x;
      Object item = this.$item;
      return runtime.callYailPrimitive(compare,
            LList.list2(x,
            runtime.getPropertyAndCheck(item instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit331), " is not bound in the current context"),
            "Unbound Variable") : item, MEP.Lit48, MEP.Lit324)), MEP.Lit671, ">=");
   }

   /**
    * Claims selectors 20 to 25 as zero-argument calls, storing the method with pc 0; other
    * selectors go to ModuleBody.
    */
   @Override
   public int match0(ModuleMethod method, CallContext context) {
      switch(method.selector) {
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
         context.proc = method;
         context.pc = 0;
         return 0;
      default:
         return super.match0(method, context);
      }
   }

   /**
    * y <= item MEP.Lit327 property + MEP.Lit320. Unlike MEP$BoundsCheckFrame, the added extent is
    * the same constant on both axes rather than a property of the item.
    */
   Object yEndWithinBounds() throws Throwable {
      NumberCompare compare = Scheme.numLEq;
      Object y = this.staticLink.$y instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit328), " is not bound in the current context"),
            "Unbound Variable") : this.staticLink.$y;
      AddOp add = AddOp.$Pl;
      Object item = this.$item;
      return runtime.callYailPrimitive(compare,
            LList.list2(y,
            runtime.callYailPrimitive(add,
            LList.list2(runtime.getPropertyAndCheck(item instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit331), " is not bound in the current context"),
            "Unbound Variable") : item, MEP.Lit48, MEP.Lit327), MEP.Lit320), MEP.Lit675, "+")), MEP.Lit676, "<=");
   }

   /**
    * x <= item MEP.Lit324 property + MEP.Lit320. With the property at 100, the accepted x range is
    * 100 to 100 + MEP.Lit320, both ends inclusive.
    */
   Object xEndWithinBounds() throws Throwable {
      NumberCompare compare = Scheme.numLEq;
      Object x = this.staticLink.$x instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit325), " is not bound in the current context"),
            "Unbound Variable") : this.staticLink.$x;
      AddOp add = AddOp.$Pl;
      Object item = this.$item;
      return runtime.callYailPrimitive(compare,
            LList.list2(x,
            runtime.callYailPrimitive(add,
            LList.list2(runtime.getPropertyAndCheck(item instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit331), " is not bound in the current context"),
            "Unbound Variable") : item, MEP.Lit48, MEP.Lit324), MEP.Lit320), MEP.Lit672, "+")), MEP.Lit673, "<=");
   }

   /**
    * y >= the item's MEP.Lit327 property, the y counterpart of xAtLeastItemX.
    */
   Object yAtLeastItemY() throws Throwable {
      NumberCompare compare = Scheme.numGEq;
      Object y = this.staticLink.$y instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit328), " is not bound in the current context"),
            "Unbound Variable") : this.staticLink.$y;
      Object item = this.$item;
      return runtime.callYailPrimitive(compare,
            LList.list2(y,
            runtime.getPropertyAndCheck(item instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit331), " is not bound in the current context"),
            "Unbound Variable") : item, MEP.Lit48, MEP.Lit327)), MEP.Lit674, ">=");
   }
}
