import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Stand-in for the HTML page object jsilib around the page client: get_window/1 gives the page's
 * window and call/4 prints the page function called, as "page: F(a1,a2)". When the program was
 * started from the command line, loading the page starts the console (a listener waits on its
 * queue before it asks for the window): each line of standard input is a term; position(X,Y,Z)
 * and rotation(X,Y,Z,A) are the user's moves in the 3D view, stored as fields of the user's name;
 * every other term goes on queue (script, queue) as the page's script would put it there.
 */
class jsilib extends Code {

    static final Object WINDOW = new Object() {
        public String toString() {
            return "window";
        }
    };

    static void console() {
        Thread reader = new Thread(() -> {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            try {
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.isBlank()) {
                        typed(line);
                    }
                }
            } catch (IOException e) {
                dlplib.print("page: console closed (" + e.getMessage() + ")\n");
            }
        }, "console");
        reader.setDaemon(true);
        reader.start();
    }

    static void typed(String line) {
        try {
            Object t = DLP.parse(line);
            String f = t instanceof DLP.Struct s ? s.f.name + "/" + s.args.length : "";
            if (f.equals("position/3") || f.equals("rotation/4")) {
                Object name = dlplib.fields.get(dlplib.key(DLP.atom("wsclient"), DLP.atom("name")));
                if (name != null) {
                    dlplib.fields.put(dlplib.key(name, ((DLP.Struct) t).f), t);
                }
            } else {
                dlplib.queue(DLP.atom("script"), DLP.atom("queue")).add(t);
            }
        } catch (IllegalArgumentException e) {
            dlplib.print("page: " + e.getMessage() + "\n");
        }
    }

    public boolean init(DLP ldlp) {
        ObjectDescriptor o = ldlp.define_object("jsilib", 0, 2, 0);
        if (DLP.console) {
            console();
        }
        ldlp.define_builtin(o, 0, "get_window", 1, d -> d.unify(d.A[1], WINDOW));
        ldlp.define_builtin(o, 1, "call", 4, d -> {
            SymbolDescriptor f = (SymbolDescriptor) d.arg(2);
            Object[] args = DLP.elements(d.A[3]).toArray();
            dlplib.print("page: " + DLP.write(new DLP.Struct(DLP.symbol(f.name, args.length), args), true) + "\n");
            return true;
        });
        return true;
    }
}
