/**
 * Handles one command term by trying six alternatives in order, linked by try_me_else,
 * retry_me_else and trust_or_fail. Each of the first five unifies the saved argument with a
 * pattern (chat/2, setUserName/1, addPlayerName/1, removePlayerName/1, showChatText/2, or the atom
 * stop) and cuts on a match, so at most one action runs. chat forwards to client_chat. The name
 * and showChatText cases fetch a window with get_window and pass it, a command atom and an
 * argument list to call/4. stop prints two messages, and any other term is printed as unknown.
 */
final class wsclientlistener_process_test_term_1 extends Code /* wsclientlistener:process_test_term/1 */ {

    public SymbolDescriptor chatStruct;
    public SymbolDescriptor setUserNameStruct;
    public SymbolDescriptor setUserNameAtom;
    public SymbolDescriptor dotSymbol;
    public SymbolDescriptor emptyList;
    public SymbolDescriptor addPlayerNameStruct;
    public SymbolDescriptor addPlayerNameAtom;
    public SymbolDescriptor removePlayerNameStruct;
    public SymbolDescriptor removePlayerNameAtom;
    public SymbolDescriptor showChatTextStruct;
    public SymbolDescriptor showChatTextAtom;
    public SymbolDescriptor stopAtom;
    public SymbolDescriptor appletStoppedMessage;
    public SymbolDescriptor restartMessage;
    public SymbolDescriptor unknownCommandMessage;

