/* Stand-in for Kawa 1.x's gnu.expr.ModuleInfo (stubs/, see README): the loaded modules, by class. */
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
    private static final Map<String, Object> INSTANCES = new ConcurrentHashMap<>();

    /** Makes the module the instance that kawa.standard.require finds for its class. */
    public static void register(Object module) {
        INSTANCES.put(module.getClass().getName(), module);
    }

    public static Object find(String className) {
        return INSTANCES.get(className);
    }
}
