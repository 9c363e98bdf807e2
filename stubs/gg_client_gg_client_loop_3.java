/**
 * Stand-in for gg_client_loop/3 of the game-client library, compiled like the project's methods:
 * gg_client_loop(Client, Host, Port) :- tcp_connect(Host, Port, S), repeat, client_request(Req),
 *     tcp_send(S, Req), tcp_receive(S, Rep), server_reply(Rep), Rep = shutdown, !.
 */
final class gg_client_gg_client_loop_3 extends Code {

    public SymbolDescriptor shutdown__0;

    public boolean exec(DLP ldlp) {
        switch (ldlp.PSreg) {
            case 0:
                // Y0 cut level, Y1 the connection, Y2 the request, Y3 the reply.
                ldlp.allocate(4);
                ldlp.get_v_varia(1);
                ldlp.get_x_varia(10, 2);
                ldlp.get_x_varia(11, 3);
                ldlp.cut_level(0);
                ldlp.end_head();
                break;
            case 1:
                ldlp.put_x_value(10, 1);
                ldlp.put_x_value(11, 2);
                ldlp.put_y_value(1, 3);
                ldlp.call(dlplib.tcp_connect_3);
                break;
            case 2:
                ldlp.call(dlplib.repeat_0);
                break;
            case 3:
                ldlp.put_y_value(2, 1);
                ldlp.call(1);
                break;
            case 4:
                ldlp.put_y_value(1, 1);
                ldlp.put_y_value(2, 2);
                ldlp.call(dlplib.tcp_send_2);
                break;
            case 5:
                ldlp.put_y_value(1, 1);
                ldlp.put_y_value(3, 2);
                ldlp.call(dlplib.tcp_receive_2);
                break;
            case 6:
                ldlp.put_y_value(3, 1);
                ldlp.call(2);
                break;
            case 7:
                // Any reply but shutdown fails here and goes back to repeat for the next request.
                ldlp.put_y_value(3, 1);
                ldlp.put_atom(shutdown__0, 2);
                ldlp.call(dlplib.op_eq_2);
                break;
            case 8:
                ldlp.cut_tail(0);
                ldlp.deallocate();
                break;
            case 9:
                ldlp.end_rule();
                break;
        }
        return ldlp.success;
    }

    public boolean init(DLP ldlp) {
        shutdown__0 = ldlp.define_symbol("shutdown".intern(), 0);
        return true;
    }
}
