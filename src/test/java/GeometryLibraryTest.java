import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/** The geometry library common_process_client, run from the command line. */
public class GeometryLibraryTest {

    @BeforeClass
    public static void capture() {
        Printed.capture();
    }

    /**
     * The walk takes D // Step passes: repeat resumes after its call, and the pass counter in
     * slot 0 keeps its value when the loop backtracks.
     */
    @Test(timeout = 10000)
    public void measuresWalksAndTurns() {
        // sqrt(1 + 4 + 4) = 3.0 and sqrt(9 + 16) = 5.0.
        assertEquals("distance3d(0,0,0,1,2,2,3.0)\ndistance2d(0,0,3,4,5.0)\n",
                Printed.run("common_process_client", "distance3d(0,0,0,1,2,2,D)", "distance2d(0,0,3,4,D)"));
        // 5.0 = sqrt(3.0² + 4.0²) for the ball at x 3.0, z 4.0.
        assertEquals("browser: ball.position = 3.0 0.0 4.0\nsetSFVec3f(ball,set_position,3.0,0.0,4.0)\n"
                + "distanceBall(goalKeeper1,ball,5.0)\n", Printed.run("common_process_client",
                "setSFVec3f(ball,set_position,3.0,0.0,4.0)", "distanceBall(goalKeeper1,ball,D)"));
        // Going from x 0.0 to 10.0 in steps of 2 gives 10 // 2 = 5 positions. Looking from (10.0,
        // 0.0) to (4.0, 4.0) gives atan2(4.0 - 10.0, 4.0 - 0.0) = -0.9828 about the y axis.
        assertEquals("browser: goalKeeper1.position = 2.0 0.0 0.0\n"
                + "browser: goalKeeper1.position = 4.0 0.0 0.0\n"
                + "browser: goalKeeper1.position = 6.0 0.0 0.0\n"
                + "browser: goalKeeper1.position = 8.0 0.0 0.0\n"
                + "browser: goalKeeper1.position = 10.0 0.0 0.0\n"
                + "move_to_position(goalKeeper1,set_position,2,100,0.0,0.0,0.0,10.0,0.0,0.0,10)\n"
                + "browser: goalKeeper1.rotation = 0.0 1.0 0.0 -0.9827973432374056\n"
                + "look_at_position(goalKeeper1,4.0,4.0)\n", Printed.run("common_process_client",
                "move_to_position(goalKeeper1,set_position,2,100,0.0,0.0,0.0,10.0,0.0,0.0,10)",
                "look_at_position(goalKeeper1,4.0,4.0)"));
    }

    /** A walk that ends where it starts holds by the first clause and moves nothing. */
    @Test
    public void moveToWhereItIsMovesNothing() {
        // Start and end differ only in y, 0.0 against 5.0, and nothing is printed.
        assertEquals("move_to_position(keeper,set_position,2,100,1.0,0.0,2.0,1.0,5.0,2.0,10)\n",
                Printed.run("common_process_client",
                        "move_to_position(keeper,set_position,2,100,1.0,0.0,2.0,1.0,5.0,2.0,10)"));
    }

    /** A failing builtin goes on with the next clause; past the cut, a failure fails the call. */
    @Test
    public void lookAtFallsBackOnlyBeforeTheCut() {
        assertEquals("look_at_position(striker,0.0,5.0)\n",
                Printed.run("common_process_client", "look_at_position(striker,0.0,5.0)"));
        // foo as a coordinate fails after the cut, so the call answers no.
        assertEquals("no\n", Printed.run("common_process_client", "look_at_position(striker,4.0,foo)"));
    }
}
