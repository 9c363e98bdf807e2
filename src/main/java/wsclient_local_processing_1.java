/**
 * Answers a request term passed as the argument, trying four clauses in order. The first clause
 * matches [ask, update, [Y0]] and hands Y0 to method 15. The second takes the next item from the
 * queue in Z1 when that queue is not empty. The third reads position and rotation from Z1, runs
 * method 13 on the position and replies with a tell list. The last waits and restarts method 12
 * with the same argument. Each clause ends in a tail call, so the try/retry/trust chain decides
 * which clause answers.
 */
final class wsclient_local_processing_1 extends Code
{


  // symbol references

  public  SymbolDescriptor  op__dot__2;
  public  SymbolDescriptor  ask__0;
  public  SymbolDescriptor  update__0;
  public  SymbolDescriptor  sl_sr__0;
  public  SymbolDescriptor  position__0;
  public  SymbolDescriptor  rotation__0;
  public  SymbolDescriptor  tell__0;
  public  SymbolDescriptor  position_and_rotation__0;




  /**
   * Interns every symbol with its arity; exec reads these fields when it builds atoms and lists,
   * so they must be set before exec runs.
   */
  public boolean init (DLP ldlp)
  {
    op__dot__2 = ldlp.define_symbol(".".intern(),2);
    ask__0 = ldlp.define_symbol("ask".intern(),0);
    update__0 = ldlp.define_symbol("update".intern(),0);
    sl_sr__0 = ldlp.define_symbol("[]".intern(),0);
    position__0 = ldlp.define_symbol("position".intern(),0);
    rotation__0 = ldlp.define_symbol("rotation".intern(),0);
    tell__0 = ldlp.define_symbol("tell".intern(),0);
    position_and_rotation__0 = ldlp.define_symbol("position_and_rotation".intern(),0);
    return true;
  }



  public boolean exec (DLP ldlp)
  {
    // PSreg picks the step to run; each case does one step and returns, and a failing step resumes
    // at the case number named by the last try/retry instruction.
    switch (ldlp.PSreg)
      {
        case 0 :
          // If any goal of this clause fails, control resumes at case 4, the queue clause.
          ldlp.try_me_else(4);
          ldlp.allocate(1);
          ldlp.get_x_varia(10,1);
          ldlp.end_head();
          break;
        case 1 :
          // Builds X11 = [Y0], X12 = [[Y0]], X13 = [update, [Y0]] and argument 2 = [ask, update,
          // [Y0]], then unifies it with the caller's term in X10.
          ldlp.put_list(11);
          ldlp.set_y_value(0);
          ldlp.set_nil();
          ldlp.put_list(12);
          ldlp.set_x_value(11);
          ldlp.set_nil();
          ldlp.put_list(13);
          ldlp.set_atom(update__0);
          ldlp.set_x_value(12);
          ldlp.put_x_value(10,1);
          ldlp.put_list(2);
          ldlp.set_atom(ask__0);
          ldlp.set_x_value(13);
          ldlp.call(dlplib.op_eq_2);
          break;
        case 2 :
          ldlp.put_y_value(0,1);
          ldlp.deallocate();
          // Tail call to client_ident (method 15), which binds Y0 to user(Z2, Z1).
          ldlp.exec(15);
          break;
        case 3 :
          ldlp.end_rule();
          break;
        case 4 :
          // Reached when the first clause fails; on failure here control moves to case 10.
          ldlp.retry_me_else(10);
          ldlp.allocate(3);
          ldlp.get_y_value(1,1);
          ldlp.end_head();
          break;
        case 5 :
          ldlp.put_z_value(1,1);
          ldlp.put_y_value(2,2);
          ldlp.call(dlplib.queue_length_2);
          break;
        case 6 :
          ldlp.put_y_value(2,1);
          ldlp.put_int(0,2);
          // With a queue length of 0 this test fails, so get_queue is never called on an empty
          // queue and the position clause runs instead.
          ldlp.call(dlplib.op_cmp_gt_2);
          break;
        case 7 :
          ldlp.put_z_value(1,1);
          ldlp.put_y_value(0,2);
          ldlp.call(dlplib.get_queue_2);
          break;
        case 8 :
          ldlp.put_y_value(1,1);
          ldlp.put_y_value(0,2);
          ldlp.deallocate();
          ldlp.exec(dlplib.op_eq_2);
          break;
        case 9 :
          ldlp.end_rule();
          break;
        case 10 :
          // Reached when the queue clause fails, either because the queue is empty or because the
          // item does not unify with the argument.
          ldlp.retry_me_else(17);
          ldlp.allocate(4);
          ldlp.get_y_value(3,1);
          ldlp.end_head();
          break;
        case 11 :
          ldlp.put_z_value(1,1);
          ldlp.put_atom(position__0,2);
          ldlp.put_y_value(2,3);
          ldlp.call(dlplib.get_field_3);
          break;
        case 12 :
          ldlp.put_z_value(1,1);
          ldlp.put_atom(rotation__0,2);
          ldlp.put_y_value(1,3);
          ldlp.call(dlplib.get_field_3);
          break;
        case 13 :
          // Position is read into Y2 and rotation into Y1 before position_resolution (method 13)
          // runs on the position.
          ldlp.put_z_value(9,1);
          ldlp.put_y_value(2,2);
          ldlp.call(13);
          break;
        case 14 :
          // Builds [tell, position_and_rotation, [Y0, Y2, Y1]] in X10 to X14 and argument 2. Y0 is
          // still unbound here and is only filled by the method 15 call in the next case.
          ldlp.put_list(10);
          ldlp.set_y_value(1);
          ldlp.set_nil();
          ldlp.put_list(11);
          ldlp.set_y_value(2);
          ldlp.set_x_value(10);
          ldlp.put_list(12);
          ldlp.set_y_value(0);
          ldlp.set_x_value(11);
          ldlp.put_list(13);
          ldlp.set_x_value(12);
          ldlp.set_nil();
          ldlp.put_list(14);
          ldlp.set_atom(position_and_rotation__0);
          ldlp.set_x_value(13);
          ldlp.put_y_value(3,1);
          ldlp.put_list(2);
          ldlp.set_atom(tell__0);
          ldlp.set_x_value(14);
          ldlp.call(dlplib.op_eq_2);
          break;
        case 15 :
          ldlp.put_y_value(0,1);
          ldlp.deallocate();
          ldlp.exec(15);
          break;
        case 16 :
          ldlp.end_rule();
          break;
        case 17 :
          // Final alternative: trust_or_fail removes the choice point, so a failure after this
          // point is not caught by this predicate.
          ldlp.trust_or_fail();
          ldlp.allocate(1);
          ldlp.get_y_value(0,1);
          ldlp.end_head();
          break;
        case 18 :
          // Idle step of 200 ms before calling local_processing (method 12) again.
          ldlp.put_int(200,1);
          ldlp.call(dlplib.sleep_1);
          break;
        case 19 :
          ldlp.put_y_value(0,1);
          ldlp.deallocate();
          ldlp.exec(12);
          break;
        case 20 :
          ldlp.end_rule();
          break;
        default :
          break;
      }
    return ldlp.success;
  }



}
