/* Stand-in for App Inventor's component runtime (stubs/, see README): what holds visible components. */
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
    Form $form();

    /** Shows the component's view inside this container, after those added before it. */
    void $add(AndroidViewComponent component);
}
