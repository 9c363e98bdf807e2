import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The page client in a game on the server stand-in, with another player that the test
 * plays through the server's protocol. The tests follow one session, in the order of their names.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PageClientTest {

    /**
     * Shared by all tests, which run in name order as one session.
     */
    static gg_server server;
    static RawClient other;

    @BeforeClass
    public static void start() throws Exception {
        Printed.capture();
        // Port 4321 is also the one RawClient connects to.
        server = new gg_server(4321);
        DLP.run("wsclientjsi");
    }

    static void fromThePage(String command) {
        // Queue (script, queue) is the one the page listener reads.
        dlplib.queue(DLP.atom("script"), DLP.atom("queue")).add(DLP.parse(command));
    }

    /** main/0 starts the client, which joins, the status process and the listener. */
    @Test(timeout = 15000)
    public void a_pageClientJoins() {
        Printed.await("page: setUserName(user1)\n", 12000);
        Printed.await("page: showGameTime(5000)\n", 3000);
    }

    /** Another player's join and moves show; the user's own moves go out past 1.0. */
    @Test(timeout = 15000)
    public void b_sessionSharesPlayersAndMoves() throws Exception {
        other = new RawClient(4321);
        // The page client registered first as user1, so the player list sent to user2 already
        // holds it.
        assertEquals("[reply,register,[user(raw,user2),[user('a computer',user1)]]]",
                other.request("[register,soccer,from(raw,raw)]"));
        Printed.await("browser: user2.whichChoice = 0\n", 3000);
        Printed.await("page: addPlayerName(user2)\n", 3000);
        // position_and_rotation sets the position before the rotation, the order the await below
        // expects.
        other.request("[tell,position_and_rotation,[user(raw,user2),position(1.0,2.0,3.0),rotation(0.0,1.0,0.0,1.5)]]");
        Printed.await("browser: user2.position = 1.0 2.0 3.0\nbrowser: user2.rotation = 0.0 1.0 0.0 1.5\n", 3000);

        jsilib.typed("position(3.0,0.0,4.0)");
        other.awaitUpdate("[position_and_rotation,[user('a computer',user1),position(3.0,0.0,4.0),", 3000);
        // This is 0.5 from the last position sent, below 1.0, so it must not reach the other
        // player.
        jsilib.typed("position(3.5,0.0,4.0)");
        Thread.sleep(1000);
        assertFalse(other.request("[ask,update,x]").contains("position"));

        String[] lengths = Printed.text().split("message queue length = ");
        // Element 0 is the text before the first report. Only first characters are compared, so a
        // length of 2 followed by 2 fails and 2 followed by 3 passes.
        for (int i = 2; i < lengths.length; i++) {
            assertFalse(lengths[i].charAt(0) == lengths[i - 1].charAt(0));
        }
    }

    /** Chat from the page reaches the others, and theirs reaches the page. */
    @Test(timeout = 10000)
    public void c_chatGoesBothWays() throws Exception {
        fromThePage("chat(all,hello)");
        other.awaitUpdate("[text,[user(unknown,user1),[all],hello]]", 3000);
        other.request("[tell,text,[user(raw,user2),[all],hi]]");
        Printed.await("user2: hi\npage: showChatText(user2,hi)\n", 3000);
    }

    /** A score event sets both score plates; a player command walks that player. */
    @Test(timeout = 10000)
    public void d_scoreAndPlayerCommands() throws Exception {
        other.request("[tell,score,score(':'(t,':'('/'(red,3),1)))]");
        Printed.await("browser: scorePlate1.score = '3:1'\nbrowser: scorePlate2.score = '3:1'\n", 3000);
        // This goes through server_reply's command clause onto the goalKeeper1 queue.
        other.request("[tell,move_player,[user(server,goalKeeper1),0.0,0.0,0.0,2.0,0.0,0.0,2]]");
        Printed.await("browser: goalKeeper1.position = 2.0 0.0 0.0\n", 3000);
    }

    /** A player that leaves is hidden; when the server goes away the session ends. */
    @Test(timeout = 10000)
    public void e_leaveAndShutdown() throws Exception {
        // Closing the raw socket is what makes user2 leave.
        other.socket.close();
        Printed.await("browser: user2.whichChoice = -1\n", 3000);
        Printed.await("page: removePlayerName(user2)\n", 3000);
        server.close();
        Printed.await("wsclient : localhost server shutdown (broken pipe)\n", 3000);
    }
}
