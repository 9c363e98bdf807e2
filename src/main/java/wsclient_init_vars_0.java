/**
 * Fills eleven non-logical slots of this object, indices 0 to 10, in a fixed order through
 * assign_nlv_term_4, each call returning before the next index is written. Index 0 gets the model
 * file path, indices 1 to 4 the atom unknown, 5 gets 0, 6 gets 5000, 7 gets 4321, 8 gets 10, 9 a
 * zero position and 10 rotation(0.0, 1.0, 0.0, 0.0). game_start later writes indices 3 and 4 again
 * with the same call.
 */
final class wsclient_init_vars_0 extends Code {

    public SymbolDescriptor soccerModelFile;
    public SymbolDescriptor unknownSymbol;
    public SymbolDescriptor positionSymbol;
    public SymbolDescriptor rotationSymbol;

    @Override
    public boolean exec(DLP ldlp) {
        switch (ldlp.PSreg) {
            case 0:
                // A frame with no permanent slots is still allocated so that each call can return
                // to the next step. Deallocate at step 11 releases it before the last call.
                ldlp.allocate(0);
                ldlp.end_head();
                break;
            case 1:
                // Every step uses one argument pattern: A1 this object, A2 its non-logical
                // registers, A3 the slot index and A4 the value.
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(0, 3);
                ldlp.put_atom(soccerModelFile, 4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 2:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(1, 3);
                // Slots 1 to 4 start as unknown, the same atom that client_request tests Z1
                // against.
                ldlp.put_atom(unknownSymbol, 4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 3:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(2, 3);
                ldlp.put_atom(unknownSymbol, 4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 4:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(3, 3);
                ldlp.put_atom(unknownSymbol, 4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 5:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(4, 3);
                ldlp.put_atom(unknownSymbol, 4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 6:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(5, 3);
                ldlp.put_int(0, 4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 7:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(6, 3);
                ldlp.put_int(5000, 4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 8:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(7, 3);
                ldlp.put_int(4321, 4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 9:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(8, 3);
                ldlp.put_int(10, 4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 10:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(9, 3);
                // The struct built in A4 holds three zero floats, matching the arity 3 of
                // position.
                ldlp.put_struct(positionSymbol, 4);
                ldlp.set_float(0.0);
                ldlp.set_float(0.0);
                ldlp.set_float(0.0);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 11:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(10, 3);
                // Rotation takes four floats. Here the second one is 1.0, while the reset in
                // client_request writes four zeros.
                ldlp.put_struct(rotationSymbol, 4);
                ldlp.set_float(0.0);
                ldlp.set_float(1.0);
                ldlp.set_float(0.0);
                ldlp.set_float(0.0);
                // The value is complete in A4 before deallocate, so the final assignment runs as a
                // tail call.
                ldlp.deallocate();
                ldlp.exec(dlplib.assign_nlv_term_4);
                break;
            case 12:
                ldlp.end_rule();
                break;
        }
        return ldlp.success;
    }

    @Override
    public boolean init(DLP ldlp) {
        soccerModelFile = ldlp.define_symbol("./soccer6.wrl".intern(), 0);
        unknownSymbol = ldlp.define_symbol("unknown".intern(), 0);
        positionSymbol = ldlp.define_symbol("position".intern(), 3);
        rotationSymbol = ldlp.define_symbol("rotation".intern(), 4);
        return true;
    }
}