    public boolean exec(DLP ldlp) {
        switch (ldlp.PSreg) {
        case 0:
            // Records case 6 as the place to resume if this alternative fails; the chain then goes
            // to 13, 20, 27, 34 and finally 41.
            ldlp.try_me_else(6);
            ldlp.allocate(3);
            // Every alternative copies the argument to x10, because register 1 is overwritten by
            // the calls while the term is still needed for matching or printing.
            ldlp.get_x_varia(10, 1);
            // Saves the choice point level in y2 so cut_body(2) can drop the untried alternatives
            // once the pattern matches.
            ldlp.cut_level(2);
            ldlp.end_head();
            break;
        case 1:
            ldlp.put_x_value(10, 1);
            ldlp.put_struct(chatStruct, 2);
            ldlp.set_y_value(1);
            ldlp.set_y_value(0);
            // If the term is not chat(_, _), unification fails and execution resumes at case 6; on
            // success y1 and y0 hold the two fields.
            ldlp.call(dlplib.op_eq_2);
            break;
        case 2:
            // Because of this cut, a failure later in client_chat does not fall through to the
            // other patterns, so a chat term is never reported as unknown.
            ldlp.cut_body(2);
            break;
        case 3:
            ldlp.put_y_value(1, 1);
            ldlp.put_y_value(0, 2);
            // Forwards chat's two fields to client_chat (method 3).
            ldlp.call(3);
            break;
        case 4:
            ldlp.deallocate();
            ldlp.exec(dlplib.true_0);
            break;
        case 5:
            ldlp.end_rule();
            break;
        case 6:
            ldlp.retry_me_else(13);
            ldlp.allocate(3);
            ldlp.get_x_varia(10, 1);
            ldlp.cut_level(2);
            ldlp.end_head();
            break;
        case 7:
            ldlp.put_x_value(10, 1);
            ldlp.put_struct(setUserNameStruct, 2);
            // The single field goes to y0; y1 stays free for the window and y2 holds the cut
            // level, hence allocate(3).
            ldlp.set_y_value(0);
            ldlp.call(dlplib.op_eq_2);
            break;
        case 8:
            ldlp.cut_body(2);
            break;
        case 9:
            ldlp.put_y_value(1, 1);
            // Binds y1 through get_window (method 4). The result is then used as the first argument
            // of the call built in case 10.
            ldlp.call(4);
            break;
        case 10:
            ldlp.put_y_value(1, 1);
            ldlp.put_atom(setUserNameAtom, 2);
            // The argument list is [Y0]; for example, setUserName(x) leads to call(Window,
            // setUserName, [x], _).
            ldlp.put_list(3);
            ldlp.set_y_value(0);
            ldlp.set_nil();
            ldlp.put_v_varia(4);
            // Calls call/4 (method 5) with y1, the command atom, a one-element argument list, and a
            // fresh result variable. The addPlayerName and removePlayerName alternatives follow the
            // same pattern.
            ldlp.call(5);
            break;
        case 11:
            ldlp.deallocate();
            ldlp.exec(dlplib.true_0);
            break;
        case 12:
            ldlp.end_rule();
            break;
        case 13:
            ldlp.retry_me_else(20);
            ldlp.allocate(3);
            ldlp.get_x_varia(10, 1);
            ldlp.cut_level(2);
            ldlp.end_head();
            break;
        case 14:
            ldlp.put_x_value(10, 1);
            ldlp.put_struct(addPlayerNameStruct, 2);
            ldlp.set_y_value(0);
            ldlp.call(dlplib.op_eq_2);
            break;
        case 15:
            ldlp.cut_body(2);
            break;
        case 16:
            ldlp.put_y_value(1, 1);
            ldlp.call(4);
            break;
        case 17:
            ldlp.put_y_value(1, 1);
            ldlp.put_atom(addPlayerNameAtom, 2);
            ldlp.put_list(3);
            ldlp.set_y_value(0);
            ldlp.set_nil();
            ldlp.put_v_varia(4);
            ldlp.call(5);
            break;
        case 18:
            ldlp.deallocate();
            ldlp.exec(dlplib.true_0);
            break;
        case 19:
            ldlp.end_rule();
            break;
        case 20:
            ldlp.retry_me_else(27);
            ldlp.allocate(3);
            ldlp.get_x_varia(10, 1);
            ldlp.cut_level(2);
            ldlp.end_head();
            break;
        case 21:
            ldlp.put_x_value(10, 1);
            ldlp.put_struct(removePlayerNameStruct, 2);
            ldlp.set_y_value(0);
            ldlp.call(dlplib.op_eq_2);
            break;
        case 22:
            ldlp.cut_body(2);
            break;
        case 23:
            ldlp.put_y_value(1, 1);
            ldlp.call(4);
            break;
        case 24:
            ldlp.put_y_value(1, 1);
            ldlp.put_atom(removePlayerNameAtom, 2);
            ldlp.put_list(3);
            ldlp.set_y_value(0);
            ldlp.set_nil();
            ldlp.put_v_varia(4);
            ldlp.call(5);
            break;
        case 25:
            ldlp.deallocate();
            ldlp.exec(dlplib.true_0);
            break;
        case 26:
            ldlp.end_rule();
            break;
        case 27:
            ldlp.retry_me_else(34);
            // This alternative needs four slots because showChatText carries two fields in y1 and
            // y0, y2 holds the window, and y3 holds the cut level.
            ldlp.allocate(4);
            ldlp.get_x_varia(10, 1);
            ldlp.cut_level(3);
            ldlp.end_head();
            break;
        case 28:
            ldlp.put_x_value(10, 1);
            ldlp.put_struct(showChatTextStruct, 2);
            ldlp.set_y_value(1);
            ldlp.set_y_value(0);
            ldlp.call(dlplib.op_eq_2);
            break;
        case 29:
            ldlp.cut_body(3);
            break;
        case 30:
            ldlp.put_y_value(2, 1);
            ldlp.call(4);
            break;
        case 31:
            // The tail [Y0] is built in x11 first and then gets Y1 in front, giving [Y1, Y0]; so
            // showChatText(a, b) leads to call(Window, showChatText, [a, b], _).
            ldlp.put_list(11);
            ldlp.set_y_value(0);
            ldlp.set_nil();
            ldlp.put_y_value(2, 1);
            ldlp.put_atom(showChatTextAtom, 2);
            ldlp.put_list(3);
            ldlp.set_y_value(1);
            ldlp.set_x_value(11);
            ldlp.put_v_varia(4);
            ldlp.call(5);
            break;
        case 32:
            ldlp.deallocate();
            ldlp.exec(dlplib.true_0);
            break;
        case 33:
            ldlp.end_rule();
            break;
        case 34:
            ldlp.retry_me_else(41);
            // Only the cut level is kept, in y0, because stop has no fields.
            ldlp.allocate(1);
            ldlp.get_x_varia(10, 1);
            ldlp.cut_level(0);
            ldlp.end_head();
            break;
        case 35:
            ldlp.put_x_value(10, 1);
            ldlp.put_atom(stopAtom, 2);
            // Matches only the atom stop; any other atom or compound fails here and moves on to
            // case 41.
            ldlp.call(dlplib.op_eq_2);
            break;
        case 36:
            ldlp.cut_body(0);
            break;
        case 37:
            // Both messages are printed for stop; run/2 then compares the same term with stop and
            // leaves its loop.
            ldlp.put_atom(appletStoppedMessage, 1);
            ldlp.call(dlplib.format_1);
            break;
        case 38:
            ldlp.put_atom(restartMessage, 1);
            ldlp.call(dlplib.format_1);
            break;
        case 39:
            ldlp.deallocate();
            ldlp.exec(dlplib.true_0);
            break;
        case 40:
            ldlp.end_rule();
            break;
        case 41:
            // Removes the last choice point, because no alternative follows this one.
            ldlp.trust_or_fail();
            ldlp.allocate(0);
            ldlp.get_x_varia(10, 1);
            // This clause has no test, so every term that no earlier pattern matched ends here.
            ldlp.cut_neck();
            ldlp.end_head();
            break;
        case 42:
            ldlp.put_atom(unknownCommandMessage, 1);
            ldlp.put_list(2);
            // The term itself fills ~w; for example, foo(1) prints Unknown command:foo(1)! and a
            // newline.
            ldlp.set_x_value(10);
            ldlp.set_nil();
            ldlp.call(dlplib.format_2);
            break;
        case 43:
            ldlp.deallocate();
            ldlp.exec(dlplib.true_0);
            break;
        case 44:
            ldlp.end_rule();
            break;
        default:
            break;
        }
        return ldlp.success;
    }

