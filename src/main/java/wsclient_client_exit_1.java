/**
 * Handles two shapes of one message term. [reply, unregister, _] succeeds with no further effect,
 * and the atom shutdown prints a notice naming this object and Z4. The first clause is tried first
 * and cuts away the second once its pattern matches. Any other term fails both clauses.
 */
final class wsclient_client_exit_1 extends Code {

    //symbols
    public SymbolDescriptor op__dot__2;
    public SymbolDescriptor reply__0;
    public SymbolDescriptor unregister__0;
    public SymbolDescriptor sl_sr__0;
    public SymbolDescriptor shutdown__0;
    public SymbolDescriptor shutdownMessage;
    public SymbolDescriptor this__0;

    public boolean exec(DLP ldlp) {
        switch (ldlp.PSreg) {
            case 0:
                // Case 5 is the shutdown clause, tried when the unregister pattern does not match.
                ldlp.try_me_else(5);
                ldlp.allocate(1);
                ldlp.get_x_varia(10, 1);
                ldlp.cut_level(0);
                ldlp.end_head();
                break;
            case 1:
                ldlp.put_list(11);          //.(2)
                // The third element is a fresh variable, so any value in that position matches.
                ldlp.set_v_varia();
                ldlp.set_nil();             //[]
                ldlp.put_list(13);          //.(2)
                ldlp.set_atom(unregister__0);     //unregister/0
                ldlp.set_x_value(11);
                ldlp.put_x_value(10, 1);
                ldlp.put_list(2);           //.(2)
                ldlp.set_atom(reply__0);          // reply/0
                ldlp.set_x_value(13);
                // Unifies the argument with [reply, unregister, _]; a mismatch backtracks to case
                // 5.
                ldlp.call(dlplib.op_eq_2);
                break;
            case 2:
                // Commits to this clause, so a later retry cannot send the argument through the
                // shutdown clause.
                ldlp.cut_body(0);
                break;
            case 3:
                ldlp.deallocate();
                ldlp.exec(dlplib.true_0);
                break;
            case 4:
                ldlp.end_rule();
                break;
            case 5:
                // This is the last alternative, so if the match in step 6 fails, the whole call
                // fails.
                ldlp.trust_or_fail();
                ldlp.allocate(0);
                ldlp.get_x_varia(10, 1);
                ldlp.end_head();
                break;
            case 6:
                // Only the atom shutdown passes this test; an unbound argument would be bound to
                // it.
                ldlp.put_x_value(10, 1);
                ldlp.put_atom(shutdown__0, 2);         //shutdown/0
                ldlp.call(dlplib.op_eq_2);
                break;
            case 7:
                // The format arguments are [this, Z4], filling the two ~w in that order.
                ldlp.put_list(11);          //.(2)
                ldlp.set_z_value(4);
                ldlp.set_nil();             //[]
                ldlp.put_atom(shutdownMessage, 1);         //~n~w : ~w server shutdown (broken pipe)~n
                ldlp.put_list(2);           //.(2)
                ldlp.set_this();
                ldlp.set_x_value(11);
                ldlp.deallocate();
                ldlp.exec(dlplib.format_2);
                break;
            case 8:
                ldlp.end_rule();
                break;
        }
        return ldlp.success;
    }

    public boolean init(DLP ldlp) {
        op__dot__2 = ldlp.define_symbol(".".intern(), 2);
        reply__0 = ldlp.define_symbol("reply".intern(), 0);
        unregister__0 = ldlp.define_symbol("unregister".intern(), 0);
        sl_sr__0 = ldlp.define_symbol("[]".intern(), 0);
        shutdown__0 = ldlp.define_symbol("shutdown".intern(), 0);
        shutdownMessage = ldlp.define_symbol("~n~w : ~w server shutdown (broken pipe)~n".intern(), 0);
        this__0 = ldlp.define_symbol("this".intern(), 0);
        return true;
    }
}
