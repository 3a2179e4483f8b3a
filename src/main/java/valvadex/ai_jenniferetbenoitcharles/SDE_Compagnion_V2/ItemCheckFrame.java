/*
 * Wraps one loop item and its loop frame so that three checks on the item can be passed to the
 * runtime as zero-argument ModuleMethod thunks. One check reads a property of the item, and the
 * other two compare item properties with the outer frame's $x and $y using YAIL "=". apply0 and
 * match0 send selectors 10, 11 and 12 to these checks.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class ItemCheckFrame extends ModuleBody {
   /**
    * Set by ItemLoopFrame before any check runs; xMatch and yMatch reach $x and $y through its
    * outerFrame, so it must not be null when they are called.
    */
   ItemLoopFrame loopFrame;
   Object item;
   /**
    * The final 0 declares a method with no arguments; each selector number must match its case in
    * apply0 and match0.
    */
   final ModuleMethod itemVisibleMethod = new ModuleMethod(this, 10, null, 0);
   final ModuleMethod xMatchMethod = new ModuleMethod(this, 11, null, 0);
   final ModuleMethod yMatchMethod = new ModuleMethod(this, 12, null, 0);

   Object itemVisible() throws Throwable {
      Object component = this.item;
      // A Package value marks an unbound variable, so a runtime error naming the variable is
      // raised instead of reading the property.
      if (component instanceof Package) {
         Object name = runtime.getDisplayRepresentation(MEP.Lit331);
         component = runtime.signalRuntimeError(strings.stringAppend("The variable ", name, " is not bound in the current context"), "Unbound Variable");
      }

      return runtime.getPropertyAndCheck(component, MEP.Lit48, MEP.Lit225);
   }

   Object xMatch() throws Throwable {
      Object component = this.item;
      if (component instanceof Package) {
         Object name = runtime.getDisplayRepresentation(MEP.Lit331);
         component = runtime.signalRuntimeError(strings.stringAppend("The variable ", name, " is not bound in the current context"), "Unbound Variable");
      }

      Object itemX = runtime.getPropertyAndCheck(component, MEP.Lit48, MEP.Lit324);
      Object x = this.loopFrame.outerFrame.$x;
      if (x instanceof Package) {
         Object name = runtime.getDisplayRepresentation(MEP.Lit325);
         x = runtime.signalRuntimeError(strings.stringAppend("The variable ", name, " is not bound in the current context"), "Unbound Variable");
      }

      // Uses the runtime's YAIL equality primitive rather than Java equals, with the item's value
      // first and $x second.
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(itemX, x), MEP.Lit420, "=");
   }

   Object yMatch() throws Throwable {
      Object component = this.item;
      if (component instanceof Package) {
         Object name = runtime.getDisplayRepresentation(MEP.Lit331);
         component = runtime.signalRuntimeError(strings.stringAppend("The variable ", name, " is not bound in the current context"), "Unbound Variable");
      }

      Object itemY = runtime.getPropertyAndCheck(component, MEP.Lit48, MEP.Lit327);
      Object y = this.loopFrame.outerFrame.$y;
      if (y instanceof Package) {
         Object name = runtime.getDisplayRepresentation(MEP.Lit328);
         y = runtime.signalRuntimeError(strings.stringAppend("The variable ", name, " is not bound in the current context"), "Unbound Variable");
      }

      // Same comparison as xMatch, applied to the other item property and the outer frame's $y.
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(itemY, y), MEP.Lit421, "=");
   }

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      switch (method.selector) {
         case 10:
            return this.itemVisible();
         case 11:
            return this.xMatch();
         case 12:
            return this.yMatch();
         default:
            return super.apply0(method);
      }
   }

   @Override
   public int match0(ModuleMethod method, CallContext context) {
      switch (method.selector) {
         case 10:
         case 11:
         case 12:
            context.proc = method;
            // pc 0 records that no arguments were stored in the context before apply0 runs.
            context.pc = 0;
            return 0;
         default:
            return super.match0(method, context);
      }
   }
}
