/*
 * Stand-in for App Inventor's component runtime (stubs/, see README): Form, a screen. A subclass
 * builds its components in $define, which onCreate calls, and handles their events in
 * dispatchEvent.
 */
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.IOException;
import java.io.InputStream;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;

    private LinearLayout layout;

    /** The screen that is in front, whose handlers run. */
    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        this.layout = new LinearLayout(this);
        this.layout.setOrientation(LinearLayout.VERTICAL);
        Scrollable(false);
        $define();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
    }

    public abstract void $define();

    /** Called for each component once every component has its properties; none here needs it. */
    public void callInitialize(Object component) {
    }

    /** A screen without handlers handles no event. */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        return false;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        this.layout.addView(component.getView());
    }

    /** The back key raises BackPressed; when no handler takes it, the screen goes back as usual. */
    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    /** Opens the screen of that name, a Form of this one's package. */
    public void switchForm(String formName) {
        startActivity(new Intent().setClassName(this, getClass().getPackage().getName() + "." + formName));
    }

    /** Ends every screen of the application. */
    public void finishApplication() {
        finishAffinity();
    }

    /** An image from the application's assets. */
    Drawable assetDrawable(String path) throws IOException {
        try (InputStream in = getAssets().open(path)) {
            return Drawable.createFromStream(in, path);
        }
    }

    // AppName, Sizing, VersionCode and VersionName are build-time properties: the manifest carries
    // the label and version, and every screen here is laid out at its real size ("Responsive").
    public void AppName(String name) {
    }

    public void Sizing(String sizing) {
    }

    public void VersionCode(int versionCode) {
    }

    public void VersionName(String versionName) {
    }

    public void BackgroundColor(int argb) {
        this.layout.setBackgroundColor(argb);
    }

    /** The icon, an asset, shown in the title bar. */
    public void Icon(String path) throws IOException {
        ActionBar bar = getActionBar();
        if (bar != null) {
            bar.setIcon(assetDrawable(path));
        }
    }

    /** Whether the components scroll when they are taller than the screen. */
    public void Scrollable(boolean scrollable) {
        if (this.layout.getParent() != null) {
            ((ViewGroup) this.layout.getParent()).removeView(this.layout);
        }
        if (scrollable) {
            ScrollView scroller = new ScrollView(this);
            scroller.setFillViewport(true);
            scroller.addView(this.layout);
            setContentView(scroller);
        } else {
            setContentView(this.layout);
        }
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        ActionBar bar = getActionBar();
        if (bar != null) {
            if (visible) {
                bar.show();
            } else {
                bar.hide();
            }
        }
    }
}
