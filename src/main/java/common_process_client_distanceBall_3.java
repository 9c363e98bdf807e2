/**
 * Forwards to distance2dObject (slot 2), passing the atom position as the field for both objects.
 * The result is therefore the distance over the first and third components of their position
 * vectors. No frame is allocated because the single body goal is a last call fed straight from
 * temporaries X11 to X13.
 */
final class common_process_client_distanceBall_3 extends Code
{


    public SymbolDescriptor position__0;


    public boolean init(DLP ldlp) {

                    position__0 = ldlp.define_symbol("position".intern(), 0);

        return true;
    }


    public boolean exec(DLP ldlp)
    {


        switch (ldlp.PSreg)
        {
        case 0:
            ldlp.get_x_varia(11, 1);
            ldlp.get_x_varia(12, 2);
            ldlp.get_x_varia(13, 3);

            ldlp.end_head();

            break;

        case 1:
            {
                ldlp.put_x_value(11, 1);
                ldlp.put_atom(position__0, 2);
                ldlp.put_x_value(12, 3);
                ldlp.put_atom(position__0, 4);
                ldlp.put_x_value(13, 5);

                ldlp.exec(2);
                break;
            }

        case 2:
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
