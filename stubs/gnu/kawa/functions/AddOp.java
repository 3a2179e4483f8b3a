package gnu.kawa.functions;

import gnu.mapping.Procedure;

/** Stand-in for Kawa's AddOp: + and - on two numbers; whole numbers stay whole. */
public class AddOp extends Procedure {
    public static final AddOp $Pl = new AddOp(1);
    public static final AddOp $Mn = new AddOp(-1);
    private final int sign;

    private AddOp(int sign) {
        this.sign = sign;
    }

    /**
     * Reads only the first two arguments and adds whole numbers as longs that wrap past
     * Long.MAX_VALUE, where Kawa's + takes any number of arguments and widens to big integers.
     */
    @Override
    public Object applyN(Object[] args) {
        Number a = (Number) args[0], b = (Number) args[1];
        if (whole(a) && whole(b)) {
            return a.longValue() + sign * b.longValue();
        }
        return a.doubleValue() + sign * b.doubleValue();
    }

    private static boolean whole(Number n) {
        return !(n instanceof Double || n instanceof Float);
    }
}
