/*
 * Starts the listener on queue (script, queue), puts seven commands on that queue and waits for
 * its thread to end. Known commands print as page calls, and after an unknown one the listener
 * prints a notice and goes on. Stop prints the closing lines and ends the thread, so join returns,
 * and setUserName(user9), queued after stop, is never printed.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The listener takes the page's commands from queue (script, queue). */
public class PageListenerTest {

    @Test(timeout = 10000)
    public void callsThePageUntilStop() throws InterruptedException {
        Printed.capture();
        DLP.Instance listener = DLP.spawn(DLP.parse("wsclientlistener(script,queue)"));
        for (String command : new String[] {"setUserName(user1)", "addPlayerName(blue8)", "removePlayerName(blue8)",
                "showChatText(user2,'hi there')", "foo(bar)", "stop", "setUserName(user9)"}) {
            dlplib.queue(DLP.atom("script"), DLP.atom("queue")).add(DLP.parse(command));
        }
        listener.thread.join();
        assertEquals(String.join("\n", "page: setUserName(user1)", "page: addPlayerName(blue8)",
                "page: removePlayerName(blue8)", "page: showChatText(user2,'hi there')", "Unknown command:foo(bar)!",
                "The applet has been stopped!!!",
                "To restart the applet, close the browser and launch this link again.", ""), Printed.text());
    }
}
