package com.google.appinventor.components.runtime;

import gnu.expr.ModuleBody;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for App Inventor's screen base class, without Android. It keeps the screen's components
 * by name and its globals, runs $define and then Initialize when the screen opens, hands it its
 * events, and reports the runtime errors that they signal. As on a phone, opening another screen or
 * closing this one takes effect once the event that asked for it has finished; the screen below then
 * gets OtherScreenClosed(otherScreenName, result).
 */
public abstract class Form extends ModuleBody {
    /** Where runtime errors are reported. */
    public static PrintStream errors = System.out;
    private static final List<Form> screens = new ArrayList<>();
    public final Map<String, Object> components = new HashMap<>();
    public final Map<String, Object> globals = new HashMap<>();
    private String nextScreen;
    private boolean closing;
    private Object result;

    public static Form current() {
        return screens.get(screens.size() - 1);
    }

    /** Starts the app afresh on the screen of that class. */
    public static void startApp(String screenClass) {
        screens.clear();
        open(screenClass);
    }

    private static void open(String screenClass) {
        Form form;
        try {
            form = (Form) Class.forName(screenClass).getDeclaredConstructor().newInstance();
            screens.add(form);
            form.$define();
        } catch (Throwable e) {
            errors.println(e.getMessage());
            return;
        }
        form.dispatch(form.getName(), "Initialize");
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    /** Creates the screen's components and globals. */
    protected abstract void $define() throws Throwable;

    /** Runs the screen's handler for the event, if it has one; false when it has none. */
    protected abstract boolean dispatchEvent(String componentName, String eventName, Object[] args) throws Throwable;

    /** Hands the screen an event, reports the error it signals, then opens or closes a screen as it asked. */
    public void dispatch(String componentName, String eventName, Object... args) {
        try {
            if (!dispatchEvent(componentName, eventName, args) && !componentName.equals(getName()) && !components.containsKey(componentName)) {
                errors.println(getName() + " has no component " + componentName);
            }
        } catch (Throwable e) {
            errors.println(e.getMessage());
        }
        if (closing) {
            screens.remove(this);
            current().dispatch(current().getName(), "OtherScreenClosed", getName(), result);
        } else if (nextScreen != null) {
            String screenName = nextScreen;
            nextScreen = null;
            open(getClass().getPackageName() + "." + screenName);
        }
    }

    public void openAnotherScreen(String screenName) {
        nextScreen = screenName;
    }

    public void closeScreenWithValue(Object result) {
        closing = true;
        this.result = result;
    }
}
