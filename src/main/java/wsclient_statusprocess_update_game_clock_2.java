/**
 * Forwards a clock value by tail-calling call/4 (method 3). It passes the first argument, the atom
 * showGameTime, a one-element list holding the second argument, and a fresh variable. No frame is
 * allocated because the only goal is the final exec.
 */
final class wsclient_statusprocess_update_game_clock_2 extends Code
{


  // symbol references

  public  SymbolDescriptor  showGameTime__0;
  public  SymbolDescriptor  op__dot__2;
  public  SymbolDescriptor  sl_sr__0;




  public boolean init (DLP ldlp)
  {
    showGameTime__0 = ldlp.define_symbol("showGameTime".intern(),0);
    op__dot__2 = ldlp.define_symbol(".".intern(),2);
    sl_sr__0 = ldlp.define_symbol("[]".intern(),0);
    return true;
  }



  public boolean exec (DLP ldlp)
  {
    switch (ldlp.PSreg)
      {
        case 0 :
          ldlp.get_x_varia(10,1);
          ldlp.get_x_varia(11,2);
          ldlp.end_head();
          break;
        case 1 :
          ldlp.put_x_value(10,1);
          ldlp.put_atom(showGameTime__0,2);
          ldlp.put_list(3);
          ldlp.set_x_value(11);
          ldlp.set_nil();
          // The fresh variable takes call/4's fourth argument, which nothing here reads.
          ldlp.put_v_varia(4);
          ldlp.exec(3);
          break;
        case 2 :
          ldlp.end_rule();
          break;
        default :
          break;
      }
    return ldlp.success;
  }



}
