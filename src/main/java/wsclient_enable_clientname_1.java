/**
 * Records the name given as argument in the name field of wsclient through set_field_3, then
 * queues setUserName(Name) with the atoms script and queue through set_queue_3. Here set_queue_3
 * is an ordinary call rather than the final goal, and the clause ends with a tail call to true_0
 * after the frame is released.
 */
final class wsclient_enable_clientname_1 extends Code {

    public SymbolDescriptor wsclient;
    public SymbolDescriptor name;
    public SymbolDescriptor setUserName;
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
                ldlp.put_atom(wsclient, 1);
                ldlp.put_atom(name, 2);
                ldlp.put_y_value(1, 3);
                ldlp.call(dlplib.set_field_3);
                break;
            case 2:
                ldlp.put_y_value(0, 1);
                ldlp.put_struct(setUserName, 2);
                ldlp.set_y_value(1);
                ldlp.call(dlplib.op_eq_2);
                break;
            case 3:
                ldlp.put_atom(script, 1);
                ldlp.put_atom(queue, 2);
                ldlp.put_y_value(0, 3);
                ldlp.call(dlplib.set_queue_3);
                break;
            case 4:
                // Deallocation waits until set_queue_3 returns, because that call needs the frame
                // to continue at this step. After that, true_0 just ends the clause.
                ldlp.deallocate();
                ldlp.exec(dlplib.true_0);
                break;
            case 5:
                ldlp.end_rule();
                break;
        }
        return ldlp.success;
    }

    @Override
    public boolean init(DLP ldlp) {
        wsclient = ldlp.define_symbol("wsclient".intern(), 0);
        name = ldlp.define_symbol("name".intern(), 0);
        setUserName = ldlp.define_symbol("setUserName".intern(), 1);
        script = ldlp.define_symbol("script".intern(), 0);
        queue = ldlp.define_symbol("queue".intern(), 0);
        return true;
    }
}
