/**
 * server_reply/1 dispatches on the shape of a reply or event from the server, with one
 * alternative per kind. After a match, the cut removes the remaining alternatives. Anything that
 * matches none of them reaches the final clause and goes to client_exit.
 */
final class wsclient_server_reply_1 extends Code /* wsclient:server_reply/1 */ {

    /**
     * Atoms and functors for the reply patterns, filled in by init; exec reads them, so init must
     * have run before the first reply is matched.
     */
    public SymbolDescriptor dotSymbol;
    public SymbolDescriptor emptyList;
    public SymbolDescriptor replyAtom;
    public SymbolDescriptor registerAtom;
    public SymbolDescriptor updateAtom;
    public SymbolDescriptor tellAtom;
    /**
     * Every pattern builds user/2 with a fresh variable as its first argument, so a match binds
     * only the second argument, the player's name.
     */
    public SymbolDescriptor userStruct;
    public SymbolDescriptor newplayerAtom;
    public SymbolDescriptor exitAtom;
    public SymbolDescriptor textAtom;
    public SymbolDescriptor positionAndRotationAtom;
    public SymbolDescriptor positionStruct;
    public SymbolDescriptor rotationStruct;
    public SymbolDescriptor scoreAtom;
    public SymbolDescriptor queueSizeAtom;

