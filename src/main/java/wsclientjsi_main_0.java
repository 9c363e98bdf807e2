/**
 * Starts the client side by creating three objects in order: a wsclient, a wsclient_statusprocess,
 * and a wsclientlistener built with the atoms script and queue. It then ends with success. Each
 * new_2 receives a fresh variable for the handle, and that variable is not used again.
 */
final class wsclientjsi_main_0 extends Code /* wsclientjsi:main/0 */ {

    public SymbolDescriptor wsclient;
    public SymbolDescriptor wsclientStatusprocess;
    public SymbolDescriptor wsclientlistener;
    public SymbolDescriptor script;
    public SymbolDescriptor queue;

    public boolean exec(DLP ldlp) {
        switch (ldlp.PSreg) {
        case 0:
            // No permanent slots are needed because no value is kept from one step to the next.
            ldlp.allocate(0);
            ldlp.end_head();
            break;
        case 1:
            ldlp.put_atom(wsclient, 1);
            ldlp.put_v_varia(2);
            ldlp.call(dlplib.new_2);
            break;
        case 2:
            ldlp.put_atom(wsclientStatusprocess, 1);
            ldlp.put_v_varia(2);
            ldlp.call(dlplib.new_2);
            break;
        case 3:
            // script and queue become the constructor's two arguments; wsclientlistener/2 forwards
            // them to run/2, which passes them to get_queue_3 as its first two arguments.
            ldlp.put_struct(wsclientlistener, 1);
            ldlp.set_atom(script);
            ldlp.set_atom(queue);
            ldlp.put_v_varia(2);
            ldlp.call(dlplib.new_2);
            break;
        case 4:
            ldlp.deallocate();
            ldlp.exec(dlplib.true_0);
            break;
        case 5:
            ldlp.end_rule();
            break;
        default:
            break;
        }
        return ldlp.success;
    }

    public boolean init(DLP ldlp) {
        wsclient = ldlp.define_symbol("wsclient".intern(), 0);
        wsclientStatusprocess = ldlp.define_symbol("wsclient_statusprocess".intern(), 0);
        wsclientlistener = ldlp.define_symbol("wsclientlistener".intern(), 2);
        script = ldlp.define_symbol("script".intern(), 0);
        queue = ldlp.define_symbol("queue".intern(), 0);
        return true;
    }
}
