/**
 * Runs a game client's startup as one rule body, one step per exec call chosen by ldlp.PSreg. It
 * prints progress messages, loads the world through an extern entry, announces the start and the
 * playing time, then waits. Next it sets the clock field of wsclient and creates a pulse client, a
 * ball client and five player agents. Finally it fixes the name to the atom "a computer", looks up
 * the code base host, records both with assign_nlv_term_4 and passes them to wsclient/3. Slots y0
 * (host) and y1 (name) carry these across steps; z registers 6 and 7 are only read here.
 */
final class wsclient_wsclient_0 extends Code /* wsclient:wsclient/0 */ {

    public SymbolDescriptor loadingMessage;
    public SymbolDescriptor startMessage;
    public SymbolDescriptor playingTimeMessage;
    public SymbolDescriptor dotSymbol;
    public SymbolDescriptor emptyList;
    public SymbolDescriptor joiningMessage;
    public SymbolDescriptor wsclient;
    public SymbolDescriptor clock;
    public SymbolDescriptor wsclockPulseClient;
    public SymbolDescriptor ballClient;
    public SymbolDescriptor ball;
    public SymbolDescriptor soccerPlayerClientAgent;
    public SymbolDescriptor goalKeeper1;
    public SymbolDescriptor goalKeeper2;
    public SymbolDescriptor blue8;
    public SymbolDescriptor blue7;
    public SymbolDescriptor red2;
    public SymbolDescriptor computerAtom;

    public boolean exec(DLP ldlp) {
        switch (ldlp.PSreg) {
        case 0:
            // Reserves two permanent slots: y0 gets the host in case 17 and y1 the name in case
            // 15, and both must survive the calls between those cases and case 19.
            ldlp.allocate(2);
            ldlp.end_head();
            break;
        case 1:
            ldlp.put_atom(loadingMessage, 1);
            ldlp.call(dlplib.format_1);
            break;
        case 2:
            ldlp.put_z_value(0, 1);
            // Calls entry 17, the extern loadURL/1, with z register 0 (slot url, the world file).
            ldlp.call(17);
            break;
        case 3:
            ldlp.put_atom(startMessage, 1);
            ldlp.call(dlplib.format_1);
            break;
        case 4:
            // Argument 1 is a format string with one ~w, which takes the single element of the
            // list built for argument 2.
            ldlp.put_atom(playingTimeMessage, 1);
            ldlp.put_list(2);
            // Builds the one-element list [Z6] as the ~w argument. Z6 is slot time_limit, which
            // init_vars sets to 5000 before the constructor runs.
            ldlp.set_z_value(6);
            ldlp.set_nil();
            ldlp.call(dlplib.format_2);
            break;
        case 5:
            // Blocks in sleep_1 with the integer 5000 before the join step, so every message above
            // is printed before any client object below is created.
            ldlp.put_int(5000, 1);
            ldlp.call(dlplib.sleep_1);
            break;
        case 6:
            ldlp.put_atom(joiningMessage, 1);
            ldlp.call(dlplib.format_1);
            break;
        case 7:
            ldlp.put_atom(wsclient, 1);
            ldlp.put_atom(clock, 2);
            ldlp.put_z_value(6, 3);
            // Sets field clock of wsclient to Z6, the same value given below to the ball client
            // and to each of the five players.
            ldlp.call(dlplib.set_field_3);
            break;
        case 8:
            ldlp.put_atom(wsclockPulseClient, 1);
            // The second argument of new_2 is a fresh variable for the new object's handle;
            // nothing here reads it afterwards.
            ldlp.put_v_varia(2);
            ldlp.call(dlplib.new_2);
            break;
        case 9:
            // The constructor argument is the compound ball_client(ball, Z6), declared with arity
            // 2 in init; put_struct opens it and the two set_ calls fill its fields in order.
            ldlp.put_struct(ballClient, 1);
            ldlp.set_atom(ball);
            ldlp.set_z_value(6);
            ldlp.put_v_varia(2);
            ldlp.call(dlplib.new_2);
            break;
        case 10:
            // Cases 10 to 14 differ only in the first field: each creates
            // soccerPlayerClientAgent(Name, Z6) for one of five names, in a fixed order.
            ldlp.put_struct(soccerPlayerClientAgent, 1);
            ldlp.set_atom(goalKeeper1);
            ldlp.set_z_value(6);
            ldlp.put_v_varia(2);
            ldlp.call(dlplib.new_2);
            break;
        case 11:
            ldlp.put_struct(soccerPlayerClientAgent, 1);
            ldlp.set_atom(goalKeeper2);
            ldlp.set_z_value(6);
            ldlp.put_v_varia(2);
            ldlp.call(dlplib.new_2);
            break;
        case 12:
            ldlp.put_struct(soccerPlayerClientAgent, 1);
            ldlp.set_atom(blue8);
            ldlp.set_z_value(6);
            ldlp.put_v_varia(2);
            ldlp.call(dlplib.new_2);
            break;
        case 13:
            ldlp.put_struct(soccerPlayerClientAgent, 1);
            ldlp.set_atom(blue7);
            ldlp.set_z_value(6);
            ldlp.put_v_varia(2);
            ldlp.call(dlplib.new_2);
            break;
        case 14:
            ldlp.put_struct(soccerPlayerClientAgent, 1);
            ldlp.set_atom(red2);
            ldlp.set_z_value(6);
            ldlp.put_v_varia(2);
            ldlp.call(dlplib.new_2);
            break;
        case 15:
            // Unifies y1, still unbound, with the atom "a computer", so y1 holds that atom for
            // cases 16 and 19.
            ldlp.put_y_value(1, 1);
            ldlp.put_atom(computerAtom, 2);
            ldlp.call(dlplib.op_eq_2);
            break;
        case 16:
            ldlp.put_this(1);
            ldlp.put_nreg(2);
            // Uses the same assign_nlv_term_4 form that wsclient/3 uses for slot 2, here with
            // index 3 and the name; case 18 repeats it with index 4 and the host.
            ldlp.put_int(3, 3);
            ldlp.put_atom(computerAtom, 4);
            ldlp.call(dlplib.assign_nlv_term_4);
            break;
        case 17:
            ldlp.put_y_value(0, 1);
            // code_base_host_1 binds y0, so case 18 and the call in case 19 must come after it.
            ldlp.call(dlplib.code_base_host_1);
            break;
        case 18:
            ldlp.put_this(1);
            ldlp.put_nreg(2);
            ldlp.put_int(4, 3);
            ldlp.put_y_value(0, 4);
            ldlp.call(dlplib.assign_nlv_term_4);
            break;
        case 19:
            ldlp.put_y_value(1, 1);
            ldlp.put_y_value(0, 2);
            ldlp.put_z_value(7, 3);
            // Calls wsclient/3 (method 2) with the name (y1), the host (y0), and z register 7.
            ldlp.call(2);
            break;
        case 20:
            // Frees the frame before the tail call to true_0, which ends the rule with success.
            ldlp.deallocate();
            ldlp.exec(dlplib.true_0);
            break;
        case 21:
            ldlp.end_rule();
            break;
        default:
            break;
        }
        return ldlp.success;
    }

