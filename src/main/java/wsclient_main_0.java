/**
 * main/0: creates a text area and sends all output to it before calling wsclient/0 (method 1).
 */
final class wsclient_main_0 extends Code
{


  public boolean init (DLP ldlp)
  {
    return true;
  }



  public boolean exec (DLP ldlp)
  {
    switch (ldlp.PSreg)
      {
        case 0 :
          // One permanent slot holds the text area handle, which is shared by both calls that
          // follow.
          ldlp.allocate(1);
          ldlp.end_head();
          break;
        case 1 :
          ldlp.put_y_value(0,1);
          ldlp.call(dlplib.text_area_1);
          break;
        case 2 :
          ldlp.put_y_value(0,1);
          ldlp.call(dlplib.set_output_1);
          break;
        case 3 :
          ldlp.deallocate();
          ldlp.exec(1);
          break;
        case 4 :
          ldlp.end_rule();
          break;
        default :
          break;
      }
    return ldlp.success;
  }



}
