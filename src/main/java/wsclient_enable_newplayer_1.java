/**
 * Calls method 22 with the player given as argument, the atom whichChoice and 0, then queues
 * addPlayerName(Player) with the atoms script and queue through set_queue_3.
 */
final class wsclient_enable_newplayer_1 extends Code {

    public SymbolDescriptor whichChoice;
    public SymbolDescriptor addPlayerName;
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
                // The value 0 here, against -1 in disenable_player, is the only difference in the
                // call to method 22.
                ldlp.put_int(0, 3);
                ldlp.call(22);
                break;
            case 2:
                ldlp.put_y_value(0, 1);
                ldlp.put_struct(addPlayerName, 2);
                ldlp.set_y_value(1);
                ldlp.call(dlplib.op_eq_2);
                break;
            case 3:
                ldlp.put_atom(script, 1);
                ldlp.put_atom(queue, 2);
                ldlp.put_y_value(0, 3);
                // A3 is filled from Y0 before deallocate, because the frame and its Y slots are
                // gone once it runs.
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
        addPlayerName = ldlp.define_symbol("addPlayerName".intern(), 1);
        script = ldlp.define_symbol("script".intern(), 0);
        queue = ldlp.define_symbol("queue".intern(), 0);
        return true;
    }
}
