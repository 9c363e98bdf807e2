/**
 * Handles one request argument in three alternative clauses tried in order, with try_me_else and
 * retry_me_else naming the step where the next clause starts and trust_or_fail marking the last
 * one. The first clause applies when slot Z1 unifies with unknown and binds the argument to
 * [register, soccer, from(Z2, Z3)]. The second passes Z1 to set_field_2, first with a zero
 * position and then with a zero rotation, and hands the argument to method 12. The third, reached
 * only after both others fail, binds the argument to [unregister, soccer, [V]] and hands V to
 * method 15.
 */
final class wsclient_client_request_1 extends Code {

    public SymbolDescriptor unknownSymbol;
    public SymbolDescriptor dotSymbol;
    public SymbolDescriptor registerSymbol;
    public SymbolDescriptor soccerSymbol;
    public SymbolDescriptor listNilSymbol;
    public SymbolDescriptor fromSymbol;
    public SymbolDescriptor positionSymbol;
    public SymbolDescriptor rotationSymbol;
    public SymbolDescriptor unregisterSymbol;

    @Override
    public boolean exec(DLP ldlp) {
        switch (ldlp.PSreg) {
            case 0:
                ldlp.try_me_else(5);
                // Two permanent slots are used: Y1 keeps the argument and Y0 the from/2 term, and
                // both are still needed after the call at step 1 returns.
                ldlp.allocate(2);
                ldlp.get_y_value(1, 1);
                ldlp.end_head();
                break;
            case 1:
                ldlp.put_z_value(1, 1);
                ldlp.put_atom(unknownSymbol, 2);
                // This unification is the guard of the clause: if Z1 does not unify with unknown,
                // control backtracks to step 5.
                ldlp.call(dlplib.op_eq_2);
                break;
            case 2:
                // Builds the list bottom-up in temporaries: X10 = [Y0], X11 = [soccer, Y0], then
                // A2 = [register, soccer, Y0]. The unification with the argument leaves Y0 as a
                // hole that step 3 fills.
                ldlp.put_list(10);
                ldlp.set_y_value(0);
                ldlp.set_nil();
                ldlp.put_list(11);
                ldlp.set_atom(soccerSymbol);
                ldlp.set_x_value(10);
                ldlp.put_y_value(1, 1);
                ldlp.put_list(2);
                ldlp.set_atom(registerSymbol);
                ldlp.set_x_value(11);
                ldlp.call(dlplib.op_eq_2);
                break;
            case 3:
                ldlp.put_y_value(0, 1);
                // Y0 becomes from(Z2, Z3), so the finished argument is [register, soccer, from(Z2,
                // Z3)].
                ldlp.put_struct(fromSymbol, 2);
                ldlp.set_z_value(2);
                ldlp.set_z_value(3);
                // The frame can be released here because A1 already holds Y0, and the last
                // unification then runs as a tail call.
                ldlp.deallocate();
                ldlp.exec(dlplib.op_eq_2);
                break;
            case 4:
                ldlp.end_rule();
                break;
            case 5:
                // This clause has no guard, so it also runs when the first clause fails after
                // passing its Z1 test, for example when the argument does not unify with the
                // register list.
                ldlp.retry_me_else(10);
                ldlp.allocate(1);
                ldlp.get_y_value(0, 1);
                ldlp.end_head();
                break;
            case 6:
                ldlp.put_z_value(1, 1);
                ldlp.put_struct(positionSymbol, 2);
                ldlp.set_float(0.0);
                ldlp.set_float(0.0);
                ldlp.set_float(0.0);
                // The struct carries three floats to match the arity 3 of position, while the
                // rotation struct below gets four.
                ldlp.call(dlplib.set_field_2);
                break;
            case 7:
                ldlp.put_z_value(1, 1);
                ldlp.put_struct(rotationSymbol, 2);
                ldlp.set_float(0.0);
                ldlp.set_float(0.0);
                ldlp.set_float(0.0);
                ldlp.set_float(0.0);
                ldlp.call(dlplib.set_field_2);
                break;
            case 8:
                ldlp.put_y_value(0, 1);
                ldlp.deallocate();
                // Tail call to local_processing (method 12) with the argument.
                ldlp.exec(12);
                break;
            case 9:
                ldlp.end_rule();
                break;
            case 10:
                // This is the last alternative, so if this clause fails the whole call fails.
                ldlp.trust_or_fail();
                ldlp.allocate(1);
                ldlp.get_x_varia(10, 1);
                ldlp.end_head();
                break;
            case 11:
                // Builds nested lists: X11 = [Y0], X12 = [[Y0]], X13 = [soccer, [Y0]], and so A2 =
                // [unregister, soccer, [Y0]].
                ldlp.put_list(11);
                ldlp.set_y_value(0);
                ldlp.set_nil();
                ldlp.put_list(12);
                ldlp.set_x_value(11);
                ldlp.set_nil();
                ldlp.put_list(13);
                ldlp.set_atom(soccerSymbol);
                ldlp.set_x_value(12);
                ldlp.put_x_value(10, 1);
                ldlp.put_list(2);
                ldlp.set_atom(unregisterSymbol);
                ldlp.set_x_value(13);
                ldlp.call(dlplib.op_eq_2);
                break;
            case 12:
                // Y0 is bound only through the unification above. For the argument [unregister,
                // soccer, [x]], method 15 receives x; otherwise it receives an unbound variable.
                ldlp.put_y_value(0, 1);
                ldlp.deallocate();
                ldlp.exec(15);
                break;
            case 13:
                ldlp.end_rule();
                break;
        }
        return ldlp.success;
    }

    @Override
    public boolean init(DLP ldlp) {
        unknownSymbol = ldlp.define_symbol("unknown".intern(), 0);
        dotSymbol = ldlp.define_symbol(".".intern(), 2);
        registerSymbol = ldlp.define_symbol("register".intern(), 0);
        soccerSymbol = ldlp.define_symbol("soccer".intern(), 0);
        listNilSymbol = ldlp.define_symbol("[]".intern(), 0);
        fromSymbol = ldlp.define_symbol("from".intern(), 2);
        positionSymbol = ldlp.define_symbol("position".intern(), 3);
        rotationSymbol = ldlp.define_symbol("rotation".intern(), 4);
        unregisterSymbol = ldlp.define_symbol("unregister".intern(), 0);
        return true;
    }
}
