package com.valberex.clans_for_coc;

import com.google.appinventor.components.runtime.Form;

/**
 * Screen B, which Screen1 opens by name. The app holds no design for it, so it shows an empty
 * screen and handles no events.
 */
public class B extends Form {
    @Override
    public void $define() {
    }
}
