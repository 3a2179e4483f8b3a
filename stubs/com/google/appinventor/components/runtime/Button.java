package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Button. */
public class Button extends VisibleComponent {
    public Button(Form form, String name) {
        super(form, name);
    }
}
