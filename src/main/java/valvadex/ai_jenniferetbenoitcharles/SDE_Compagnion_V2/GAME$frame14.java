/*
 * Checks one item per findSlot call against the point held in $x and $y and remembers the most
 * recent item that passes. A call wraps the item in a new GAME$frame14$1frame15, steps the counter
 * $i, and evaluates the five tests through the runtime's delayed and. When they pass, $retour gets
 * the item and the counter is published under GAME.Lit277. findSlotProc is the one-argument entry
 * that apply1 and match1 dispatch.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class GAME$frame14 extends ModuleBody
{
  Object $x;
  Object $y;
  Object $retour;
  Object $i;
  /**
   * 4097 encodes exactly one argument, as both the lower and the upper count, matching the item
   * parameter.
   */
  final ModuleMethod findSlotProc = new ModuleMethod(this, 34, GAME.Lit94, 4097);
  
  public Object findSlot(Object item) throws Throwable
  {
    GAME$frame14$1frame15 bounds = new GAME$frame14$1frame15();
    bounds.enclosing = this;
    bounds.$item = item;
    AddOp addOp = AddOp.$Pl;
    Object index = this.$i;
    if (index instanceof Package) {
      index = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit257), " is not bound in the current context"), "Unbound Variable");
    }
    // The step of GAME.Lit109 happens before testing, so the count covers matches and misses
    // alike; a step of 1 from 0 with the second item matching publishes 2.
    this.$i = runtime.callYailPrimitive(addOp, LList.list2(index, GAME.Lit109), GAME.Lit583, "+");
    Object result;
    // Keep the item whose area contains (x, y)
    if (runtime.processAndDelayed$V(new Object[] { bounds.xLowerTest, bounds.xUpperTest, bounds.yLowerTest, bounds.yUpperTest, bounds.itemVisibleTest }) != Boolean.FALSE)
    {
      Object found = bounds.$item;
      if (found instanceof Package) {
        found = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"), "Unbound Variable");
      }
      this.$retour = found;
      Object counter = this.$i;
      if (counter instanceof Package) {
        counter = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(GAME.Lit257), " is not bound in the current context"), "Unbound Variable");
      }
      result = runtime.addGlobalVarToCurrentFormEnvironment(GAME.Lit277, counter);
    }
    else
    {
      // On a miss nothing is stored or published, and the call yields an empty result.
      result = Values.empty;
    }
    return result;
  }
  
  public Object apply1(ModuleMethod method, Object value) throws Throwable
  {
    if (method.selector == 34) {
      return findSlot(value);
    }
    return super.apply1(method, value);
  }
  
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    if (method.selector == 34)
    {
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
    return super.match1(method, value, context);
  }
}
