/**
 * Prints a chat line "A: B" from its two arguments. It then wraps them as showChatText(A, B) and
 * passes that term to set_queue with the atoms script and queue.
 */
final class wsclient_show_chat_text_2 extends Code
{


  // symbol references

  public  SymbolDescriptor  chatTextMessage;
  public  SymbolDescriptor  op__dot__2;
  public  SymbolDescriptor  sl_sr__0;
  public  SymbolDescriptor  showChatText__2;
  public  SymbolDescriptor  script__0;
  public  SymbolDescriptor  queue__0;




  public boolean init (DLP ldlp)
  {
    chatTextMessage = ldlp.define_symbol("~w: ~w~n".intern(),0);
    op__dot__2 = ldlp.define_symbol(".".intern(),2);
    sl_sr__0 = ldlp.define_symbol("[]".intern(),0);
    showChatText__2 = ldlp.define_symbol("showChatText".intern(),2);
    script__0 = ldlp.define_symbol("script".intern(),0);
    queue__0 = ldlp.define_symbol("queue".intern(),0);
    return true;
  }



  public boolean exec (DLP ldlp)
  {
    switch (ldlp.PSreg)
      {
        case 0 :
          // Y2 holds the first argument, Y1 the second, and Y0 the showChatText term built in case
          // 2.
          ldlp.allocate(3);
          ldlp.get_y_value(2,1);
          ldlp.get_y_value(1,2);
          ldlp.end_head();
          break;
        case 1 :
          ldlp.put_list(10);
          ldlp.set_y_value(1);
          ldlp.set_nil();
          ldlp.put_atom(chatTextMessage,1);
          ldlp.put_list(2);
          ldlp.set_y_value(2);
          ldlp.set_x_value(10);
          ldlp.call(dlplib.format_2);
          break;
        case 2 :
          ldlp.put_y_value(0,1);
          // Y0 is still unbound, so =/2 just binds it to the new structure.
          ldlp.put_struct(showChatText__2,2);
          ldlp.set_y_value(2);
          ldlp.set_y_value(1);
          ldlp.call(dlplib.op_eq_2);
          break;
        case 3 :
          ldlp.put_atom(script__0,1);
          ldlp.put_atom(queue__0,2);
          ldlp.put_y_value(0,3);
          ldlp.call(dlplib.set_queue_3);
          break;
        case 4 :
          // The last goal is true/0, so the outcome depends only on format and set_queue.
          ldlp.deallocate();
          ldlp.exec(dlplib.true_0);
          break;
        case 5 :
          ldlp.end_rule();
          break;
        default :
          break;
      }
    return ldlp.success;
  }



}
