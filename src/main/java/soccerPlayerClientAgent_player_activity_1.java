/**
 * Handles one message term with three clauses tried in order. The first accepts [move_player,
 * [user(_, Y7), Y6, ..., Y0]] and tail-calls move_to_position/11 (method 9) with Y7, the atom
 * set_position, Z4, Z3 and Y6 to Y0. The second accepts [run_and_trace, [user(_, Y8), Y7, ...,
 * Y0]] and tail-calls run_and_trace/9 (method 3) with Y8 and Y7 to Y0. Any term the first two
 * reject reaches the third, which prints it with Z2 through format/2. Each matching clause cuts
 * before its tail call, so a failing method does not fall through to the error report.
 */
final class soccerPlayerClientAgent_player_activity_1 extends Code {
  public SymbolDescriptor op__dot__2;
  public SymbolDescriptor move_player__0;
  public SymbolDescriptor sl_sr__0;
  public SymbolDescriptor user__2;
  public SymbolDescriptor set_position__0;
  public SymbolDescriptor run_and_trace__0;
  public SymbolDescriptor activityErrorMessage;

  public boolean exec (DLP ldlp) {
    switch (ldlp.PSreg) {
      case 0:
        ldlp.try_me_else(6);
        // Ten permanent variables: Y0 to Y7 receive the payload fields, Y8 keeps the cut level and
        // Y9 holds the payload list.
        ldlp.allocate(10);
        ldlp.get_x_varia(10,1);
        ldlp.cut_level(8);
        ldlp.end_head();
        break;
      case 1:
        {
          // Unifies argument 1, saved in X10, with [move_player, Y9]; a term of any other shape
          // fails here, and try_me_else resumes at step 6.
          ldlp.put_list(11);
          ldlp.set_y_value(9);
          ldlp.set_nil();
          ldlp.put_x_value(10,1);
          ldlp.put_list(2);
          ldlp.set_atom(move_player__0);
          ldlp.set_x_value(11);
          ldlp.call(dlplib.op_eq_2);
          break;
        }
      case 2:
        {
          // Unifies Y9 with [user(_, Y7), Y6, Y5, Y4, Y3, Y2, Y1, Y0], built back to front. The
          // payload must therefore be an eight-element list headed by a user/2 term, whose first
          // argument is ignored.
          ldlp.put_list(12);
          ldlp.set_y_value(0);
          ldlp.set_nil();
          ldlp.put_list(13);
          ldlp.set_y_value(1);
          ldlp.set_x_value(12);
          ldlp.put_list(14);
          ldlp.set_y_value(2);
          ldlp.set_x_value(13);
          ldlp.put_list(15);
          ldlp.set_y_value(3);
          ldlp.set_x_value(14);
          ldlp.put_list(16);
          ldlp.set_y_value(4);
          ldlp.set_x_value(15);
          ldlp.put_list(17);
          ldlp.set_y_value(5);
          ldlp.set_x_value(16);
          ldlp.put_struct(user__2,18);
            ldlp.set_v_varia();
            ldlp.set_y_value(7);
          ldlp.put_list(20);
          ldlp.set_y_value(6);
          ldlp.set_x_value(17);
          ldlp.put_y_value(9,1);
          ldlp.put_list(2);
          ldlp.set_x_value(18);
          ldlp.set_x_value(20);
          ldlp.call(dlplib.op_eq_2);
          break;
        }
      case 3:
        // Commits with the level that cut_level saved in Y8, dropping the two later clauses before
        // the tail call.
        ldlp.cut_body(8);
        break;
      case 4:
        // tail position
        ldlp.put_y_value(7,1);
        ldlp.put_atom(set_position__0,2);
        // Z4 and Z3 use the slot numbers that soccerPlayerClientAgent gives runStep and
        // runSleepTime; they sit between set_position and the seven payload values.
        ldlp.put_z_value(4,3);
        ldlp.put_z_value(3,4);
        ldlp.put_y_value(6,5);
        ldlp.put_y_value(5,6);
        ldlp.put_y_value(4,7);
        ldlp.put_y_value(3,8);
        ldlp.put_y_value(2,9);
        ldlp.put_y_value(1,10);
        ldlp.put_y_value(0,11);
        ldlp.deallocate();
        ldlp.exec(9);
        break;
      case 5:
        ldlp.end_rule();
        break;
      case 6:
        ldlp.retry_me_else(12);
        ldlp.allocate(11);
        ldlp.get_x_varia(10,1);
        ldlp.cut_level(9);
        ldlp.end_head();
        break;
      case 7:
        {
          ldlp.put_list(11);
          ldlp.set_y_value(10);
          ldlp.set_nil();
          ldlp.put_x_value(10,1);
          ldlp.put_list(2);
          ldlp.set_atom(run_and_trace__0);
          ldlp.set_x_value(11);
          ldlp.call(dlplib.op_eq_2);
          break;
        }
      case 8:
        {
          ldlp.put_list(12);
          ldlp.set_y_value(0);
          ldlp.set_nil();
          ldlp.put_list(13);
          ldlp.set_y_value(1);
          ldlp.set_x_value(12);
          ldlp.put_list(14);
          ldlp.set_y_value(2);
          ldlp.set_x_value(13);
          ldlp.put_list(15);
          ldlp.set_y_value(3);
          ldlp.set_x_value(14);
          ldlp.put_list(16);
          ldlp.set_y_value(4);
          ldlp.set_x_value(15);
          ldlp.put_list(17);
          ldlp.set_y_value(5);
          ldlp.set_x_value(16);
          ldlp.put_list(18);
          ldlp.set_y_value(6);
          ldlp.set_x_value(17);
          ldlp.put_struct(user__2,19);
            ldlp.set_v_varia();
            ldlp.set_y_value(8);
          ldlp.put_list(21);
          ldlp.set_y_value(7);
          ldlp.set_x_value(18);
          ldlp.put_y_value(10,1);
          ldlp.put_list(2);
          ldlp.set_x_value(19);
          ldlp.set_x_value(21);
          ldlp.call(dlplib.op_eq_2);
          break;
        }
      case 9:
        ldlp.cut_body(9);
        break;
      case 10:
        // tail position
        ldlp.put_y_value(8,1);
        ldlp.put_y_value(7,2);
        ldlp.put_y_value(6,3);
        ldlp.put_y_value(5,4);
        ldlp.put_y_value(4,5);
        ldlp.put_y_value(3,6);
        ldlp.put_y_value(2,7);
        ldlp.put_y_value(1,8);
        ldlp.put_y_value(0,9);
        ldlp.deallocate();
        ldlp.exec(3);
        break;
      case 11:
        ldlp.end_rule();
        break;
      case 12:
        // Accepts any argument, so every term that failed both earlier clauses before their cuts
        // lands here; trust_or_fail removes the last alternative.
        ldlp.trust_or_fail();
        ldlp.get_x_varia(10,1);
        ldlp.end_head();
        break;
      case 13:
        // report the activity error through format/2
        ldlp.put_list(11);
        ldlp.set_x_value(10);
        ldlp.set_nil();
        ldlp.put_atom(activityErrorMessage,1);
        ldlp.put_list(2);
        ldlp.set_z_value(2);
        ldlp.set_x_value(11);
        // tail position
        ldlp.exec(dlplib.format_2);
        break;
      case 14:
        ldlp.end_rule();
        break;
      default: break;
    }
    return ldlp.success;
  }

  public boolean init (DLP ldlp) {
    op__dot__2 = ldlp.define_symbol(".".intern(),2);
    move_player__0 = ldlp.define_symbol("move_player".intern(),0);
    sl_sr__0 = ldlp.define_symbol("[]".intern(),0);
    user__2 = ldlp.define_symbol("user".intern(),2);
    set_position__0 = ldlp.define_symbol("set_position".intern(),0);
    run_and_trace__0 = ldlp.define_symbol("run_and_trace".intern(),0);
    activityErrorMessage = ldlp.define_symbol("~nPlayer ~w activity error : ~w~n".intern(),0);
    return true;
  }
}