    /**
     * Each case is one step, and the numbers given to try_me_else and retry_me_else are case
     * labels: when op_eq_2 fails in one alternative, execution resumes at the label its
     * retry_me_else named. Every alternative follows the same path: frame and cut level, build the
     * pattern, unify it with the argument, cut, then hand the parts to a handler.
     */
    public boolean exec(DLP ldlp) {
        switch (ldlp.PSreg) {
        case 0:
            // The try/retry/trust chain runs through 7, 12, 18, 23, 28, 33, 38, 44, 49, 54 and 59.
            ldlp.try_me_else(7);
            // Y0 and Y1 hold the pattern's parts and Y2 the cut level; in every alternative the
            // cut level takes the last slot, one below the allocate count, so it never shares a
            // slot with a pattern variable.
            ldlp.allocate(3);
            // X10 keeps the incoming argument while X11 and up are used to build the pattern; it
            // goes back into X1 just before op_eq_2.
            ldlp.get_x_varia(10, 1);
            ldlp.cut_level(2);
            ldlp.end_head();
            break;
        case 1:
            // [reply, register, [user(_, Y1), Y0]]: Y1 is the name the server gave this client
            // and Y0 the players already in the game.
            ldlp.put_list(11);
            // Built inside out: X11 = [Y0], X12 = user(_, Y1), X13 = [X12 | X11], X14 = [X13], X15
            // = [register | X14] and X2 = [reply | X15].
            ldlp.set_y_value(0);
            ldlp.set_nil();
            ldlp.put_struct(userStruct, 12);
            ldlp.set_v_varia();
            ldlp.set_y_value(1);
            ldlp.put_list(13);
            ldlp.set_x_value(12);
            ldlp.set_x_value(11);
            ldlp.put_list(14);
            ldlp.set_x_value(13);
            ldlp.set_nil();
            ldlp.put_list(15);
            ldlp.set_atom(registerAtom);
            ldlp.set_x_value(14);
            ldlp.put_x_value(10, 1);
            ldlp.put_list(2);
            ldlp.set_atom(replyAtom);
            ldlp.set_x_value(15);
            // op_eq_2 unifies the argument in X1 with the pattern in X2; if it fails, control goes
            // to the next alternative at case 7.
            ldlp.call(dlplib.op_eq_2);
            break;
        case 2:
            // cut_body drops the remaining alternatives, so a failure after this point fails
            // server_reply/1 instead of trying the next pattern.
            ldlp.cut_body(2);
            break;
        case 3:
            // Slot 1 is client_name.
            ldlp.put_this(1);
            ldlp.put_nreg(2);
            ldlp.put_int(1, 3);
            ldlp.put_y_value(1, 4);
            // With the reply [reply,register,[user(raw,user2),[user('a computer',user1)]]], Y1 is
            // user2 and Y0 is [user('a computer',user1)], and user2 is what gets stored.
            ldlp.call(dlplib.assign_nlv_term_4);
            break;
        case 4:
            ldlp.put_y_value(1, 1);
            // A call, not exec, because the frame must survive: Y0 is still needed in the next
            // step.
            ldlp.call(7);
            break;
        case 5:
            ldlp.put_y_value(0, 1);
            // Y0 goes into X1 before deallocate frees the frame, and the last goal runs as exec.
            ldlp.deallocate();
            ldlp.exec(6);
            break;
        case 6:
            ldlp.end_rule();
            break;
        case 7:
            ldlp.retry_me_else(12);
            // The frame holds only the cut level; this pattern binds nothing.
            ldlp.allocate(1);
            ldlp.get_x_varia(10, 1);
            ldlp.cut_level(0);
            ldlp.end_head();
            break;
        case 8:
            // [reply, update, []]: no more events.
            ldlp.put_list(11);
            // Two set_nil calls make X11 = [[]], so X12 = [update, []] and the pattern is [reply,
            // update, []].
            ldlp.set_nil();
            ldlp.set_nil();
            ldlp.put_list(12);
            ldlp.set_atom(updateAtom);
            ldlp.set_x_value(11);
            ldlp.put_x_value(10, 1);
            ldlp.put_list(2);
            ldlp.set_atom(replyAtom);
            ldlp.set_x_value(12);
            ldlp.call(dlplib.op_eq_2);
            break;
        case 9:
            ldlp.cut_body(0);
            break;
        case 10:
            ldlp.deallocate();
            // An empty event list needs no work, so this alternative just succeeds.
            ldlp.exec(dlplib.true_0);
            break;
        case 11:
            ldlp.end_rule();
            break;
        case 12:
            ldlp.retry_me_else(18);
            ldlp.allocate(3);
            ldlp.get_x_varia(10, 1);
            ldlp.cut_level(2);
            ldlp.end_head();
            break;
        case 13:
            // [reply, update, [Y1 | Y0]]: the first event in Y1, the rest in Y0.
            ldlp.put_list(11);
            // X11 = [Y1 | Y0] needs at least one event, so an empty list never matches here; that
            // case stops at the alternative before.
            ldlp.set_y_value(1);
            ldlp.set_y_value(0);
            ldlp.put_list(12);
            ldlp.set_x_value(11);
            ldlp.set_nil();
            ldlp.put_list(13);
            ldlp.set_atom(updateAtom);
            ldlp.set_x_value(12);
            ldlp.put_x_value(10, 1);
            ldlp.put_list(2);
            ldlp.set_atom(replyAtom);
            ldlp.set_x_value(13);
            ldlp.call(dlplib.op_eq_2);
            break;
        case 14:
            ldlp.cut_body(2);
            break;
        case 15:
            ldlp.put_y_value(1, 1);
            // For [reply, update, [E1, E2]], Y1 is E1 and Y0 is [E2]: method 5 first gets E1 here,
            // and the next step passes it [reply, update, [E2]].
            ldlp.call(5);
            break;
        case 16:
            // The rest of the events as a reply of their own, as a tail call.
            ldlp.put_list(11);
            // Y0 still holds the remaining events; when it is [], the rebuilt term is [reply,
            // update, []], the shape the alternative at case 7 matches.
            ldlp.set_y_value(0);
            ldlp.set_nil();
            ldlp.put_list(12);
            ldlp.set_atom(updateAtom);
            ldlp.set_x_value(11);
            ldlp.put_list(1);
            ldlp.set_atom(replyAtom);
            ldlp.set_x_value(12);
            ldlp.deallocate();
            ldlp.exec(5);
            break;
        case 17:
            ldlp.end_rule();
            break;
        case 18:
            ldlp.retry_me_else(23);
            ldlp.allocate(1);
            ldlp.get_x_varia(10, 1);
            ldlp.cut_level(0);
            ldlp.end_head();
            break;
        case 19:
            // [reply, tell, _]: the server took a message.
            ldlp.put_list(11);
            // A fresh variable: the content of a tell reply is not examined.
            ldlp.set_v_varia();
            ldlp.set_nil();
            ldlp.put_list(12);
            ldlp.set_atom(tellAtom);
            ldlp.set_x_value(11);
            ldlp.put_x_value(10, 1);
            ldlp.put_list(2);
            ldlp.set_atom(replyAtom);
            ldlp.set_x_value(12);
            ldlp.call(dlplib.op_eq_2);
            break;
        case 20:
            ldlp.cut_body(0);
            break;
        case 21:
            ldlp.deallocate();
            ldlp.exec(dlplib.true_0);
            break;
        case 22:
            ldlp.end_rule();
            break;
        case 23:
            ldlp.retry_me_else(28);
            ldlp.allocate(2);
            ldlp.get_x_varia(10, 1);
            ldlp.cut_level(1);
            ldlp.end_head();
            break;
        case 24:
            // [newplayer, user(_, Y0)]
            ldlp.put_struct(userStruct, 11);
            // Here user(_, Y0) is itself the second element, not the head of a list, so this
            // pattern and the command pattern at case 55 cannot both match.
            ldlp.set_v_varia();
            ldlp.set_y_value(0);
            ldlp.put_list(12);
            ldlp.set_x_value(11);
            ldlp.set_nil();
            ldlp.put_x_value(10, 1);
            ldlp.put_list(2);
            ldlp.set_atom(newplayerAtom);
            ldlp.set_x_value(12);
            ldlp.call(dlplib.op_eq_2);
            break;
        case 25:
            ldlp.cut_body(1);
            break;
        case 26:
            ldlp.put_y_value(0, 1);
            ldlp.deallocate();
            // Method 8 receives only the new player's name.
            ldlp.exec(8);
            break;
        case 27:
            ldlp.end_rule();
            break;
        case 28:
            ldlp.retry_me_else(33);
            ldlp.allocate(2);
            ldlp.get_x_varia(10, 1);
            ldlp.cut_level(1);
            ldlp.end_head();
            break;
        case 29:
            // [exit, user(_, Y0)]
            ldlp.put_struct(userStruct, 11);
            ldlp.set_v_varia();
            ldlp.set_y_value(0);
            ldlp.put_list(12);
            ldlp.set_x_value(11);
            ldlp.set_nil();
            ldlp.put_x_value(10, 1);
            ldlp.put_list(2);
            ldlp.set_atom(exitAtom);
            ldlp.set_x_value(12);
            ldlp.call(dlplib.op_eq_2);
            break;
        case 30:
            ldlp.cut_body(1);
            break;
        case 31:
            ldlp.put_y_value(0, 1);
            ldlp.deallocate();
            // Method 9 receives only the leaving player's name.
            ldlp.exec(9);
            break;
        case 32:
            ldlp.end_rule();
            break;
        case 33:
            ldlp.retry_me_else(38);
            ldlp.allocate(3);
            ldlp.get_x_varia(10, 1);
            ldlp.cut_level(2);
            ldlp.end_head();
            break;
        case 34:
            // [text, [user(_, Y1), _, Y0]]: a chat message from Y1.
            ldlp.put_list(11);
            // Built inside out: X11 = [Y0], X12 = [_ | X11], X14 = [user(_, Y1) | X12], X15 =
            // [X14]. From [text,[user(raw,user2),[all],hi]] this binds Y1 = user2 and Y0 = hi, and
            // the middle element [all] is skipped.
            ldlp.set_y_value(0);
            ldlp.set_nil();
            ldlp.put_list(12);
            ldlp.set_v_varia();
            ldlp.set_x_value(11);
            ldlp.put_struct(userStruct, 13);
            ldlp.set_v_varia();
            ldlp.set_y_value(1);
            ldlp.put_list(14);
            ldlp.set_x_value(13);
            ldlp.set_x_value(12);
            ldlp.put_list(15);
            ldlp.set_x_value(14);
            ldlp.set_nil();
            ldlp.put_x_value(10, 1);
            ldlp.put_list(2);
            ldlp.set_atom(textAtom);
            ldlp.set_x_value(15);
            ldlp.call(dlplib.op_eq_2);
            break;
        case 35:
            // A text message also fits the command pattern at case 55, [Y2, [user(_, Y1) | Y0]];
            // the cut stops a later failure from retrying it as a command and queuing it for the
            // sender.
            ldlp.cut_body(2);
            break;
        case 36:
            ldlp.put_y_value(1, 1);
            ldlp.put_y_value(0, 2);
            ldlp.deallocate();
            ldlp.exec(10);
            break;
        case 37:
            ldlp.end_rule();
            break;
        case 38:
            ldlp.retry_me_else(44);
            // Nine slots: the name in y7, the position in y6..y4, the rotation in y3..y0 and the
            // cut level in y8.
            ldlp.allocate(9);
            ldlp.get_x_varia(10, 1);
            ldlp.cut_level(8);
            ldlp.end_head();
            break;
        case 39:
            // [position_and_rotation, [user(_, Y7), position(Y6, Y5, Y4), rotation(Y3, Y2, Y1, Y0)]]
            ldlp.put_struct(rotationStruct, 11);
            // For
            // [position_and_rotation,[user(raw,user2),position(1.0,2.0,3.0),rotation(0.0,1.0,0.0,1.5)]]
            // the match binds Y7 = user2, Y6..Y4 = 1.0, 2.0, 3.0 and Y3..Y0 = 0.0, 1.0, 0.0, 1.5.
            ldlp.set_y_value(3);
            ldlp.set_y_value(2);
            ldlp.set_y_value(1);
            ldlp.set_y_value(0);
            ldlp.put_list(12);
            ldlp.set_x_value(11);
            ldlp.set_nil();
            ldlp.put_struct(positionStruct, 13);
            ldlp.set_y_value(6);
            ldlp.set_y_value(5);
            ldlp.set_y_value(4);
            ldlp.put_list(14);
            ldlp.set_x_value(13);
            ldlp.set_x_value(12);
            ldlp.put_struct(userStruct, 15);
            ldlp.set_v_varia();
            ldlp.set_y_value(7);
            ldlp.put_list(16);
            ldlp.set_x_value(15);
            ldlp.set_x_value(14);
            ldlp.put_list(17);
            ldlp.set_x_value(16);
            ldlp.set_nil();
            ldlp.put_x_value(10, 1);
            ldlp.put_list(2);
            ldlp.set_atom(positionAndRotationAtom);
            ldlp.set_x_value(17);
            ldlp.call(dlplib.op_eq_2);
            break;
        case 40:
            // This reply also fits the command pattern at case 55, so without the cut a failure in
            // the setters below would retry it as a command for the player Y7.
            ldlp.cut_body(8);
            break;
        case 41:
            // Method 21 is setPosition.
            ldlp.put_y_value(7, 1);
            ldlp.put_y_value(6, 2);
            ldlp.put_y_value(5, 3);
            ldlp.put_y_value(4, 4);
            // A call keeps the frame, since the rotation values in Y3..Y0 are still needed in the
            // next step.
            ldlp.call(21);
            break;
        case 42:
            // Method 20 is setRotation.
            ldlp.put_y_value(7, 1);
            ldlp.put_y_value(3, 2);
            ldlp.put_y_value(2, 3);
            ldlp.put_y_value(1, 4);
            ldlp.put_y_value(0, 5);
            // All five arguments are loaded before deallocate releases Y0..Y7.
            ldlp.deallocate();
            ldlp.exec(20);
            break;
        case 43:
            ldlp.end_rule();
            break;
        case 44:
            ldlp.retry_me_else(49);
            ldlp.allocate(2);
            ldlp.get_x_varia(10, 1);
            ldlp.cut_level(1);
            ldlp.end_head();
            break;
        case 45:
            // [score, Y0]
            ldlp.put_list(11);
            ldlp.set_y_value(0);
            ldlp.set_nil();
            ldlp.put_x_value(10, 1);
            ldlp.put_list(2);
            ldlp.set_atom(scoreAtom);
            ldlp.set_x_value(11);
            ldlp.call(dlplib.op_eq_2);
            break;
        case 46:
            ldlp.cut_body(1);
            break;
        case 47:
            ldlp.put_y_value(0, 1);
            ldlp.deallocate();
            // Method 16 receives the score term unchanged.
            ldlp.exec(16);
            break;
        case 48:
            ldlp.end_rule();
            break;
        case 49:
            ldlp.retry_me_else(54);
            ldlp.allocate(2);
            ldlp.get_x_varia(10, 1);
            ldlp.cut_level(1);
            ldlp.end_head();
            break;
        case 50:
            // [queue_size, Y0]: the length of this client's queue on the server.
            ldlp.put_list(11);
            ldlp.set_y_value(0);
            ldlp.set_nil();
            ldlp.put_x_value(10, 1);
            ldlp.put_list(2);
            ldlp.set_atom(queueSizeAtom);
            ldlp.set_x_value(11);
            ldlp.call(dlplib.op_eq_2);
            break;
        case 51:
            ldlp.cut_body(1);
            break;
        case 52:
            // Z4 is server_host.
            ldlp.put_z_value(4, 1);
            ldlp.put_y_value(0, 2);
            ldlp.deallocate();
            // Method 11 receives the server host first and the reported queue length second.
            ldlp.exec(11);
            break;
        case 53:
            ldlp.end_rule();
            break;
        case 54:
            ldlp.retry_me_else(59);
            // Y2 holds the command kind, Y1 the player, Y0 the rest of the list and Y3 the cut
            // level.
            ldlp.allocate(4);
            ldlp.get_x_varia(10, 1);
            ldlp.cut_level(3);
            ldlp.end_head();
            break;
        case 55:
            // [Y2, [user(_, Y1) | Y0]]: a command for the player Y1.
            ldlp.put_struct(userStruct, 11);
            // Built inside out: X11 = user(_, Y1), X12 = [X11 | Y0], X13 = [X12], X2 = [Y2 | X13].
            // Y2 is not fixed to any atom, so any kind is accepted; for
            // [move_player,[user(server,goalKeeper1),0.0,0.0,0.0,2.0,0.0,0.0,2]] it binds Y2 =
            // move_player, Y1 = goalKeeper1 and Y0 to the seven numbers.
            ldlp.set_v_varia();
            ldlp.set_y_value(1);
            ldlp.put_list(12);
            ldlp.set_x_value(11);
            ldlp.set_y_value(0);
            ldlp.put_list(13);
            ldlp.set_x_value(12);
            ldlp.set_nil();
            ldlp.put_x_value(10, 1);
            ldlp.put_list(2);
            ldlp.set_y_value(2);
            ldlp.set_x_value(13);
            ldlp.call(dlplib.op_eq_2);
            break;
        case 56:
            ldlp.cut_body(3);
            break;
        case 57:
            // The command goes on the queue named after the player, which its agent serves.
            ldlp.put_struct(userStruct, 11);
            ldlp.set_v_varia();
            ldlp.set_y_value(1);
            ldlp.put_list(12);
            ldlp.set_x_value(11);
            ldlp.set_y_value(0);
            ldlp.put_list(13);
            ldlp.set_x_value(12);
            ldlp.set_nil();
            ldlp.put_list(2);
            ldlp.set_y_value(2);
            ldlp.set_x_value(13);
            // X1 is the player's name, so the command goes on the queue of that name, the queue
            // goalKeeper1 in the example above.
            ldlp.put_y_value(1, 1);
            ldlp.deallocate();
            ldlp.exec(dlplib.set_queue_2);
            break;
        case 58:
            ldlp.end_rule();
            break;
        case 59:
            // Last alternative: anything else, shutdown among it, goes to client_exit (method 14).
            ldlp.trust_or_fail();
            // No frame here: nothing is bound and no cut follows, so the argument stays in X10 and
            // passes on unchanged as X1 to method 14.
            ldlp.get_x_varia(10, 1);
            ldlp.end_head();
            break;
        case 60:
            ldlp.put_x_value(10, 1);
            ldlp.exec(14);
            break;
        case 61:
            ldlp.end_rule();
            break;
        default:
            break;
        }
        return ldlp.success;
    }

