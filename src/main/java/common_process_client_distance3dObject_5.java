/**
 * Computes a three-dimensional distance between two vector values and unifies it with argument 5.
 * Each vector is read through getSFVec3f (slot 13) from the object and field given by argument
 * pairs (1,2) and (3,4). Unlike distance2dObject, all three components of both vectors are kept.
 * They are passed in order to distance3d (slot 1) as a last call, after deallocate releases the
 * nine-slot frame.
 */
final class common_process_client_distance3dObject_5 extends Code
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
            ldlp.allocate(9);
            ldlp.get_x_varia(12, 1);
            ldlp.get_x_varia(13, 2);
            // Arguments 3 and 4 are kept in permanent slots because they are first used after the
            // first getSFVec3f call returns.
            ldlp.get_y_value(8, 3);
            ldlp.get_y_value(7, 4);
            ldlp.get_y_value(0, 5);

            ldlp.end_head();

            break;

        case 1:
            {
                ldlp.put_x_value(12, 1);
                ldlp.put_x_value(13, 2);
                ldlp.put_y_value(6, 3);
                ldlp.put_y_value(5, 4);
                ldlp.put_y_value(4, 5);

                ldlp.call(13);
                break;
            }

        case 2:
            {
                ldlp.put_y_value(8, 1);
                ldlp.put_y_value(7, 2);
                ldlp.put_y_value(3, 3);
                ldlp.put_y_value(2, 4);
                ldlp.put_y_value(1, 5);

                ldlp.call(13);
                break;
            }

        case 3:
            {
                ldlp.put_y_value(6, 1);
                ldlp.put_y_value(5, 2);
                ldlp.put_y_value(4, 3);
                ldlp.put_y_value(3, 4);
                ldlp.put_y_value(2, 5);
                ldlp.put_y_value(1, 6);
                ldlp.put_y_value(0, 7);

                ldlp.deallocate();
                ldlp.exec(1);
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
