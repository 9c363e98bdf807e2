import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the runtime DLP that the compiled objects run on: it loads objects and methods by
 * class name, makes instances with their non-logical slots, runs the step machines of the methods
 * (calls, frames, choice points, cut, trail) and reads and writes terms in the plain syntax. One
 * DLP is the engine of one thread. Command line: java -cp target/classes DLP OBJECT [GOAL...]
 */
public class DLP {

    // ---- terms: atoms are SymbolDescriptors of arity 0, numbers are Long and Double

    static final class Struct {
        final SymbolDescriptor f;
        final Object[] args;

        Struct(SymbolDescriptor f, Object... args) {
            this.f = f;
            this.args = args;
        }
    }

    static final AtomicLong SERIAL = new AtomicLong();

    static final class Var {
        Object ref;
        final long serial = SERIAL.getAndIncrement();
    }

    /** An instance of an object: the value of this, and its non-logical slots. */
    static final class Instance {
        final ObjectDescriptor object;
        final Object[] slots;
        Thread thread;

        Instance(ObjectDescriptor object, int slots) {
            this.object = object;
            this.slots = new Object[slots];
            for (int i = 0; i < slots; i++) {
                this.slots[i] = new Var();
            }
        }

        public String toString() {
            return object.name;
        }
    }

    // ---- engine state

    static final class Cont {
        final Code code;
        final int ps;
        final ObjectDescriptor object;

        Cont(Code code, int ps, ObjectDescriptor object) {
            this.code = code;
            this.ps = ps;
            this.object = object;
        }
    }

    static final class Frame {
        final Frame prev;
        final Cont cont;
        final Object[] y;

        Frame(Frame prev, Cont cont, int n) {
            this.prev = prev;
            this.cont = cont;
            this.y = new Object[n];
            for (int i = 0; i < n; i++) {
                y[i] = new Var();
            }
        }
    }

    static final class Choice {
        final Choice prev, b0;
        final Object[] regs;
        final Frame e;
        final Cont cont;
        final int trail;
        final long mark;
        final Code code;
        final ObjectDescriptor object;
        int alt;

        Choice(DLP d, Code code, int alt, ObjectDescriptor object) {
            prev = d.B;
            b0 = d.B0;
            regs = d.A.clone();
            e = d.E;
            cont = d.CP;
            trail = d.trail.size();
            mark = SERIAL.get();
            this.code = code;
            this.alt = alt;
            this.object = object;
        }
    }

    /** A cut marker: the choice point to return to. */
    static final class Cut {
        final Choice b;

        Cut(Choice b) {
            this.b = b;
        }
    }

    public int PSreg;
    public boolean success;
    final Object[] A = new Object[64];
    final Instance self;
    Code code;
    ObjectDescriptor object;
    Frame E;
    Cont CP;
    Choice B, B0;
    final ArrayList<Var> trail = new ArrayList<>();
    private boolean jumped, halted;
    private Struct building;
    private int arg;

    DLP() {
        this(null);
    }

    DLP(Instance self) {
        this.self = self;
    }

    // ---- loading

    static final Map<String, SymbolDescriptor> symbols = new HashMap<>();
    static final Map<String, ObjectDescriptor> objects = new HashMap<>();
    static final SymbolDescriptor DOT = symbol(".", 2);
    static final SymbolDescriptor NIL = symbol("[]", 0);
    static boolean console;

    static synchronized SymbolDescriptor symbol(String name, int arity) {
        return symbols.computeIfAbsent(name + "/" + arity, k -> new SymbolDescriptor(name, arity));
    }

    static SymbolDescriptor atom(String name) {
        return symbol(name, 0);
    }

