import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The pulse counts the clock down and the status process shows it on the page. */
public class GameClockTest {

    /** The status process starts the clock at 5000 and ends once it shows a clock below 1. */
    @Test(timeout = 15000)
    public void pageShowsTheClockUntilItRunsOut() throws InterruptedException {
        Printed.capture();
        DLP.Instance status = DLP.spawn(DLP.atom("wsclient_statusprocess"));
        // Waits until the status process has set 5000, so it cannot overwrite the set_clock(3)
        // below.
        while (!Printed.run("common_process_client", "get_clock(C)").equals("get_clock(5000)\n")) {
            Thread.sleep(20);
        }
        DLP.Instance pulse = DLP.spawn(DLP.atom("wsclock_pulse_client"));
        Printed.run("common_process_client", "set_clock(3)");
        // Three pulses of 1000 ms take about 3 s, well within the join.
        pulse.thread.join(5000);
        assertEquals("get_clock(0)\n", Printed.run("common_process_client", "get_clock(C)"));
        Printed.await("page: showGameTime(0)\n", 5000);
        status.thread.join(1000);
        assertFalse(status.thread.isAlive());
    }
}
