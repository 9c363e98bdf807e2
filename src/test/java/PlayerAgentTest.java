/*
 * Starts goalKeeper1 and the ball with the clock at 5000, then drives them only through their
 * queues and checks what they print. The ball moves to (6, 0, 8); the keeper walks to (10, 0, 4),
 * runs towards the ball, is sent a command it cannot serve, and must still move afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/** A computer player and the ball serve the commands on the queues named after them. */
public class PlayerAgentTest {

    static void command(String agent, String command) {
        dlplib.queue(DLP.atom(agent)).add(DLP.parse(command));
    }

    @Test(timeout = 20000)
    public void agentsMoveRunAndGoOnAfterAnError() {
        Printed.capture();
        Printed.run("common_process_client", "set_clock(5000)");
        DLP.spawn(DLP.parse("soccerPlayerClientAgent(goalKeeper1,5000)"));
        DLP.spawn(DLP.parse("ball_client(ball,5000)"));
        Printed.await("goalKeeper1 thread active.\n", 2000);
        String started = Printed.await("ball thread active.\n", 2000);
        assertTrue(started.contains("browser: goalKeeper1.whichChoice = 0\n"));
        assertTrue(started.contains("browser: ball.whichChoice = 0\n"));
        assertTrue(started.contains("browser: description = "));

        command("ball", "[move_player, [user(server, ball), 0.0,0.0,0.0, 6.0,0.0,8.0, 2]]");
        Printed.await("browser: ball.position = 6.0 0.0 8.0\n", 3000);
        // The positions rise by 2.0 in x and 0.8 in z, the 10:4 ratio of the target, and end at
        // 10.0 0.0 4.0.
        command("goalKeeper1", "[move_player, [user(server, goalKeeper1), 0.0,0.0,0.0, 10.0,0.0,4.0, 10]]");
        String walked = Printed.await("browser: goalKeeper1.rotation = 0.0 1.0 0.0 -0.7854", 7000);
        assertTrue(walked.contains("browser: goalKeeper1.position = 2.0 0.0 0.8\n"
                + "browser: goalKeeper1.position = 4.0 0.0 1.6\n"));
        assertTrue(walked.contains("browser: goalKeeper1.position = 10.0 0.0 4.0\n"));

        int mark = walked.length();
        command("goalKeeper1", "[run_and_trace, [user(server, goalKeeper1), ball, 10.0,0.0,4.0, 1.0, 50.0, 2.0, 100]]");
        command("goalKeeper1", "[kick, goalKeeper1]");
        String ran = Printed.await("Player goalKeeper1 activity error : [kick,goalKeeper1]\n", 3000).substring(mark);
        // Only text printed after the mark is searched, and each position line found counts as one
        // step; x and z end as the last step's offsets from the ball at (6, 8). The start (10, 4)
        // is √32 ≈ 5.66 away, and the checks need exactly three steps ending less than 1.0 from
        // the ball.
        Matcher step = Pattern.compile("goalKeeper1.position = (\\S+) \\S+ (\\S+)").matcher(ran);
        int steps = 0;
        double x = 0, z = 0;
        for (; step.find(); steps++) {
            x = Double.parseDouble(step.group(1)) - 6.0;
            z = Double.parseDouble(step.group(2)) - 8.0;
        }
        assertEquals(3, steps);
        assertTrue(Math.sqrt(x * x + z * z) < 1.0);

        // The kick error did not stop the agent: this later move is still served.
        command("goalKeeper1", "[move_player, [user(server, goalKeeper1), 0.0,0.0,0.0, 2.0,0.0,0.0, 2]]");
        Printed.await("browser: goalKeeper1.position = 2.0 0.0 0.0\n", 3000);
    }
}
