/**
 * wsclient/3: saves its three arguments, stores the first in slot 2, then tail-calls
 * gg_client_loop (method 18) with all three.
 */
final class wsclient_wsclient_3 extends Code /* wsclient:wsclient/3 */ {

    public boolean exec(DLP ldlp) {
        switch (ldlp.PSreg) {
        case 0:
            // Three y slots hold arguments 1 to 3 in reverse order: y2=A1, y1=A2, y0=A3.
            ldlp.allocate(3);
            ldlp.get_y_value(2, 1);
            ldlp.get_y_value(1, 2);
            ldlp.get_y_value(0, 3);
            ldlp.end_head();
            break;
        case 1:
            ldlp.put_this(1);
            ldlp.put_nreg(2);
            ldlp.put_int(2, 3);
            ldlp.put_y_value(2, 4);
            ldlp.call(dlplib.assign_nlv_term_4);
            break;
        case 2:
            ldlp.put_y_value(2, 1);
            ldlp.put_y_value(1, 2);
            ldlp.put_y_value(0, 3);
            // Deallocate runs before exec so that gg_client_loop runs as a tail call without keeping
            // this frame.
            ldlp.deallocate();
            ldlp.exec(18);
            break;
        case 3:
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
