/**
 * Sends a chat line. It reads the name field of wsclient and wraps both arguments and that name in
 * a tell/text message. The message is then put on the queue for that name. Y3 and Y2 hold
 * arguments 1 and 2, Y1 the name and Y0 the finished message, which step 2 builds and unifies
 * before the last call to set_queue.
 */
final class wsclient_client_chat_2 extends Code {

    //symbols
    public SymbolDescriptor wsclient__0;
    public SymbolDescriptor name__0;
    public SymbolDescriptor op__dot__2;
    public SymbolDescriptor tell__0;
    public SymbolDescriptor text__0;
    public SymbolDescriptor user__2;
    public SymbolDescriptor sl_sr__0;

    public boolean exec(DLP ldlp) {
        switch (ldlp.PSreg) {
            case 0:
                ldlp.allocate(4);
                ldlp.get_y_value(3, 1);
                ldlp.get_y_value(2, 2);
                ldlp.end_head();
                break;
            case 1:
                ldlp.put_atom(wsclient__0, 1);         //wsclient/0
                ldlp.put_atom(name__0, 2);             //name/0
                ldlp.put_y_value(1, 3);
                // Binds Y1 to the name field; if the lookup fails, the rule fails and nothing is
                // queued.
                ldlp.call(dlplib.get_field_3);
                break;
            case 2:
                // Built bottom-up: X10 = [arg1], X11 = [arg2], X12 = user(Z2, Name), X13 =
                // [[arg1], arg2], X14 = [user(Z2, Name), [arg1], arg2], X15 = [X14], X16 = [text,
                // X14].
                ldlp.put_list(10);          //.(2)
                ldlp.set_y_value(3);
                ldlp.set_nil();             //[]
                ldlp.put_list(11);          //.(2)
                ldlp.set_y_value(2);
                ldlp.set_nil();             //[]
                ldlp.put_struct(user__2, 12);    //user/2
                ldlp.set_z_value(2);
                ldlp.set_y_value(1);
                ldlp.put_list(13);          //.(2)
                ldlp.set_x_value(10);
                ldlp.set_x_value(11);
                ldlp.put_list(14);          //.(2)
                ldlp.set_x_value(12);
                ldlp.set_x_value(13);
                ldlp.put_list(15);          //.(2)
                ldlp.set_x_value(14);
                ldlp.set_nil();             //[]
                ldlp.put_list(16);          //.(2)
                ldlp.set_atom(text__0);           //text/0
                ldlp.set_x_value(15);
                ldlp.put_y_value(0, 1);
                // A2 becomes [tell, text, [user(Z2, Name), [arg1], arg2]]; for example, arguments
                // hi and bob give [tell, text, [user(Z2, Name), [hi], bob]].
                ldlp.put_list(2);           //.(2)
                ldlp.set_atom(tell__0);           // tell/0
                ldlp.set_x_value(16);
                // Y0 is still unbound at this point, so the unification only binds it to the
                // message.
                ldlp.call(dlplib.op_eq_2);
                break;
            case 3:
                ldlp.put_y_value(1, 1);
                ldlp.put_y_value(0, 2);
                // set_queue's arguments are already loaded, so the frame can be released before it
                // runs as the last call.
                ldlp.deallocate();
                ldlp.exec(dlplib.set_queue_2);
                break;
            case 4:
                ldlp.end_rule();
                break;
        }
        return ldlp.success;
    }

    public boolean init(DLP ldlp) {
        wsclient__0 = ldlp.define_symbol("wsclient".intern(), 0);
        name__0 = ldlp.define_symbol("name".intern(), 0);
        op__dot__2 = ldlp.define_symbol(".".intern(), 2);
        tell__0 = ldlp.define_symbol("tell".intern(), 0);
        text__0 = ldlp.define_symbol("text".intern(), 0);
        user__2 = ldlp.define_symbol("user".intern(), 2);
        sl_sr__0 = ldlp.define_symbol("[]".intern(), 0);
        return true;
    }
}