    public boolean init(DLP ldlp) {
        // Command names are defined twice: with the pattern's arity for matching in op_eq_2, and
        // with arity 0 as the atom passed to call/4.
        chatStruct = ldlp.define_symbol("chat".intern(), 2);
        setUserNameStruct = ldlp.define_symbol("setUserName".intern(), 1);
        setUserNameAtom = ldlp.define_symbol("setUserName".intern(), 0);
        dotSymbol = ldlp.define_symbol(".".intern(), 2);
        emptyList = ldlp.define_symbol("[]".intern(), 0);
        addPlayerNameStruct = ldlp.define_symbol("addPlayerName".intern(), 1);
        addPlayerNameAtom = ldlp.define_symbol("addPlayerName".intern(), 0);
        removePlayerNameStruct = ldlp.define_symbol("removePlayerName".intern(), 1);
        removePlayerNameAtom = ldlp.define_symbol("removePlayerName".intern(), 0);
        showChatTextStruct = ldlp.define_symbol("showChatText".intern(), 2);
        showChatTextAtom = ldlp.define_symbol("showChatText".intern(), 0);
        stopAtom = ldlp.define_symbol("stop".intern(), 0);
        appletStoppedMessage = ldlp.define_symbol("The applet has been stopped!!!~n".intern(), 0);
        restartMessage = ldlp.define_symbol("To restart the applet, close the browser and launch this link again.~n".intern(), 0);
        unknownCommandMessage = ldlp.define_symbol("Unknown command:~w!~n".intern(), 0);
        return true;
    }
}
