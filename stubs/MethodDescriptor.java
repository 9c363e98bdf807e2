/**
 * Stand-in for the runtime's MethodDescriptor: one entry of an object's method table, either the
 * compiled code of a method, a builtin of a host object, or an extern name resolved at call time.
 */
final class MethodDescriptor {
    final ObjectDescriptor object;
    final String name;
    final int arity;
    final Code code;
    final dlplib.Builtin builtin;

    MethodDescriptor(ObjectDescriptor object, String name, int arity, Code code, dlplib.Builtin builtin) {
        this.object = object;
        this.name = name;
        this.arity = arity;
        this.code = code;
        this.builtin = builtin;
    }

    boolean isExtern() {
        return code == null && builtin == null;
    }
}
