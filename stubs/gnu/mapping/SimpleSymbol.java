package gnu.mapping;

/** Stand-in for Kawa's SimpleSymbol: a name. */
public class SimpleSymbol {
    private final String name;

    public SimpleSymbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
