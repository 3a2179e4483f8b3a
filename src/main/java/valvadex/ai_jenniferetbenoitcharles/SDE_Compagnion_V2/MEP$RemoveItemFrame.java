/*
 * removeItem, under selector 8, looks for an item that is visible and sits exactly at the outer
 * point. On a match, it hides the item, decrements a global counter, clears the outer $suite flag
 * and leaves through the stored break continuation. Items that do not match return Values.empty.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lang.Continuation;
import kawa.lib.strings;

public class MEP$RemoveItemFrame extends ModuleBody {
   /**
    * Invoked after a match, so it must hold a continuation before any matching item is passed to
    * removeItem.
    */
   Continuation $Styail$Mnbreak$St;
   final ModuleMethod removeItemProc = new ModuleMethod(this, 8, MEP.Lit337, 4097);
   MEP$OuterFrame staticLink;

   @Override
   public int match1(ModuleMethod method, Object value, CallContext context) {
      if (method.selector == 8) {
         context.value1 = value;
         context.proc = method;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(method, value, context);
      }
   }

   public Object removeItem(Object $item) throws Throwable {
      MEP$RemoveItemCheckFrame frame = new MEP$RemoveItemCheckFrame();
      frame.staticLink = this;
      frame.$item = $item;
      if (runtime.processAndDelayed$V(new Object[]{frame.itemVisibleMethod, frame.itemXEqualsMethod, frame.itemYEqualsMethod}) != Boolean.FALSE) {
         // Setting MEP.Lit225 to false makes a later call treat the item as not visible and skip
         // it, even at the same point.
         runtime.setAndCoercePropertyAndCheck$Ex(frame.$item instanceof Package
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(MEP.Lit331), " is not bound in the current context"),
               "Unbound Variable") : frame.$item, MEP.Lit48, MEP.Lit225, Boolean.FALSE, MEP.Lit226);
         // Global MEP.Lit412 is replaced by its value minus MEP.Lit41, looked up with
         // the-null-value as the fallback.
         runtime.addGlobalVarToCurrentFormEnvironment(MEP.Lit412,
               runtime.callYailPrimitive(AddOp.$Mn,
               LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(MEP.Lit412,
               runtime.$Stthe$Mnnull$Mnvalue$St), MEP.Lit41), MEP.Lit416, "-"));
         // All updates come before the break, because the continuation transfers control out of
         // removeItem.
         this.staticLink.$suite = Boolean.FALSE;
         // leave the enclosing loop
         return this.$Styail$Mnbreak$St.apply1(Boolean.FALSE);
      }

      return Values.empty;
   }

   @Override
   public Object apply1(ModuleMethod method, Object value) throws Throwable {
      return method.selector == 8 ? this.removeItem(value) : super.apply1(method, value);
   }
}
