import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game server: java -cp target/classes gg_server [port] (default 4321). One term
 * a line in, one term a line out: it names each client that registers userK, keeps for each
 * client the events the others cause (joins, leaves, what they tell) until the client asks for
 * its updates, and answers everything else with [reply, unknown, Req]. Each line of its standard
 * input is a term that every client gets as an event (player commands, scores).
 */
public class gg_server {

    static final class Client {
        final Socket socket;
        final List<Object> events = new ArrayList<>();
        Object user;

        Client(Socket socket) {
            this.socket = socket;
        }
    }

    final ServerSocket socket;
    final List<Client> clients = new ArrayList<>();
    int next = 1;

    gg_server(int port) throws IOException {
        socket = new ServerSocket(port);
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Client c = new Client(socket.accept());
                    new Thread(() -> serve(c), "client").start();
                }
            } catch (IOException e) {
                // the server socket is closed: the server stops
            }
        }, "gg_server");
        accept.start();
    }

    public static void main(String[] args) throws IOException {
        gg_server server = new gg_server(args.length > 0 ? Integer.parseInt(args[0]) : 4321);
        System.out.println("gg_server: listening on port " + server.socket.getLocalPort());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (!line.isBlank()) {
                    server.broadcast(null, DLP.parse(line));
                }
            } catch (IllegalArgumentException e) {
                System.out.println("gg_server: " + e.getMessage());
            }
        }
    }

    /** Stops the server: the clients see their connections end. */
    synchronized void close() throws IOException {
        socket.close();
        for (Client c : clients) {
            c.socket.close();
        }
    }

    synchronized void broadcast(Client from, Object event) {
        for (Client c : clients) {
            if (c != from) {
                c.events.add(event);
            }
        }
    }

    void serve(Client c) {
        try (Socket s = c.socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            PrintWriter out = new PrintWriter(s.getOutputStream(), true, StandardCharsets.UTF_8);
            for (String line; (line = in.readLine()) != null; ) {
                Object reply;
                try {
                    reply = reply(c, DLP.parse(line));
                } catch (IllegalArgumentException e) {
                    reply = DLP.list(List.of(DLP.atom("reply"), DLP.atom("unknown"), DLP.atom(line)), DLP.NIL);
                }
                out.println(DLP.write(reply, true));
            }
        } catch (IOException e) {
            // the connection is gone
        }
        leave(c);
    }

    synchronized Object reply(Client c, Object request) {
        List<Object> r = DLP.elements(request);
        String kind = r != null && r.size() == 3 ? DLP.write(r.get(0), true) : "";
        Object answer = DLP.atom("ok");
        if (kind.equals("register") && r.get(2) instanceof DLP.Struct from && from.f.name.equals("from")) {
            List<Object> others = new ArrayList<>();
            for (Client o : clients) {
                others.add(o.user);
            }
            c.user = new DLP.Struct(DLP.symbol("user", 2), from.args[0], DLP.atom("user" + next++));
            broadcast(c, DLP.list(List.of(DLP.atom("newplayer"), c.user), DLP.NIL));
            clients.add(c);
            answer = DLP.list(List.of(c.user, DLP.list(others, DLP.NIL)), DLP.NIL);
            System.out.println("gg_server: " + DLP.write(c.user, true) + " joined");
        } else if (kind.equals("ask")) {
            List<Object> update = new ArrayList<>();
            update.add(DLP.list(List.of(DLP.atom("queue_size"), (long) c.events.size()), DLP.NIL));
            update.addAll(c.events);
            c.events.clear();
            answer = DLP.list(update, DLP.NIL);
        } else if (kind.equals("tell")) {
            broadcast(c, DLP.list(List.of(r.get(1), r.get(2)), DLP.NIL));
        } else if (kind.equals("unregister")) {
            leave(c);
        } else {
            return DLP.list(List.of(DLP.atom("reply"), DLP.atom("unknown"), request), DLP.NIL);
        }
        return DLP.list(List.of(DLP.atom("reply"), r.get(kind.equals("ask") ? 1 : 0), answer), DLP.NIL);
    }

    synchronized void leave(Client c) {
        if (clients.remove(c)) {
            broadcast(c, DLP.list(List.of(DLP.atom("exit"), c.user), DLP.NIL));
            System.out.println("gg_server: " + DLP.write(c.user, true) + " left");
        }
    }
}
