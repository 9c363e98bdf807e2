/**
 * Builds and queues a chat message in the same tell/text shape as the two-argument form. It takes
 * the user term from Z2 and Z1 instead of reading a field, and it ignores its third argument. The
 * result is [tell, text, [user(Z2, Z1), arg2, arg1]], queued under Z1.
 */
final class wsclient_client_chat_3 extends Code {

    //symbols
    public SymbolDescriptor op__dot__2;
    public SymbolDescriptor tell__0;
    public SymbolDescriptor text__0;
    public SymbolDescriptor user__2;
    public SymbolDescriptor sl_sr__0;

    public boolean exec(DLP ldlp) {
        switch (ldlp.PSreg) {
            case 0:
                // Y1 and Y2 hold arguments 1 and 2; get_v_varia(3) takes argument 3 into a fresh
                // variable that nothing reads.
                ldlp.allocate(5);
                ldlp.get_y_value(1, 1);
                ldlp.get_y_value(2, 2);
                ldlp.get_v_varia(3);
                ldlp.end_head();
                break;
            case 1:
                // Copies Z2 into Y4, and step 2 copies Z1 into Y3, so that step 3 can place both
                // in the user term.
                ldlp.put_y_value(4, 1);
                ldlp.put_z_value(2, 2);
                ldlp.call(dlplib.op_eq_2);
                break;
            case 2:
                ldlp.put_y_value(3, 1);
                ldlp.put_z_value(1, 2);
                ldlp.call(dlplib.op_eq_2);
                break;
            case 3:
                // Neither argument gets its own list here, unlike the two-argument form: X14 =
                // [arg2, arg1] and X15 = [user(Y4, Y3), arg2, arg1], so arguments a and b give
                // [user(Y4, Y3), b, a].
                ldlp.put_list(12);          //.(2)
                ldlp.set_y_value(1);
                ldlp.set_nil();             //[]
                ldlp.put_struct(user__2, 13);    //user/2
                ldlp.set_y_value(4);
                ldlp.set_y_value(3);
                ldlp.put_list(14);          //.(2)
                ldlp.set_y_value(2);
                ldlp.set_x_value(12);
                ldlp.put_list(15);          //.(2)
                ldlp.set_x_value(13);
                ldlp.set_x_value(14);
                ldlp.put_list(16);          //.(2)
                ldlp.set_x_value(15);
                ldlp.set_nil();             //[]
                ldlp.put_list(17);          //.(2)
                ldlp.set_atom(text__0);           //text/0
                ldlp.set_x_value(16);
                ldlp.put_y_value(0, 1);
                ldlp.put_list(2);           //.(2)
                ldlp.set_atom(tell__0);           //tell/0
                ldlp.set_x_value(17);
                ldlp.call(dlplib.op_eq_2);
                break;
            case 4:
                // Queues the message under Z1, the same value used in the user term, as the last
                // call after the frame is freed.
                ldlp.put_z_value(1, 1);
                ldlp.put_y_value(0, 2);
                ldlp.deallocate();
                ldlp.exec(dlplib.set_queue_2);
                break;
            case 5:
                ldlp.end_rule();
                break;
        }
        return ldlp.success;
    }

    public boolean init(DLP ldlp) {
        op__dot__2 = ldlp.define_symbol(".".intern(), 2);
        tell__0 = ldlp.define_symbol("tell".intern(), 0);
        text__0 = ldlp.define_symbol("text".intern(), 0);
        user__2 = ldlp.define_symbol("user".intern(), 2);
        sl_sr__0 = ldlp.define_symbol("[]".intern(), 0);
        return true;
    }
}
