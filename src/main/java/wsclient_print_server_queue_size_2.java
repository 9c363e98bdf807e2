/**
 * Prints the message queue length only when it differs from the value stored in field
 * old_queue_size of the first argument. The new value is stored first, so a repeated size takes
 * the second clause, a fact that succeeds with no output. For example, with a stored 3 and a new
 * 3, op_neq fails before the cut and the fact clause answers. With a stored 3 and a new 5, the
 * field becomes 5 and the line is formatted with [this, Z1, 5].
 */
final class wsclient_print_server_queue_size_2 extends Code
{


  // symbol references

  public  SymbolDescriptor  old_queue_size__0;
  public  SymbolDescriptor  queueLengthMessage;
  public  SymbolDescriptor  op__dot__2;
  public  SymbolDescriptor  this__0;
  public  SymbolDescriptor  sl_sr__0;




  public boolean init (DLP ldlp)
  {
    old_queue_size__0 = ldlp.define_symbol("old_queue_size".intern(),0);
    queueLengthMessage = ldlp.define_symbol("~w, ~w : message queue length = ~w~n".intern(),0);
    op__dot__2 = ldlp.define_symbol(".".intern(),2);
    this__0 = ldlp.define_symbol("this".intern(),0);
    sl_sr__0 = ldlp.define_symbol("[]".intern(),0);
    return true;
  }



  public boolean exec (DLP ldlp)
  {
    switch (ldlp.PSreg)
      {
        case 0 :
          ldlp.try_me_else(7);
          ldlp.allocate(4);
          ldlp.get_y_value(1,1);
          ldlp.get_y_value(0,2);
          // Marks the choice point so that cut_body can drop the fact clause once the size is
          // known to have changed.
          ldlp.cut_level(2);
          ldlp.end_head();
          break;
        case 1 :
          ldlp.put_y_value(1,1);
          ldlp.put_atom(old_queue_size__0,2);
          ldlp.put_y_value(3,3);
          ldlp.call(dlplib.get_field_3);
          break;
        case 2 :
          ldlp.put_y_value(0,1);
          ldlp.put_y_value(3,2);
          ldlp.call(dlplib.op_neq_2);
          break;
        case 3 :
          ldlp.cut_body(2);
          break;
        case 4 :
          ldlp.put_y_value(1,1);
          ldlp.put_atom(old_queue_size__0,2);
          ldlp.put_y_value(0,3);
          // Stores the size before printing, so the next call with the same size prints nothing.
          ldlp.call(dlplib.set_field_3);
          break;
        case 5 :
          ldlp.put_list(10);
          ldlp.set_y_value(0);
          ldlp.set_nil();
          ldlp.put_list(11);
          ldlp.set_z_value(1);
          ldlp.set_x_value(10);
          ldlp.put_atom(queueLengthMessage,1);
          ldlp.put_list(2);
          ldlp.set_this();
          ldlp.set_x_value(11);
          ldlp.deallocate();
          ldlp.exec(dlplib.format_2);
          break;
        case 6 :
          ldlp.end_rule();
          break;
        case 7 :
          // Catch-all fact: any two arguments succeed here when the first clause fails before its
          // cut.
          ldlp.trust_or_fail();
          ldlp.get_v_varia(1);
          ldlp.get_v_varia(2);
          ldlp.end_head();
          break;
        case 8 :
          ldlp.end_fact();
          break;
        default :
          break;
      }
    return ldlp.success;
  }



}
