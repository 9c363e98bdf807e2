/*
 * Starts a game server and the wsclient object in a second thread, checks the start-up text in the
 * window and the server log, then closes the server and checks that the client reports the
 * shutdown and its thread ends.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.function.Supplier;
import org.junit.Test;

/** The window client shows all its output in the window's text area while it plays. */
public class WindowClientTest {

    @Test(timeout = 20000)
    public void windowShowsTheGameUntilTheServerGoesAway() throws Exception {
        Printed.capture();
        gg_server server = new gg_server(4321);
        Thread client = new Thread(() -> DLP.run("wsclient"));
        client.start();
        // While dlplib.area is null the supplier gives empty text, so the wait can begin before
        // the window exists.
        Supplier<String> window = () -> dlplib.area == null ? "" : dlplib.area.getText();
        String shown = Printed.await(window, "wsclient, user1 : message queue length = 0\n", 10000);
        assertTrue(shown.startsWith("Load the game ...\n"));
        assertTrue(shown.contains("the game will start in 5 seconds,\nthe total playing time is 5000 seconds,\n"
                + "joining the game ...\n"));
        // With limit -1 the split keeps trailing empty parts, so parts minus one counts the
        // "thread active." lines, which must be six.
        assertEquals(6, shown.split("thread active\\.\n", -1).length - 1);
        assertTrue(Printed.text().contains("gg_server: user('a computer',user1) joined"));

        server.close();
        Printed.await(window, "wsclient : localhost server shutdown (broken pipe)\n", 3000);
        client.join(3000);
        assertFalse(client.isAlive());
    }
}