    public boolean init(DLP ldlp) {
        // Each symbol is defined with the arity exec uses it at: user with 2, position with 3 and
        // rotation with 4 set_ calls after put_struct, and the atoms with 0.
        dotSymbol = ldlp.define_symbol(".".intern(), 2);
        emptyList = ldlp.define_symbol("[]".intern(), 0);
        replyAtom = ldlp.define_symbol("reply".intern(), 0);
        registerAtom = ldlp.define_symbol("register".intern(), 0);
        updateAtom = ldlp.define_symbol("update".intern(), 0);
        tellAtom = ldlp.define_symbol("tell".intern(), 0);
        userStruct = ldlp.define_symbol("user".intern(), 2);
        newplayerAtom = ldlp.define_symbol("newplayer".intern(), 0);
        exitAtom = ldlp.define_symbol("exit".intern(), 0);
        textAtom = ldlp.define_symbol("text".intern(), 0);
        positionAndRotationAtom = ldlp.define_symbol("position_and_rotation".intern(), 0);
        positionStruct = ldlp.define_symbol("position".intern(), 3);
        rotationStruct = ldlp.define_symbol("rotation".intern(), 4);
        scoreAtom = ldlp.define_symbol("score".intern(), 0);
        queueSizeAtom = ldlp.define_symbol("queue_size".intern(), 0);
        return true;
    }
}
