/**
 * Stand-in for the game-client library object gg_client: gg_client_loop/3 connects to the game
 * server and runs the request/reply cycle of the client object it is a header of, whose
 * client_request/1 and server_reply/1 it calls as externs.
 */
class gg_client extends Code {

    public static ObjectDescriptor object;

    public static MethodDescriptor gg_client_loop_3;
    public static MethodDescriptor client_request_1;
    public static MethodDescriptor server_reply_1;

    public boolean init(DLP ldlp) {
        object = ldlp.define_object("gg_client".intern(), 0, 3, 0);
        gg_client_loop_3 = ldlp.define_method(object, 0, "gg_client_loop".intern(), 3);
        client_request_1 = ldlp.extern_method(object, 1, "client_request".intern(), 1);
        server_reply_1 = ldlp.extern_method(object, 2, "server_reply".intern(), 1);
        return true;
    }
}
