package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.VisibleComponent;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.Values;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for App Inventor's YAIL run time, without Android: the primitives, the component
 * properties, the current screen's globals and the control forms that the screens call.
 */
public class runtime extends ModuleBody {
    static final runtime $instance = new runtime();
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);
    public static final ModuleMethod yail$Mnnot$Mnequal$Qu = new ModuleMethod($instance, 2, "yail-not-equal?", 8194);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 3, "yail-list-get-item", 8194);
    public static final ModuleMethod yail$Mnlist$Mnset$Mnitem$Ex = new ModuleMethod($instance, 4, "yail-list-set-item!", 12291);
    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 5, "yail-list-length", 4097);
    private static final Object NOT_COERCIBLE = new Object();

    /**
     * Throws a plain RuntimeException carrying only the message and ignores errorType, unlike App
     * Inventor, which throws a YailRuntimeError that keeps the error type as its title.
     */
    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new RuntimeException(String.valueOf(message));
    }

    public static Object getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    /** Coerces each argument to the type of the same place in types, then applies proc to them. */
    public static Object callYailPrimitive(Object proc, Object args, Object types, Object operation) throws Throwable {
        List<?> values = (List<?>) args, kinds = (List<?>) types;
        Object[] coerced = new Object[values.size()];
        for (int i = 0; i < coerced.length; i++) {
            coerced[i] = coerceToType(values.get(i), kinds.get(i).toString());
            if (coerced[i] == NOT_COERCIBLE) {
                signalRuntimeError("The operation " + operation + " cannot accept the arguments: " + values, "Bad arguments to " + operation);
            }
        }
        return ((Procedure) proc).applyN(coerced);
    }

    private static Object coerceToType(Object value, String type) {
        switch (type) {
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    return Double.valueOf(value.toString());
                } catch (RuntimeException e) {
                    return NOT_COERCIBLE;
                }
            case "text":
                return value == null ? NOT_COERCIBLE : value.toString();
            case "list":
                return value instanceof LList ? value : NOT_COERCIBLE;
            case "boolean":
                return value instanceof Boolean ? Boolean.valueOf((Boolean) value) : NOT_COERCIBLE;
            default:
                return value;
        }
    }

    /** Runs the thunks in order while each gives true; the first false is the result. */
    public static Object processAndDelayed$V(Object[] delayedArgs) throws Throwable {
        for (Object thunk : delayedArgs) {
            Object value = ((Procedure) thunk).apply0();
            if (value == Boolean.FALSE) {
                return Boolean.FALSE;
            }
            if (value != Boolean.TRUE) {
                signalRuntimeError("The operation and cannot accept the argument " + value + ": it is neither true nor false", "Bad argument to AND");
            }
        }
        return Boolean.TRUE;
    }

    public static Object yailForEach(Object proc, Object list) throws Throwable {
        if (!(list instanceof LList)) {
            signalRuntimeError("The second argument to foreach is not a list: " + list, "Bad list argument to foreach");
        }
        for (Object item : (LList) list) {
            ((Procedure) proc).apply1(item);
        }
        return null;
    }

    /**
     * Counts only upward, testing n <= end, and truncates the bounds and step to whole numbers.
     * App Inventor's for-range, unlike this, counts down with a negative step, rejects a zero step
     * and takes fractional values. Here start 5, end 1, step -1 runs no pass.
     */
    public static Object yailForRange(Object proc, Object start, Object end, Object step) throws Throwable {
        for (long n = ((Number) start).longValue(); n <= ((Number) end).longValue(); n += ((Number) step).longValue()) {
            ((Procedure) proc).apply1(n);
        }
        return null;
    }

    public static Object getPropertyAndCheck(Object component, Object componentType, Object propertyName) {
        return properties(component, componentType, propertyName).get(propertyName.toString());
    }

    public static Object setAndCoercePropertyAndCheck$Ex(Object component, Object componentType, Object propertyName, Object value, Object propertyType) {
        Object coerced = coerceToType(value, propertyType.toString());
        if (coerced == NOT_COERCIBLE) {
            signalRuntimeError("Property setter for " + propertyName + " was expecting a " + propertyType + " but got " + value, "Bad property value");
        }
        properties(component, componentType, propertyName).put(propertyName.toString(), coerced);
        return Values.empty;
    }

    /** Sets the property of the component of that name in the current screen. */
    public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object propertyType) {
        Object component = Form.current().components.get(componentName.toString());
        return setAndCoercePropertyAndCheck$Ex(component, component == null ? componentName : component.getClass().getSimpleName(), propertyName, value, propertyType);
    }

    private static Map<String, Object> properties(Object component, Object componentType, Object propertyName) {
        if (component == null || !component.getClass().getSimpleName().equals(componentType.toString())) {
            signalRuntimeError("Property " + propertyName + " was expecting a " + componentType + " component but got " + component, "Bad component");
        }
        Map<String, Object> properties = ((VisibleComponent) component).properties;
        if (!properties.containsKey(propertyName.toString())) {
            signalRuntimeError(componentType + " has no property " + propertyName, "Bad property");
        }
        return properties;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        return Form.current().globals.getOrDefault(name.toString(), defaultValue);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        Form.current().globals.put(name.toString(), value);
        return null;
    }

    public static Object openAnotherScreen(Object screenName) {
        Form.current().openAnotherScreen(screenName.toString());
        return null;
    }

    public static Object closeScreenWithValue(Object result) {
        Form.current().closeScreenWithValue(result);
        return null;
    }

    /**
     * Compares a number with a text by their printed forms, so 1.0 and "1" differ here. App
     * Inventor's yail-equal? reads numeric text as a number and finds them equal.
     */
    private static boolean yailEqual(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return String.valueOf(a).equals(String.valueOf(b));
    }

    /** Index is counted from 1, as in the blocks. */
    private static int checkIndex(List<?> list, Object index, String operation) {
        int i = ((Number) index).intValue();
        if (i < 1 || i > list.size()) {
            signalRuntimeError(operation + ": Attempt to get item number " + index + " of a list of length " + list.size() + ": " + list, "Invalid list operation");
        }
        return i - 1;
    }

    @Override
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        if (proc.selector != 5) {
            return super.match1(proc, arg1, ctx);
        }
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
    }

    @Override
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        if (proc.selector > 3) {
            return super.match2(proc, arg1, arg2, ctx);
        }
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
    }

    @Override
    public int match3(ModuleMethod proc, Object arg1, Object arg2, Object arg3, CallContext ctx) {
        if (proc.selector != 4) {
            return super.match3(proc, arg1, arg2, arg3, ctx);
        }
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.proc = proc;
        ctx.pc = 3;
        return 0;
    }

    @Override
    public Object apply1(ModuleMethod method, Object list) throws Throwable {
        return method.selector == 5 ? (long) ((List<?>) list).size() : super.apply1(method, list);
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 1:
                return yailEqual(arg1, arg2);
            case 2:
                return !yailEqual(arg1, arg2);
            case 3:
                return ((List<?>) arg1).get(checkIndex((List<?>) arg1, arg2, "Select list item"));
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply3(ModuleMethod method, Object list, Object index, Object item) throws Throwable {
        if (method.selector != 4) {
            return super.apply3(method, list, index, item);
        }
        ((LList) list).set(checkIndex((List<?>) list, index, "Replace list item"), item);
        return null;
    }
}
