/**
 * The soccerPlayerClientAgent/2 constructor: it shows the player, stores both arguments, prints a
 * line, sets the browser description, then hands off to player_activity/2 (method 1).
 */
final class soccerPlayerClientAgent_soccerPlayerClientAgent_2 extends Code {

    //symbols
    public SymbolDescriptor whichChoice__0;
    /**
     * These atom and functor descriptors are created by init and used in exec steps 1, 4, 5 and 6.
     */
    public SymbolDescriptor threadActiveMessage;
    public SymbolDescriptor op__dot__2;
    public SymbolDescriptor sl_sr__0;
    public SymbolDescriptor descriptionText;
    public SymbolDescriptor ball__0;

    /**
     * Runs the one case chosen by PSreg; there is no alternative clause, so any failing step fails
     * the constructor.
     */
    public boolean exec(DLP ldlp) {
        switch (ldlp.PSreg) {
            case 0:
                // Y0 holds argument 1 and Y1 holds argument 2 for the whole body.
                ldlp.allocate(2);
                ldlp.get_y_value(0, 1);
                ldlp.get_y_value(1, 2);
                ldlp.end_head();
                break;
            case 1:
                ldlp.put_y_value(0, 1);
                ldlp.put_atom(whichChoice__0, 2);      // whichChoice/0
                ldlp.put_int(0, 3);
                // setSFInt32 (method 5) sets whichChoice of the player named by argument 1 to 0.
                ldlp.call(5);
                break;
            case 2:
                // Stores argument 2 in non-logical slot 1 of this object, and step 3 stores
                // argument 1 in slot 2.
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(1, 3);
                ldlp.put_y_value(1, 4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 3:
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(2, 3);
                ldlp.put_y_value(0, 4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 4:
                // The list [Y0] fills the single ~w, so argument 1 appears in the printed line.
                ldlp.put_atom(threadActiveMessage, 1);         // ~w thread active.~n
                ldlp.put_list(2);
                ldlp.set_y_value(0);
                ldlp.set_nil();           // []
                ldlp.call(dlplib.format_2);
                break;
            case 5:
                // setDescription (method 6) with the description text defined in init.
                ldlp.put_atom(descriptionText, 1);
                ldlp.call(6);
                break;
            case 6:
                ldlp.put_y_value(0, 1);
                ldlp.put_atom(ball__0, 2);             // ball/0
                // Y0 is loaded into A1 before the frame is freed. Method 1 then runs as the last
                // call, and its outcome is the outcome of the constructor.
                ldlp.deallocate();
                ldlp.exec(1);
                break;
            case 7:
                ldlp.end_rule();
                break;
        }
        return ldlp.success;
    }

    /**
     * Symbols are defined by name and arity; the '.'/2 and '[]' entries match the list cell and
     * nil built in step 4.
     */
    public boolean init(DLP ldlp) {
        whichChoice__0 = ldlp.define_symbol("whichChoice".intern(), 0);
        threadActiveMessage = ldlp.define_symbol("~w thread active.~n".intern(), 0);
        op__dot__2 = ldlp.define_symbol(".".intern(), 2);
        sl_sr__0 = ldlp.define_symbol("[]".intern(), 0);
        descriptionText = ldlp.define_symbol("WASP SOCCER (C)Alex Sample 2000-2004, Example Institute".intern(), 0);
        ball__0 = ldlp.define_symbol("ball".intern(), 0);
        return true;
    }
}
