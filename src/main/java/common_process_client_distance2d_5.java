/**
 * Evaluates the planar Euclidean distance for distance2d in three arithmetic steps. The first two
 * steps store coordinate differences in permanent slots. The last unifies the square root of the
 * sum of their squares with the fifth argument. The -, *, + and sqrt descriptors are created once
 * in init and reused to build each term passed to the library is/2 evaluator.
 */
final class common_process_client_distance2d_5 extends Code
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


    // distance2d(X1, Y1, X2, Y2, D): D is the Euclidean distance between (X1, Y1) and (X2, Y2)
    public boolean exec(DLP ldlp)
    {


        switch (ldlp.PSreg)
        {
        case 0:
            // Arguments 1 and 3 go to temporaries X12 and X13 because they are only needed for the
            // first expression, before any call. The rest live in Y0 to Y4 so they survive the
            // evaluator calls.
            ldlp.allocate(5);
            ldlp.get_x_varia(12, 1);
            ldlp.get_y_value(3, 2);
            ldlp.get_x_varia(13, 3);
            ldlp.get_y_value(4, 4);
            ldlp.get_y_value(0, 5);

            ldlp.end_head();

            break;

        case 1:
            {
                ldlp.put_struct(op__sub__2, 1);
                ldlp.set_x_value(13);
                ldlp.set_x_value(12);
                ldlp.put_y_value(2, 2);

                ldlp.call(dlplib.is_eval_2);
                break;
            }

        case 2:
            {
                ldlp.put_struct(op__sub__2, 1);
                ldlp.set_y_value(4);
                ldlp.set_y_value(3);
                ldlp.put_y_value(1, 2);

                ldlp.call(dlplib.is_eval_2);
                break;
            }

        case 3:
            {
                // Example: for (0, 0, 3, 4, D), Y2 is 3 and Y1 is 4, the term is sqrt(3*3 + 4*4),
                // and D is unified with 5.
                ldlp.put_struct(op__mul__2, 14);
                ldlp.set_y_value(2);
                ldlp.set_y_value(2);
                ldlp.put_struct(op__mul__2, 15);
                ldlp.set_y_value(1);
                ldlp.set_y_value(1);
                ldlp.put_struct(op__add__2, 16);
                ldlp.set_x_value(14);
                ldlp.set_x_value(15);
                ldlp.put_struct(sqrt__1, 1);
                ldlp.set_x_value(16);
                ldlp.put_y_value(0, 2);

                ldlp.deallocate();
                ldlp.exec(dlplib.is_eval_2);
                break;
            }


        case 4:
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
