/**
 * The ball_client/2 constructor passes its name and time unchanged to soccerPlayerClientAgent/2
 * (method 1) as a tail call.
 */
final class ball_client_ball_client_2 extends Code /* ball_client:ball_client/2 */ {

    public boolean exec(DLP ldlp) {
        switch (ldlp.PSreg) {
        case 0:
            // The two arguments wait in x10 and x11 so the head can end before argument registers
            // 1 and 2 are filled again for method 1.
            ldlp.get_x_varia(10, 1);
            ldlp.get_x_varia(11, 2);
            ldlp.end_head();
            break;
        case 1:
            ldlp.put_x_value(10, 1);
            ldlp.put_x_value(11, 2);
            ldlp.exec(1);
            break;
        case 2:
            ldlp.end_rule();
            break;
        default:
            break;
        }
        return ldlp.success;
    }

    public boolean init(DLP ldlp) {
        return true;
    }
}