    static Object newInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className, e);
        }
    }

    static synchronized ObjectDescriptor load(String name) {
        ObjectDescriptor o = objects.get(name);
        if (o == null) {
            Code c = (Code) newInstance(name);
            if (c == null) {
                throw new IllegalArgumentException("no object " + name);
            }
            c.init(new DLP());
            o = objects.get(name);
            o.initVars = (Code) newInstance(name + "_init_vars_0");
            if (o.initVars != null) {
                o.initVars.init(new DLP());
            }
        }
        return o;
    }

    public ObjectDescriptor define_object(String name, int headers, int methods, int nonlogs) {
        ObjectDescriptor o = new ObjectDescriptor(name, headers, methods, nonlogs);
        objects.put(name, o);
        return o;
    }

    public ObjectDescriptor header_object(ObjectDescriptor o, String name, int i) {
        return o.headers[i] = load(name);
    }

    public MethodDescriptor define_method(ObjectDescriptor o, int i, String name, int arity) {
        String className = o.name + "_" + name + "_" + arity;
        Code c = (Code) newInstance(className);
        if (c == null) {
            throw new IllegalStateException("no class " + className);
        }
        c.init(this);
        return o.methods[i] = new MethodDescriptor(o, name, arity, c, null);
    }

    /** Entry i runs a builtin of a host object (the browser, the page). */
    public MethodDescriptor define_builtin(ObjectDescriptor o, int i, String name, int arity, dlplib.Builtin b) {
        return o.methods[i] = new MethodDescriptor(o, name, arity, null, b);
    }

    public MethodDescriptor extern_method(ObjectDescriptor o, int i, String name, int arity) {
        return o.methods[i] = new MethodDescriptor(o, name, arity, null, null);
    }

    public void define_nonlog(ObjectDescriptor o, String name, int i) {
    }

    public SymbolDescriptor define_symbol(String name, int arity) {
        return symbol(name, arity);
    }

    /** The method of that name and arity defined in o or, depth first, in its headers. */
    static MethodDescriptor find(ObjectDescriptor o, String name, int arity) {
        for (MethodDescriptor m : o.methods) {
            if (!m.isExtern() && m.arity == arity && m.name.equals(name)) {
                return m;
            }
        }
        for (ObjectDescriptor h : o.headers) {
            MethodDescriptor m = find(h, name, arity);
            if (m != null) {
                return m;
            }
        }
        return null;
    }

    MethodDescriptor resolve(ObjectDescriptor o, MethodDescriptor m) {
        if (!m.isExtern()) {
            return m;
        }
        for (ObjectDescriptor h : o.headers) {
            MethodDescriptor r = find(h, m.name, m.arity);
            if (r != null) {
                return r;
            }
        }
        MethodDescriptor r = self == null ? null : find(self.object, m.name, m.arity);
        if (r == null) {
            throw new IllegalStateException("undefined method " + m.name + "/" + m.arity + " in " + o.name);
        }
        return r;
    }

    /** A new instance of o: slots for o and all its headers, their init_vars run, headers first. */
    static Instance instance(ObjectDescriptor o) {
        List<ObjectDescriptor> order = new ArrayList<>();
        reachable(o, order);
        int slots = 0;
        for (ObjectDescriptor d : order) {
            slots = Math.max(slots, d.nonlogs);
        }
        Instance in = new Instance(o, slots);
        for (ObjectDescriptor d : order) {
            if (d.initVars != null) {
                DLP e = new DLP(in);
                e.start(d.initVars, d);
                e.solve();
            }
        }
        return in;
    }

    private static void reachable(ObjectDescriptor o, List<ObjectDescriptor> order) {
        for (ObjectDescriptor h : o.headers) {
            reachable(h, order);
        }
        if (!order.contains(o)) {
            order.add(o);
        }
    }

    /** Runs method m on the instance with these arguments; true when it succeeds. */
    static boolean run(Instance in, MethodDescriptor m, Object[] args) {
        DLP e = new DLP(in);
        System.arraycopy(args, 0, e.A, 1, args.length);
        if (m.builtin != null) {
            return e.builtin(m.builtin);
        }
        e.start(m.code, m.object);
        return e.solve();
    }

    /** new/2: an instance of the object Spec names, whose constructor runs in a thread of its own. */
    static Instance spawn(Object spec) {
        spec = copy(spec);
        SymbolDescriptor f = spec instanceof Struct s ? s.f : (SymbolDescriptor) spec;
        Object[] args = spec instanceof Struct s ? s.args : new Object[0];
        ObjectDescriptor o = load(f.name);
        Instance in = instance(o);
        MethodDescriptor m = find(o, f.name, args.length);
        in.thread = new Thread(() -> run(in, m, args), f.name);
        in.thread.start();
        return in;
    }

    private void start(Code c, ObjectDescriptor o) {
        code = c;
        object = o;
        PSreg = 0;
    }

    private boolean solve() {
        halted = false;
        while (true) {
            success = true;
            jumped = false;
            int ps = PSreg;
            if (!code.exec(this)) {
                if (!backtrack()) {
                    return false;
                }
                continue;
            }
            if (halted) {
                return true;
            }
            if (!jumped) {
                PSreg = ps + 1;
            }
        }
    }

    private boolean backtrack() {
        Choice c = B;
        if (c == null) {
            return false;
        }
        for (int i = trail.size() - 1; i >= c.trail; i--) {
            trail.remove(i).ref = null;
        }
        System.arraycopy(c.regs, 0, A, 0, A.length);
        E = c.e;
        CP = c.cont;
        B0 = c.b0;
        start(c.code, c.object);
        PSreg = c.alt;
        return true;
    }

    private boolean builtin(dlplib.Builtin b) {
        try {
            return b.run(this);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    // ---- terms

    static Object deref(Object t) {
        while (t instanceof Var v && v.ref != null) {
            t = v.ref;
        }
        return t;
    }

    Object arg(int i) {
        return deref(A[i]);
    }

    private void bind(Var v, Object t) {
        v.ref = t;
        if (B != null && v.serial < B.mark) {
            trail.add(v);
        }
    }

    boolean unify(Object a, Object b) {
        a = deref(a);
        b = deref(b);
        if (a == b) {
            return true;
        }
        if (a instanceof Var va) {
            if (b instanceof Var vb && vb.serial > va.serial) {
                bind(vb, va);
            } else {
                bind(va, b);
            }
            return true;
        }
        if (b instanceof Var vb) {
            bind(vb, a);
            return true;
        }
        if (a instanceof Struct x && b instanceof Struct y) {
            if (x.f != y.f) {
                return false;
            }
            for (int i = 0; i < x.args.length; i++) {
                if (!unify(x.args[i], y.args[i])) {
                    return false;
                }
            }
            return true;
        }
        return a.equals(b);
    }

    static boolean identical(Object a, Object b) {
        a = deref(a);
        b = deref(b);
        if (a instanceof Struct x && b instanceof Struct y) {
            if (x.f != y.f) {
                return false;
            }
            for (int i = 0; i < x.args.length; i++) {
                if (!identical(x.args[i], y.args[i])) {
                    return false;
                }
            }
            return true;
        }
        return a == b || !(a instanceof Var) && a.equals(b);
    }

    /** A copy of t with fresh variables: what fields, queues, slots and new threads keep. */
    static Object copy(Object t, Map<Var, Var> vars) {
        t = deref(t);
        if (t instanceof Var v) {
            return vars.computeIfAbsent(v, k -> new Var());
        }
        if (t instanceof Struct s) {
            Object[] a = new Object[s.args.length];
            for (int i = 0; i < a.length; i++) {
                a[i] = copy(s.args[i], vars);
            }
            return new Struct(s.f, a);
        }
        return t;
    }

    static Object copy(Object t) {
        return copy(t, new IdentityHashMap<>());
    }

    static Object list(List<Object> items, Object tail) {
        for (int i = items.size() - 1; i >= 0; i--) {
            tail = new Struct(DOT, items.get(i), tail);
        }
        return tail;
    }

    /** The elements of a proper list, or null. */
    static List<Object> elements(Object t) {
        List<Object> items = new ArrayList<>();
        for (t = deref(t); t instanceof Struct s && s.f == DOT; t = deref(s.args[1])) {
            items.add(deref(s.args[0]));
        }
        return t == NIL ? items : null;
    }

    static String write(Object t, boolean quoted) {
        StringBuilder sb = new StringBuilder();
        write(sb, t, quoted);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object t, boolean q) {
        t = deref(t);
        if (t instanceof Var v) {
            sb.append("_G").append(v.serial);
        } else if (t instanceof SymbolDescriptor s) {
            sb.append(q ? quote(s.name) : s.name);
        } else if (t instanceof Struct s && s.f == DOT) {
            sb.append('[');
            write(sb, s.args[0], q);
            Object r = deref(s.args[1]);
            for (; r instanceof Struct c && c.f == DOT; r = deref(c.args[1])) {
                sb.append(',');
                write(sb, c.args[0], q);
            }
            if (r != NIL) {
                sb.append('|');
                write(sb, r, q);
            }
            sb.append(']');
        } else if (t instanceof Struct s) {
            sb.append(q ? quote(s.f.name) : s.f.name).append('(');
            for (int i = 0; i < s.args.length; i++) {
                write(sb.append(i > 0 ? "," : ""), s.args[i], q);
            }
            sb.append(')');
        } else {
            sb.append(t);
        }
    }

    private static String quote(String a) {
        return a.matches("[a-z][a-zA-Z0-9_]*|\\[\\]") ? a
                : "'" + a.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }

    /** Reads one term of the plain syntax: atoms, numbers, f(a,b), [a,b|T], variables. */
    static Object parse(String text) {
        Reader r = new Reader(text);
        Object t = r.term();
        if (r.skip() < text.length()) {
            throw r.error();
        }
        return t;
    }

    private static final class Reader {
        final String s;
        final Map<String, Var> vars = new HashMap<>();
        int i;

        Reader(String s) {
            this.s = s;
        }

        int skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
            return i;
        }

        char peek() {
            return skip() < s.length() ? s.charAt(i) : '\0';
        }

        IllegalArgumentException error() {
            return new IllegalArgumentException("syntax error at " + i + ": " + s);
        }

        void expect(char c) {
            if (peek() != c) {
                throw error();
            }
            i++;
        }

        List<Object> args() {
            List<Object> a = new ArrayList<>();
            a.add(term());
            while (peek() == ',') {
                i++;
                a.add(term());
            }
            return a;
        }

        Object term() {
            char c = peek();
            String name;
            if (c == '[') {
                i++;
                if (peek() == ']') {
                    i++;
                    return NIL;
                }
                List<Object> items = args();
                Object tail = NIL;
                if (peek() == '|') {
                    i++;
                    tail = term();
                }
                expect(']');
                return list(items, tail);
            } else if (c == '\'') {
                StringBuilder sb = new StringBuilder();
                for (i++; i < s.length() && s.charAt(i) != '\''; i++) {
                    sb.append(s.charAt(i) == '\\' && i + 1 < s.length() ? s.charAt(++i) : s.charAt(i));
                }
                expect('\'');
                name = sb.toString();
            } else if (Character.isDigit(c) || c == '-') {
                java.util.regex.Matcher m = java.util.regex.Pattern
                        .compile("-?\\d+(\\.\\d+)?([eE][-+]?\\d+)?").matcher(s).region(i, s.length());
                if (!m.lookingAt()) {
                    throw error();
                }
                i = m.end();
                return m.group(1) == null && m.group(2) == null ? (Object) Long.valueOf(m.group())
                        : (Object) Double.valueOf(m.group());
            } else if (Character.isLetter(c) || c == '_') {
                int start = i;
                while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) {
                    i++;
                }
                name = s.substring(start, i);
                if (!Character.isLowerCase(c)) {
                    return name.equals("_") ? new Var() : vars.computeIfAbsent(name, k -> new Var());
                }
            } else {
                throw error();
            }
            if (i < s.length() && s.charAt(i) == '(') {
                i++;
                List<Object> a = args();
                expect(')');
                return new Struct(symbol(name, a.size()), a.toArray());
            }
            return atom(name);
        }
    }

    // ---- instructions: each does nothing once success is false

    public void allocate(int n) {
        if (success) {
            E = new Frame(E, CP, n);
        }
    }

    public void deallocate() {
        if (success) {
            CP = E.cont;
            E = E.prev;
        }
    }

    public void end_head() {
    }

    public void end_rule() {
        if (success) {
            proceed();
        }
    }

    public void end_fact() {
        end_rule();
    }

    private void proceed() {
        jumped = true;
        if (CP == null) {
            halted = true;
        } else {
            start(CP.code, CP.object);
            PSreg = CP.ps;
        }
    }

    public void call(int i) {
        if (success) {
            CP = new Cont(code, PSreg + 1, object);
            enter(i);
        }
    }

    public void exec(int i) {
        if (success) {
            enter(i);
        }
    }

    private void enter(int i) {
        B0 = B;
        MethodDescriptor m = resolve(object, object.methods[i]);
        if (m.builtin != null) {
            success = builtin(m.builtin);
            if (success) {
                proceed();
            }
        } else {
            jumped = true;
            start(m.code, m.object);
        }
    }

    public void call(dlplib.Builtin b) {
        if (success) {
            success = builtin(b);
        }
    }

    public void exec(dlplib.Builtin b) {
        call(b);
        end_rule();
    }

    public void try_me_else(int alt) {
        if (success) {
            B = new Choice(this, code, alt, object);
        }
    }

    /** The choice point of repeat: it resumes after the call and stays until a cut. */
    void repeat() {
        B = new Choice(this, code, PSreg + 1, object);
    }

    public void retry_me_else(int alt) {
        if (success) {
            B.alt = alt;
        }
    }

    public void trust_or_fail() {
        if (success) {
            B = B.prev;
        }
    }

    public void cut_level(int y) {
        if (success) {
            E.y[y] = new Cut(B0);
        }
    }

    public void cut_neck() {
        if (success) {
            B = B0;
        }
    }

    public void cut_body(int y) {
        if (success) {
            B = ((Cut) E.y[y]).b;
        }
    }

    public void cut_tail(int y) {
        cut_body(y);
    }

    public void get_x_varia(int x, int a) {
        if (success) {
            A[x] = A[a];
        }
    }

    public void get_x_value(int x, int a) {
        if (success) {
            success = unify(A[x], A[a]);
        }
    }

    public void get_y_value(int y, int a) {
        if (success) {
            success = unify(E.y[y], A[a]);
        }
    }

    public void get_v_varia(int a) {
    }

    public void get_nil(int a) {
        if (success) {
            success = unify(A[a], NIL);
        }
    }

    public void get_list(int a) {
        if (success) {
            Object t = arg(a);
            if (t instanceof Var v) {
                bind(v, t = new Struct(DOT, new Var(), new Var()));
            }
            success = t instanceof Struct s && s.f == DOT;
            if (success) {
                building = (Struct) t;
                arg = 0;
            }
        }
    }

    public void uni_x_varia(int x) {
        if (success) {
            A[x] = building.args[arg++];
        }
    }

    public void uni_y_value(int y) {
        if (success) {
            success = unify(E.y[y], building.args[arg++]);
        }
    }

    private void put(int a, Object t) {
        if (success) {
            A[a] = t;
        }
    }

    public void put_atom(SymbolDescriptor s, int a) {
        put(a, s);
    }

    public void put_int(int v, int a) {
        put(a, (long) v);
    }

    public void put_float(double v, int a) {
        put(a, v);
    }

    public void put_x_value(int x, int a) {
        put(a, A[x]);
    }

    public void put_y_value(int y, int a) {
        put(a, E.y[y]);
    }

    public void put_z_value(int z, int a) {
        put(a, self.slots[z]);
    }

    public void put_v_varia(int a) {
        put(a, new Var());
    }

    public void put_this(int a) {
        put(a, self);
    }

    public void put_nreg(int a) {
        put(a, self);
    }

    public void put_struct(SymbolDescriptor f, int a) {
        if (success) {
            A[a] = building = new Struct(f, new Object[f.arity]);
            arg = 0;
        }
    }

    public void put_list(int a) {
        put_struct(DOT, a);
    }

    private void set(Object t) {
        if (success) {
            building.args[arg++] = t;
        }
    }

    public void set_atom(SymbolDescriptor s) {
        set(s);
    }

    public void set_int(int v) {
        set((long) v);
    }

    public void set_float(double v) {
        set(v);
    }

    public void set_nil() {
        set(NIL);
    }

    public void set_x_value(int x) {
        set(A[x]);
    }

    public void set_y_value(int y) {
        set(E.y[y]);
    }

    public void set_z_value(int z) {
        set(self.slots[z]);
    }

    public void set_v_varia() {
        set(new Var());
    }

    public void set_this() {
        set(self);
    }

    // ---- command line

    public static void main(String[] args) {
        console = true;
        run(args);
    }

    /**
     * One instance of OBJECT; each GOAL (default main) runs in turn on it. After an explicit GOAL
     * it prints the goal with its bindings, or no.
     */
    public static void run(String... args) {
        Instance in = instance(load(args[0]));
        for (int i = 1; i < Math.max(args.length, 2); i++) {
            Object goal = parse(i < args.length ? args[i] : "main");
            Object[] a = goal instanceof Struct s ? s.args : new Object[0];
            String name = goal instanceof Struct s ? s.f.name : ((SymbolDescriptor) goal).name;
            MethodDescriptor m = find(in.object, name, a.length);
            boolean ok = m != null && run(in, m, a);
            if (i < args.length) {
                dlplib.print(ok ? write(goal, true) + "\n" : "no\n");
            }
        }
    }
}
