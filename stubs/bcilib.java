import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Stand-in for the 3D browser object bcilib: a scene of named nodes and their fields, kept in
 * memory. A getter of a field never set gives the VRML default (vectors 0 0 0, rotations 0 0 1 0);
 * each change prints one line "browser: Node.field = value". No world file is read.
 */
class bcilib extends Code {

    static final Map<String, Object[]> scene = new ConcurrentHashMap<>();
    /**
     * A vector field that was never set reads as 0 0 0 here for every node, whereas a VRML97
     * browser gives the node's own default, such as 1 1 1 for a Transform's scale or 0 0 10 for a
     * Viewpoint's position.
     */
    static final Object[] VECTOR = {0.0, 0.0, 0.0};
    static final Object[] ROTATION = {0.0, 0.0, 1.0, 0.0};

    /** Sets field F of node N (an eventIn set_F writes field F) to count arguments. */
    static boolean set(DLP d, Object node, Object field, int from, int count) {
        String f = DLP.write(field, false);
        f = f.startsWith("set_") ? f.substring(4) : f;
        Object[] values = new Object[count];
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            values[i] = DLP.copy(d.A[from + i]);
            List<Object> strings = DLP.elements(values[i]);
            text.append(i > 0 ? " " : "").append(strings == null ? DLP.write(values[i], false)
                    : strings.stream().map(t -> DLP.write(t, true)).collect(Collectors.joining(" ")));
        }
        String name = DLP.write(node, false) + "." + f;
        scene.put(name, values);
        dlplib.print("browser: " + name + " = " + text + "\n");
        return true;
    }

    static boolean get(DLP d, Object node, Object field, int from, Object[] defaults) {
        Object[] values = scene.getOrDefault(DLP.write(node, false) + "." + DLP.write(field, false), defaults);
        for (int i = 0; i < values.length; i++) {
            if (!d.unify(d.A[from + i], values[i])) {
                return false;
            }
        }
        return true;
    }

    static final SymbolDescriptor POSITION = DLP.atom("position");
    static final SymbolDescriptor ROTATION_FIELD = DLP.atom("rotation");

    public boolean init(DLP ldlp) {
        ObjectDescriptor o = ldlp.define_object("bcilib", 0, 12, 0);
        ldlp.define_builtin(o, 0, "setSFVec3f", 5, d -> set(d, d.A[1], d.A[2], 3, 3));
        ldlp.define_builtin(o, 1, "getSFVec3f", 5, d -> get(d, d.A[1], d.A[2], 3, VECTOR));
        ldlp.define_builtin(o, 2, "setPosition", 4, d -> set(d, d.A[1], POSITION, 2, 3));
        ldlp.define_builtin(o, 3, "getPosition", 4, d -> get(d, d.A[1], POSITION, 2, VECTOR));
        ldlp.define_builtin(o, 4, "setRotation", 5, d -> set(d, d.A[1], ROTATION_FIELD, 2, 4));
        ldlp.define_builtin(o, 5, "getRotation", 5, d -> get(d, d.A[1], ROTATION_FIELD, 2, ROTATION));
        ldlp.define_builtin(o, 6, "getSFRotation", 6, d -> get(d, d.A[1], d.A[2], 3, ROTATION));
        ldlp.define_builtin(o, 7, "setSFInt32", 3, d -> set(d, d.A[1], d.A[2], 3, 1));
        ldlp.define_builtin(o, 8, "setMFString", 3, d -> set(d, d.A[1], d.A[2], 3, 1));
        ldlp.define_builtin(o, 9, "setDescription", 1, d -> {
            dlplib.print("browser: description = " + DLP.write(d.A[1], false) + "\n");
            return true;
        });
        ldlp.define_builtin(o, 10, "loadURL", 1, d -> {
            dlplib.print("browser: loadURL " + DLP.write(d.A[1], false) + "\n");
            return true;
        });
        ldlp.define_builtin(o, 11, "distance3D", 7, d -> {
            Number[] v = new Number[6];
            for (int i = 0; i < 6; i++) {
                v[i] = dlplib.eval(d.A[i + 1]);
                if (v[i] == null) {
                    return false;
                }
            }
            double x = v[3].doubleValue() - v[0].doubleValue(), y = v[4].doubleValue() - v[1].doubleValue(),
                    z = v[5].doubleValue() - v[2].doubleValue();
            return d.unify(d.A[7], Math.sqrt(x * x + y * y + z * z));
        });
        return true;
    }
}
