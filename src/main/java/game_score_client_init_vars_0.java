/**
 * Sets the object's four non-logical variables to the atom no_init, one assign_nlv_term_4 call
 * each. Indices 0 to 3 are score1, score2, team1 and team2.
 */
final class game_score_client_init_vars_0 extends Code {
    public SymbolDescriptor no_init__0;

    public boolean exec(DLP ldlp) {
        switch(ldlp.PSreg) {
            case 0:
                ldlp.allocate(0);
                ldlp.end_head();
                break;
            case 1:
                // Each assignment passes the current object, the register from put_nreg, the
                // variable index in argument 3 and the value in argument 4.
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(0,3);
                ldlp.put_atom(this.no_init__0,4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 2:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(1,3);
                ldlp.put_atom(this.no_init__0,4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 3:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(2,3);
                ldlp.put_atom(this.no_init__0,4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 4:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(3,3);
                ldlp.put_atom(this.no_init__0,4);
                ldlp.deallocate();
                // The last assignment is issued with exec after deallocate, so it ends the clause
                // directly.
                ldlp.exec(dlplib.assign_nlv_term_4);
                break;
            case 5:
                ldlp.end_rule();
                break;
            
        }
        return ldlp.success;
    }

    public boolean init(DLP ldlp) {
        // no_init is interned once here and reused for all four assignments.
        this.no_init__0 = ldlp.define_symbol("no_init".intern(),0);
        return true;
    }

}
