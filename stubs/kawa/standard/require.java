/* Stand-in for Kawa 1.x's kawa.standard.require (stubs/, see README): finds a module's instance. */
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** The registered instance of the module class, made and registered on first use. */
    public static Object find(String className) {
        Object module = ModuleInfo.find(className);
        if (module == null) {
            try {
                module = Class.forName(className).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("module " + className + " cannot be loaded", e);
            }
            ModuleInfo.register(module);
        }
        return module;
    }
}
