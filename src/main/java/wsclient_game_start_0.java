/**
 * Announces the game, creates the clock, the ball and five player agents, stores the server
 * address and the local host, then continues with wsclient/3 (method 2).
 */
final class wsclient_game_start_0 extends Code {

    /**
     * The message atoms carry format directives: ~n for a line break and ~w for one argument.
     */
    public SymbolDescriptor loadingMessage;
    public SymbolDescriptor startingMessage;
    public SymbolDescriptor totalTimeMessage;
    public SymbolDescriptor dotSymbol;
    public SymbolDescriptor listNilSymbol;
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
    /**
     * The host name atom is bound to Y1 at step 15, and the address atom is written to slot 3 at
     * step 16.
     */
    public SymbolDescriptor serverHostname;
    public SymbolDescriptor serverAddress;

    @Override
    public boolean exec(DLP ldlp) {
        switch (ldlp.PSreg) {
            case 0:
                // Y0 will hold the local host and Y1 the server host name, and both are passed to
                // method 2 at the end.
                ldlp.allocate(2);
                ldlp.end_head();
                break;
            case 1:
                ldlp.put_atom(loadingMessage, 1);
                // format_1 prints the message, with each ~n turned into a line break.
                ldlp.call(dlplib.format_1);
                break;
            case 2:
                ldlp.put_z_value(0, 1);
                // Passes Z0 (url) to local_processing (method 12); later steps use Z6 (total time)
                // and Z7.
                ldlp.call(12);
                break;
            case 3:
                ldlp.put_atom(startingMessage, 1);
                ldlp.call(dlplib.format_1);
                break;
            case 4:
                ldlp.put_atom(totalTimeMessage, 1);
                // The one-element list [Z6] supplies the value for ~w. init_vars stores 5000 at
                // index 6, which is the value read here as Z6 when it has run first.
                ldlp.put_list(2);
                ldlp.set_z_value(6);
                ldlp.set_nil();
                ldlp.call(dlplib.format_2);
                break;
            case 5:
                // The wait lies between the start notice and the joining message, so all three
                // messages are printed before any object is created.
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
                // Stores Z6 as the clock field of wsclient, ahead of the object creations below.
                ldlp.call(dlplib.set_field_3);
                break;
            case 8:
                ldlp.put_atom(wsclockPulseClient, 1);
                // The fresh variable receives the new object's handle, which this clause never
                // reads, so only the side effect of creating the object is kept.
                ldlp.put_v_varia(2);
                ldlp.call(dlplib.new_2);
                break;
            case 9:
                // Builds ball_client(ball, Z6) in A1, so the ball object gets the same Z6 value as
                // the clock field.
                ldlp.put_struct(ballClient, 1);
                ldlp.set_atom(ball);
                ldlp.set_z_value(6);
                ldlp.put_v_varia(2);
                ldlp.call(dlplib.new_2);
                break;
            case 10:
                // All five player agents are created the same way, as
                // soccerPlayerClientAgent(Name, Z6), in the order goalKeeper1, goalKeeper2, blue8,
                // blue7, red2. A failed creation stops the sequence.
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
                ldlp.put_y_value(1, 1);
                ldlp.put_atom(serverHostname, 2);
                // Binds Y1, which is still unbound, to the server host name atom.
                ldlp.call(dlplib.op_eq_2);
                break;
            case 16:
                // assign_nlv_term_4 takes this object, its non-logical registers, a slot index and
                // a value. Here slot 3 receives the server address atom.
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(3, 3);
                ldlp.put_atom(serverAddress, 4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 17:
                // the local host is taken from the code base
                ldlp.put_y_value(0, 1);
                ldlp.call(dlplib.code_base_host_1);
                break;
            case 18:
                // Slot 4 receives the host that step 17 bound to Y0, so this step must follow it.
                ldlp.put_this(1);
                ldlp.put_nreg(2);
                ldlp.put_int(4, 3);
                ldlp.put_y_value(0, 4);
                ldlp.call(dlplib.assign_nlv_term_4);
                break;
            case 19:
                // All three arguments are loaded before deallocate, since the Y slots vanish with
                // the frame.
                ldlp.put_y_value(1, 1);
                ldlp.put_y_value(0, 2);
                ldlp.put_z_value(7, 3);
                ldlp.deallocate();
                // Tail call to wsclient/3 (method 2) with the host name, the local host and Z7.
                ldlp.exec(2);
                break;
            case 20:
                ldlp.end_rule();
                break;
        }
        return ldlp.success;
    }

    @Override
    public boolean init(DLP ldlp) {
        loadingMessage = ldlp.define_symbol("Load the game ...~n".intern(), 0);
        startingMessage = ldlp.define_symbol("the game will start in 5 seconds,~n".intern(), 0);
        totalTimeMessage = ldlp.define_symbol("the total playing time is ~w seconds,~n".intern(), 0);
        dotSymbol = ldlp.define_symbol(".".intern(), 2);
        listNilSymbol = ldlp.define_symbol("[]".intern(), 0);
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
        serverHostname = ldlp.define_symbol("soccer-server.example".intern(), 0);
        serverAddress = ldlp.define_symbol("203.0.113.10".intern(), 0);
        return true;
    }
}
