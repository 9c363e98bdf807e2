/**
 * A single clause that makes a last call to the library field reader with two constant atoms and
 * passes its only argument as the value slot. The caller's argument is therefore unified with the
 * stored clock value, and an already bound argument must match that value.
 */
final class common_process_client_get_clock_1 extends Code
{


    public SymbolDescriptor wsclient__0;

    public SymbolDescriptor clock__0;


    public boolean init(DLP ldlp) {

                    wsclient__0 = ldlp.define_symbol("wsclient".intern(), 0);

                    clock__0 = ldlp.define_symbol("clock".intern(), 0);

        return true;
    }


    // get_clock(Clock) reads the clock field of the wsclient object
    public boolean exec(DLP ldlp)
    {


        switch (ldlp.PSreg)
        {
        case 0:
            ldlp.get_x_varia(10, 1);

            ldlp.end_head();

            break;

        case 1:
            {
                ldlp.put_atom(wsclient__0, 1);
                ldlp.put_atom(clock__0, 2);
                ldlp.put_x_value(10, 3);

                ldlp.exec(dlplib.get_field_3);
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
