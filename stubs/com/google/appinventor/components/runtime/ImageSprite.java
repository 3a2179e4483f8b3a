package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's ImageSprite: a picture placed on a canvas. */
public class ImageSprite extends VisibleComponent {
    public ImageSprite(Form form, String name) {
        super(form, name, "X", 0, "Y", 0, "Width", 0, "Height", 0, "Picture", "");
    }
}
