/*
 * Stand-in for Kawa 1.x's gnu.expr.ModuleMethod (stubs/, see README): a procedure that a module's
 * frame runs by selector. numArgs packs the arity as min + max * 4096; the frame's matchN checks it.
 */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
    public final int selector;
    private final ModuleBody module;
    private final Object name;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    /** The call is offered to the frame's matchN, which stores its arguments, then run by its applyN. */
    @Override
    public Object applyN(Object[] args) throws Throwable {
        CallContext ctx = CallContext.getInstance();
        int n = args.length;
        int match = n == 0 ? this.module.match0(this, ctx)
                : n == 1 ? this.module.match1(this, args[0], ctx)
                : n == 2 ? this.module.match2(this, args[0], args[1], ctx)
                : n == 4 ? this.module.match4(this, args[0], args[1], args[2], args[3], ctx)
                : ModuleBody.NO_MATCH;
        if (match != 0) {
            throw ModuleBody.wrongArguments(this, n);
        }
        switch (ctx.pc) {
            case 0:
                return this.module.apply0(this);
            case 1:
                return this.module.apply1(this, ctx.value1);
            case 2:
                return this.module.apply2(this, ctx.value1, ctx.value2);
            default:
                return this.module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
        }
    }

    @Override
    public String toString() {
        return this.name == null ? "#<procedure>" : this.name.toString();
    }
}
