package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's ModuleMethod: a procedure that its module runs by selector. A call asks the
 * module's matchN whether it takes the arguments, then runs the applyN that the match chose.
 */
public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    private final Object name;

    /** numArgs packs the minimum and maximum number of arguments as min | max << 12. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        CallContext context = new CallContext();
        int match = args.length == 0 ? module.match0(this, context)
                : args.length == 1 ? module.match1(this, args[0], context)
                : args.length == 2 ? module.match2(this, args[0], args[1], context)
                : args.length == 3 ? module.match3(this, args[0], args[1], args[2], context) : -1;
        if (match != 0) {
            throw new RuntimeException("Wrong number of arguments (" + args.length + ") to " + this);
        }
        switch (context.pc) {
            case 0:
                return module.apply0(this);
            case 1:
                return module.apply1(this, context.value1);
            case 2:
                return module.apply2(this, context.value1, context.value2);
            default:
                return module.apply3(this, context.value1, context.value2, context.value3);
        }
    }

    @Override
    public String toString() {
        return name != null ? name.toString() : module.getClass().getSimpleName() + " procedure " + selector;
    }
}
