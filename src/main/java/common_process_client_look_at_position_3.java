/**
 * Rotates an object about the vertical axis to face a target given by two coordinates, using the
 * object's position read through method index 13. exec runs one group of instructions for each
 * value of PSreg: cases 0 to 8 form the main clause and cases 9 and 10 a fallback clause. The main
 * clause reads the position and commits once the two x values differ. It then evaluates the angle
 * into slot 0 and hands it to method index 15. exec relies on the symbol fields that init fills
 * in.
 */
final class common_process_client_look_at_position_3 extends Code {
    public SymbolDescriptor position__0;
    public SymbolDescriptor op__sub__2;
    public SymbolDescriptor atan__1;
    public SymbolDescriptor op__div__2;
    public SymbolDescriptor op__mul__2;
    public SymbolDescriptor sign__1;

    public boolean exec(DLP ldlp) {
        switch(ldlp.PSreg) {
            case 0:
                // Case 9 is the alternative if this clause fails before its cut. The head keeps
                // arguments 1, 2 and 3 in slots 1, 2 and 7, and slot 8 records the cut level for
                // case 3.
                ldlp.try_me_else(9);
                ldlp.allocate(9);
                ldlp.get_y_value(1,1);
                ldlp.get_y_value(2,2);
                ldlp.get_y_value(7,3);
                ldlp.cut_level(8);
                ldlp.end_head();
                break;
            case 1:
                // Slot 3 receives the object's x and slot 6 its z; the middle coordinate goes to a
                // fresh variable that nothing reads.
                ldlp.put_y_value(1,1);
                ldlp.put_atom(this.position__0,2);
                ldlp.put_y_value(3,3);
                ldlp.put_v_varia(4);
                ldlp.put_y_value(6,5);
                ldlp.call(13);
                break;
            case 2:
                ldlp.put_y_value(3,1);
                ldlp.put_y_value(2,2);
                // If the object's x equals the target's x, this clause fails and case 9 runs
                // instead, so equal positions never reach atan below.
                ldlp.call(dlplib.op_cmp_ne_2);
                break;
            case 3:
                // From here on a failure fails the whole call rather than falling back to case 9.
                ldlp.cut_body(8);
                break;
            case 4:
                ldlp.put_struct(this.op__sub__2,1);
                ldlp.set_y_value(3);
                ldlp.set_y_value(2);
                ldlp.put_y_value(4,2);
                ldlp.call(dlplib.is_eval_2);
                break;
            case 5:
                ldlp.put_struct(this.op__sub__2,1);
                ldlp.set_y_value(7);
                ldlp.set_y_value(6);
                ldlp.put_y_value(5,2);
                ldlp.call(dlplib.is_eval_2);
                break;
            case 6:
                // Evaluates atan(slot 5 / slot 4) - sign(slot 3 - slot 2) * 1.5708 into slot 0.
                // With x 3, target x 1, target z 4 and z 2 this is atan(2 / 2) - 1 * 1.5708 =
                // 0.7854 - 1.5708 = -0.7854.
                ldlp.put_struct(this.op__sub__2,12);
                ldlp.set_y_value(3);
                ldlp.set_y_value(2);
                ldlp.put_struct(this.sign__1,13);
                ldlp.set_x_value(12);
                ldlp.put_struct(this.op__div__2,14);
                ldlp.set_y_value(5);
                ldlp.set_y_value(4);
                ldlp.put_struct(this.atan__1,15);
                ldlp.set_x_value(14);
                ldlp.put_struct(this.op__mul__2,16);
                ldlp.set_x_value(13);
                ldlp.set_float(1.570800f);
                ldlp.put_struct(this.op__sub__2,1);
                ldlp.set_x_value(15);
                ldlp.set_x_value(16);
                ldlp.put_y_value(0,2);
                ldlp.call(dlplib.is_eval_2);
                break;
            case 7:
                ldlp.put_y_value(1,1);
                // setRotation (index 15) about the axis (0, 1, 0), by the angle computed in slot 0.
                ldlp.put_float(0.000000,2);
                ldlp.put_float(1.000000,3);
                ldlp.put_float(0.000000,4);
                ldlp.put_y_value(0,5);
                ldlp.deallocate();
                ldlp.exec(15);
                break;
            case 8:
                ldlp.end_rule();
                break;
            case 9:
                // Accepts any three arguments and succeeds with no effect, so the object keeps its
                // current rotation.
                ldlp.trust_or_fail();
                ldlp.get_v_varia(1);
                ldlp.get_v_varia(2);
                ldlp.get_v_varia(3);
                ldlp.end_head();
                break;
            case 10:
                ldlp.end_fact();
                break;
            
        }
        return ldlp.success;
    }

    public boolean init(DLP ldlp) {
        // Each functor is interned with its arity; exec builds the arithmetic terms in case 6 from
        // these descriptors.
        this.position__0 = ldlp.define_symbol("position".intern(),0);
        this.op__sub__2 = ldlp.define_symbol("-".intern(),2);
        this.atan__1 = ldlp.define_symbol("atan".intern(),1);
        this.op__div__2 = ldlp.define_symbol("/".intern(),2);
        this.op__mul__2 = ldlp.define_symbol("*".intern(),2);
        this.sign__1 = ldlp.define_symbol("sign".intern(),1);
        return true;
    }

}
