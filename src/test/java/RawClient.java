import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/** Test helper: another player that speaks the server's protocol directly, one line a term. */
final class RawClient {

    final Socket socket;
    final BufferedReader in;
    final PrintWriter out;

    RawClient(int port) throws IOException {
        socket = new Socket("localhost", port);
        in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        // Autoflush is on, so each term reaches the server before readLine blocks waiting for its
        // one-line reply.
        out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
    }

    String request(String term) throws IOException {
        out.println(term);
        return in.readLine();
    }

    /** Asks for updates until one holds the text expected; all updates asked for until then. */
    String awaitUpdate(String expected, long millis) throws IOException, InterruptedException {
        StringBuilder updates = new StringBuilder();
        // Each reply is checked only after a 100 ms sleep, and the deadline is tested only before
        // asking again.
        for (long end = System.currentTimeMillis() + millis; !updates.toString().contains(expected); Thread.sleep(100)) {
            if (System.currentTimeMillis() > end) {
                fail("no update with " + expected + " in:\n" + updates);
            }
            updates.append(request("[ask,update,x]")).append('\n');
        }
        return updates.toString();
    }
}
