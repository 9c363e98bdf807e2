/**
 * Moves an object from one point to another in a fixed number of timed steps, passing each
 * intermediate position to method index 16. The first clause, cases 0 and 1, succeeds at once when
 * argument 8 equals argument 5 and argument 10 equals argument 7. Otherwise the second clause
 * computes per-step offsets and stores a step counter in non-logical variable 0, then loops
 * through repeat. Each pass sleeps, derives the next position from the counter, hands it on and
 * decrements the counter. It then fails back into repeat until the counter drops below 1.
 */
final class common_process_client_move_to_position_11 extends Code {
    public SymbolDescriptor op__div__2;
    public SymbolDescriptor op__mul__2;
    public SymbolDescriptor sign__1;
    public SymbolDescriptor op__sub__2;
    public SymbolDescriptor abs__1;
    public SymbolDescriptor op__div_int__2;
    public SymbolDescriptor op__add__2;

    public boolean exec(DLP ldlp) {
        switch(ldlp.PSreg) {
            case 0:
                // cut_neck commits to this clause, so when the points already match no steps run
                // and the second clause is never tried.
                ldlp.try_me_else(2);
                ldlp.get_v_varia(1);
                ldlp.get_v_varia(2);
                ldlp.get_v_varia(3);
                ldlp.get_v_varia(4);
                ldlp.get_x_varia(19,5);
                ldlp.get_v_varia(6);
                ldlp.get_x_varia(21,7);
                ldlp.get_x_value(19,8);
                ldlp.get_v_varia(9);
                ldlp.get_x_value(21,10);
                ldlp.get_v_varia(11);
                ldlp.cut_neck();
                ldlp.end_head();
                break;
            case 1:
                ldlp.end_fact();
                break;
            case 2:
                ldlp.trust_or_fail();
                // Slots 5 and 4 hold the first two arguments, 11 the third, 13 the fourth (the
                // sleep time), 10 and 8 the start coordinates, 2 the sixth, 14 the tenth and 12
                // the eleventh. Argument 8 stays in temporary 15, argument 9 is ignored, and slot
                // 0 keeps the cut level for case 14.
                ldlp.allocate(15);
                ldlp.get_y_value(5,1);
                ldlp.get_y_value(4,2);
                ldlp.get_y_value(11,3);
                ldlp.get_y_value(13,4);
                ldlp.get_y_value(10,5);
                ldlp.get_y_value(2,6);
                ldlp.get_y_value(8,7);
                ldlp.get_x_varia(15,8);
                ldlp.get_v_varia(9);
                ldlp.get_y_value(14,10);
                ldlp.get_y_value(12,11);
                ldlp.cut_level(0);
                ldlp.end_head();
                break;
            case 3:
                // Slot 9 gets sign(d) * argument 3 * abs(d) / argument 11, where d is argument 5
                // minus argument 8. The sign and abs factors multiply back to d, so with 10, 0, 2
                // and 10 it is 2 * 10 / 10 = 2.
                ldlp.put_struct(this.op__sub__2,17);
                ldlp.set_y_value(10);
                ldlp.set_x_value(15);
                ldlp.put_struct(this.sign__1,18);
                ldlp.set_x_value(17);
                ldlp.put_struct(this.op__sub__2,19);
                ldlp.set_y_value(10);
                ldlp.set_x_value(15);
                ldlp.put_struct(this.op__mul__2,20);
                ldlp.set_x_value(18);
                ldlp.set_y_value(11);
                ldlp.put_struct(this.abs__1,21);
                ldlp.set_x_value(19);
                ldlp.put_struct(this.op__mul__2,22);
                ldlp.set_x_value(20);
                ldlp.set_x_value(21);
                ldlp.put_struct(this.op__div__2,1);
                ldlp.set_x_value(22);
                ldlp.set_y_value(12);
                ldlp.put_y_value(9,2);
                ldlp.call(dlplib.is_eval_2);
                break;
            case 4:
                // Slot 7 gets the same offset for the other coordinate, built from argument 7
                // minus argument 10.
                ldlp.put_struct(this.op__sub__2,23);
                ldlp.set_y_value(8);
                ldlp.set_y_value(14);
                ldlp.put_struct(this.sign__1,24);
                ldlp.set_x_value(23);
                ldlp.put_struct(this.op__sub__2,25);
                ldlp.set_y_value(8);
                ldlp.set_y_value(14);
                ldlp.put_struct(this.op__mul__2,26);
                ldlp.set_x_value(24);
                ldlp.set_y_value(11);
                ldlp.put_struct(this.abs__1,27);
                ldlp.set_x_value(25);
                ldlp.put_struct(this.op__mul__2,28);
                ldlp.set_x_value(26);
                ldlp.set_x_value(27);
                ldlp.put_struct(this.op__div__2,1);
                ldlp.set_x_value(28);
                ldlp.set_y_value(12);
                ldlp.put_y_value(7,2);
                ldlp.call(dlplib.is_eval_2);
                break;
            case 5:
                // Non-logical variable 0 starts at argument 11 // argument 3, the step count; with
                // 10 and 2 that is 5.
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(0,3);
                ldlp.put_struct(this.op__div_int__2,4);
                ldlp.set_y_value(12);
                ldlp.set_y_value(11);
                ldlp.call(dlplib.assign_nlv_expr_4);
                break;
            case 6:
                // Each failure at case 13 returns here, so cases 7 to 13 run once per step.
                ldlp.call(dlplib.repeat_0);
                break;
            case 7:
                ldlp.put_y_value(13,1);
                ldlp.call(dlplib.sleep_1);
                break;
            case 8:
                // Slot 6 becomes the step number, count - counter + 1, which is 1 on the first
                // pass and equals the count on the last.
                ldlp.put_struct(this.op__div_int__2,29);
                ldlp.set_y_value(12);
                ldlp.set_y_value(11);
                ldlp.put_struct(this.op__sub__2,30);
                ldlp.set_x_value(29);
                ldlp.set_z_value(0);
                ldlp.put_struct(this.op__add__2,1);
                ldlp.set_x_value(30);
                ldlp.set_int(1);
                ldlp.put_y_value(6,2);
                ldlp.call(dlplib.is_eval_2);
                break;
            case 9:
                // The new first coordinate is the start minus the offset times the step number. In
                // the example the passes give 8, 6, 4, 2 and finally 0, which is argument 8.
                ldlp.put_struct(this.op__mul__2,31);
                ldlp.set_y_value(9);
                ldlp.set_y_value(6);
                ldlp.put_struct(this.op__sub__2,1);
                ldlp.set_y_value(10);
                ldlp.set_x_value(31);
                ldlp.put_y_value(3,2);
                ldlp.call(dlplib.is_eval_2);
                break;
            case 10:
                ldlp.put_struct(this.op__mul__2,32);
                ldlp.set_y_value(7);
                ldlp.set_y_value(6);
                ldlp.put_struct(this.op__sub__2,1);
                ldlp.set_y_value(8);
                ldlp.set_x_value(32);
                ldlp.put_y_value(1,2);
                ldlp.call(dlplib.is_eval_2);
                break;
            case 11:
                // Method index 16 receives arguments 1 and 2, the new first coordinate, argument 6
                // and the new second coordinate.
                ldlp.put_y_value(5,1);
                ldlp.put_y_value(4,2);
                ldlp.put_y_value(3,3);
                ldlp.put_y_value(2,4);
                ldlp.put_y_value(1,5);
                ldlp.call(16);
                break;
            case 12:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(0,3);
                // Decrements the counter; case 13 fails while it is still 1 or more, sending
                // control back to repeat.
                ldlp.put_struct(this.op__sub__2,4);
                ldlp.set_z_value(0);
                ldlp.set_int(1);
                ldlp.call(dlplib.assign_nlv_expr_4);
                break;
            case 13:
                ldlp.put_z_value(0,1);
                ldlp.put_int(1,2);
                ldlp.call(dlplib.op_cmp_lt_2);
                break;
            case 14:
                // Once the counter is below 1, cutting to the level saved in slot 0 removes the
                // repeat choice point, so the call ends without looping again.
                ldlp.cut_tail(0);
                ldlp.deallocate();
                break;
            case 15:
                ldlp.end_rule();
                break;
            
        }
        return ldlp.success;
    }

    public boolean init(DLP ldlp) {
        this.op__div__2 = ldlp.define_symbol("/".intern(),2);
        this.op__mul__2 = ldlp.define_symbol("*".intern(),2);
        this.sign__1 = ldlp.define_symbol("sign".intern(),1);
        this.op__sub__2 = ldlp.define_symbol("-".intern(),2);
        this.abs__1 = ldlp.define_symbol("abs".intern(),1);
        this.op__div_int__2 = ldlp.define_symbol("//".intern(),2);
        this.op__add__2 = ldlp.define_symbol("+".intern(),2);
        return true;
    }

}
