/**
 * Unifies its argument with user(Z2, Z1): an unbound argument receives that term, and a user/2
 * argument succeeds only if both parts unify with Z2 and Z1.
 */
final class wsclient_client_ident_1 extends Code {

    //symbols
    public SymbolDescriptor user__2;

    public boolean exec(DLP ldlp) {
        switch (ldlp.PSreg) {
            case 0:
                // No frame is allocated because the body is a single last call through exec.
                ldlp.get_x_varia(10, 1);
                ldlp.end_head();
                break;
            case 1:
                ldlp.put_x_value(10, 1);
                ldlp.put_struct(user__2, 2);     //user/2
                ldlp.set_z_value(2);
                ldlp.set_z_value(1);
                ldlp.exec(dlplib.op_eq_2);
                break;
            case 2:
                ldlp.end_rule();
                break;
        }
        return ldlp.success;
    }

    public boolean init(DLP ldlp) {
        user__2 = ldlp.define_symbol("user".intern(), 2);
        return true;
    }
}
