/**
 * Calls method 22 with the player given as argument, the atom whichChoice and the value -1. It
 * then builds removePlayerName(Player) and passes it with the atoms script and queue to
 * set_queue_3. The term is queued only after method 22 succeeds, and if either step fails the
 * clause fails with nothing further run.
 */
final class wsclient_disenable_player_1 extends Code {

    public SymbolDescriptor whichChoice;
    public SymbolDescriptor removePlayerName;
    public SymbolDescriptor script;
    public SymbolDescriptor queue;

    @Override
    public boolean exec(DLP ldlp) {
        switch (ldlp.PSreg) {
            case 0:
                ldlp.allocate(2);
                ldlp.get_y_value(1, 1);
                ldlp.end_head();
                break;
            case 1:
                ldlp.put_y_value(1, 1);
                ldlp.put_atom(whichChoice, 2);
                ldlp.put_int(-1, 3);
                // Calls setSFInt32 (method 22) with the player, the atom whichChoice and the value
                // -1.
                ldlp.call(22);
                break;
            case 2:
                ldlp.put_y_value(0, 1);
                ldlp.put_struct(removePlayerName, 2);
                ldlp.set_y_value(1);
                ldlp.call(dlplib.op_eq_2);
                break;
            case 3:
                ldlp.put_atom(script, 1);
                ldlp.put_atom(queue, 2);
                ldlp.put_y_value(0, 3);
                // A3 is loaded from Y0 before the frame is released, because deallocate discards
                // the Y slots. set_queue_3 then runs as the last goal.
                ldlp.deallocate();
                ldlp.exec(dlplib.set_queue_3);
                break;
            case 4:
                ldlp.end_rule();
                break;
        }
        return ldlp.success;
    }

    @Override
    public boolean init(DLP ldlp) {
        whichChoice = ldlp.define_symbol("whichChoice".intern(), 0);
        removePlayerName = ldlp.define_symbol("removePlayerName".intern(), 1);
        script = ldlp.define_symbol("script".intern(), 0);
        queue = ldlp.define_symbol("queue".intern(), 0);
        return true;
    }
}
