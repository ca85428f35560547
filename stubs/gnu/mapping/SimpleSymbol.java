/* Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol (stubs/, see README): interned symbols. */
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
    private static final Map<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    /**
     * The one symbol of this name: the first one resolved stands for all that follow, so symbols
     * compare by identity.
     */
    public Object readResolve() {
        return TABLE.computeIfAbsent(getName(), name -> this);
    }
}
