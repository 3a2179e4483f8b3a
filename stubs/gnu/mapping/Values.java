package gnu.mapping;

/** Stand-in for Kawa's Values: only the empty value, the result of a procedure that returns none. */
public class Values {
    public static final Values empty = new Values();

    @Override
    public String toString() {
        return "";
    }
}
