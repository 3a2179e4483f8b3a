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

public class GAME$frame8$1frame9 extends ModuleBody {
  Object $item;
  GAME$frame8 outer;

  /**
   * Passes when x is at or above the item's GAME.Lit513 property. Together with xHighTest this
   * forms a closed range: a property of 40 and an added amount of 20 accept any x from 40 to 60.
   */
  final ModuleMethod xLowTest = new ModuleMethod(this, 13, null, 0);

  // A Package value means the variable is unbound; signal an error in that case.
  Object testXLow() throws Throwable {
    NumberCompare numGEq = Scheme.numGEq;
    Object x = outer.$x instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(GAME.Lit512), " is not bound in the current context"),
        "Unbound Variable") : outer.$x;
    Object item = $item instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"),
        "Unbound Variable") : $item;
    return runtime.callYailPrimitive(numGEq, LList.list2(x, runtime.getPropertyAndCheck(item, GAME.Lit324, GAME.Lit513)), GAME.Lit525, ">=");
  }

  final ModuleMethod xHighTest = new ModuleMethod(this, 14, null, 0);

  /**
   * The upper bound is inclusive, so x equal to the property plus GAME.Lit515 still passes.
   */
  Object testXHigh() throws Throwable {
    NumberCompare numLEq = Scheme.numLEq;
    Object x = outer.$x instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(GAME.Lit512), " is not bound in the current context"),
        "Unbound Variable") : outer.$x;
    AddOp plus = AddOp.$Pl;
    Object item = $item instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"),
        "Unbound Variable") : $item;
    return runtime.callYailPrimitive(numLEq, LList.list2(x, runtime.callYailPrimitive(plus, LList.list2(runtime.getPropertyAndCheck(item, GAME.Lit324, GAME.Lit513), GAME.Lit515), GAME.Lit526, "+")), GAME.Lit527, "<=");
  }

  /**
   * Same closed-range check as for x, on y against the GAME.Lit519 property. Both axes add the
   * same amount, GAME.Lit515.
   */
  final ModuleMethod yLowTest = new ModuleMethod(this, 15, null, 0);

  Object testYLow() throws Throwable {
    NumberCompare numGEq = Scheme.numGEq;
    Object y = outer.$y instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(GAME.Lit518), " is not bound in the current context"),
        "Unbound Variable") : outer.$y;
    Object item = $item instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"),
        "Unbound Variable") : $item;
    return runtime.callYailPrimitive(numGEq, LList.list2(y, runtime.getPropertyAndCheck(item, GAME.Lit324, GAME.Lit519)), GAME.Lit528, ">=");
  }

  final ModuleMethod yHighTest = new ModuleMethod(this, 16, null, 0);

  Object testYHigh() throws Throwable {
    NumberCompare numLEq = Scheme.numLEq;
    Object y = outer.$y instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(GAME.Lit518), " is not bound in the current context"),
        "Unbound Variable") : outer.$y;
    AddOp plus = AddOp.$Pl;
    Object item = $item instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"),
        "Unbound Variable") : $item;
    return runtime.callYailPrimitive(numLEq, LList.list2(y, runtime.callYailPrimitive(plus, LList.list2(runtime.getPropertyAndCheck(item, GAME.Lit324, GAME.Lit519), GAME.Lit515), GAME.Lit529, "+")), GAME.Lit530, "<=");
  }

  final ModuleMethod notCrossHerosTest = new ModuleMethod(this, 17, null, 0);

  /**
   * Rejects only an item whose GAME.Lit325 property equals "Cross_heros.png"; any other value
   * passes.
   */
  Object testNotCrossHeros() throws Throwable {
    Object item = $item instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"),
        "Unbound Variable") : $item;
    return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.getPropertyAndCheck(item, GAME.Lit324, GAME.Lit325), "Cross_heros.png"), GAME.Lit531, "=");
  }

  /**
   * Selectors 13 to 17 must match those given to the five ModuleMethod fields above, or the call
   * falls through to the superclass.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 13: return testXLow();
      case 14: return testXHigh();
      case 15: return testYLow();
      case 16: return testYHigh();
      case 17: return testNotCrossHeros();
      default: return super.apply0(method);
    }
  }

  /**
   * All five tests take no arguments, so no argument values are stored and execution starts at pc
   * 0.
   */
  public int match0(ModuleMethod method, CallContext context) {
    switch (method.selector) {
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:context.proc = method;
        context.pc = 0;
        return 0;
      default: return super.match0(method, context);
    }
  }
}
