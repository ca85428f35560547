/*
 * Stand-in for App Inventor's component runtime (stubs/, see README): Label, a text on the screen.
 * Button shares its text properties.
 */
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

public class Label extends AndroidViewComponent {
    private static final Typeface[] TYPEFACES = {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE};
    private static final int[] ALIGNMENTS = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};

    protected final TextView textView;
    private boolean bold;
    private Typeface typeface = Typeface.DEFAULT;

    public Label(ComponentContainer container) {
        this(container, new TextView(container.$form()));
    }

    protected Label(ComponentContainer container, TextView textView) {
        super(container, textView);
        this.textView = textView;
    }

    public void Text(String text) {
        this.textView.setText(text);
    }

    public void FontSize(float size) {
        this.textView.setTextSize(size);
    }

    public void FontBold(boolean bold) {
        this.bold = bold;
        this.textView.setTypeface(Typeface.create(this.typeface, bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    /** 0 default, 1 sans serif, 2 serif, 3 monospace; any other value keeps the default. */
    public void FontTypeface(int typeface) {
        this.typeface = typeface >= 0 && typeface < TYPEFACES.length ? TYPEFACES[typeface] : Typeface.DEFAULT;
        FontBold(this.bold);
    }

    public void TextColor(int argb) {
        this.textView.setTextColor(argb);
    }

    /** 0 left, 1 center, 2 right. */
    public void TextAlignment(int alignment) {
        this.textView.setGravity(ALIGNMENTS[alignment] | Gravity.CENTER_VERTICAL);
    }
}
