package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for App Inventor's visible components, without Android: a component registers in its
 * screen under its name and keeps its properties by name, each starting at its default; every one
 * has Visible, true at first.
 */
public abstract class VisibleComponent {
    public final Map<String, Object> properties = new HashMap<>();
    private final String name;

    /** defaults holds the component's properties beside Visible as name, value, name, value... */
    VisibleComponent(Form form, String name, Object... defaults) {
        this.name = name;
        properties.put("Visible", Boolean.TRUE);
        for (int i = 0; i < defaults.length; i += 2) {
            properties.put((String) defaults[i], defaults[i + 1]);
        }
        form.components.put(name, this);
    }

    @Override
    public String toString() {
        return name;
    }
}
