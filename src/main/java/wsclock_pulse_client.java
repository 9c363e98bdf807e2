/**
 * Object descriptor: the game clock's pulse. It defines its constructor and takes get_clock and
 * set_clock from the common_process_client header.
 */
class wsclock_pulse_client extends Code
{


// statics


  public static ObjectDescriptor  object;
  public static ObjectDescriptor  _common_process_client;
  public static MethodDescriptor  wsclock_pulse_client_0;
  public static MethodDescriptor  get_clock_1;
  public static MethodDescriptor  set_clock_1;




  public boolean init (DLP ldlp)
  {
    // The counts must agree with the method indexes 0 to 2 defined below.
    object = ldlp.define_object("wsclock_pulse_client".intern(),1,3,0);
    // get_clock and set_clock have no body in this object. They are reached through this header as
    // indexes 1 and 2, the numbers the constructor passes to call.
    _common_process_client = ldlp.header_object(object,"common_process_client".intern(),0);
    wsclock_pulse_client_0 = ldlp.define_method(object,0,"wsclock_pulse_client".intern(),0);
    get_clock_1 = ldlp.extern_method(object,1,"get_clock".intern(),1);
    set_clock_1 = ldlp.extern_method(object,2,"set_clock".intern(),1);
    return true;
  }



}
