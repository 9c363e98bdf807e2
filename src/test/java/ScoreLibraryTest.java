import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/** The score library game_score_client, run from the command line. */
public class ScoreLibraryTest {

    @BeforeClass
    public static void capture() {
        Printed.capture();
    }

    /**
     * Before any score is set, number_chars fails on no_init and so does showGameScore; a team
     * that is not team1 is found by the second clause, and one that is neither team fails.
     */
    @Test
    public void setsReadsAndShowsTheScore() {
        // Each explicit goal is printed after it runs, with its bindings, or no:
        // getTeamScore(blue,S) shows as getTeamScore(blue,2) and green as no. The last empty
        // string is the final newline.
        assertEquals(String.join("\n",
                "game score: no_init:no_init---no_init:no_init", "no",
                "setGameScore(red,blue,3,1)",
                "game score: red:blue---3:1",
                "browser: scorePlate1.score = '3:1'", "browser: scorePlate2.score = '3:1'", "showGameScore",
                "setTeamScore(blue,2)", "getTeamScore(blue,2)", "no",
                "game score: red:blue---3:2",
                "browser: scorePlate1.score = '3:2'", "browser: scorePlate2.score = '3:2'", "showGameScore", ""),
                Printed.run("game_score_client", "showGameScore", "setGameScore(red,blue,3,1)", "showGameScore",
                        "setTeamScore(blue,2)", "getTeamScore(blue,S)", "getTeamScore(green,S)", "showGameScore"));
    }
}
