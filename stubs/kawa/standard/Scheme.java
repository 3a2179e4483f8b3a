package kawa.standard;

import gnu.kawa.functions.NumberCompare;
import gnu.mapping.Procedure;

import java.util.Arrays;

/** Stand-in for Kawa's Scheme language: the procedures that compiled code calls through it. */
public class Scheme {
    public static final NumberCompare numGEq = new NumberCompare(">=");
    public static final NumberCompare numLEq = new NumberCompare("<=");
    /** Applies its first argument, a procedure, to the others. */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };
}
