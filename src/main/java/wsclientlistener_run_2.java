/**
 * Runs a read-and-dispatch loop. repeat_0 opens a choice point, get_queue_3 gets both arguments
 * and binds the next term in y1, process_test_term handles that term, and the term is then
 * compared with stop. Any term other than stop fails the comparison, so execution backtracks to
 * repeat_0 and reads again. On stop, cut_tail removes the repeat choice point and the rule ends.
 */
final class wsclientlistener_run_2 extends Code /* wsclientlistener:run/2 */ {

    public SymbolDescriptor stopAtom;

    public boolean exec(DLP ldlp) {
        switch (ldlp.PSreg) {
        case 0:
            ldlp.allocate(4);
            ldlp.get_y_value(3, 1);
            ldlp.get_y_value(2, 2);
            // The cut level is saved in y0 before repeat_0 runs, so cut_tail(0) can remove the
            // repeat choice point when stop arrives.
            ldlp.cut_level(0);
            ldlp.end_head();
            break;
        case 1:
            ldlp.call(dlplib.repeat_0);
            break;
        case 2:
            ldlp.put_y_value(3, 1);
            ldlp.put_y_value(2, 2);
            ldlp.put_y_value(1, 3);
            ldlp.call(dlplib.get_queue_3);
            break;
        case 3:
            ldlp.put_y_value(1, 1);
            ldlp.call(2);
            break;
        case 4:
            ldlp.put_y_value(1, 1);
            ldlp.put_atom(stopAtom, 2);
            ldlp.call(dlplib.op_eq_2);
            break;
        case 5:
            ldlp.cut_tail(0);
            ldlp.deallocate();
            break;
        case 6:
            ldlp.end_rule();
            break;
        default:
            break;
        }
        return ldlp.success;
    }

    public boolean init(DLP ldlp) {
        stopAtom = ldlp.define_symbol("stop".intern(), 0);
        return true;
    }
}
