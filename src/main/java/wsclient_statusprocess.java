/**
 * Registers the object wsclient_statusprocess with a jsilib header. It has two methods defined
 * here, the constructor and update_game_clock/2, and two extern methods, get_window/1 and call/4.
 * Their slot numbers 0 to 3 are what the method bodies use in call and exec.
 */
class wsclient_statusprocess extends Code
{


// statics


  public static ObjectDescriptor  object;
  public static ObjectDescriptor  _jsilib;
  public static MethodDescriptor  wsclient_statusprocess_0;
  public static MethodDescriptor  update_game_clock_2;
  public static MethodDescriptor  get_window_1;
  public static MethodDescriptor  call_4;




  public boolean init (DLP ldlp)
  {
    object = ldlp.define_object("wsclient_statusprocess".intern(),1,4,0);
    _jsilib = ldlp.header_object(object,"jsilib".intern(),0);
    wsclient_statusprocess_0 = ldlp.define_method(object,0,"wsclient_statusprocess".intern(),0);
    update_game_clock_2 = ldlp.define_method(object,1,"update_game_clock".intern(),2);
    get_window_1 = ldlp.extern_method(object,2,"get_window".intern(),1);
    call_4 = ldlp.extern_method(object,3,"call".intern(),4);
    return true;
  }



}
