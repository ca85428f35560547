package com.valberex.clans_for_coc;

import com.google.appinventor.components.runtime.Form;

/**
 * Screen A, which Screen1 opens by name. The app holds no design for it, so it shows an empty
 * screen and handles no events.
 */
public class A extends Form {
    @Override
    public void $define() {
    }
}
