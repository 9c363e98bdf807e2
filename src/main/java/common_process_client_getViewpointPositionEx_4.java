/**
 * Reads the position field of the proxSensor object through getSFVec3f (slot 13) and unifies its
 * three components with arguments 2 to 4. This one-clause, last-call method needs no frame.
 * Argument 1 is ignored, so any value there yields the same result.
 */
final class common_process_client_getViewpointPositionEx_4 extends Code
{


    public SymbolDescriptor proxSensor__0;

    public SymbolDescriptor position__0;


    public boolean init(DLP ldlp) {

                    proxSensor__0 = ldlp.define_symbol("proxSensor".intern(), 0);

                    position__0 = ldlp.define_symbol("position".intern(), 0);

        return true;
    }


    public boolean exec(DLP ldlp)
    {


        switch (ldlp.PSreg)
        {
        case 0:
            ldlp.get_v_varia(1);
            ldlp.get_x_varia(12, 2);
            ldlp.get_x_varia(13, 3);
            ldlp.get_x_varia(14, 4);

            ldlp.end_head();

            break;

        case 1:
            {
                // The object and field are atoms fixed in init rather than values taken from the
                // caller.
                ldlp.put_atom(proxSensor__0, 1);
                ldlp.put_atom(position__0, 2);
                ldlp.put_x_value(12, 3);
                ldlp.put_x_value(13, 4);
                ldlp.put_x_value(14, 5);

                ldlp.exec(13);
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
