package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Canvas: the board that reports where it is touched. */
public class Canvas extends VisibleComponent {
    public Canvas(Form form, String name) {
        super(form, name);
    }
}
