/* Stand-in for App Inventor's component runtime (stubs/, see README): Button; a tap raises Click. */
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import java.io.IOException;

/**
 * Here Button extends Label; in App Inventor it extends ButtonBase instead.
 */
public class Button extends Label {
    private static final float ROUNDED_CORNER_RADIUS = 10;

    private int backgroundColor;
    private int shape;
    private Drawable image;

    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$form()));
        this.textView.setOnClickListener(view -> Click());
    }

    public void Click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }

    public void BackgroundColor(int argb) {
        this.backgroundColor = argb;
        updateBackground();
    }

    /** 1 gives rounded corners; other shapes are plain rectangles. */
    public void Shape(int shape) {
        this.shape = shape;
        updateBackground();
    }

    /** An asset shown in place of the background. */
    public void Image(String path) throws IOException {
        this.image = this.form.assetDrawable(path);
        updateBackground();
    }

    private void updateBackground() {
        if (this.image != null) {
            this.textView.setBackground(this.image);
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(this.backgroundColor);
        // Shape 3, which App Inventor draws as an oval, comes out as a rectangle in this stub.
        background.setCornerRadius(this.shape == 1 ? ROUNDED_CORNER_RADIUS * this.form.getResources().getDisplayMetrics().density : 0);
        this.textView.setBackground(background);
    }
}
