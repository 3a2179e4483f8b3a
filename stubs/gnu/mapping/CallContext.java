package gnu.mapping;

/** Stand-in for Kawa's CallContext: what a module's match method keeps for the apply that follows. */
public class CallContext {
    public Object value1;
    public Object value2;
    public Object value3;
    public Procedure proc;
    /** How many of the values the apply takes. */
    public int pc;
}
