/**
 * Stand-in for the runtime's ObjectDescriptor: a loaded object with its header objects, its method
 * table, its count of non-logical slots and its init_vars code, if it has one.
 */
final class ObjectDescriptor {
    final String name;
    final ObjectDescriptor[] headers;
    final MethodDescriptor[] methods;
    final int nonlogs;
    Code initVars;

    ObjectDescriptor(String name, int headers, int methods, int nonlogs) {
        this.name = name;
        this.headers = new ObjectDescriptor[headers];
        this.methods = new MethodDescriptor[methods];
        this.nonlogs = nonlogs;
    }
}
