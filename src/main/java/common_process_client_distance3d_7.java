/**
 * Evaluates the Euclidean distance between two points in space for distance3d. Three coordinate
 * differences are computed one at a time through the library is/2 evaluator and stored in Y3, Y2
 * and Y1. A single nested sqrt expression is then evaluated into the seventh argument. The -,
 * sqrt, + and * descriptors are defined once in init and shared by every expression built in exec.
 */
final class common_process_client_distance3d_7 extends Code
{


    public SymbolDescriptor op__sub__2;

    public SymbolDescriptor sqrt__1;

    public SymbolDescriptor op__add__2;

    public SymbolDescriptor op__mul__2;


    public boolean init(DLP ldlp) {

                    op__sub__2 = ldlp.define_symbol("-".intern(), 2);

                    sqrt__1 = ldlp.define_symbol("sqrt".intern(), 1);

                    op__add__2 = ldlp.define_symbol("+".intern(), 2);

                    op__mul__2 = ldlp.define_symbol("*".intern(), 2);


        return true;
    }


    // distance3d(X1, Y1, Z1, X2, Y2, Z2, D): D is the Euclidean distance between the two points
    public boolean exec(DLP ldlp)
    {


        switch (ldlp.PSreg)
        {
        case 0:
            // Only arguments 1 and 4 go to temporaries, since the first difference consumes them
            // before any call; the other five must persist across calls.
            ldlp.allocate(8);
            ldlp.get_x_varia(13, 1);
            ldlp.get_y_value(6, 2);
            ldlp.get_y_value(4, 3);
            ldlp.get_x_varia(14, 4);
            ldlp.get_y_value(7, 5);
            ldlp.get_y_value(5, 6);
            ldlp.get_y_value(0, 7);

            ldlp.end_head();

            break;

        case 1:
            {
                ldlp.put_struct(op__sub__2, 1);
                ldlp.set_x_value(14);
                ldlp.set_x_value(13);
                ldlp.put_y_value(3, 2);

                ldlp.call(dlplib.is_eval_2);
                break;
            }

        case 2:
            {
                ldlp.put_struct(op__sub__2, 1);
                ldlp.set_y_value(7);
                ldlp.set_y_value(6);
                ldlp.put_y_value(2, 2);

                ldlp.call(dlplib.is_eval_2);
                break;
            }

        case 3:
            {
                ldlp.put_struct(op__sub__2, 1);
                ldlp.set_y_value(5);
                ldlp.set_y_value(4);
                ldlp.put_y_value(1, 2);

                ldlp.call(dlplib.is_eval_2);
                break;
            }

        case 4:
            {
                // X15 and X16 hold the first two squares, X17 their sum, X18 the third square and
                // X19 the full sum that sqrt wraps.
                ldlp.put_struct(op__mul__2, 15);
                ldlp.set_y_value(3);
                ldlp.set_y_value(3);
                ldlp.put_struct(op__mul__2, 16);
                ldlp.set_y_value(2);
                ldlp.set_y_value(2);
                ldlp.put_struct(op__add__2, 17);
                ldlp.set_x_value(15);
                ldlp.set_x_value(16);
                ldlp.put_struct(op__mul__2, 18);
                ldlp.set_y_value(1);
                ldlp.set_y_value(1);
                ldlp.put_struct(op__add__2, 19);
                ldlp.set_x_value(17);
                ldlp.set_x_value(18);
                // Example: for (0, 0, 0, 1, 2, 2, D) the differences are 1, 2 and 2, the sum of
                // squares is 9, and D is unified with 3.
                ldlp.put_struct(sqrt__1, 1);
                ldlp.set_x_value(19);
                ldlp.put_y_value(0, 2);

                ldlp.deallocate();
                ldlp.exec(dlplib.is_eval_2);
                break;
            }


        case 5:
            {
                ldlp.end_rule();
                break;
            }

        default:
            break;
        }

        return ldlp.success;
    }
}
