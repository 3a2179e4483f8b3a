/*
 * Plain holder of three untyped slots, $suite, $x and $y, with no methods.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import gnu.expr.ModuleBody;

public class MEP$OtherOuterFrame extends ModuleBody {
   Object $suite;
   Object $x;
   Object $y;
}
