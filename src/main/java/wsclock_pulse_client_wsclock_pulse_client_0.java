final class wsclock_pulse_client_wsclock_pulse_client_0 extends Code
{


  // symbol references

  public  SymbolDescriptor  op__sub__2;




  public boolean init (DLP ldlp)
  {
    // Y2 - 1 is built as a '-'/2 term and evaluated by is.
    op__sub__2 = ldlp.define_symbol("-".intern(),2);
    return true;
  }



  /**
   * Pulse loop: every 1000 ms the clock field of wsclient is read and stored again one less, until
   * the new value is below 1.
   */
  public boolean exec (DLP ldlp)
  {
    switch (ldlp.PSreg)
      {
        case 0 :
          // Slot 0 holds the cut level, Y1 the new clock and Y2 the value read.
          ldlp.allocate(3);
          // The cut level set here lets cut_tail in case 7 remove the repeat choice point once the
          // clock has run out.
          ldlp.cut_level(0);
          ldlp.end_head();
          break;
        case 1 :
          ldlp.call(dlplib.repeat_0);
          break;
        case 2 :
          ldlp.put_int(1000,1);
          ldlp.call(dlplib.sleep_1);
          break;
        case 3 :
          ldlp.put_y_value(2,1);
          // Method 1 is get_clock; it binds Y2 to the clock.
          ldlp.call(1);
          break;
        case 4 :
          // Starting from a clock of 3, the loop stores 2, then 1, then 0, and 0 < 1 ends it. The
          // clock is left at 0 after about three seconds.
          ldlp.put_struct(op__sub__2,1);
          ldlp.set_y_value(2);
          ldlp.set_int(1);
          ldlp.put_y_value(1,2);
          ldlp.call(dlplib.is_eval_2);
          break;
        case 5 :
          ldlp.put_y_value(1,1);
          // Method 2 is set_clock.
          ldlp.call(2);
          break;
        case 6 :
          ldlp.put_y_value(1,1);
          ldlp.put_int(1,2);
          // The comparison fails while the clock is 1 or higher, which sends control back to
          // repeat.
          ldlp.call(dlplib.op_cmp_lt_2);
          break;
        case 7 :
          ldlp.cut_tail(0);
          ldlp.deallocate();
          break;
        case 8 :
          ldlp.end_rule();
          break;
        default :
          break;
      }
    return ldlp.success;
  }



}
