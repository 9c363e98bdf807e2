/**
 * The wsclientlistener/2 constructor passes its two arguments unchanged to run/2 (method 1) as a
 * tail call, so it does no work of its own.
 */
final class wsclientlistener_wsclientlistener_2 extends Code /* wsclientlistener:wsclientlistener/2 */ {

    public boolean exec(DLP ldlp) {
        switch (ldlp.PSreg) {
        case 0:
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
