/**
 * Turns an object about one axis so that it faces a target. The first clause reads the object's
 * own position through getSFVec3f (slot 13) and the target's through getPosition (slot 14),
 * keeping the first and third components of each. It computes an angle from their differences and
 * applies it through setRotation (slot 15). A second clause takes any arguments and succeeds with
 * no effect.
 */
final class common_process_client_look_at_ball_2 extends Code
{


    public SymbolDescriptor position__0;

    public SymbolDescriptor op__sub__2;

    public SymbolDescriptor atan__1;

    public SymbolDescriptor op__div__2;

    public SymbolDescriptor op__mul__2;

    public SymbolDescriptor sign__1;


    public boolean init(DLP ldlp) {

                    position__0 = ldlp.define_symbol("position".intern(), 0);

                    op__sub__2 = ldlp.define_symbol("-".intern(), 2);

                    atan__1 = ldlp.define_symbol("atan".intern(), 1);

                    op__div__2 = ldlp.define_symbol("/".intern(), 2);

                    op__mul__2 = ldlp.define_symbol("*".intern(), 2);

                    sign__1 = ldlp.define_symbol("sign".intern(), 1);

        return true;
    }


    // Rotates the object about the y axis towards the target; the second clause succeeds without rotating
    public boolean exec(DLP ldlp)
    {


        switch (ldlp.PSreg)
        {
        case 0:
            // Failing at any point before the cut falls back to the clause at case 10.
            ldlp.try_me_else(10);
            ldlp.allocate(10);
            ldlp.get_y_value(1, 1);
            ldlp.get_y_value(9, 2);
            // Y8 records the current choice point so cut_body can later drop the fallback clause.
            ldlp.cut_level(8);

            ldlp.end_head();

            break;

        case 1:
            {
                ldlp.put_y_value(1, 1);
                ldlp.put_atom(position__0, 2);
                ldlp.put_y_value(3, 3);
                ldlp.put_v_varia(4);
                ldlp.put_y_value(6, 5);

                ldlp.call(13);
                break;
            }

        case 2:
            {
                ldlp.put_y_value(9, 1);
                ldlp.put_y_value(2, 2);
                ldlp.put_v_varia(3);
                ldlp.put_y_value(7, 4);

                ldlp.call(14);
                break;
            }

        case 3:
            {
                ldlp.put_y_value(3, 1);
                ldlp.put_y_value(2, 2);

                // Requiring different first components keeps Y4, the divisor in the angle, from
                // being zero. When they are equal the clause fails here, and the fallback leaves
                // the rotation unchanged.
                ldlp.call(dlplib.op_cmp_ne_2);
                break;
            }

        case 4:
            // After this cut the fallback is gone, so a failure in the arithmetic or in
            // setRotation makes the whole method fail.
            ldlp.cut_body(8);

            break;

        case 5:
            {
                ldlp.put_struct(op__sub__2, 1);
                ldlp.set_y_value(3);
                ldlp.set_y_value(2);
                ldlp.put_y_value(4, 2);

                ldlp.call(dlplib.is_eval_2);
                break;
            }

        case 6:
            {
                ldlp.put_struct(op__sub__2, 1);
                ldlp.set_y_value(7);
                ldlp.set_y_value(6);
                ldlp.put_y_value(5, 2);

                ldlp.call(dlplib.is_eval_2);
                break;
            }

        case 7:
            {
                // Builds Y0 is atan(Y5 / Y4) - sign(Y3 - Y2) * 1.5708, using X12 to X16 for the
                // subterms. Example: own object at (0, _, 0) and target at (1, _, 1) give Y4 = -1,
                // Y5 = 1, atan(-1) of about -0.785 and sign = -1, so Y0 is about 0.785.
                ldlp.put_struct(op__sub__2, 12);
                ldlp.set_y_value(3);
                ldlp.set_y_value(2);
                ldlp.put_struct(sign__1, 13);
                ldlp.set_x_value(12);
                ldlp.put_struct(op__div__2, 14);
                ldlp.set_y_value(5);
                ldlp.set_y_value(4);
                ldlp.put_struct(atan__1, 15);
                ldlp.set_x_value(14);
                ldlp.put_struct(op__mul__2, 16);
                ldlp.set_x_value(13);
                ldlp.set_float(1.5707999467849731);
                ldlp.put_struct(op__sub__2, 1);
                ldlp.set_x_value(15);
                ldlp.set_x_value(16);
                ldlp.put_y_value(0, 2);

                ldlp.call(dlplib.is_eval_2);
                break;
            }

        case 8:
            {
                ldlp.put_y_value(1, 1);
                // setRotation gets object Y1, the floats 0, 1, 0 and the angle Y0; the frame is
                // released first because this is the last goal.
                ldlp.put_float(0.0, 2);
                ldlp.put_float(1.0, 3);
                ldlp.put_float(0.0, 4);
                ldlp.put_y_value(0, 5);

                ldlp.deallocate();
                ldlp.exec(15);
                break;
            }


        case 9:
            {
                ldlp.end_rule();
                break;
            }

        case 10:
            ldlp.trust_or_fail();
            ldlp.get_v_varia(1);
            ldlp.get_v_varia(2);

            ldlp.end_head();

            break;

        case 11:
            {
                ldlp.end_fact();
                break;
            }

        default:
            break;
        }

        return ldlp.success;
    }
}
