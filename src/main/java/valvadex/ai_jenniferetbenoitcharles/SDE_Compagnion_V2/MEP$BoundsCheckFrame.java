/*
 * Four zero-argument comparisons test the point ($x, $y) held by the enclosing MEP$BoundsFrame
 * against properties of the component in $IMG_EH. Each comparison is wrapped in a ModuleMethod so
 * it can be passed as a delayed procedure. MEP$BoundsFrame.boundsCheck builds one frame per call
 * and sets staticLink and $IMG_EH before any comparison runs. match0 and apply0 route selectors 15
 * to 18 back to the matching Java method. Every variable read first tests for a Package value,
 * which is reported as an unbound variable through a runtime error rather than compared.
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

/** Comparisons telling whether the point (x, y) of the outer frame lies inside the box of $IMG_EH. */
public class MEP$BoundsCheckFrame extends ModuleBody {
   /**
    * Selector 18 must stay equal to the case in match0 and apply0 that reaches checkYMax, and the
    * same pairing holds for the other three method fields.
    */
   final ModuleMethod checkYMaxMethod = new ModuleMethod(this, 18, null, 0);
   /**
    * The frame whose $x and $y are compared; every comparison dereferences it, so it must be set
    * before any method runs.
    */
   MEP$BoundsFrame staticLink;
   final ModuleMethod checkXMinMethod = new ModuleMethod(this, 15, null, 0);
   final ModuleMethod checkYMinMethod = new ModuleMethod(this, 17, null, 0);
   final ModuleMethod checkXMaxMethod = new ModuleMethod(this, 16, null, 0);
   Object $IMG_EH;

   /**
    * Lower x bound: true when x >= the $IMG_EH property named by MEP.Lit324. With that property at
    * 10, x 40 gives true and x 5 gives false.
    */
   Object checkXMin() throws Throwable {
      NumberCompare compare = Scheme.numGEq;
      Object x = this.staticLink.$x instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit325), " is not bound in the current context"),
            "Unbound Variable") : this.staticLink.$x;
      Object sprite = this.$IMG_EH;
      return runtime.callYailPrimitive(compare,
            LList.list2(x,
            runtime.getPropertyAndCheck(sprite instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit601), " is not bound in the current context"),
            "Unbound Variable") : sprite, MEP.Lit48, MEP.Lit324)), MEP.Lit602, ">=");
   }

   /**
    * Upper y bound: y <= start + extent, where start is the MEP.Lit327 property (the one checkYMin
    * tests) and extent is the MEP.Lit319 property. With start 20 and extent 30, y 50 passes and y
    * 51 fails.
    */
   Object checkYMax() throws Throwable {
      NumberCompare compare = Scheme.numLEq;
      Object y = this.staticLink.$y instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit328), " is not bound in the current context"),
            "Unbound Variable") : this.staticLink.$y;
      AddOp add = AddOp.$Pl;
      Object sprite = this.$IMG_EH;
      Object start = runtime.getPropertyAndCheck(sprite instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit601), " is not bound in the current context"),
            "Unbound Variable") : sprite, MEP.Lit48, MEP.Lit327);
      Object spriteAgain = this.$IMG_EH;
      return runtime.callYailPrimitive(compare,
            LList.list2(y,
            runtime.callYailPrimitive(add,
            LList.list2(start,
            runtime.getPropertyAndCheck(spriteAgain instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit601), " is not bound in the current context"),
            "Unbound Variable") : spriteAgain, MEP.Lit48, MEP.Lit319)), MEP.Lit606, "+")), MEP.Lit607, "<=");
   }

   /**
    * Upper x bound: x <= MEP.Lit324 property + MEP.Lit322 property. With 10 and 50, x 60 passes
    * and x 61 fails, so together with checkXMin the accepted range [10, 60] is inclusive at both
    * ends.
    */
   Object checkXMax() throws Throwable {
      NumberCompare compare = Scheme.numLEq;
      Object x = this.staticLink.$x instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit325), " is not bound in the current context"),
            "Unbound Variable") : this.staticLink.$x;
      AddOp add = AddOp.$Pl;
      Object sprite = this.$IMG_EH;
      Object start = runtime.getPropertyAndCheck(sprite instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit601), " is not bound in the current context"),
            "Unbound Variable") : sprite, MEP.Lit48, MEP.Lit324);
      Object spriteAgain = this.$IMG_EH;
      return runtime.callYailPrimitive(compare,
            LList.list2(x,
            runtime.callYailPrimitive(add,
            LList.list2(start,
            runtime.getPropertyAndCheck(spriteAgain instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit601), " is not bound in the current context"),
            "Unbound Variable") : spriteAgain, MEP.Lit48, MEP.Lit322)), MEP.Lit603, "+")), MEP.Lit604, "<=");
   }

   /**
    * Lower y bound, the y-axis counterpart of checkXMin, against the MEP.Lit327 property.
    */
   Object checkYMin() throws Throwable {
      NumberCompare compare = Scheme.numGEq;
      Object y = this.staticLink.$y instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit328), " is not bound in the current context"),
            "Unbound Variable") : this.staticLink.$y;
      Object sprite = this.$IMG_EH;
      return runtime.callYailPrimitive(compare,
            LList.list2(y,
            runtime.getPropertyAndCheck(sprite instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(MEP.Lit601), " is not bound in the current context"),
            "Unbound Variable") : sprite, MEP.Lit48, MEP.Lit327)), MEP.Lit605, ">=");
   }

   /**
    * Reports a match (0) for the four zero-argument selectors by storing the method and pc 0 in
    * the context; any other selector falls through to ModuleBody.
    */
   @Override
   public int match0(ModuleMethod method, CallContext context) {
      switch(method.selector) {
      case 15:
      case 16:
      case 17:
      case 18:
         context.proc = method;
         context.pc = 0;
         return 0;
      default:
         return super.match0(method, context);
      }
   }

   /**
    * The numbers here are the ones given to the four ModuleMethod fields; changing one side
    * without the other runs the wrong comparison or reaches super.apply0.
    */
   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      switch(method.selector) {
      case 15:
         return this.checkXMin();
      case 16:
         return this.checkXMax();
      case 17:
         return this.checkYMin();
      case 18:
         return this.checkYMax();
      default:
         return super.apply0(method);
      }
   }
}
