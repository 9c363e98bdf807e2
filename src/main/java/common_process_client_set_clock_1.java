/**
 * Stores its one argument in the clock field of the wsclient object through set_field_3, called as
 * the clause's last step.
 */
final class common_process_client_set_clock_1 extends Code {
    public SymbolDescriptor wsclient__0;
    public SymbolDescriptor clock__0;

    public boolean exec(DLP ldlp) {
        switch(ldlp.PSreg) {
            case 0:
                ldlp.get_x_varia(10,1);
                ldlp.end_head();
                break;
            case 1:
                // set_field_3 receives the object atom, the field atom and the value in arguments
                // 1 to 3.
                ldlp.put_atom(this.wsclient__0,1);
                ldlp.put_atom(this.clock__0,2);
                ldlp.put_x_value(10,3);
                ldlp.exec(dlplib.set_field_3);
                break;
            case 2:
                ldlp.end_rule();
                break;
            
        }
        return ldlp.success;
    }

    public boolean init(DLP ldlp) {
        this.wsclient__0 = ldlp.define_symbol("wsclient".intern(),0);
        this.clock__0 = ldlp.define_symbol("clock".intern(),0);
        return true;
    }

}
