package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Image: a picture on the screen. */
public class Image extends VisibleComponent {
    public Image(Form form, String name) {
        super(form, name, "Picture", "");
    }
}
