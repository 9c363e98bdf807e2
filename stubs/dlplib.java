import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the runtime's builtin library dlplib: the builtins the compiled objects call, each
 * run on the argument registers of the calling engine. Fields and queues are one table for all
 * threads and keep copies of the terms.
 */
final class dlplib {

    interface Builtin {
        boolean run(DLP d);
    }

    static final Map<String, Object> fields = new ConcurrentHashMap<>();
    static final Map<String, LinkedBlockingQueue<Object>> queues = new ConcurrentHashMap<>();
    static javax.swing.JTextArea area;

    static synchronized void print(String s) {
        if (area != null) {
            area.append(s);
        } else {
            System.out.print(s);
            System.out.flush();
        }
    }

    static String key(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object p : parts) {
            sb.append(DLP.write(p, true)).append('\0');
        }
        return sb.toString();
    }

    static LinkedBlockingQueue<Object> queue(Object... name) {
        return queues.computeIfAbsent(key(name), k -> new LinkedBlockingQueue<>());
    }

    static boolean take(DLP d, Object item, Object... name) {
        try {
            return d.unify(item, DLP.copy(queue(name).take()));
        } catch (InterruptedException e) {
            return false;
        }
    }

    /** The value of an arithmetic expression, or null when an operand is not a number. */
    static Number eval(Object t) {
        t = DLP.deref(t);
        if (t instanceof Long || t instanceof Double) {
            return (Number) t;
        }
        if (!(t instanceof DLP.Struct s)) {
            return null;
        }
        Number x = eval(s.args[0]);
        Number y = s.args.length == 2 ? eval(s.args[1]) : x;
        if (x == null || y == null) {
            return null;
        }
        boolean ints = x instanceof Long && y instanceof Long;
        long i = x.longValue(), j = y.longValue();
        double a = x.doubleValue(), b = y.doubleValue();
        switch (s.f.name + "/" + s.args.length) {
            case "+/2": return ints ? (Number) (i + j) : (Number) (a + b);
            case "-/2": return ints ? (Number) (i - j) : (Number) (a - b);
            case "*/2": return ints ? (Number) (i * j) : (Number) (a * b);
            case "//2": return a / b;
            case "///2": return ints && j != 0 ? (Number) (i / j) : null;
            case "sqrt/1": return Math.sqrt(a);
            case "sin/1": return Math.sin(a);
            case "cos/1": return Math.cos(a);
            case "atan/1": return Math.atan(a);
            case "abs/1": return ints ? (Number) Math.abs(i) : (Number) Math.abs(a);
            case "sign/1": return ints ? (Number) (long) Long.signum(i) : (Number) Math.signum(a);
            default: return null;
        }
    }

    /** An arithmetic comparison: the test takes the sign of A - B; a non-number fails. */
    static Builtin compare(java.util.function.IntPredicate test) {
        return d -> {
            Number x = eval(d.A[1]), y = eval(d.A[2]);
            if (x == null || y == null) {
                return false;
            }
            double a = x.doubleValue(), b = y.doubleValue();
            return test.test(x instanceof Long && y instanceof Long ? Long.compare(x.longValue(), y.longValue())
                    : a < b ? -1 : a > b ? 1 : 0);
        };
    }

    static boolean format(Object f, Object args) {
        String s = ((SymbolDescriptor) DLP.deref(f)).name;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '~' && i + 1 < s.length() && s.charAt(i + 1) == 'n') {
                sb.append('\n');
                i++;
            } else if (c == '~' && i + 1 < s.length() && s.charAt(i + 1) == 'w') {
                args = DLP.deref(args);
                if (!(args instanceof DLP.Struct l && l.f == DLP.DOT)) {
                    return false;
                }
                sb.append(DLP.write(l.args[0], false));
                args = l.args[1];
                i++;
            } else {
                sb.append(c);
            }
        }
        print(sb.toString());
        return true;
    }

    /** The text of a list of atoms and numbers joined, or null. */
    static String join(Object list) {
        List<Object> items = DLP.elements(list);
        if (items == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Object t : items) {
            if (t instanceof DLP.Var || t instanceof DLP.Struct) {
                return null;
            }
            sb.append(t);
        }
        return sb.toString();
    }

    static final Builtin true_0 = d -> true;
    static final Builtin op_eq_2 = d -> d.unify(d.A[1], d.A[2]);
    static final Builtin op_neq_2 = d -> !DLP.identical(d.A[1], d.A[2]);
    static final Builtin op_cmp_gt_2 = compare(c -> c > 0);
    static final Builtin op_cmp_lt_2 = compare(c -> c < 0);
    static final Builtin op_cmp_le_2 = compare(c -> c <= 0);
    static final Builtin op_cmp_ne_2 = compare(c -> c != 0);
    static final Builtin is_eval_2 = d -> {
        Number v = eval(d.A[1]);
        return v != null && d.unify(d.A[2], v);
    };
    static final Builtin format_1 = d -> format(d.A[1], DLP.NIL);
    static final Builtin format_2 = d -> format(d.A[1], d.A[2]);
    static final Builtin sleep_1 = d -> {
        try {
            Thread.sleep(((Number) d.arg(1)).longValue());
            return true;
        } catch (InterruptedException e) {
            return false;
        }
    };
    static final Builtin repeat_0 = d -> {
        d.repeat();
        return true;
    };
    static final Builtin new_2 = d -> d.unify(d.A[2], DLP.spawn(d.A[1]));
    static final Builtin set_field_3 = d -> {
        fields.put(key(d.A[1], d.A[2]), DLP.copy(d.A[3]));
        return true;
    };
    static final Builtin get_field_3 = d -> {
        Object t = fields.get(key(d.A[1], d.A[2]));
        return t == null || d.unify(d.A[3], DLP.copy(t));
    };
    static final Builtin set_field_2 = d -> {
        fields.put(key(d.A[1], ((DLP.Struct) d.arg(2)).f), DLP.copy(d.A[2]));
        return true;
    };
    static final Builtin set_queue_2 = d -> queue(d.A[1]).add(DLP.copy(d.A[2]));
    static final Builtin set_queue_3 = d -> queue(d.A[1], d.A[2]).add(DLP.copy(d.A[3]));
    static final Builtin get_queue_2 = d -> take(d, d.A[2], d.A[1]);
    static final Builtin get_queue_3 = d -> take(d, d.A[3], d.A[1], d.A[2]);
    static final Builtin queue_length_2 = d -> d.unify(d.A[2], (long) queue(d.A[1]).size());
    static final Builtin assign_nlv_term_4 = d -> {
        ((DLP.Instance) d.arg(1)).slots[((Number) d.arg(3)).intValue()] = DLP.copy(d.A[4]);
        return true;
    };
    static final Builtin assign_nlv_expr_4 = d -> {
        Number v = eval(d.A[4]);
        if (v != null) {
            ((DLP.Instance) d.arg(1)).slots[((Number) d.arg(3)).intValue()] = v;
        }
        return v != null;
    };
    static final Builtin assign_var_term_2 = op_eq_2;
    static final Builtin number_chars_2 = d -> {
        Object n = d.arg(1);
        if (!(n instanceof Number)) {
            return false;
        }
        List<Object> chars = new ArrayList<>();
        for (char c : n.toString().toCharArray()) {
            chars.add(DLP.atom(String.valueOf(c)));
        }
        return d.unify(d.A[2], DLP.list(chars, DLP.NIL));
    };
    static final Builtin atom_chars_2 = d -> {
        String s = join(d.A[2]);
        return s != null && d.unify(d.A[1], DLP.atom(s));
    };
    static final Builtin atom_list_concat_2 = d -> {
        String s = join(d.A[1]);
        return s != null && d.unify(d.A[2], DLP.atom(s));
    };
    static final Builtin code_base_host_1 = d ->
            d.unify(d.A[1], DLP.atom(System.getProperty("codebase.host", "localhost")));
    static final Builtin text_area_1 = d -> {
        javax.swing.JTextArea text = new javax.swing.JTextArea(30, 80);
        ((javax.swing.text.DefaultCaret) text.getCaret()).setUpdatePolicy(javax.swing.text.DefaultCaret.ALWAYS_UPDATE);
        if (!java.awt.GraphicsEnvironment.isHeadless()) {
            javax.swing.JFrame window = new javax.swing.JFrame(d.self.toString());
            window.add(new javax.swing.JScrollPane(text));
            window.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
            window.pack();
            window.setVisible(true);
        }
        return d.unify(d.A[1], text);
    };
    static final Builtin set_output_1 = d -> {
        area = (javax.swing.JTextArea) d.arg(1);
        return true;
    };

    /** A connection to the game server: one term a line each way. */
    static final class Connection {
        final BufferedReader in;
        final PrintWriter out;

        Connection(Socket s) throws IOException {
            in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            out = new PrintWriter(s.getOutputStream(), true, StandardCharsets.UTF_8);
        }
    }

    static final Builtin tcp_connect_3 = d -> {
        String host = DLP.write(d.A[1], false);
        try {
            return d.unify(d.A[3], new Connection(new Socket(host, ((Number) d.arg(2)).intValue())));
        } catch (IOException e) {
            print("tcp_connect: cannot connect to " + host + ":" + d.arg(2) + " (" + e.getMessage() + ")\n");
            return false;
        }
    };
    static final Builtin tcp_send_2 = d -> {
        ((Connection) d.arg(1)).out.println(DLP.write(d.A[2], true));
        return true;
    };
    static final Builtin tcp_receive_2 = d -> {
        Object reply;
        try {
            String line = ((Connection) d.arg(1)).in.readLine();
            reply = line == null ? DLP.atom("shutdown") : DLP.parse(line);
        } catch (IOException | IllegalArgumentException e) {
            reply = DLP.atom("shutdown");
        }
        return d.unify(d.A[2], reply);
    };
}
