/**
 * Takes no arguments and makes one last call to the library assign_nlv_term_4. That call sets this
 * object's non-logical variable at index 0, the index given to steps in common_process_client, to
 * the atom no_init.
 */
final class common_process_client_init_vars_0 extends Code
{


    public SymbolDescriptor no_init__0;


    public boolean init(DLP ldlp) {

                    no_init__0 = ldlp.define_symbol("no_init".intern(), 0);

        return true;
    }


    public boolean exec(DLP ldlp)
    {


        switch (ldlp.PSreg)
        {
        case 0:
            ldlp.end_head();

            break;

        case 1:
            {
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(0, 3);
                ldlp.put_atom(no_init__0, 4);

                ldlp.exec(dlplib.assign_nlv_term_4);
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
