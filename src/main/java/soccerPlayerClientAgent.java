/**
 * Registers the soccerPlayerClientAgent object with the DLP runtime: one header object,
 * common_process_client, plus fifteen methods numbered 0 to 14 and seven non-logical variables.
 * Methods 0 to 4 are declared with define_method and 5 to 14 with extern_method. The index given
 * to each method is the number the rule classes pass to call and exec: call(2) reaches
 * player_activity/1, exec(3) reaches run_and_trace/9 and exec(9) reaches move_to_position/11.
 * Renumbering here changes which method those calls reach. The descriptors are static, so every
 * instance shares the values init last stored.
 */
class soccerPlayerClientAgent extends Code {
  public static ObjectDescriptor object;
  public static ObjectDescriptor _common_process_client;
  public static MethodDescriptor soccerPlayerClientAgent_2;
  public static MethodDescriptor player_activity_2;
  public static MethodDescriptor player_activity_1;
  public static MethodDescriptor run_and_trace_9;
  public static MethodDescriptor end_of_run_and_trace_3;
  public static MethodDescriptor setSFInt32_3;
  public static MethodDescriptor setDescription_1;
  public static MethodDescriptor get_clock_1;
  public static MethodDescriptor look_at_ball_2;
  public static MethodDescriptor move_to_position_11;
  public static MethodDescriptor getPosition_4;
  public static MethodDescriptor look_at_position_3;
  public static MethodDescriptor getRotation_5;
  public static MethodDescriptor setSFVec3f_5;
  public static MethodDescriptor distance2d_5;

  public boolean init (DLP ldlp) {
    object = ldlp.define_object("soccerPlayerClientAgent".intern(),1,15,7);
    _common_process_client = ldlp.header_object(object, "common_process_client".intern(),0);
    soccerPlayerClientAgent_2 = ldlp.define_method(object,0,"soccerPlayerClientAgent".intern(),2);
    player_activity_2 = ldlp.define_method(object,1,"player_activity".intern(),2);
    player_activity_1 = ldlp.define_method(object,2,"player_activity".intern(),1);
    run_and_trace_9 = ldlp.define_method(object,3,"run_and_trace".intern(),9);
    end_of_run_and_trace_3 = ldlp.define_method(object,4,"end_of_run_and_trace".intern(),3);
    // Argument counts declared from here on must match what callers load; player_activity/1, for
    // example, loads eleven arguments before exec(9) reaches move_to_position.
    setSFInt32_3 = ldlp.extern_method(object,5,"setSFInt32".intern(),3);
    setDescription_1 = ldlp.extern_method(object,6,"setDescription".intern(),1);
    get_clock_1 = ldlp.extern_method(object,7,"get_clock".intern(),1);
    look_at_ball_2 = ldlp.extern_method(object,8,"look_at_ball".intern(),2);
    move_to_position_11 = ldlp.extern_method(object,9,"move_to_position".intern(),11);
    getPosition_4 = ldlp.extern_method(object,10,"getPosition".intern(),4);
    look_at_position_3 = ldlp.extern_method(object,11,"look_at_position".intern(),3);
    getRotation_5 = ldlp.extern_method(object,12,"getRotation".intern(),5);
    setSFVec3f_5 = ldlp.extern_method(object,13,"setSFVec3f".intern(),5);
    distance2d_5 = ldlp.extern_method(object,14,"distance2d".intern(),5);
    // Variable indices 0 to 6 are the slot numbers that init_vars writes with assign_nlv_term.
    ldlp.define_nonlog(object,"steps".intern(),0);
    ldlp.define_nonlog(object,"time_limit".intern(),1);
    ldlp.define_nonlog(object,"player_name".intern(),2);
    ldlp.define_nonlog(object,"runSleepTime".intern(),3);
    ldlp.define_nonlog(object,"runStep".intern(),4);
    ldlp.define_nonlog(object,"xold".intern(),5);
    ldlp.define_nonlog(object,"zold".intern(),6);
    return true;
  }

}
