/**
 * Computes a planar distance between two vector values and unifies it with argument 5. Each vector
 * is read through getSFVec3f (slot 13) from the object and field given by argument pairs (1,2) and
 * (3,4). Only the first and third components of each vector are passed on to distance2d (slot 0).
 * exec runs one step per case, chosen by ldlp.PSreg.
 */
final class common_process_client_distance2dObject_5 extends Code
{


    public boolean init(DLP ldlp)
    {

        return true;
    }


    public boolean exec(DLP ldlp)
    {


        switch (ldlp.PSreg)
        {
        case 0:
            ldlp.allocate(7);
            ldlp.get_x_varia(12, 1);
            ldlp.get_x_varia(13, 2);
            ldlp.get_y_value(6, 3);
            ldlp.get_y_value(5, 4);
            ldlp.get_y_value(0, 5);

            ldlp.end_head();

            break;

        case 1:
            {
                ldlp.put_x_value(12, 1);
                ldlp.put_x_value(13, 2);
                ldlp.put_y_value(4, 3);
                // A fresh variable absorbs the middle component, so that component never affects
                // the result.
                ldlp.put_v_varia(4);
                ldlp.put_y_value(3, 5);

                ldlp.call(13);
                break;
            }

        case 2:
            {
                ldlp.put_y_value(6, 1);
                ldlp.put_y_value(5, 2);
                ldlp.put_y_value(2, 3);
                ldlp.put_v_varia(4);
                ldlp.put_y_value(1, 5);

                ldlp.call(13);
                break;
            }

        case 3:
            {
                ldlp.put_y_value(4, 1);
                ldlp.put_y_value(3, 2);
                ldlp.put_y_value(2, 3);
                ldlp.put_y_value(1, 4);
                ldlp.put_y_value(0, 5);

                ldlp.deallocate();
                ldlp.exec(0);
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