    public boolean init(DLP ldlp) {
        // exec reads these fields, so init must run first; "." and the two constructor functors
        // get arity 2, and every other symbol is an atom.
        loadingMessage = ldlp.define_symbol("Load the game ...~n".intern(), 0);
        startMessage = ldlp.define_symbol("the game will start in 5 seconds,~n".intern(), 0);
        playingTimeMessage = ldlp.define_symbol("the total playing time is ~w seconds,~n".intern(), 0);
        dotSymbol = ldlp.define_symbol(".".intern(), 2);
        emptyList = ldlp.define_symbol("[]".intern(), 0);
        joiningMessage = ldlp.define_symbol("joining the game ...~n".intern(), 0);
        wsclient = ldlp.define_symbol("wsclient".intern(), 0);
        clock = ldlp.define_symbol("clock".intern(), 0);
        wsclockPulseClient = ldlp.define_symbol("wsclock_pulse_client".intern(), 0);
        ballClient = ldlp.define_symbol("ball_client".intern(), 2);
        ball = ldlp.define_symbol("ball".intern(), 0);
        soccerPlayerClientAgent = ldlp.define_symbol("soccerPlayerClientAgent".intern(), 2);
        goalKeeper1 = ldlp.define_symbol("goalKeeper1".intern(), 0);
        goalKeeper2 = ldlp.define_symbol("goalKeeper2".intern(), 0);
        blue8 = ldlp.define_symbol("blue8".intern(), 0);
        blue7 = ldlp.define_symbol("blue7".intern(), 0);
        red2 = ldlp.define_symbol("red2".intern(), 0);
        computerAtom = ldlp.define_symbol("a computer".intern(), 0);
        return true;
    }
}
