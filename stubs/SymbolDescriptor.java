/**
 * Stand-in for the runtime's SymbolDescriptor: an interned name with its arity. With arity 0 it is
 * the atom itself as a term; otherwise it is the functor of compound terms.
 */
final class SymbolDescriptor {
    final String name;
    final int arity;

    SymbolDescriptor(String name, int arity) {
        this.name = name;
        this.arity = arity;
    }

    public String toString() {
        return name;
    }
}
