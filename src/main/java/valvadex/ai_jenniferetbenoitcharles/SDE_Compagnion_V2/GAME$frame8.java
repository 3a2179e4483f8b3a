package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class GAME$frame8 extends ModuleBody {
  Object $x;
  Object $y;
  Object $retour;

  /**
   * 4097 packs a minimum and maximum arity of 1 in Kawa's encoding, so the procedure takes exactly
   * one item.
   */
  final ModuleMethod processItemProc = new ModuleMethod(this, 18, GAME.Lit94, 4097);

  public void findHero(Object $item) throws Throwable {
    // A fresh frame per call keeps each item's tests bound to that item. The tests read $x and $y
    // when they run, so both must be set before calling.
    GAME$frame8$1frame9 itemFrame = new GAME$frame8$1frame9();
    itemFrame.outer = this;
    itemFrame.$item = $item;
    // The five tests run in the listed order and stop at the first false. $retour is set only when
    // all of them pass; otherwise it keeps its previous value, so over several calls the last
    // matching item stays.
    if (runtime.processAndDelayed$V(new Object[]{itemFrame.xLowTest, itemFrame.xHighTest, itemFrame.yLowTest, itemFrame.yHighTest, itemFrame.notCrossHerosTest}) != Boolean.FALSE)
     { $retour = itemFrame.$item instanceof Package
          ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(GAME.Lit89), " is not bound in the current context"),
          "Unbound Variable") : itemFrame.$item; }
  }

  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    if (method.selector == 18) { findHero(arg); return Values.empty; }
    else return super.apply1(method, arg);
  }

  public int match1(ModuleMethod method, Object arg, CallContext context) {
    if (method.selector == 18) { context.value1 = arg; context.proc = method; context.pc = 1; return 0; }
    else return super.match1(method, arg, context);
  }
}
