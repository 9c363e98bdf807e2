/**
 * Sets field clock of wsclient to 5000 and gets the window from method 2. It then loops: sleep
 * 5000 ms, read clock, pass window and clock to update_game_clock (method 1). The loop stops only
 * once clock is below 1.
 */
final class wsclient_statusprocess_wsclient_statusprocess_0 extends Code
{


  // symbol references

  public  SymbolDescriptor  wsclient__0;
  public  SymbolDescriptor  clock__0;




  public boolean init (DLP ldlp)
  {
    wsclient__0 = ldlp.define_symbol("wsclient".intern(),0);
    clock__0 = ldlp.define_symbol("clock".intern(),0);
    return true;
  }



  public boolean exec (DLP ldlp)
  {
    switch (ldlp.PSreg)
      {
        case 0 :
          ldlp.allocate(3);
          // Records the choice point that cut_tail later removes to leave the repeat loop.
          ldlp.cut_level(0);
          ldlp.end_head();
          break;
        case 1 :
          ldlp.put_atom(wsclient__0,1);
          ldlp.put_atom(clock__0,2);
          ldlp.put_int(5000,3);
          ldlp.call(dlplib.set_field_3);
          break;
        case 2 :
          ldlp.put_y_value(2,1);
          ldlp.call(2);
          break;
        case 3 :
          // repeat is the backtrack point: when the test in case 7 fails, execution returns here
          // and sleeps again.
          ldlp.call(dlplib.repeat_0);
          break;
        case 4 :
          ldlp.put_int(5000,1);
          ldlp.call(dlplib.sleep_1);
          break;
        case 5 :
          ldlp.put_atom(wsclient__0,1);
          ldlp.put_atom(clock__0,2);
          ldlp.put_y_value(1,3);
          ldlp.call(dlplib.get_field_3);
          break;
        case 6 :
          ldlp.put_y_value(2,1);
          ldlp.put_y_value(1,2);
          ldlp.call(1);
          break;
        case 7 :
          ldlp.put_y_value(1,1);
          ldlp.put_int(1,2);
          ldlp.call(dlplib.op_cmp_lt_2);
          break;
        case 8 :
          // Cutting to the recorded level drops the repeat choice point, so the constructor ends
          // instead of looping.
          ldlp.cut_tail(0);
          ldlp.deallocate();
          break;
        case 9 :
          ldlp.end_rule();
          break;
        default :
          break;
      }
    return ldlp.success;
  }



}
