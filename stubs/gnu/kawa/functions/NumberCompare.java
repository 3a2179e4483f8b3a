package gnu.kawa.functions;

import gnu.mapping.Procedure;

/** Stand-in for Kawa's NumberCompare: compares two numbers by an operator such as "&gt;=". */
public class NumberCompare extends Procedure {
    private final String operator;

    public NumberCompare(String operator) {
        this.operator = operator;
    }

    @Override
    public Object applyN(Object[] args) {
        int order = Double.compare(((Number) args[0]).doubleValue(), ((Number) args[1]).doubleValue());
        return operator.indexOf(order < 0 ? '<' : order > 0 ? '>' : '=') >= 0;
    }
}
