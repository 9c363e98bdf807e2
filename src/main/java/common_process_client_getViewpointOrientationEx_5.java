/**
 * Reads the orientation field of the proxSensor object through getSFRotation (slot 17) and returns
 * its four values in arguments 2 to 5. get_v_varia discards the first argument, so the same sensor
 * is queried whatever the caller passes there.
 */
final class common_process_client_getViewpointOrientationEx_5 extends Code
{


    public SymbolDescriptor proxSensor__0;

    public SymbolDescriptor orientation__0;


    public boolean init(DLP ldlp) {

                    proxSensor__0 = ldlp.define_symbol("proxSensor".intern(), 0);

                    orientation__0 = ldlp.define_symbol("orientation".intern(), 0);

        return true;
    }


    public boolean exec(DLP ldlp)
    {


        switch (ldlp.PSreg)
        {
        case 0:
            // Unifying with a fresh variable succeeds for any term, bound or not.
            ldlp.get_v_varia(1);
            ldlp.get_x_varia(13, 2);
            ldlp.get_x_varia(14, 3);
            ldlp.get_x_varia(15, 4);
            ldlp.get_x_varia(16, 5);

            ldlp.end_head();

            break;

        case 1:
            {
                ldlp.put_atom(proxSensor__0, 1);
                ldlp.put_atom(orientation__0, 2);
                ldlp.put_x_value(13, 3);
                ldlp.put_x_value(14, 4);
                ldlp.put_x_value(15, 5);
                ldlp.put_x_value(16, 6);

                ldlp.exec(17);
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
