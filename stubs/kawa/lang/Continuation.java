package kawa.lang;

/**
 * Stand-in for Kawa's escape continuation: calling it leaves the code that it was made for, which
 * catches it and passes it to handleException to go on after that code.
 */
public class Continuation extends RuntimeException {
    private Object value;

    public Continuation() {
        super("continuation called outside its extent", null, false, false);
    }

    public Object apply1(Object value) {
        this.value = value;
        throw this;
    }

    /** The value this continuation was called with, when ex is its call; otherwise ex is thrown on. */
    public static Object handleException(Throwable ex, Continuation cont) throws Throwable {
        if (ex != cont) {
            throw ex;
        }
        return cont.value;
    }
}
