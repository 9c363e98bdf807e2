/**
 * Walks a list of user(_, Name) terms and passes each Name to enable_newplayer (method 8).
 */
final class wsclient_enable_others_1 extends Code {

    public SymbolDescriptor listNilSymbol;
    public SymbolDescriptor dotSymbol;
    public SymbolDescriptor userSymbol;

    @Override
    public boolean exec(DLP ldlp) {
        switch (ldlp.PSreg) {
            case 0:
                ldlp.try_me_else(2);
                ldlp.get_nil(1);
                // Commits to this clause on an empty list, so backtracking never tries the list
                // clause for [].
                ldlp.cut_neck();
                ldlp.end_head();
                break;
            case 1:
                ldlp.end_fact();
                break;
            case 2:
                ldlp.trust_or_fail();
                ldlp.allocate(2);
                // Splits the argument into head X10 and tail Y0. The tail goes to a permanent slot
                // because it is still needed after the call at step 4.
                ldlp.get_list(1);
                ldlp.uni_x_varia(10);
                ldlp.uni_y_value(0);
                ldlp.end_head();
                break;
            case 3:
                ldlp.put_x_value(10, 1);
                ldlp.put_struct(userSymbol, 2);
                // The first argument of user/2 is anonymous. Any element that does not unify with
                // user(_, Name) makes the whole call fail.
                ldlp.set_v_varia();
                ldlp.set_y_value(1);
                ldlp.call(dlplib.op_eq_2);
                break;
            case 4:
                ldlp.put_y_value(1, 1);
                // Example: for [user(a, p1), user(b, p2)], method 8 first gets p1, the recursion
                // then gives it p2, and the [] clause ends the walk.
                ldlp.call(8);
                break;
            case 5:
                ldlp.put_y_value(0, 1);
                ldlp.deallocate();
                // Continues with enable_others (method 6) on the tail, so an empty list is handled
                // by the first clause.
                ldlp.exec(6);
                break;
            case 6:
                ldlp.end_rule();
                break;
        }
        return ldlp.success;
    }

    @Override
    public boolean init(DLP ldlp) {
        listNilSymbol = ldlp.define_symbol("[]".intern(), 0);
        dotSymbol = ldlp.define_symbol(".".intern(), 2);
        userSymbol = ldlp.define_symbol("user".intern(), 2);
        return true;
    }
}
