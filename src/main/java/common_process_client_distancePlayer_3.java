/**
 * Has the same body as distanceBall: a last call to distance2dObject (slot 2) with the atom
 * position as both field names. It yields the distance over the first and third position
 * components of the two given objects. The argument order is kept, so argument 3 receives the
 * result.
 */
final class common_process_client_distancePlayer_3 extends Code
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
