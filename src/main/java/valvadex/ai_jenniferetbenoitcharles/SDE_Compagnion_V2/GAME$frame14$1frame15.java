/*
 * Binds one candidate item to the enclosing GAME$frame14 and supplies five zero-argument tests
 * that that frame's findSlot hands to the runtime's delayed and. Two tests bound $x and two bound
 * $y against properties of $item, with each upper limit being the property plus a literal. A fifth
 * test returns a further property of the item unchanged. apply0 routes each call by selector to
 * its test, and match0 admits those selectors for argument-free calls. enclosing and $item have to
 * be assigned before a test is invoked.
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

public class GAME$frame14$1frame15 extends ModuleBody
{
  /**
   * The x and y tests look up $x and $y through this reference at the moment they run, not when
   * this object is created.
   */
  GAME$frame14 enclosing;
  /**
   * If this holds a Package, the runtime's unbound marker, each test raises an Unbound Variable
   * error rather than returning a result.
   */
  Object $item;
  /**
   * Selectors 29 to 33 link these fields to the cases in apply0 and match0; the trailing 0 marks
   * them as taking no arguments.
   */
  final ModuleMethod xLowerTest = new ModuleMethod(this, 29, null, 0);
  final ModuleMethod xUpperTest = new ModuleMethod(this, 30, null, 0);
  final ModuleMethod yLowerTest = new ModuleMethod(this, 31, null, 0);
  final ModuleMethod yUpperTest = new ModuleMethod(this, 32, null, 0);
  final ModuleMethod itemVisibleTest = new ModuleMethod(this, 33, null, 0);
  
  /**
   * True when x >= the item's property GAME.Lit513, fetched by getPropertyAndCheck with
   * GAME.Lit324; when x is smaller the and stops here with false.
   */
  Object testXLower() throws Throwable
  {
    NumberCompare compare = Scheme.numGEq;
    Object x = this.enclosing.$x;
    // The message displays GAME.Lit512, so the error identifies which variable was unbound.
    if (x instanceof Package) {
      x = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit512), " is not bound in the current context"), "Unbound Variable");
    }
    Object item = this.$item;
    if (item instanceof Package) {
      item = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable");
    }
    return runtime.callYailPrimitive(compare, LList.list2(x, runtime.getPropertyAndCheck(item, GAME.Lit324, GAME.Lit513)), GAME.Lit584, ">=");
  }
  
  /**
   * True when x <= the property plus GAME.Lit576, closing the x range from above: a property of 20
   * and a literal of 30 admit x from 20 to 50, while 51 fails.
   */
  Object testXUpper() throws Throwable
  {
    NumberCompare compare = Scheme.numLEq;
    Object x = this.enclosing.$x;
    if (x instanceof Package) {
      x = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit512), " is not bound in the current context"), "Unbound Variable");
    }
    AddOp addOp = AddOp.$Pl;
    Object item = this.$item;
    if (item instanceof Package) {
      item = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable");
    }
    return runtime.callYailPrimitive(compare, LList.list2(x, runtime.callYailPrimitive(addOp, LList.list2(runtime.getPropertyAndCheck(item, GAME.Lit324, GAME.Lit513), GAME.Lit576), GAME.Lit585, "+")), GAME.Lit586, "<=");
  }
  
  /**
   * Mirrors testXLower for the enclosing $y and the property GAME.Lit519.
   */
  Object testYLower() throws Throwable
  {
    NumberCompare compare = Scheme.numGEq;
    Object y = this.enclosing.$y;
    if (y instanceof Package) {
      y = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit518), " is not bound in the current context"), "Unbound Variable");
    }
    Object item = this.$item;
    if (item instanceof Package) {
      item = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable");
    }
    return runtime.callYailPrimitive(compare, LList.list2(y, runtime.getPropertyAndCheck(item, GAME.Lit324, GAME.Lit519)), GAME.Lit587, ">=");
  }
  
  /**
   * The y limit uses GAME.Lit580 as its offset, separate from GAME.Lit576 on x, so the horizontal
   * and vertical extents are set independently.
   */
  Object testYUpper() throws Throwable
  {
    NumberCompare compare = Scheme.numLEq;
    Object y = this.enclosing.$y;
    if (y instanceof Package) {
      y = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit518), " is not bound in the current context"), "Unbound Variable");
    }
    AddOp addOp = AddOp.$Pl;
    Object item = this.$item;
    if (item instanceof Package) {
      item = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable");
    }
    return runtime.callYailPrimitive(compare, LList.list2(y, runtime.callYailPrimitive(addOp, LList.list2(runtime.getPropertyAndCheck(item, GAME.Lit324, GAME.Lit519), GAME.Lit580), GAME.Lit588, "+")), GAME.Lit589, "<=");
  }
  
  /**
   * Returns the item's property GAME.Lit354 as it is; since the and only stops on Boolean.FALSE,
   * an item whose property is false fails even with the point inside its range.
   */
  Object itemVisible() throws Throwable
  {
    Object item = this.$item;
    if (item instanceof Package) {
      item = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable");
    }
    return runtime.getPropertyAndCheck(item, GAME.Lit324, GAME.Lit354);
  }
  
  /**
   * Selectors other than 29 to 33 go to ModuleBody, so each new test needs its own field plus
   * matching cases here and in match0.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    case 29: 
      return testXLower();
    case 30: 
      return testXUpper();
    case 31: 
      return testYLower();
    case 32: 
      return testYUpper();
    case 33: 
      return itemVisible();
    }
    return super.apply0(method);
  }
  
  /**
   * Records the method and pc 0 in the context for the five selectors, marking a call with no
   * arguments, and returns 0 to report the match.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    case 29: 
    case 30: 
    case 31: 
    case 32: 
    case 33: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    return super.match0(method, context);
  }
}
