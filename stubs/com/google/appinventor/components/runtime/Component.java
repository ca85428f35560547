/* Stand-in for App Inventor's component runtime (stubs/, see README): what every component is. */
package com.google.appinventor.components.runtime;

public interface Component {
    /** The form whose dispatchEvent handles this component's events. */
    HandlesEventDispatching getDispatchDelegate();
}
