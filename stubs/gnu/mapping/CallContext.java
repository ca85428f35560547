/* Stand-in for Kawa 1.x's gnu.mapping.CallContext (stubs/, see README): one call's state per thread. */
package gnu.mapping;

import gnu.lists.Consumer;

public class CallContext {
    private static final ThreadLocal<CallContext> CURRENT = ThreadLocal.withInitial(CallContext::new);

    /** Where a module's body writes the values of its top-level expressions. */
    public Consumer consumer;
    /** Set by a module's matchN: the procedure accepted, its arity and its arguments. */
    public Procedure proc;
    public int pc;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;

    public static CallContext getInstance() {
        return CURRENT.get();
    }
}
