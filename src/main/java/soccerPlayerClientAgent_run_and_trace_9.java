/**
 * Runs a repeating movement loop. It first stores arguments 3 and 5 in object slots 5 and 6. Each
 * pass then sleeps, calls local methods 10, 11 and 12, steps two coordinates along an angle, sends
 * them with set_position through method 13 and writes them back to slots 5 and 6. It then calls
 * methods 14 and 4. The loop is failure-driven: a failing step after the repeat backtracks into
 * repeat, and only a successful method 4 reaches the cut that ends it. Cases 0-17 form the main
 * clause and cases 18-19 a fallback clause.
 */
final class soccerPlayerClientAgent_run_and_trace_9 extends Code {

    //symbols
    public SymbolDescriptor op__add__2;
    /**
     * Symbol descriptors are filled by init and read in steps 8-11 to build the arithmetic terms
     * and the set_position atom, so init must run before exec.
     */
    public SymbolDescriptor op__sub__2;
    public SymbolDescriptor op__mul__2;
    public SymbolDescriptor cos__1;
    public SymbolDescriptor sin__1;
    public SymbolDescriptor set_position__0;

    /**
     * Executes the single step selected by ldlp.PSreg and returns ldlp.success; try_me_else(18)
     * refers to a case number, so renumbering the cases breaks the fallback.
     */
    public boolean exec(DLP ldlp) {
        switch (ldlp.PSreg) {
            case 0:
                // Records case 18 as the alternative clause before any argument is taken.
                ldlp.try_me_else(18);
                // There are 16 permanent slots: the arguments go to Y9, Y13, X14, Y8, Y15, Y2, Y1,
                // Y11 and Y14, and Y3-Y7, Y10 and Y12 receive body results.
                ldlp.allocate(16);
                ldlp.get_y_value(9, 1);
                ldlp.get_y_value(13, 2);
                // Argument 3 can sit in a temporary X register because only step 1 reads it.
                ldlp.get_x_varia(14, 3);
                ldlp.get_y_value(8, 4);
                ldlp.get_y_value(15, 5);
                ldlp.get_y_value(2, 6);
                ldlp.get_y_value(1, 7);
                ldlp.get_y_value(11, 8);
                ldlp.get_y_value(14, 9);
                // Saves the cut level that cut_tail in step 16 cuts back to.
                ldlp.cut_level(0);
                ldlp.end_head();
                break;
            case 1:
                // Stores argument 3 in slot 5 of this object; step 9 reads it as Z5 on the first
                // pass.
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(5, 3);
                ldlp.put_x_value(14, 4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 2:
                // Stores argument 5 in slot 6, which step 10 reads as Z6.
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(6, 3);
                ldlp.put_y_value(15, 4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 3:
                // This is the backtracking target: any later failure resumes here and starts a new
                // pass instead of leaving the rule.
                ldlp.call(dlplib.repeat_0);
                break;
            case 4:
                // Argument 9 is the pause taken at the start of every pass.
                ldlp.put_y_value(14, 1);
                ldlp.call(dlplib.sleep_1);
                break;
            case 5:
                // Y5 and Y4 first appear here; method 11 and method 14 receive them afterwards.
                ldlp.put_y_value(13, 1);
                ldlp.put_y_value(5, 2);
                ldlp.put_v_varia(3);
                ldlp.put_y_value(4, 4);
                ldlp.call(10);
                break;
            case 6:
                ldlp.put_y_value(9, 1);
                ldlp.put_y_value(5, 2);
                ldlp.put_y_value(4, 3);
                ldlp.call(11);
                break;
            case 7:
                // Of the five values passed, only Y12 is kept for step 8; the three fresh
                // variables discard the other results.
                ldlp.put_y_value(9, 1);
                ldlp.put_v_varia(2);
                ldlp.put_v_varia(3);
                ldlp.put_v_varia(4);
                ldlp.put_y_value(12, 5);
                ldlp.call(12);
                break;
            case 8:
                // Y10 = Y12 + 1.5707999467849731, the angle fed to cos in step 9 and sin in step
                // 10.
                ldlp.put_struct(op__add__2, 1);//+/2
                ldlp.set_y_value(12);
                ldlp.set_float(1.5707999467849731);
                ldlp.put_y_value(10, 2);
                ldlp.call(dlplib.is_eval_2);
                break;
            case 9:
                // Y7 = Z5 - Y11 * cos(Y10), with argument 8 as the multiplier; for example Z5 =
                // 10, Y11 = 2 and a cosine of 0.5 give 9.
                ldlp.put_struct(cos__1, 19);//cos/1
                ldlp.set_y_value(10);
                ldlp.put_struct(op__mul__2, 20);//*/2
                ldlp.set_y_value(11);
                ldlp.set_x_value(19);
                ldlp.put_struct(op__sub__2, 1);//-/2
                ldlp.set_z_value(5);
                ldlp.set_x_value(20);
                ldlp.put_y_value(7, 2);
                ldlp.call(dlplib.is_eval_2);
                break;
            case 10:
                // Y6 = Z6 + Y11 * sin(Y10), which adds where step 9 subtracts; for example Z6 = 4,
                // Y11 = 2 and a sine of 0.5 give 5.
                ldlp.put_struct(sin__1, 21);//sin/1
                ldlp.set_y_value(10);
                ldlp.put_struct(op__mul__2, 22);//*/2
                ldlp.set_y_value(11);
                ldlp.set_x_value(21);
                ldlp.put_struct(op__add__2, 1);//+/2
                ldlp.set_z_value(6);
                ldlp.set_x_value(22);
                ldlp.put_y_value(6, 2);
                ldlp.call(dlplib.is_eval_2);
                break;
            case 11:
                ldlp.put_y_value(9, 1);
                // Sends set_position with the new first value, argument 4 unchanged as the middle
                // value, and the new third value.
                ldlp.put_atom(set_position__0, 2);//set_position/0
                ldlp.put_y_value(7, 3);
                ldlp.put_y_value(8, 4);
                ldlp.put_y_value(6, 5);
                ldlp.call(13);
                break;
            case 12:
                // Writes Y7 into slot 5, and step 13 writes Y6 into slot 6, so the next pass steps
                // from the new point rather than from the start values.
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(5, 3);
                ldlp.put_y_value(7, 4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 13:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(6, 3);
                ldlp.put_y_value(6, 4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 14:
                // Method 14 gets both new values, Y5 and Y4 from method 10, and Y3, which first
                // appears here and is passed on to method 4.
                ldlp.put_y_value(7, 1);
                ldlp.put_y_value(6, 2);
                ldlp.put_y_value(5, 3);
                ldlp.put_y_value(4, 4);
                ldlp.put_y_value(3, 5);
                ldlp.call(14);
                break;
            case 15:
                // If method 4 fails, the pass backtracks to repeat; if it succeeds, control
                // reaches the cut.
                ldlp.put_y_value(3, 1);
                ldlp.put_y_value(2, 2);
                ldlp.put_y_value(1, 3);
                ldlp.call(4);
                break;
            case 16:
                // Cuts back to the level saved in case 0, dropping the repeat choice point so the
                // rule succeeds once.
                ldlp.cut_tail(0);
                ldlp.deallocate();
                break;
            case 17:
                ldlp.end_rule();
                break;
            case 18:
                // The fallback clause takes any nine arguments and succeeds as a fact; it is
                // reached only if step 1 or 2 fails, since repeat catches all later failures.
                ldlp.trust_or_fail();
                ldlp.get_v_varia(1);
                ldlp.get_v_varia(2);
                ldlp.get_v_varia(3);
                ldlp.get_v_varia(4);
                ldlp.get_v_varia(5);
                ldlp.get_v_varia(6);
                ldlp.get_v_varia(7);
                ldlp.get_v_varia(8);
                ldlp.get_v_varia(9);
                ldlp.end_head();
                break;
            case 19:
                ldlp.end_fact();
                break;
        }
        return ldlp.success;
    }

    public boolean init(DLP ldlp) {
        // Each name is interned with its arity; exec needs these descriptors before it can build
        // terms.
        op__add__2 = ldlp.define_symbol("+".intern(), 2);
        op__sub__2 = ldlp.define_symbol("-".intern(), 2);
        op__mul__2 = ldlp.define_symbol("*".intern(), 2);
        cos__1 = ldlp.define_symbol("cos".intern(), 1);
        sin__1 = ldlp.define_symbol("sin".intern(), 1);
        set_position__0 = ldlp.define_symbol("set_position".intern(), 0);
        return true;
    }
}
