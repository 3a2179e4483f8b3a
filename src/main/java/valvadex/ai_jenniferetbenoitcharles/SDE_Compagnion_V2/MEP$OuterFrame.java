/*
 * Holds $suite, $x and $y; MEP$RemoveItemFrame links here, reads the point and clears $suite.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import gnu.expr.ModuleBody;

public class MEP$OuterFrame extends ModuleBody {
   Object $suite;
   Object $x;
   Object $y;
}
