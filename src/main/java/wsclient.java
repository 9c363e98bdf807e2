/**
 * Registers the layout of the wsclient object with ldlp: two header objects, 25 method indices and
 * 11 non-logical slots. Methods 0-16 are added with define_method and methods 17-24 with
 * extern_method. Every descriptor is kept in a static field, so all users of the class share one
 * set. init must run before code reads these fields, and a repeated init replaces the stored
 * descriptors.
 */
class wsclient extends Code {

    /**
     * Descriptor of wsclient itself, returned by define_object and passed to every later define
     * and header call.
     */
    public static ObjectDescriptor object;
    /**
     * Header objects at indices 0 and 1, matching the count 2 given to define_object.
     */
    public static ObjectDescriptor _gg_client;
    public static ObjectDescriptor _bcilib;

    /**
     * Method indices 0-16; the two wsclient entries share a name and differ in arity (0 and 3) and
     * index.
     */
    public static MethodDescriptor main_0;
    public static MethodDescriptor wsclient_0;
    public static MethodDescriptor wsclient_3;
    public static MethodDescriptor client_request_1;
    public static MethodDescriptor client_chat_2;
    public static MethodDescriptor server_reply_1;
    public static MethodDescriptor enable_others_1;
    public static MethodDescriptor enable_clientname_1;
    public static MethodDescriptor enable_newplayer_1;
    public static MethodDescriptor disenable_player_1;
    public static MethodDescriptor show_chat_text_2;
    public static MethodDescriptor print_server_queue_size_2;
    public static MethodDescriptor local_processing_1;
    public static MethodDescriptor position_resolution_2;
    public static MethodDescriptor client_exit_1;
    public static MethodDescriptor client_ident_1;
    public static MethodDescriptor set_score_board_1;

    /**
     * Method indices 17-24, registered through extern_method rather than define_method.
     */
    public static MethodDescriptor loadURL_1;
    public static MethodDescriptor gg_client_loop_3;
    public static MethodDescriptor setSFVec3f_5;
    public static MethodDescriptor setRotation_5;
    public static MethodDescriptor setPosition_4;
    public static MethodDescriptor setSFInt32_3;
    public static MethodDescriptor distance3D_7;
    public static MethodDescriptor setMFString_3;

    public boolean init(DLP ldlp) {
        // The counts 2, 25 and 11 equal the header indices 0-1, method indices 0-24 and slot
        // indices 0-10 used below, so a new entry needs a new index and a larger count.
        object  = ldlp.define_object( "wsclient".intern(), 2, 25, 11 );
        _gg_client    = ldlp.header_object( object, "gg_client".intern(), 0 );
        _bcilib    = ldlp.header_object( object, "bcilib".intern(), 1 );

        main_0 = ldlp.define_method( object, 0, "main".intern(), 0 );
        wsclient_0 = ldlp.define_method( object, 1, "wsclient".intern(), 0 );
        wsclient_3 = ldlp.define_method( object, 2, "wsclient".intern(), 3 );

        // Indices 3-16 run on without gaps or repeats, and each descriptor pairs a name with its
        // argument count.
        client_request_1 = ldlp.define_method( object, 3, "client_request".intern(), 1 );

        client_chat_2 = ldlp.define_method( object, 4, "client_chat".intern(), 2 );

        server_reply_1 = ldlp.define_method( object, 5, "server_reply".intern(), 1 );

        enable_others_1 = ldlp.define_method( object,6, "enable_others".intern(), 1 );

        enable_clientname_1 = ldlp.define_method( object, 7, "enable_clientname".intern(), 1 );

        enable_newplayer_1 = ldlp.define_method( object, 8, "enable_newplayer".intern(), 1 );

        disenable_player_1 = ldlp.define_method( object, 9, "disenable_player".intern(), 1 );

        show_chat_text_2 = ldlp.define_method( object, 10, "show_chat_text".intern(), 2 );

        print_server_queue_size_2 = ldlp.define_method( object, 11, "print_server_queue_size".intern(), 2 );

        local_processing_1 = ldlp.define_method( object, 12, "local_processing".intern(), 1 );

        position_resolution_2 = ldlp.define_method( object, 13, "position_resolution".intern(), 2 );


        client_exit_1 = ldlp.define_method( object, 14, "client_exit".intern(), 1 );

        client_ident_1 = ldlp.define_method( object, 15, "client_ident".intern(), 1 );

        set_score_board_1 = ldlp.define_method( object, 16, "set_score_board".intern(), 1 );


        // Extern indices start at 17, continuing after the last defined method, so no index is
        // used twice.
        loadURL_1 = ldlp.extern_method(object, 17, "loadURL".intern(), 1);
        gg_client_loop_3 = ldlp.extern_method(object, 18, "gg_client_loop".intern(), 3);
        setSFVec3f_5 = ldlp.extern_method(object, 19, "setSFVec3f".intern(), 5);
        setRotation_5 = ldlp.extern_method(object, 20, "setRotation".intern(), 5);
        setPosition_4 = ldlp.extern_method(object, 21, "setPosition".intern(), 4);
        setSFInt32_3 = ldlp.extern_method(object, 22, "setSFInt32".intern(), 3);
        distance3D_7 = ldlp.extern_method(object, 23, "distance3D".intern(), 7);
        setMFString_3 = ldlp.extern_method(object, 24, "setMFString".intern(), 3);

        // Non-logical slots are numbered 0-10 here, and those numbers are how slots are addressed.
        ldlp.define_nonlog(object, "url".intern(), 0);
        ldlp.define_nonlog(object, "client_name".intern(), 1);
        ldlp.define_nonlog(object, "client_host".intern(), 2);
        ldlp.define_nonlog(object, "client_addr".intern(), 3);
        ldlp.define_nonlog(object, "server_host".intern(), 4);
        ldlp.define_nonlog(object, "remote_data".intern(), 5);
        ldlp.define_nonlog(object, "time_limit".intern(), 6);
        ldlp.define_nonlog(object, "server_port".intern(), 7);
        ldlp.define_nonlog(object, "timeout".intern(), 8);
        ldlp.define_nonlog(object, "oldpos".intern(), 9);
        ldlp.define_nonlog(object, "oldrot".intern(), 10);

        return true;
    }
}
